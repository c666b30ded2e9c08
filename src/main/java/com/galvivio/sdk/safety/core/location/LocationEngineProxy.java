/*
 * Forwards the LocationClient calls to one backend and turns SDK callbacks into backend listeners
 * on demand. The map keeps each callback's listener from its request to its removal, because the
 * backend can only unregister the exact listener object it was given. PendingIntent requests and
 * last-location queries bypass the map.
 */
package com.galvivio.sdk.safety.core.location;

import android.app.PendingIntent;
import android.os.Looper;

import com.galvivio.sdk.safety.core.callbacks.ILocationEngineCallback;
import com.galvivio.sdk.safety.core.callbacks.ILocationEngineImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * LocationClient over one backend: keeps the backend listener made for each callback, so the
 * callback can later be removed.
 */
class LocationEngineProxy<T> implements LocationClient {

    private final ILocationEngineImpl<T> engine;
    private final Map<ILocationEngineCallback<LocationResult>, T> listeners = new HashMap<>();

    LocationEngineProxy(ILocationEngineImpl<T> engine) {
        this.engine = engine;
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, PendingIntent callback) {
        engine.requestLocationUpdates(request, callback);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, ILocationEngineCallback<LocationResult> callback, Looper looper) {
        // A callback requested again reuses its stored listener instead of making a second one, so
        // one removal unregisters it.
        T listener = listeners.get(callback);
        if (listener == null) {
            listener = engine.createListener(callback);
            listeners.put(callback, listener);
        }
        engine.requestLocationUpdates(request, listener, looper);
    }

    @Override
    public void getLastLocation(ILocationEngineCallback<LocationResult> callback) {
        engine.getLastLocation(callback);
    }

    @Override
    public void removeLocationUpdates(PendingIntent callback) {
        engine.removeLocationUpdates(callback);
    }

    @Override
    public void removeLocationUpdates(ILocationEngineCallback<LocationResult> callback) {
        // Taking the listener out of the map first makes removing an unknown or already removed
        // callback a no-op.
        T listener = listeners.remove(callback);
        if (listener != null) {
            engine.removeLocationUpdates(listener);
        }
    }
}
