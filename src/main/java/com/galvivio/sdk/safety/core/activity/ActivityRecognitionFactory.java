/*
 * Chooses the activity-recognition backend and wraps that singleton in a delegate. Huawei Mobile
 * Services is used only when its location library is on the classpath and the services report
 * available; otherwise Google services are used.
 */
package com.galvivio.sdk.safety.core.activity;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.safety.core.utils.Preconditions;

public class ActivityRecognitionFactory {

    public static ActivityRecognitionProvider create(Context context) {
        Preconditions.requireNonNull(context, "context == null");
        // Use Huawei services only when the HMS location library is present and available
        if (Preconditions.isClassPresent("com.huawei.hms.location.LocationServices")) {
            final int resultCode = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);

            // 0 is the success code of the availability check; any other result falls back to
            // Google services even though the library is present.
            if (resultCode != 0) {
                return new ActivityRecognizerDelegate(GmsActivityRecognizer.getInstance(context.getApplicationContext()));
            } else {
                return new ActivityRecognizerDelegate(HuaweiActivityRecognizer.getInstance(context.getApplicationContext()));
            }
        } else {
            return new ActivityRecognizerDelegate(GmsActivityRecognizer.getInstance(context.getApplicationContext()));
        }
    }
}
