// Stand-in for the map SDK fork (not served by any registry here): told when the map is ready, or
// that it failed.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);

    void onMapError(int errorCode, String error);
}
