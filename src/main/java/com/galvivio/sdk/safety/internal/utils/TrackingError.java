package com.galvivio.sdk.safety.internal.utils;

/**
 * A tracking failure told to TrackingStateObserver listeners: 3 = permission denied, 4 = location
 * provider off (as in InTouchError).
 */
public class TrackingError {

    private final int code;
    private final String message;

    public TrackingError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
