/*
 * Gives outside callers an ISdkManager without exposing the package-private BeaconSdkManager. Each
 * method forwards to the wrapped manager with the same arguments and returns its result unchanged.
 * Because every delegate made by the factory wraps the same single manager, state set through one
 * delegate, such as the device name, is seen through all of them.
 */
package com.galvivio.sdk.safety.internal.manager;

import com.galvivio.sdk.safety.internal.TrackingStateObserver;
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener;
import com.galvivio.sdk.safety.internal.callbacks.ISdkManager;

class SdkManagerDelegate implements ISdkManager {
    /**
     * Set once in the constructor. It is the shared manager instance, not a per-delegate copy.
     */
    private BeaconSdkManager delegate;

    public SdkManagerDelegate(BeaconSdkManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void initialize(String clientId, String clientSecret, IAuthListener callback) {
        delegate.initialize(clientId, clientSecret, callback);
    }

    @Override
    public void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon, String icon) {
        delegate.addNotificationIconsAndTitle(titleResId, textResId, smallIcon, largeIcon, icon);
    }

    @Override
    public void startTracking() {
        // The call can open the permission activity instead of tracking, or just log and return if
        // the SDK is not initialized.
        delegate.startTracking();
    }

    @Override
    public boolean isRunning() {
        // Reflects the persisted enabled flag, so the value survives process restarts even if the
        // service does not.
        return delegate.isRunning();
    }

    @Override
    public void getOneTimeLocationUpdate() {
        delegate.getOneTimeLocationUpdate();
    }

    @Override
    public void stopTracking() {
        // Does nothing but log when called before initialization.
        delegate.stopTracking();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public void initTracking() {
        delegate.initTracking();
    }

    @Override
    public String getDeviceId() {
        // Returns null before initialization.
        return delegate.getDeviceId();
    }

    @Override
    public void setDeviceName(String deviceName) {
        // Must be called before initialize for the name to reach the token request.
        delegate.setDeviceName(deviceName);
    }

    @Override
    public String getDeviceName() {
        return delegate.getDeviceName();
    }

    @Override
    public void addNotificationIconsAndTitle(int titleResId, int textResId, String smallIcon, String largeIcon) {
        delegate.addNotificationIconsAndTitle(titleResId, textResId, smallIcon, largeIcon);
    }

    @Override
    public void addTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        delegate.addTrackingStateListener(listener);
    }

    @Override
    public void removeTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        delegate.removeTrackingStateListener(listener);
    }
}
