// Stand-in for the map SDK fork (not served by any registry here): one zone of an interactive
// layer (a circle around a centre) and its details.
package com.mapbox.mapboxsdk.maps.covid;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class InteractiveItemDetails {

    private final String description;
    private final String districtName;
    private final LatLng centre;
    private final float radiusMetres;

    public InteractiveItemDetails(String description, String districtName, LatLng centre, float radiusMetres) {
        this.description = description;
        this.districtName = districtName;
        this.centre = centre;
        this.radiusMetres = radiusMetres;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrictName() {
        return districtName;
    }

    public boolean contains(LatLng point) {
        float[] metres = new float[1];
        Location.distanceBetween(centre.getLatitude(), centre.getLongitude(), point.getLatitude(), point.getLongitude(), metres);
        return metres[0] <= radiusMetres;
    }
}
