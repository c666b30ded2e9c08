/*
 * Chooses the location backend on each call and wraps it in a LocationEngineProxy, so callers see
 * one LocationClient type whichever provider serves them.
 */
package com.galvivio.sdk.safety.core.location;

import android.content.Context;

import com.galvivio.sdk.safety.core.utils.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class LocationClientFactory {

    /**
     * Google Play services' fused provider where they are available, else the platform's
     * LocationManager.
     */
    public static LocationClient create(Context context) {
        Preconditions.requireNonNull(context, "context == null");
        Context appContext = context.getApplicationContext();
        // Any status other than SUCCESS, such as services missing, disabled or needing an update,
        // falls back to the platform backend.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS) {
            return new LocationEngineProxy<>(new GoogleLocationEngineImpl(appContext));
        }
        return new LocationEngineProxy<>(new AndroidLocationEngineImpl(appContext));
    }
}
