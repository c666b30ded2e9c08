/*
 * Runs the safety plugin. It asks the SDK for locations, either once or continuously, and catches
 * them from a local broadcast. It passes each kept point to ContainmentZoneFetcher, which answers
 * the caller's ISafetyListener. Mode, listener, last location, notification flag and receiver live
 * in one shared instance, so a later start or single check replaces what an earlier one set. Each
 * start or check first requires an initialized SDK and otherwise reports SDK_INITIALIZATION_ERROR.
 * stopSafetyPlugin unregisters the shared receiver, clears the distance filter and stops tracking.
 */
package com.galvivio.sdk.safety.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.safety.callbacks.IPluginEngineImpl;
import com.galvivio.sdk.safety.callbacks.ISafetyListener;
import com.galvivio.sdk.safety.containmentlayer.vo.LatLng;
import com.galvivio.sdk.safety.internal.TrackingStateObserver;
import com.galvivio.sdk.safety.internal.auth.InTouchError;
import com.galvivio.sdk.safety.internal.manager.SdkManagerFactory;
import com.galvivio.sdk.safety.internal.utils.TrackingError;

import java.util.ArrayList;
import java.util.List;

final class SafetyPluginEngineImpl implements IPluginEngineImpl {

    private Context context;
    private static SafetyPluginEngineImpl instance;
    private LocationReceiver locationReceiver;
    /**
     * The last location sent to the fetcher while tracking; the 75 m filter measures from it.
     * Stopping resets it, so the first fix of the next session always passes.
     */
    private Location lastLocation;
    /**
     * Holds a TrackingMode code. Its default of 0 equals SINGLE until a start or a single check
     * sets it.
     */
    private int trackingMode;
    /**
     * Read by the shared receiver each time a broadcast arrives, so a later call redirects results
     * that are still pending.
     */
    private ISafetyListener listener;
    /**
     * Set only by startSafetyPlugin; single checks reuse whatever value it holds.
     */
    private boolean containmentZonesNotification;
    /**
     * Added by the latest startSafetyPlugin, or getCurrentLocationSafety outside tracking, and
     * removed by the next, so a tracking error reaches one listener once.
     */
    private TrackingStateObserver.OnTrackingStateChangeListener trackingStateListener;


    private SafetyPluginEngineImpl(Context context) {
        this.context = context;
    }


    @Override
    public void getCurrentLocationSafety(final ISafetyListener listener) {
        if (!SdkManagerFactory.create(context).isInitialized()) {
            if (listener != null) {
                listener.onError("SDK_INITIALIZATION_ERROR", "" + InTouchError.SDK_INITIALIZATION_ERROR.getCode(), InTouchError.SDK_INITIALIZATION_ERROR.getMessage());
            }
            return;
        }
        // While tracking runs, its mode, listener and receiver stay: a receiver of its own answers
        // this check once, beside the tracking one.
        if (trackingMode == TrackingMode.TRACKING.getCode() && isRunning()) {
            // A separate receiver carrying this call's listener. onReceive tells it apart from
            // locationReceiver by identity and unregisters it after its first location.
            LocationReceiver singleReceiver = new LocationReceiver();
            singleReceiver.singleListener = listener;
            LocalBroadcastManager.getInstance(context).registerReceiver(singleReceiver,
                    new IntentFilter("com.mmi.beacon.BROADCAST_ACTION_LOCATION"));
            // The one-time fix comes as the same broadcast action, so locationReceiver, if
            // registered, may also see it and apply its distance filter.
            SdkManagerFactory.create(context).getOneTimeLocationUpdate();
            return;
        }
        // From here on, the shared receiver treats its next location as a one-off and unregisters
        // itself after handling it.
        this.listener = listener;
        trackingMode = TrackingMode.SINGLE.getCode();
        registerLocationReceiver();
        SdkManagerFactory.create(context).getOneTimeLocationUpdate();
        SdkManagerFactory.create(context).removeTrackingStateListener(trackingStateListener);
        // The observer captures this call's listener parameter rather than the field, so tracking
        // errors reach this listener until the next start or check replaces the observer.
        SdkManagerFactory.create(context).addTrackingStateListener(trackingStateListener = new TrackingStateObserver.OnTrackingStateChangeListener() {
            @Override
            public void onTrackingStart() {
                //ignore
            }

            @Override
            public void onTrackingStop() {
                //ignore
            }

            @Override
            public void onError(TrackingError error) {
                if (listener != null) {
                    // Tracking errors pass an empty first argument, unlike the named code sent for
                    // an initialization failure.
                    listener.onError("", "" + error.getCode(), error.getMessage());
                }
            }
        });
    }


    @Override
    public boolean isInitialized() {
        // Asks a manager from SdkManagerFactory on each call; nothing is cached here.
        return SdkManagerFactory.create(context).isInitialized();
    }


    @Override
    public boolean isRunning() {
        return SdkManagerFactory.create(context).isRunning();
    }

    @Override
    public void setDeviceName(String deviceName) {
        SdkManagerFactory.create(context).setDeviceName(deviceName);
    }


