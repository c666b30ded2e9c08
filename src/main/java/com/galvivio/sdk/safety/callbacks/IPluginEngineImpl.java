package com.galvivio.sdk.safety.callbacks;

/**
 * Implemented by SafetyPluginEngineImpl. Both interfaces list the same methods and must change
 * together.
 */
public interface IPluginEngineImpl {

    void getCurrentLocationSafety(ISafetyListener safetyListener);

    boolean isInitialized();

    boolean isRunning();

    void setDeviceName(String deviceName);

    void startSafetyPlugin(boolean containmentZonesNotification, ISafetyListener safetyListener);

    void stopSafetyPlugin();
}
