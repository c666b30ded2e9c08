/*
 * Adapts the engine interface to the fused location provider. Each SDK request is copied field by
 * field into the provider's request type, listener deliveries are turned into LocationResults, and
 * removals pass the same PendingIntent or provider callback back to the client. The last-location
 * query is asynchronous here: its Task ends in onSuccess, with an empty result when the provider
 * has no location, or in onFailure with the Task's exception.
 */
package com.galvivio.sdk.safety.core.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.galvivio.sdk.safety.core.callbacks.ILocationEngineCallback;
import com.galvivio.sdk.safety.core.callbacks.ILocationEngineImpl;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Backend on Google Play services' fused location provider.
 */
@SuppressLint("MissingPermission")
class GoogleLocationEngineImpl implements ILocationEngineImpl<com.google.android.gms.location.LocationCallback> {

    private final FusedLocationProviderClient client;

    GoogleLocationEngineImpl(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    private static com.google.android.gms.location.LocationRequest toGms(LocationRequest request) {
        // Priority is passed as the raw number, so the SDK's 100 is the provider's high-accuracy
        // value; fields the builder never set reach the provider as 0.
        return com.google.android.gms.location.LocationRequest.create()
                .setInterval(request.getInterval())
                .setFastestInterval(request.getFastestInterval())
                .setMaxWaitTime(request.getMaxWaitTime())
                .setSmallestDisplacement(request.getSmallestDisplacement())
                .setPriority(request.getPriority());
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, PendingIntent callback) {
        client.requestLocationUpdates(toGms(request), callback);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationCallback listener, Looper looper) {
        // The looper decides which thread runs onLocationResult and so the SDK callback.
        client.requestLocationUpdates(toGms(request), listener, looper);
    }

    @Override
    public void getLastLocation(ILocationEngineCallback<LocationResult> callback) {
        client.getLastLocation()
                .addOnSuccessListener(location -> callback.onSuccess(LocationResult.create(location)))
                .addOnFailureListener(callback::onFailure);
    }

    @Override
    public void removeLocationUpdates(PendingIntent callback) {
        client.removeLocationUpdates(callback);
    }

    @Override
    public void removeLocationUpdates(com.google.android.gms.location.LocationCallback listener) {
        client.removeLocationUpdates(listener);
    }

    @Override
    public com.google.android.gms.location.LocationCallback createListener(ILocationEngineCallback<LocationResult> callback) {
        return new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult result) {
                // One delivery can batch several fixes; they are copied in the provider's order,
                // so getLastLocation on the result gives the newest.
                callback.onSuccess(LocationResult.create(result.getLocations()));
            }
        };
    }
}
