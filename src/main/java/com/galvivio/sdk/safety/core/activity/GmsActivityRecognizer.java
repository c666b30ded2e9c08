/*
 * Drives Google Play services activity recognition. startUpdates asks for results to be delivered
 * to DetectedActivitiesIntentService through a PendingIntent, and stopUpdates cancels them with
 * that PendingIntent. getDetectedActivity reads an intent that service received and picks its most
 * confident activity. One lazily created instance is shared and keeps the context of its first
 * caller.
 */
package com.galvivio.sdk.safety.core.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.galvivio.sdk.safety.core.service.DetectedActivitiesIntentService;

import java.util.List;

public class GmsActivityRecognizer implements ActivityRecognizer {

    private ActivityRecognitionClient client;
    private Context context;
    private PendingIntent pendingIntent;
    private static GmsActivityRecognizer instance;


    private GmsActivityRecognizer(Context context) {
        this.context = context;
        client = new ActivityRecognitionClient(context);
    }

    static GmsActivityRecognizer getInstance(Context context) {
        if (instance == null) {
            instance = new GmsActivityRecognizer(context);
        }
        return instance;
    }

    @Override
    public void stopUpdates() {
        // Before the first startUpdates there is nothing to cancel, so this does nothing.
        if (pendingIntent != null) {
            client.removeActivityUpdates(pendingIntent);
        }
    }

    @Override
    public void startUpdates() {
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated starts map to the same
        // PendingIntent, which stopUpdates then cancels. FLAG_MUTABLE lets the system add the
        // result extras.
        pendingIntent = PendingIntent.getService(context, 0, new Intent(
                context,
                DetectedActivitiesIntentService.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        client.requestActivityUpdates(0L, pendingIntent);
    }

    @Override
    public int getDetectedActivity(Intent intent) {
        int type = DetectedActivity.UNKNOWN;
        int maxConfidence = 0;
        int confidence;
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        List<DetectedActivity> detectedActivities = result.getProbableActivities();
        if (detectedActivities != null && detectedActivities.size() > 0) {
            for (DetectedActivity activity : detectedActivities) {
                confidence = activity.getConfidence();
                // Strict comparison keeps the first activity on a tie, and UNKNOWN is returned if
                // no confidence exceeds 0. For example, STILL at 40 and IN_VEHICLE at 55 give
                // IN_VEHICLE.
                if (confidence > maxConfidence) {
                    type = activity.getType();
                    maxConfidence = confidence;
                }
            }
        }
        return type;
    }
}
