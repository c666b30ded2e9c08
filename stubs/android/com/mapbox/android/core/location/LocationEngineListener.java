// Stand-in for a type of the map SDK's core library that the served mapbox-android-core 1.4.1 no
// longer has: a listener of a location engine's connection and location updates.
package com.mapbox.android.core.location;

import android.location.Location;

public interface LocationEngineListener {

    void onConnected();

    void onLocationChanged(Location location);
}
