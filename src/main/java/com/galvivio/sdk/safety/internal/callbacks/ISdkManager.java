/*
 * The public contract for the SDK's location-tracking manager. Callers set credentials and
 * notification settings, start and stop tracking or ask for a single location, query state, and
 * register listeners for tracking start and stop. SdkManagerFactory returns this type.
 */
package com.galvivio.sdk.safety.internal.callbacks;

import com.galvivio.sdk.safety.internal.TrackingStateObserver;

public interface ISdkManager {
    
    void initialize(String clientId, String clientSecret, IAuthListener listener);

    
    void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon, String icon);


    void startTracking();

    
    boolean isRunning();

    
    void getOneTimeLocationUpdate();

    
    void stopTracking();

    
    boolean isInitialized();

    
    void initTracking();

    String getDeviceId();

    void setDeviceName(String deviceName);

    String getDeviceName();

    /**
     * In BeaconSdkManager, this overload stores the same notification settings as the
     * five-argument form, with null as the last value.
     */
    void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon);

    void addTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener);

    void removeTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener);
}
