/*
 * Carries out every public SDK call, with persisted preferences as the shared state. initialize
 * saves the credentials and asks AuthClient for a token. Every other call that needs the SDK ready
 * checks for a stored initialization config. startTracking and stopTracking flip a persisted
 * "beacon enabled" flag, notify TrackingStateObserver listeners and record a trip status. Starting
 * the tracker service is left to a WorkManager job that initTracking enqueues. One-time requests
 * send their results to two callbacks, which broadcast and store each fix. When location
 * permission is missing, the start methods open LocationPermissionActivity instead of tracking.
 */
package com.galvivio.sdk.safety.internal.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galvivio.sdk.safety.GalviVioSafetyPlugin;
import com.galvivio.sdk.safety.core.CoreConfig;
import com.galvivio.sdk.safety.core.location.LocationClient;
import com.galvivio.sdk.safety.core.location.LocationClientFactory;
import com.galvivio.sdk.safety.core.location.LocationRequest;
import com.galvivio.sdk.safety.core.db.LocationStorageProvider;
import com.galvivio.sdk.safety.core.model.NotificationConfigData;
import com.galvivio.sdk.safety.core.service.BeaconTrackerService;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.CoreUtils;
import com.galvivio.sdk.safety.core.utils.PhoneStateUtils;
import com.galvivio.sdk.safety.internal.LocationServiceStartWorker;
import com.galvivio.sdk.safety.internal.TrackingStateObserver;
import com.galvivio.sdk.safety.internal.auth.AuthClient;
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener;
import com.galvivio.sdk.safety.internal.callbacks.ISdkManagerImpl;
import com.galvivio.sdk.safety.internal.permission.LocationPermissionActivity;
import com.galvivio.sdk.safety.internal.permission.PermissionHelper;

import timber.log.Timber;

final class BeaconSdkManager implements ISdkManagerImpl {

    /**
     * Passed through "%s" in the log calls, so each message reads as this name followed directly
     * by the text.
     */
    private static String TAG = GalviVioSafetyPlugin.class.getSimpleName();

    /**
     * Kept only in memory. initialize reads it when building the AuthClient, so setDeviceName must
     * run before initialize for the name to be sent.
     */
    private String deviceName;
    Context context;

    /**
     * Created on the first getInstance call. Later calls return it and ignore the context they
     * pass.
     */
    private static BeaconSdkManager instance = null;

    private BeaconSdkManager(Context context) {
        this.context = context;
    }

    @Override
    public void initialize(String clientId, String clientSecret, IAuthListener listener) {
        // The credentials are saved before the token request, and the request's outcome reaches
        // the listener. This method does not itself store the initialization config that the other
        // methods check for.
        CorePreferenceHelper.getInstance().saveClientId(context, clientId);
        CorePreferenceHelper.getInstance().saveClientSecret(context, clientSecret);
        AuthClient authClient = new AuthClient.AuthConfigBuilder(context)
                .setClientId(clientId)
                .setClientSecret(clientSecret)
                .setDeviceName(deviceName)
                .build();
        authClient.fetchToken(listener);
    }

    @Override
    public boolean isRunning() {
        // Reports the persisted flag, not whether BeaconTrackerService is alive. initTracking
        // checks both.
        return CorePreferenceHelper.getInstance().isBeaconEnabled(context);
    }

    @Override
    public void getOneTimeLocationUpdate() {
        if (CorePreferenceHelper.getInstance().getInitializationConfig(context) == null) {
            Timber.e("%sCannot start tracking. SDK is not initialized", TAG);

            return;
        }
        if (CorePreferenceHelper.getInstance().getInitializationConfig(context) == null) {
            Timber.e("%sCannot start tracking. SDK is not initialized", TAG);

            return;
        }
        // Without permission, the activity opens in one-time mode and no location is requested
        // here.
        if (!PermissionHelper.hasLocationPermissions(context)) {
            startPermissionActivity(LocationPermissionActivity.MODE_ONE_TIME);
        } else {
            LocationClient client = LocationClientFactory.create(context.getApplicationContext());
            // Asks for an update every 10000 ms, accepts updates as often as every 5000 ms, and
            // requests high accuracy.
            LocationRequest request = new LocationRequest.Builder(10000L)
                    .setFastestInterval(5000L).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .build();
            // Updates are delivered on the calling thread's Looper.
            client.requestLocationUpdates(request, new LocationBroadcastCallback(this), Looper.myLooper());
            // The last known location goes down the same broadcast-and-save path as the live
            // updates, so a stored fix can arrive before a fresh one.
            client.getLastLocation(new LocationPersistCallback(this));
        }
    }

