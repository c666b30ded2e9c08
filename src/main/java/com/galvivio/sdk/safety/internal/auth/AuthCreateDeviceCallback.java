package com.galvivio.sdk.safety.internal.auth;

import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener;
import com.galvivio.sdk.safety.internal.callbacks.IntouchCreateDeviceCallBack;

import retrofit2.Response;

/**
 * Passes the device-registration result on to the auth listener.
 */
class AuthCreateDeviceCallback implements IntouchCreateDeviceCallBack {

    AuthCreateDeviceCallback(AuthClient authClient, IAuthListener listener, Response response) {
        this.authClient = authClient;
        this.listener = listener;
        this.response = response;
    }

    final AuthClient authClient;
    final IAuthListener listener;
    final Response response;

    @Override
    public void onError(String errorName, String code, String errorMessage) {

        if (listener != null) {
            // Reports the device error's own name, code and message.
            listener.onError(errorName, code, errorMessage);
        }

    }

    @Override
    public void onSuccess(DeviceResponse deviceResponse) {

        // The body can be null when the 200 response was empty.
        // Saved before notifying the listener, so onSuccess sees the stored configuration.
        CorePreferenceHelper.getInstance().saveInitializationConfig(authClient.config.context, deviceResponse);

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
