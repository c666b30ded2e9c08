/*
 * Public contract for starting, stopping and reading activity recognition updates.
 */
package com.galvivio.sdk.safety.core.activity;

import android.content.Intent;

public interface ActivityRecognitionProvider {

    void startUpdates();

    void stopUpdates();

    int getDetectedActivity(Intent data);
}
