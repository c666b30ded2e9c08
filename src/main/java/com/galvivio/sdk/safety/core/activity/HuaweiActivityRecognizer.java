/*
 * Drives Huawei activity identification in the same way as the Google recognizer. startUpdates
 * registers a PendingIntent aimed at DetectedActivitiesIntentService, and stopUpdates deletes
 * updates with that PendingIntent. getDetectedActivity returns the entry with the highest
 * possibility from an intent that service received. One lazily created, unsynchronized instance is
 * shared, and the context passed on later getInstance calls is ignored.
 */
package com.galvivio.sdk.safety.core.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.ActivityIdentificationData;
import com.huawei.hms.location.ActivityIdentificationResponse;
import com.huawei.hms.location.ActivityIdentificationService;
import com.galvivio.sdk.safety.core.service.DetectedActivitiesIntentService;

import java.util.List;

public class HuaweiActivityRecognizer implements ActivityRecognizer {

    private ActivityIdentificationService service;
    private Context context;
    private PendingIntent pendingIntent;
    private static HuaweiActivityRecognizer instance;


    private HuaweiActivityRecognizer(Context context) {
        this.context = context;
        service = new ActivityIdentificationService(context);
    }

    static HuaweiActivityRecognizer getInstance(Context context) {
        if (instance == null) {
            instance = new HuaweiActivityRecognizer(context);
        }
        return instance;
    }

    @Override
    public void stopUpdates() {
        if (pendingIntent != null) {
            // Nothing is deleted before the first startUpdates.
            service.deleteActivityIdentificationUpdates(pendingIntent);
        }
    }

    @Override
    public void startUpdates() {
        pendingIntent = PendingIntent.getService(context, 0, new Intent(
                context,
                DetectedActivitiesIntentService.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // Asks for updates every 5000 ms. The success and failure listeners below ignore the
        // outcome, so the caller learns nothing of whether registration worked.
        Task<Void> task = service.createActivityIdentificationUpdates(5000L, pendingIntent);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public int getDetectedActivity(Intent intent) {
        // 4 is the fallback, returned when the intent holds no response, no entries, or no entry
        // with possibility above 0.
        int type = 4;
        int maxConfidence = 0;
        ActivityIdentificationResponse response = ActivityIdentificationResponse.getDataFromIntent(intent);
        if (response != null) {
            List<ActivityIdentificationData> list = response.getActivityIdentificationDatas();
            if (list != null && list.size() > 0) {
                for (ActivityIdentificationData identificationData : list) {
                    int confidence = identificationData.getPossibility();
                    // Strict comparison keeps the first entry on ties. For example, possibilities
                    // of 30 and then 70 return the second entry's activity.
                    if (confidence > maxConfidence) {
                        type = identificationData.getIdentificationActivity();
                        maxConfidence = confidence;
                    }
                }
            }
        }
        return type;
    }
}
