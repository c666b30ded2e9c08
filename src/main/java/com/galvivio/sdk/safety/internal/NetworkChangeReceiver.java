/*
 * Receives broadcasts and, without inspecting the intent, calls initTracking on a manager created
 * from the application context.
 */
package com.galvivio.sdk.safety.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvivio.sdk.safety.internal.manager.SdkManagerFactory;

import timber.log.Timber;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Timber.d("NetworkChangeReceiver onReceive");
        SdkManagerFactory.create(context.getApplicationContext()).initTracking();
    }

}
