/*
 * A WorkManager job that keeps BeaconTrackerService started or stopped according to the saved
 * beacon configuration. Each run first queues its own next run five minutes later, allowed only
 * when the battery is not low, and then reads the stored CoreConfig. If a daily start or end
 * second is set, the service is started inside that window and stopped outside it. Without a
 * window, the service runs while a config exists and the plugin reports running, and is stopped
 * otherwise.
 */
package com.galvivio.sdk.safety.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvivio.sdk.safety.GalviVioSafetyPlugin;
import com.galvivio.sdk.safety.core.CoreConfig;
import com.galvivio.sdk.safety.core.service.BeaconTrackerService;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.CoreUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LocationServiceStartWorker extends Worker {

    public LocationServiceStartWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @Override
    public Result doWork() {

        Context context = getApplicationContext();

        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();

        // Re-schedule this worker so the check runs again in 5 minutes
        final OneTimeWorkRequest locationServiceStartWork = new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class)
                .setInitialDelay((5), TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();
        // REPLACE under the class's simple name keeps a single pending request, because each run
        // cancels any queued one before adding its own.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(LocationServiceStartWorker.class.getSimpleName(), ExistingWorkPolicy.REPLACE, locationServiceStartWork);

        // A null config leaves both bounds at zero, which sends control to the no-window branch.
        CoreConfig coreConfig = CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext());

        long startSec = 0l;
        long endSec = 0l;

        if (coreConfig != null) {
            startSec = coreConfig.beaconStartTimeInSec;
            endSec = coreConfig.beaconEndTimeInSec;
        }

        // A window applies when either bound is positive.
        if (startSec > 0 || endSec > 0) {
            long now = System.currentTimeMillis();

            // An end time before the start time means the window runs into the next day
            boolean endsNextDay = startSec <= endSec ? false : true;
            // Example: a start of 79200 and an end of 21600 make endsNextDay true. Equal bounds
            // make it false and count as a same-day window.
            long startMillis = CoreUtils.getSelectedTimeInMillis(new Date(), startSec, false);
            long endMillis = CoreUtils.getSelectedTimeInMillis(new Date(), endSec, endsNextDay);

            // Both bounds are inclusive. A window into the next day also holds from midnight until
            // today's end.
            if ((now >= startMillis && now <= endMillis)
                    || (endsNextDay && now <= CoreUtils.getSelectedTimeInMillis(new Date(), endSec, false))) {
                // The service starts only if beacons are enabled in preferences and it is not
                // already running. The else branch covers both a disabled beacon and a running
                // service.
                if (CorePreferenceHelper.getInstance().isBeaconEnabled(getApplicationContext()) &&
                        !CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {

                    // From API 26 the service is started with startForegroundService, and with
                    // startService before that.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    } else {
                        getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    }
                    Timber.d("Start Service");
                } else {
                    Timber.d("Service Already running");
                }
            } else {
                // Outside the window, the service is stopped only if it is currently running.
                if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                    getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    Timber.d("Stop Service");
                }
            }
        }else{

            // This branch starts the service without checking isBeaconEnabled or whether the
            // service is already running.
            if (coreConfig != null && GalviVioSafetyPlugin.getInstance().isRunning()) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                } else {
                    getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                }
            } else {
                if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                    Timber.d("Stop Service");
                    // An exception from stopService is printed instead of failing the worker.
                    try {

                        getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // Success is returned on every path, since the next run was already queued at the top.
        return Result.success();
    }
}
