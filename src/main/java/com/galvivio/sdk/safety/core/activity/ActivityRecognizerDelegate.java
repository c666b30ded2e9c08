/*
 * Adapts a platform recognizer to the public provider interface by forwarding each call unchanged,
 * so code outside the package reaches a recognizer only through the factory.
 */
package com.galvivio.sdk.safety.core.activity;

import android.content.Intent;

class ActivityRecognizerDelegate implements ActivityRecognitionProvider {

    private final ActivityRecognizer recognizer;

    ActivityRecognizerDelegate(ActivityRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public void startUpdates() {
        recognizer.startUpdates();
    }

    @Override
    public void stopUpdates() {
        recognizer.stopUpdates();
    }

    @Override
    public int getDetectedActivity(Intent intent) {
        return recognizer.getDetectedActivity(intent);
    }
}
