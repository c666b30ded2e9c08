/*
 * Runs as a sticky foreground service that records location fixes together with the latest sensor
 * readings. A polling handler registers a receiver and starts activity recognition; each detected
 * activity sets the device to moving (mode 0) or standby (mode 3), and on a mode change requests
 * location updates at the matching interval. Fixes reach locationCallback, which filters them by
 * distance and time, broadcasts them and saves them through the storage engine; without location
 * access it saves sensor-only records. onSensorChanged caches sensor values in fields that every
 * save reads.
 */
package com.galvivio.sdk.safety.core.service;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.safety.core.activity.ActivityRecognitionFactory;
import com.galvivio.sdk.safety.core.activity.ActivityRecognitionProvider;
import com.galvivio.sdk.safety.core.location.LocationClient;
import com.galvivio.sdk.safety.core.location.LocationCallback;
import com.galvivio.sdk.safety.core.location.LocationClientFactory;
import com.galvivio.sdk.safety.core.location.LocationRequest;
import com.galvivio.sdk.safety.core.location.LocationResult;
import com.galvivio.sdk.safety.core.db.LocationStorageProvider;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.CoreUtils;
import com.galvivio.sdk.safety.core.utils.LocationSpeedChecker;
import com.galvivio.sdk.safety.core.utils.PhoneStateUtils;
import com.google.android.gms.location.DetectedActivity;

import java.util.Iterator;
import java.util.Locale;

import timber.log.Timber;

public class BeaconTrackerService extends Service  implements SensorEventListener {

    SensorManager sensorManager;
    /**
     * Last reading of each environmental sensor; each stays null until that sensor reports and is
     * passed as-is to saveLocation.
     */
    Float ambientTemperature, light, pressure, proximity;
    /**
     * Latest activity type from the recognition broadcast, stored with each record.
     */
    int activityType;


    public static void logMessage(String msg){
    }

    /**
     * Three-element x, y, z arrays for the last accelerometer and gyroscope events; they are
     * overwritten in place, so saves see the newest sample.
     */
    double[] accelValues, gyroValues;
    public BeaconTrackerService() {

        gyroValues = new double[3];
        satelliteCount = usedSatelliteCount = 0;
        accelValues = new double[3];
        // firstEvent makes the first activity broadcast request location updates even when its
        // mode equals the default mode 0.
        firstEvent = true;
    }

