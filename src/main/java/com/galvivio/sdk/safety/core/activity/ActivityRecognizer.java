/*
 * Contract that each platform recognizer implements for the delegate to forward to.
 */
package com.galvivio.sdk.safety.core.activity;

import android.content.Intent;

public interface ActivityRecognizer {

    void startUpdates();

    void stopUpdates();

    int getDetectedActivity(Intent intent);
}
