package com.galvivio.sdk.plugins.places.autocomplete.model;

import com.mapbox.geojson.Point;
import com.mmi.services.api.autosuggest.model.ELocation;

import java.io.Serializable;
import java.util.List;

/**
 * Options of the place search screen, handed to it in its intent. The defaults search without a
 * location, filter, pod or zoom, inject no places, and keep picked places in the search history.
 */
public class PlaceOptions implements Serializable {

    private Point location;
    private String filter;
    private String pod;
    private Boolean tokenizeAddress;
    private Double zoom;
    private List<ELocation> injectedPlaces;
    private boolean saveHistory = true;

    public Point location() {
        return location;
    }

    public String filter() {
        return filter;
    }

    public String pod() {
        return pod;
    }

    public Boolean tokenizeAddress() {
        return tokenizeAddress;
    }

    public Double zoom() {
        return zoom;
    }

    public List<ELocation> injectedPlaces() {
        return injectedPlaces;
    }

    public boolean saveHistory() {
        return saveHistory;
    }
}
