package com.galvivio.sdk.safety.core.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.safety.core.activity.ActivityRecognitionFactory;

/**
 * IntentService to handle incoming ActivityRecognition updates. This IntentService communicates
 * the detected activity type through a local broadcast, received by BeaconTrackerService's ActivityDetectionBroadcastReceiver
 */
public class DetectedActivitiesIntentService extends IntentService {

    public DetectedActivitiesIntentService() {
        // Names the worker thread.
        super("DetectedActivitiesIS");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Handles incoming intents.
     * @param intent The Intent carrying the activity recognition result.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        int detectedActivityType;

        // The provider's activity type is forwarded unchanged. The receiver treats 3 and 4 as
        // standby and anything else as moving.
        detectedActivityType = ActivityRecognitionFactory.create(getApplicationContext()).getDetectedActivity(intent);



        Log.d("onHandleIntent", "" + detectedActivityType);
        // Action and extra key must match the receiver's filter and getIntExtra key. Otherwise the
        // update is missed, or the default 4 is used.
        Intent localIntent = new Intent("com.mmi.beacon.BROADCAST_ACTION");

        // Broadcast the detected activity type.
        localIntent.putExtra("com.mmi.beacon.ACTIVITY_EXTRA", detectedActivityType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }


}
