/*
 * Turns the device-creation HTTP result into calls on an IntouchCreateDeviceCallBack. A 200 passes
 * the body to onSuccess, and known error statuses become named errors with the InTouchError code
 * and message. Transport failures become UNKNOWN_ISSUE with the exception message. Cancelled calls
 * and a null callback produce no report.
 */
package com.galvivio.sdk.safety.internal.auth;

import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.internal.callbacks.IntouchCreateDeviceCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeviceCreateCallback implements Callback<DeviceResponse> {

    final IntouchCreateDeviceCallBack callback;

    /**
     * task is not kept.
     */
    DeviceCreateCallback(CreateDeviceTask task, IntouchCreateDeviceCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response) {
        if (this.callback == null) {
            return;
        }

        // Only exactly 200 succeeds; a 201 or 204 falls through to UNKNOWN_ISSUE with code "0".
        // With NullSafeConverterFactory, an empty 200 body reaches onSuccess as null.
        if (response.code() == InTouchError.SUCCESS.getCode()) {
            this.callback.onSuccess(response.body());
        } else if (response.code() == InTouchError.ACCESS_DENIED.getCode()) {
            // Unlike AuthClient's token errors, the code and message reported here come from the
            // enum, not from the HTTP response.
            this.callback.onError("ACCESS_DENIED", InTouchError.ACCESS_DENIED.getCode() + "", InTouchError.ACCESS_DENIED.getMessage());
        } else if (response.code() == InTouchError.INVALID_REQUEST.getCode()) {
            this.callback.onError("INVALID_REQUEST", InTouchError.INVALID_REQUEST.getCode() + "", InTouchError.INVALID_REQUEST.getMessage());
        } else if (response.code() == InTouchError.LIMIT_EXCEEDED.getCode()) {
            this.callback.onError("LIMIT_EXCEEDED", InTouchError.LIMIT_EXCEEDED.getCode() + "", InTouchError.LIMIT_EXCEEDED.getMessage());
        } else if (response.code() == InTouchError.SERVER_ERROR.getCode()) {
            this.callback.onError("SERVER_ERROR", InTouchError.SERVER_ERROR.getCode() + "", InTouchError.SERVER_ERROR.getMessage());
        } else if (response.code() == InTouchError.SERVER_MAINTENANCE_BREAK.getCode()) {
            this.callback.onError("SERVER_MAINTENANCE_BREAK", InTouchError.SERVER_MAINTENANCE_BREAK.getCode() + "", InTouchError.SERVER_MAINTENANCE_BREAK.getMessage());
        } else {
            this.callback.onError("UNKNOWN_ISSUE", InTouchError.UNKNOWN_ISSUE.getCode() + "", InTouchError.UNKNOWN_ISSUE.getMessage());
        }

    }

    @Override
    public void onFailure(Call<DeviceResponse> call, Throwable e) {
        if (call.isCanceled()) {

        } else {
            e.printStackTrace();
            if (this.callback != null) {
                // The code is null on this path, so callbacks must accept a null code.
                this.callback.onError("UNKNOWN_ISSUE", null, e.getMessage());
            }
        }
    }
}
