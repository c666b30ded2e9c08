/*
 * Adapts the engine interface to the platform LocationManager. The request's priority chooses the
 * provider, and its interval and smallest displacement become the platform's minimum time and
 * distance. Each platform fix is handed on as a one-element LocationResult. The fastest interval
 * and max wait time are not passed to the platform. The last location is read from the GPS
 * provider only and reported synchronously through onSuccess, empty when GPS has no cached fix;
 * this backend never calls onFailure.
 */
package com.galvivio.sdk.safety.core.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.galvivio.sdk.safety.core.callbacks.ILocationEngineCallback;
import com.galvivio.sdk.safety.core.callbacks.ILocationEngineImpl;

/**
 * Backend on the platform's LocationManager (GPS for high accuracy, else the network provider),
 * used where Google Play services are not available.
 */
@SuppressLint("MissingPermission")
class AndroidLocationEngineImpl implements ILocationEngineImpl<LocationListener> {

    private final LocationManager locationManager;

    AndroidLocationEngineImpl(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static String provider(LocationRequest request) {
        // Only exactly 100 selects GPS; any other value selects the network provider, including 0
        // from a request built without setPriority.
        return request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, PendingIntent callback) {
        locationManager.requestLocationUpdates(provider(request), request.getInterval(), request.getSmallestDisplacement(), callback);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        locationManager.requestLocationUpdates(provider(request), request.getInterval(), request.getSmallestDisplacement(), listener, looper);
    }

    @Override
    public void getLastLocation(ILocationEngineCallback<LocationResult> callback) {
        callback.onSuccess(LocationResult.create(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)));
    }

    @Override
    public void removeLocationUpdates(PendingIntent callback) {
        locationManager.removeUpdates(callback);
    }

    @Override
    public void removeLocationUpdates(LocationListener listener) {
        locationManager.removeUpdates(listener);
    }

    @Override
    public LocationListener createListener(ILocationEngineCallback<LocationResult> callback) {
        // A platform delivery carries a single fix, so it is wrapped as a one-element result.
        return location -> callback.onSuccess(LocationResult.create(location));
    }
}
