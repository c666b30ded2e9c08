/*
 * Hands out ISdkManager instances. It rejects a null context and wraps the shared BeaconSdkManager
 * in a new delegate.
 */
package com.galvivio.sdk.safety.internal.manager;

import android.content.Context;

import com.galvivio.sdk.safety.core.utils.Preconditions;
import com.galvivio.sdk.safety.internal.callbacks.ISdkManager;

public class SdkManagerFactory {
    public static ISdkManager create(Context context) {
        Preconditions.requireNonNull(context, "context == null");
        // The application context is passed so the long-lived singleton never keeps an Activity.
        BeaconSdkManager sdkManager = BeaconSdkManager.getInstance(context.getApplicationContext());
        return new SdkManagerDelegate(sdkManager);
    }
}
