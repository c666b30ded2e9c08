// Stand-in for the maker's closed services SDK (not served by any registry here): one place of a
// place-search reply, as the stand-in server's place search sends it.
package com.mmi.services.api.autosuggest.model;

public class ELocation {

    private String placeId;
    private String placeName;
    private String placeAddress;
    private Double latitude;
    private Double longitude;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