    @Override
    public void startSafetyPlugin(boolean containmentZonesNotification, final ISafetyListener listener) {
        if (!SdkManagerFactory.create(context).isInitialized()) {
            if (listener != null) {
                listener.onError("SDK_INITIALIZATION_ERROR", "" + InTouchError.SDK_INITIALIZATION_ERROR.getCode(), InTouchError.SDK_INITIALIZATION_ERROR.getMessage());
            }
            return;
        }
        // LocationReceiver reads these three fields on every broadcast, so they are set before the
        // receiver is registered and tracking starts.
        this.listener = listener;
        this.containmentZonesNotification = containmentZonesNotification;
        trackingMode = TrackingMode.TRACKING.getCode();
        registerLocationReceiver();
        SdkManagerFactory.create(context).startTracking();
        SdkManagerFactory.create(context).removeTrackingStateListener(trackingStateListener);
        SdkManagerFactory.create(context).addTrackingStateListener(trackingStateListener = new TrackingStateObserver.OnTrackingStateChangeListener() {
            @Override
            public void onTrackingStart() {
                //ignore
            }

            @Override
            public void onTrackingStop() {
                //ignore
            }

            @Override
            public void onError(TrackingError error) {
                if (listener != null) {
                    listener.onError("", "" + error.getCode(), error.getMessage());
                }
            }
        });
    }


    @Override
    public void stopSafetyPlugin() {
        // Only the shared receiver is unregistered here; a single check's own receiver removes
        // itself when its location arrives.
        if (locationReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver);
        }
        lastLocation = null;
        SdkManagerFactory.create(context).stopTracking();
    }

    /**
     * Lazy and unsynchronized. The context from the first call is kept for the life of the
     * process, and the factory passes the application context.
     */
    static SafetyPluginEngineImpl getInstance(Context context) {
        if (instance == null) {
            instance = new SafetyPluginEngineImpl(context);
        }
        return instance;
    }


    /**
     * The shared receiver is created once and registered for the location action. Reusing one
     * object lets onReceive and stopSafetyPlugin recognise it by identity.
     */
    private void registerLocationReceiver() {
        if (locationReceiver == null) {
            locationReceiver = new LocationReceiver();
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(locationReceiver,
                new IntentFilter("com.mmi.beacon.BROADCAST_ACTION_LOCATION"));
    }

    private enum TrackingMode {
        SINGLE(0), TRACKING(1);
        private int code;

        TrackingMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * An inner, non-static class, so onReceive reads the engine's current mode, listener,
     * lastLocation and notification flag whenever a broadcast arrives.
     */
    class LocationReceiver extends BroadcastReceiver {

        /**
         * The listener of a single check asked while tracking runs, for a receiver other than
         * locationReceiver.
         */
        ISafetyListener singleListener;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The location travels as a Parcelable extra; a broadcast without it does nothing.
                Location location = intent.getParcelableExtra("com.mmi.beacon.ACTIVITY_EXTRA_LOCATION");
                if (location != null) {
                    // Only the shared receiver in tracking mode is filtered. For example, fixes 40
                    // m and then 80 m from the kept location: the first returns early, and the
                    // second is kept and becomes lastLocation.
                    if (trackingMode == TrackingMode.TRACKING.getCode() && this == locationReceiver) {
                        // While tracking, ignore updates closer than 75 m to the last handled location
                        if (lastLocation == null) {
                            lastLocation = location;
                        } else {
                            if (lastLocation.distanceTo(location) >= 75) {
                                lastLocation = location;
                            } else {
                                return;
                            }
                        }
                    } else {
                        // In single mode, or for a single check's own receiver, the receiver
                        // unregisters after the first non-null location, so each
                        // getCurrentLocationSafety call leads to one fetch.
                        LocalBroadcastManager.getInstance(SafetyPluginEngineImpl.this.context).unregisterReceiver(this);
                    }
                    // The single point is then sent to the fetcher. Results go to the listener
                    // field for the shared receiver, or to singleListener for a single check's own
                    // receiver.
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(new LatLng(location.getLatitude(), location.getLongitude()));
                    if (latLngList == null || latLngList.size() < 1) {
                        ISafetyListener safetyListener = listener;
                        if (safetyListener != null) {
                            safetyListener.onError("INVALID_REQUEST", "" + InTouchError.INVALID_REQUEST.getCode(), InTouchError.INVALID_REQUEST.getMessage());
                        }
                    }
                    // Queries around the received point with radius 300 and the listed layers.
                    // Notify follows containmentZonesNotification, which in single mode is
                    // whatever the last startSafetyPlugin set, or false if it was never called.
                    ContainmentZoneFetcher.ContainmentZoneRequestBuilder builder =
                            (new ContainmentZoneFetcher.ContainmentZoneRequestBuilder(SafetyPluginEngineImpl.this.context))
                                    .setTimestamp(50000L).setRadius(300).setPoints(latLngList)
                                    .setNotify(containmentZonesNotification)
                                    .setLayerName("HSPCOV;HSPTST;HSPSCC;HSPTMT;EVTIPL;COVRSN;FODHNG;HOTNST;EVTHLI;CLIFVR;TMPRSN");

                    (new ContainmentZoneFetcher(builder)).fetchZones(this == locationReceiver ? listener : singleListener);

                }
            } catch (Exception e) {
                // Any exception while handling a broadcast, including during fetch setup, is only
                // printed, and no listener is called.
                e.printStackTrace();
            }

        }
    }
}
