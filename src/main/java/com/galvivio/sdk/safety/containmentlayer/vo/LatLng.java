package com.galvivio.sdk.safety.containmentlayer.vo;

/**
 * One point of the layer request body.
 */
public class LatLng {

    private final double lat;
    private final double lng;

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
