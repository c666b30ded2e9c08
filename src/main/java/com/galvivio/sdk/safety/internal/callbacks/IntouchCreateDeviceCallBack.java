package com.galvivio.sdk.safety.internal.callbacks;

/**
 * Result of the device registration; onSuccess receives the DeviceResponse body (null when empty).
 */
public interface IntouchCreateDeviceCallBack {

    void onSuccess(Object responseBody);

    void onError(String errorName, String code, String message);
}