    @Override
    public void startTracking() {
        if (CorePreferenceHelper.getInstance().getInitializationConfig(context) == null) {
            Timber.e("%sCannot start tracking. SDK is not initialized", TAG);
            return;
        }
        // With permission missing, the activity only opens if the saved configuration allows it.
        // Otherwise the call logs an error and the enabled flag stays unchanged.
        if (!PermissionHelper.hasLocationPermissions(context)) {
            CoreConfig coreConfig = CorePreferenceHelper.getInstance().getBeaconConfiguration(context);
            if (coreConfig != null && coreConfig.enableRequestPermissionIfMissing) {
                startPermissionActivity(LocationPermissionActivity.MODE_TRACKING);
            } else {
                Timber.e("Location Permission not allowed");
            }
        } else {
            // The flag has to be set before initTracking, because initTracking enqueues the worker
            // only when the flag is true. Swapping the two lines would start nothing.
            CorePreferenceHelper.getInstance().setBeaconEnabled(context, true);
            initTracking();
            TrackingStateObserver.getInstance().notifyTrackingStart();
            // Trip status 1 is recorded on start, and stopTracking records 0.
            LocationStorageProvider.getStorageEngine().addLocationTripStatus(1);
        }
    }

    @Override
    public void stopTracking() {
        boolean isInitialized = CorePreferenceHelper.getInstance().getInitializationConfig(context) != null;
        if (!isInitialized) {
            Timber.e("SDK is not initialized");
            return;
        }
        // Clearing the flag first means a later initTracking call will not schedule the service
        // again.
        CorePreferenceHelper.getInstance().setBeaconEnabled(context, false);
        WorkManager.getInstance(context).cancelUniqueWork(LocationServiceStartWorker.class.getSimpleName());
        // The first check, which initTracking enqueues under its own name, may still be waiting.
        WorkManager.getInstance(context).cancelUniqueWork(GalviVioSafetyPlugin.class.getSimpleName());
        // Besides cancelling pending start work, the running service is stopped directly, since
        // cancelling work does not stop a service that is already running.
        context.stopService(new Intent(context, BeaconTrackerService.class));
        TrackingStateObserver.getInstance().notifyTrackingStop();
        LocationStorageProvider.getStorageEngine().addLocationTripStatus(0);
        PhoneStateUtils.stopListen(context);
    }

    @Override
    public boolean isInitialized() {
        return CorePreferenceHelper.getInstance().getInitializationConfig(context) != null;
    }

    @Override
    public void initTracking() {
        boolean isRunning = CorePreferenceHelper.getInstance().isBeaconEnabled(context);
        boolean serviceRunning = CoreUtils.isServiceRunning(context, BeaconTrackerService.class);
        // For example, enabled with no service running enqueues a start. Enabled with the service
        // running does nothing. Disabled does nothing, whatever the service state.
        if (isRunning && !serviceRunning) {
            WorkManager.getInstance(context).cancelAllWorkByTag("beacon");
            // The tracker service is started by a worker
            final OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class)
                    .build();
            // KEEP drops this request if unique work with the same name is still pending, so
            // repeated calls do not stack start workers.
            WorkManager.getInstance(context).enqueueUniqueWork(GalviVioSafetyPlugin.class.getSimpleName(),
                    ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
        }
    }

    @Override
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String getDeviceName() {
        return this.deviceName;
    }

    @Override
    public String getDeviceId() {
        Timber.d("%sget device id called", TAG);
        // Returns null both without a context and before initialization, so callers must handle a
        // null ID.
        if (context == null) {
            return null;
        }
        boolean isInitialized =
                CorePreferenceHelper.getInstance().getInitializationConfig(context) != null;
        if (!isInitialized) {
            Timber.e("%sBeacon SDK is not initialized", TAG);
            return null;
        }
        return CoreUtils.getDeviceCode(context);
    }

    @Override
    public void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon) {
        // Stores null for the fifth value of the five-argument overload.
        NotificationConfigData notificationConfigData = new NotificationConfigData(titleResId, textResId, smallIcon, largeIcon, null);
        CorePreferenceHelper.getInstance().saveNotificationConfig(context, notificationConfigData);
    }

    @Override
    public void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon, String icon) {
        NotificationConfigData notificationConfigData = new NotificationConfigData(titleResId, textResId, smallIcon, largeIcon, icon);
        CorePreferenceHelper.getInstance().saveNotificationConfig(context, notificationConfigData);
    }

    @Override
    public void addTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        TrackingStateObserver.getInstance().addListener(listener);
    }

    @Override
    public void removeTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        TrackingStateObserver.getInstance().removeListener(listener);
    }

    /**
     * The first caller's context is kept for the life of the process. SdkManagerFactory passes the
     * application context.
     */
    static BeaconSdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new BeaconSdkManager(context);
        }
        return instance;
    }

    private void startPermissionActivity(int locationUpdateMode) {
        Intent intent = new Intent(context, LocationPermissionActivity.class);
        // The context is not an Activity (the factory passes the application context), and Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LocationPermissionActivity.EXTRA_IS_START_BEACON, true);
        // The mode tells the activity whether a grant should lead to one-time updates or
        // continuous tracking.
        intent.putExtra(LocationPermissionActivity.EXTRA_LOCATION_MODE, locationUpdateMode);
        context.startActivity(intent);
    }
}
