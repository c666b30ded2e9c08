// Stand-in for the map SDK fork (not served by any registry here): a camera move, to the position
// it holds.
package com.mapbox.mapboxsdk.camera;

public class CameraUpdate {

    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }
}
