/*
 * Mirrors ISdkManager method for method. BeaconSdkManager implements this interface, and
 * SdkManagerDelegate implements ISdkManager by forwarding each call to it, so callers only ever
 * hold the ISdkManager type.
 */
package com.galvivio.sdk.safety.internal.callbacks;

import com.galvivio.sdk.safety.internal.TrackingStateObserver;

public interface ISdkManagerImpl {

    void initialize(String clientId, String clientSecret, IAuthListener listener);

    void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon, String icon);

    void startTracking();

    boolean isRunning();

    void getOneTimeLocationUpdate();

    void stopTracking();

    boolean isInitialized();

    /**
     * In BeaconSdkManager this only schedules the tracker service when tracking is flagged as
     * enabled and the service is not already running.
     */
    void initTracking();

    String getDeviceId();

    void setDeviceName(String deviceName);

    String getDeviceName();

    void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon);

    void addTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener);

    void removeTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener);
}
