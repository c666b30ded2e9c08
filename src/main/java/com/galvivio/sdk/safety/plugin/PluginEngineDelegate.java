/*
 * Exposes the engine singleton through the public IPluginEngine interface by forwarding every call
 * unchanged. It holds no state of its own, so every delegate the factory makes shares the engine's
 * mode, listener and receiver.
 */
package com.galvivio.sdk.safety.plugin;

import com.galvivio.sdk.safety.callbacks.IPluginEngine;
import com.galvivio.sdk.safety.callbacks.ISafetyListener;

final class PluginEngineDelegate implements IPluginEngine {

    private SafetyPluginEngineImpl engine;

    PluginEngineDelegate(SafetyPluginEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public void getCurrentLocationSafety(ISafetyListener safetyListener) {
        engine.getCurrentLocationSafety(safetyListener);
    }

    @Override
    public boolean isInitialized() {
        return engine.isInitialized();
    }

    @Override
    public boolean isRunning() {
        return engine.isRunning();
    }

    @Override
    public void setDeviceName(String deviceName) {
        engine.setDeviceName(deviceName);
    }

    @Override
    public void startSafetyPlugin(boolean containmentZonesNotification, ISafetyListener safetyListener) {
        engine.startSafetyPlugin(containmentZonesNotification, safetyListener);
    }

    @Override
    public void stopSafetyPlugin() {
        engine.stopSafetyPlugin();
    }


}
