package com.galvivio.sdk.safety.callbacks;

/**
 * Public contract returned by PluginEngineFactory. PluginEngineDelegate forwards each method to
 * SafetyPluginEngineImpl.
 */
public interface IPluginEngine {

    void getCurrentLocationSafety(ISafetyListener safetyListener);

    boolean isInitialized();

    boolean isRunning();

    void setDeviceName(String deviceName);

    void startSafetyPlugin(boolean containmentZonesNotification, ISafetyListener safetyListener);

    void stopSafetyPlugin();
}
