/*
 * Lists the status and error values the SDK reports, each pairing a numeric code with a message.
 * DeviceCreateCallback compares the codes from 200 to 503 with HTTP statuses. The single-digit
 * codes are not HTTP statuses.
 */
package com.galvivio.sdk.safety.internal.auth;

public enum InTouchError {

    /**
     * InTouch error codes; most of them match http response codes
     */

    UNKNOWN_ISSUE(0, "Unknown issue"),
    SUCCESS(200, "Success"),
    SUCCESS_201(201, "Success"),
    DEVICE_NOT_FOUND(203, "Device not found"),
    RECORD_NOT_FOUND(204, "No matches we\u2019re found for the provided query."),
    INVALID_REQUEST(400, "Bad request"),
    ACCESS_DENIED(401, "Unauthorized Request. Access to API is forbidden."),
    LIMIT_EXCEEDED(403, "Limit Exceeded"),
    URL_NOT_FOUND(404, "URL Not Found"),
    SERVER_ERROR(500, " Internal Server Error"),
    SERVER_MAINTENANCE_BREAK(503, "Maintenance Break"),
    SDK_INITIALIZATION_ERROR(1, "SDK was not initialized"),
    PERMISSION_DENIED_ERROR(3, "Permissions was denied"),
    GPS_PROVIDER_DISABLED_ERROR(4, "Location Provider is off");


    int httpCode =0;
    String msg = null;
    String message = null;

    /**
     * Only httpCode and message are set here; getCode and getMessage return them.
     */
    InTouchError(int httpCode, String message){
      this.httpCode = httpCode;
        this.message = message;
    }

    public int getCode() {
        return httpCode;
    }

    /**
     * Messages are returned as written, including the leading space in SERVER_ERROR's.
     */
    public String getMessage() {
        return message;
    }
}
