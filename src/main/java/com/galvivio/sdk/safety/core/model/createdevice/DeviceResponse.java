package com.galvivio.sdk.safety.core.model.createdevice;

/**
 * Reply of the device registration, kept in the SDK's preferences: the tracking code names the
 * upload topic and the key (hex) encrypts the uploads.
 */
public class DeviceResponse {

    private String trackingCode;
    private String key;

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getKey() {
        return key;
    }
}
