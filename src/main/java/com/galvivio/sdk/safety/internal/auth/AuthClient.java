/*
 * Gets an access token with the client-credentials grant and, on success, stores it and registers
 * the device, reporting the outcome to an IAuthListener. Callers set credentials and a device name
 * on AuthConfigBuilder, call build(), then call fetchToken. The listener's onSuccess comes only
 * after both the token request and device creation succeed. Token failures are mapped from the
 * HTTP status to an error name, and transport failures are reported as UNKNOWN_ISSUE.
 */
package com.galvivio.sdk.safety.internal.auth;

import android.content.Context;

import com.galvivio.sdk.safety.internal.BaseConfig;
import com.galvivio.sdk.safety.internal.api.RetrofitClient;
import com.galvivio.sdk.safety.internal.api.TokenStorage;
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener;
import com.galvivio.sdk.safety.internal.error.SafetyException;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthClient {

    /**
     * getValue() gives the string sent as the grant_type form field; both token requests in this
     * code use CLIENT_CREDENTIALS.
     */
    public enum GrantType {

        CLIENT_CREDENTIALS("client_credentials"), PASSWORD("password"), REFRESH_TOKEN("refresh_token"), SOCIAL("social");

        private String value;

        GrantType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * Its fields are read directly by fetchToken and AuthCreateDeviceCallback rather than through
     * getters.
     */
    public static class AuthConfigBuilder extends BaseConfig {

        Context context;
        private String clientId;
        private String clientSecret;

        /**
         * Passed on to CreateDeviceTask, which sends the device code instead when this is empty.
         */
        private String deviceName;

        public AuthConfigBuilder(Context context) {
            this.context = context;
        }

        public AuthConfigBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public AuthConfigBuilder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Context getContext() {
            return this.context;
        }

        public AuthConfigBuilder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * The builder itself becomes the client's config, so setter calls made before the first
         * fetchToken still change what is sent.
         */
        public AuthClient build() throws SafetyException {
            return new AuthClient(this);
        }
    }

    /**
     * Read by AuthCreateDeviceCallback for the context used to save the device configuration.
     */
    protected AuthConfigBuilder config = null;
    /**
     * Built on the first fetchToken from the credentials set at that moment; credentials changed
     * afterwards are not sent.
     */
    private Call<AuthenticationResponse> call = null;

    /**
     * The call is created once and cached. A Retrofit Call can be enqueued only once, so each
     * fetchToken enqueues a fresh clone of it.
     */
    public void fetchToken(final IAuthListener authListener) {
        if (call == null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("grant_type", GrantType.CLIENT_CREDENTIALS.getValue());
            map.put("client_id", config.clientId);
            map.put("client_secret", config.clientSecret);
            call = RetrofitClient.createOutpostService(config.context).getOutPostToken(map);
        }
        this.call.clone().enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call,
                                   Response<AuthenticationResponse> response) {
                if (response != null) {
                    // Only a 2xx reply with a body counts as success. The token is stored before
                    // device creation so the InTouch client's interceptor sends it on that
                    // request.
                    if (response.isSuccessful() && response.body() != null) {
                        TokenStorage.getInstance().saveAccessToken(config.getContext(), response.body().getAccessToken());
                        CreateDeviceTask.DeviceTaskConfig deviceTaskConfig = new CreateDeviceTask.DeviceTaskConfig(config.context).setDeviceName(config.deviceName);
                        CreateDeviceTask task = new CreateDeviceTask(deviceTaskConfig);
                        // Completion is reported by AuthCreateDeviceCallback, so the listener
                        // hears nothing more from this callback.
                        task.createDevice(new AuthCreateDeviceCallback(AuthClient.this, authListener, response));
                    } else {
                        String errorName = "UNKNOWN_ISSUE";
                        InTouchError error = InTouchError.UNKNOWN_ISSUE;
                        // Statuses not listed keep UNKNOWN_ISSUE; for example, a 404 reports
                        // errorName UNKNOWN_ISSUE with code "404" and the HTTP message.
                        switch (response.code()) {
                            case 400:
                                error = InTouchError.INVALID_REQUEST;
                                errorName = "INVALID_REQUEST";
                                break;
                            case 401:
                                error = InTouchError.ACCESS_DENIED;
                                errorName = "ACCESS_DENIED";
                                break;
                            case 403:
                                error = InTouchError.LIMIT_EXCEEDED;
                                errorName = "LIMIT_EXCEEDED";
                                break;
                            case 500:
                                error = InTouchError.SERVER_ERROR;
                                errorName = "SERVER_ERROR";
                                break;
                            case 503:
                                error = InTouchError.SERVER_MAINTENANCE_BREAK;
                                errorName = "SERVER_MAINTENANCE_BREAK";
                                break;
                        }

                        if (authListener != null) {
                            // The code passed on is the HTTP status as text, not the enum's code.
                            authListener.onError(errorName, "" + response.code(), response.message());
                        }

                    }
                } else {
                    if (authListener != null) {
                        authListener.onError("UNKNOWN_ISSUE", null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable e) {
                // A cancelled call is reported to no listener.
                if (call.isCanceled()) {
                } else {
                    e.printStackTrace();
                    if (authListener != null) {
                        authListener.onError("UNKNOWN_ISSUE", null, null);
                    }
                }
            }
        });
    }

    /**
     * Private, so instances come only from AuthConfigBuilder.build().
     */
    private AuthClient(AuthConfigBuilder config) {
        this.config = config;
    }
}