    /**
     * Totals from the last GPS status scan: all satellites seen and those used in the fix; written
     * here and by BeaconLocationCallback.
     */
    int satelliteCount, usedSatelliteCount;
    /**
     * The receiver unregisters itself and stops recognition after one event, so each poll yields a
     * single activity decision.
     */
    private void startActivityUpdates() {
        if(activityReceiver==null){
            activityReceiver = new ActivityDetectionBroadcastReceiver();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(activityReceiver,
                new IntentFilter("com.mmi.beacon.BROADCAST_ACTION"));

        stateManager.startUpdates();
    }

    /**
     * lastMovementTime throttles mode changes; lastLocationTime and lastLocation describe the last
     * saved fix and are used to drop near-duplicates.
     */
    private long lastMovementTime, lastLocationTime;
    private Location lastLocation;

    private boolean firstEvent;
    protected ActivityDetectionBroadcastReceiver activityReceiver;

    //reqd for keeping track of pooling rates
    private int mode; //0 moving, 3 standby


    /**
     * Runs pollRunnable; schedulePoll clears the handler before posting, so at most one poll is
     * pending.
     */
    Handler pollingHandler = new Handler();
    private LocationClient locationClient;
    private LocationCallback locationCallback;
    private ActivityRecognitionProvider stateManager;
    private LocationSpeedChecker driveDetector;
    Runnable pollRunnable = () -> {
        startActivityUpdates();
    };



    /**
     * Stores a record without a fix 40 s after a location failure or a drive-mode save;
     * stopLocationUpdates clears it.
     */
    Handler retryHandler = new Handler();
    Runnable retryRunnable = () -> retrySave();
    /**
     * When false, the next fix reaching locationCallback is not saved and only stops updates;
     * schedulePoll and requestLocationUpdates set it true.
     */
    boolean locationFallback = false;
    private void retrySave() {
        saveWithoutLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PhoneStateUtils.startListen(BeaconTrackerService.this);
        locationClient = LocationClientFactory.create(this);
        stateManager = ActivityRecognitionFactory.create(this);

        // The first poll is posted with no delay but runs only after onCreate returns on the main
        // looper, so locationCallback and driveDetector exist by then.
        schedulePoll(0l);
        Context context = getApplicationContext();
        try {
            sensorManager = (SensorManager) context.getSystemService (Context.SENSOR_SERVICE);
            if(sensorManager!=null) {
                Sensor sensorAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor sensorGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                Sensor sensorAmbienttemp = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
                Sensor sensorlight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                Sensor sensorbarometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                Sensor sensorproximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                // Default rate unless a beacon configuration supplies sensorFrequency, which goes
                // straight to registerListener as its sampling period.
                int sensorSamplingPeriodUs = SensorManager.SENSOR_DELAY_NORMAL;
                if (CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()) != null) {
                    sensorSamplingPeriodUs = CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).sensorFrequency;
                }
                sensorManager.registerListener(this, sensorAccelerometer, sensorSamplingPeriodUs);
                if (sensorGyroscope != null) {

                    sensorManager.registerListener(this, sensorGyroscope, sensorSamplingPeriodUs);
                }
                if (sensorbarometer != null) {
                    sensorManager.registerListener(this, sensorbarometer, sensorSamplingPeriodUs);
                }

                if (sensorproximity != null) {
                    sensorManager.registerListener(this, sensorproximity, sensorSamplingPeriodUs);
                }
                if (sensorAmbienttemp != null) {

                    sensorManager.registerListener(this, sensorAmbienttemp, sensorSamplingPeriodUs);
                }
                if (sensorlight != null) {

                    // The light sensor always uses the game-rate delay, ignoring the configured
                    // frequency.
                    sensorManager.registerListener(this, sensorlight, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationCallback = new LocationCallback() {
            @Override
            public void onFailure(Exception e) {
                // A failed request falls back to saving a sensor-only record in 40 s, replacing
                // any earlier pending retry.
                locationFallback = true;
                retryHandler.removeCallbacksAndMessages(null);
                retryHandler.postDelayed(retryRunnable, 40000);
            }

            @Override
            public void onSuccess(LocationResult locationResult) {
                BeaconTrackerService.logMessage(String.format(Locale.getDefault(), "Total Locations %d", locationResult.getLocations().size()));
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    // Outside the fallback window a fix only ends the location request.
                    if(!locationFallback){
                        stopLocationUpdates();
                    }else {
                        long locationTime = location.getTime();
                        long locationpoolingrate;
                        // Minimum spacing between saved fixes: standby converts
                        // beaconStandByTimeInMins from minutes, e.g. 15 gives 900000 ms; moving
                        // converts locPoolingTimeMoving from seconds, e.g. 30 gives 30000 ms.
                        if (mode == 3) {
                            locationpoolingrate = CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).beaconStandByTimeInMins * 60 * 1000;

                        } else {
                            locationpoolingrate = CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).locPoolingTimeMoving * 1000l;

                        }

                        // Drops the fix if it is under 70 m from the last saved fix while moving,
                        // or if its time is within the pooling rate of the last saved fix time;
                        // e.g. moving with a 30000 ms rate, a fix 20 s after the previous one is
                        // dropped whatever the distance.
                        if ((lastLocation != null && (lastLocation.distanceTo(location) < 70 && mode != 3)) || (Math.abs(locationTime - lastLocationTime) < locationpoolingrate)) {
                            // the fix is dropped
                        } else {
                            Intent intent = new Intent("com.mmi.beacon.BROADCAST_ACTION_LOCATION");
                            intent.putExtra("com.mmi.beacon.ACTIVITY_EXTRA_LOCATION", location);

                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);


                            // The speed check runs once per accepted fix, before the satellite
                            // scan.
                            boolean isDrive = driveDetector.isMoving(location);

                            LocationManager locMgr = (LocationManager) getSystemService(LOCATION_SERVICE);
                            if (locMgr != null) {
                                GpsStatus gpsStatus = locMgr.getGpsStatus(null);
                                if (gpsStatus != null) {
                                    Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                                    Iterator<GpsSatellite> satI = satellites.iterator();
                                    satelliteCount = usedSatelliteCount = 0;
                                    while (satI.hasNext()) {
                                        GpsSatellite satellite = satI.next();
                                        satelliteCount++;
                                        if (satellite.usedInFix()) {
                                            usedSatelliteCount++;
                                        }
                                    }
                                    Timber.d("Count %s", usedSatelliteCount);
                                }
                            }


                            // Records are stamped with the current clock, except when the fix time
                            // equals the last saved fix time, in which case the fix time is
                            // reused.
                            long reportedTime = System.currentTimeMillis();
                            if (locationTime == lastLocationTime) {
                                reportedTime = locationTime;
                            }
                            // Driving with detectDrive enabled keeps updates running and arms the
                            // 40 s retry instead of returning to polling; otherwise the next
                            // activity poll is scheduled a minute out.
                            if (isDrive && CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).detectDrive) {

                                locationFallback = true;
                                retryHandler.removeCallbacksAndMessages(null);
                                retryHandler.postDelayed(retryRunnable, 40000);
                                LocationStorageProvider.getStorageEngine().saveLocation(reportedTime, location, accelValues, usedSatelliteCount, null, null, proximity, pressure, ambientTemperature, light, activityType, gyroValues, 1, null);
                                lastLocationTime = locationTime;
                                lastLocation = location;
                            } else {
                                LocationStorageProvider.getStorageEngine().saveLocation(reportedTime, location, accelValues, usedSatelliteCount, null, null, proximity, pressure, ambientTemperature, light, activityType, gyroValues, 1, null);
                                lastLocationTime = locationTime;
                                lastLocation = location;
                                schedulePoll(60 * 1000l);
                            }
                        }
                    }
                }
            }
        };
        // Set after the callback; updates are requested only from the activity receiver, which
        // first runs after onCreate.
        driveDetector = new LocationSpeedChecker();
    }

    /**
     * Cancels pending retries and the location request, and clears locationFallback so any fix
     * still delivered afterwards only stops updates.
     */
    void stopLocationUpdates(){
        retryHandler.removeCallbacksAndMessages(null);
        if(locationClient!=null && locationCallback!=null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationFallback = false;
    }

    /**
     * Opens the fallback window and replaces any pending poll; e.g. schedulePoll(60000) cancels an
     * earlier pending poll and runs activity recognition a minute later.
     */
    void schedulePoll(long delay){
        locationFallback = true;
        pollingHandler.removeCallbacksAndMessages(null);
        pollingHandler.postDelayed(pollRunnable, delay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopLocationUpdates also clears the flag, removes the retry and removes the location
        // request.
        locationFallback =false;
        stopLocationUpdates();
        if (pollingHandler != null) {

            pollingHandler.removeCallbacksAndMessages(null);
        }
        stateManager.stopUpdates();
        if (activityReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(activityReceiver);
        }
        // Removes the notification posted by onStartCommand.
        stopForeground(true);
        if(sensorManager!=null) {
            sensorManager.unregisterListener(this);

        }
    }

    /**
     * Each branch caches the values of one sensor type; events of other types leave every field
     * unchanged.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues[0] = event.values[0];
                accelValues[1] = event.values[1];
                accelValues[2] = event.values[2];
            }

        }
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                gyroValues[0] = event.values[0];
                gyroValues[1] = event.values[1];
                gyroValues[2] = event.values[2];
            }

        }
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {
                ambientTemperature = event.values[0];
            }

        }
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                light = event.values[0];
            }

        }
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                pressure = event.values[0];
            }

        }
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                proximity = event.values[0];
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Notification notification = NotificationHelper.getInstance().buildNotification(getApplicationContext());
        if(notification!=null){
            // Goes foreground only when a notification is built, under notification id 1002.
            startForeground(1002, notification);
        }


        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Receives one detected activity per poll, reports location status through the notification,
     * picks the mode, and may request location updates before tearing itself down.
     */
    public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                int detectedActivityType = intent.getIntExtra("com.mmi.beacon.ACTIVITY_EXTRA",
                        DetectedActivity.UNKNOWN);
                int newMode;
                // With location disabled, a sensor-only record is stored and the status
                // notification is shown with both flags set.
                if (!CoreUtils.isLocationEnabled(getApplicationContext())) {
                    saveWithoutLocation();
                    NotificationHelper.getInstance().showStatusNotification(getApplicationContext(), true, true);
                } else if (!(ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    // With permission denied, a sensor-only record is stored tagged with the
                    // permission-denied event.
                    LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null, proximity, pressure, ambientTemperature, light, activityType, gyroValues, 1, CoreUtils.EVENT_LOCATION_PERMISSION_DENIED);
                    NotificationHelper.getInstance().showStatusNotification(getApplicationContext(), true, false);
                } else {
                    NotificationHelper.getInstance().showStatusNotification(getApplicationContext(), false, false);
                }
                activityType = detectedActivityType;
                // activity types 3 and 4 put the tracker in standby mode
                if (detectedActivityType == DetectedActivity.STILL || detectedActivityType == DetectedActivity.UNKNOWN) {
                    newMode = 3;
                } else {
                    newMode = 0;
                }

                // No new request when the mode is unchanged after the first event, or when the
                // last movement was within timeBetweenMovementsInMillis; e.g. with 120000 ms,
                // movement detected 60 s after the previous one keeps the current request. Only a
                // standby result reschedules the poll on this path.
                if ((!(firstEvent) && newMode == mode) || (System.currentTimeMillis() - lastMovementTime < CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).timeBetweenMovementsInMillis)) {

                    if (newMode == 3) {
                        schedulePoll(60 * 1000l);
                    }
                } else {
                    firstEvent = false;
                    if (!(detectedActivityType == DetectedActivity.STILL || detectedActivityType == DetectedActivity.UNKNOWN)) {
                        lastMovementTime = System.currentTimeMillis();
                        // Moving requests an interval of locPoolingTimeMoving seconds with a 70 m
                        // smallest displacement; standby converts beaconStandByTimeInMins to
                        // seconds with no displacement limit.
                        requestLocationUpdates(CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).locPoolingTimeMoving, 70);
                    } else {
                        requestLocationUpdates(CorePreferenceHelper.getInstance().getBeaconConfiguration(getApplicationContext()).beaconStandByTimeInMins * 60, 0);
                    }
                    mode = newMode;
                    schedulePoll(60 * 1000l);
                }
                // Stopping recognition and unregistering after each event means
                // startActivityUpdates must run again for the next one.
                stateManager.stopUpdates();
                LocalBroadcastManager.getInstance(BeaconTrackerService.this).unregisterReceiver(activityReceiver);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * Stores a record with no fix, tagged with the permission-denied event when neither fine nor
     * coarse location is granted.
     */
    private void saveWithoutLocation() {
        try{
            if (!(ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null, proximity, pressure, ambientTemperature, light, activityType, gyroValues, 1, CoreUtils.EVENT_LOCATION_PERMISSION_DENIED);
            } else {
                LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null, proximity, pressure, ambientTemperature, light, activityType, gyroValues, 1, null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * interval is in seconds and converted to ms, with the fastest interval half of it; e.g. 30
     * gives a 30000 ms interval, 15000 ms fastest and 30000 ms max wait. Any previous request is
     * stopped first.
     */
    private void requestLocationUpdates(long interval, int distance) {
        try {
            stopLocationUpdates();
            LocationRequest mLocationRequest = new LocationRequest.Builder(interval * 1000)
                    .setFastestInterval(interval * 1000 / 2)
                    .setMaxWaitTime(interval * 1000)
                    .setSmallestDisplacement(distance)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .build();
            // Fixes are delivered on the caller's looper, which is the main looper when called
            // from the local broadcast receiver.
            locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
            // Set after the request because stopLocationUpdates cleared it; without this the first
            // fix would stop updates instead of being saved.
            locationFallback = true;
            try {
                // Also fetches the last known fix, which BeaconLocationCallback saves without the
                // distance and time filtering.
                locationClient.getLastLocation(new BeaconLocationCallback(BeaconTrackerService.this));
            } catch (SecurityException unlikely) {
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
