package com.galvivio.sdk.safety.internal.callbacks;

import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;

/**
 * Result of the device registration; onSuccess receives the DeviceResponse body (null when empty).
 */
public interface IntouchCreateDeviceCallBack {

    void onSuccess(DeviceResponse responseBody);

    void onError(String errorName, String code, String message);
}
