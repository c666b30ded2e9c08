// Stand-in for Huawei Mobile Services (not served by any registry here): activity identification
// on a device without HMS; every request fails.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class ActivityIdentificationService {

    public ActivityIdentificationService(Context context) {
    }

    public Task<Void> createActivityIdentificationUpdates(long intervalMillis, PendingIntent pendingIntent) {
        return new Task<>(new IllegalStateException("HMS is not available on this device"));
    }

    public Task<Void> deleteActivityIdentificationUpdates(PendingIntent pendingIntent) {
        return new Task<>(new IllegalStateException("HMS is not available on this device"));
    }
}
