/*
 * Registers this device with the InTouch service by posting a form of device details, and reports
 * the result to an IntouchCreateDeviceCallBack through DeviceCreateCallback. The request goes
 * through the pinned, authenticated client. It therefore carries the stored token, and the
 * authenticator can refresh the token and rebuild the request after a 401.
 */
package com.galvivio.sdk.safety.internal.auth;

import android.content.Context;

import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.core.utils.CoreUtils;
import com.galvivio.sdk.safety.internal.BaseCallbackTask;
import com.galvivio.sdk.safety.internal.BaseConfig;
import com.galvivio.sdk.safety.internal.api.RetrofitApiServices;
import com.galvivio.sdk.safety.internal.api.RetrofitClient;
import com.galvivio.sdk.safety.internal.callbacks.IntouchCreateDeviceCallBack;

import java.util.HashMap;

import retrofit2.Call;

class CreateDeviceTask extends BaseCallbackTask<IntouchCreateDeviceCallBack> {

    public static class DeviceTaskConfig extends BaseConfig {

        private Context context;

        private String deviceName;

        public DeviceTaskConfig(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return this.context;
        }

        String getDeviceName() {
            return deviceName;
        }

        DeviceTaskConfig setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }
    }

    protected DeviceTaskConfig config;
    private Call<DeviceResponse> call = null;

    public void createDevice(final IntouchCreateDeviceCallBack intouchCreateDeviceCallBack) {
        // Retrofit rejects a second enqueue of the same Call, so a task supports one createDevice;
        // AuthClient makes a new task for each successful token reply.
        if (this.call == null) {
            RetrofitApiServices services = RetrofitClient.createInTouchService(config.context);
            HashMap<String, String> map = null;
            if (config.getContext() != null) {
                map = new HashMap<>();
                map.put("deviceCode", CoreUtils.getDeviceCode(config.getContext()));
                map.put("deviceType", "35");
                map.put("deviceTypeName", "Beacon");
                // When CoreUtils.isEmpty reports the configured name empty, the device code is
                // also sent as the name.
                map.put("deviceName", CoreUtils.isEmpty(config.getDeviceName()) ? CoreUtils.getDeviceCode(config.getContext()) : config.getDeviceName());
                map.put("deviceBrand", CoreUtils.getDeviceBrand());
                map.put("deviceModel", CoreUtils.getDeviceModel());
                // String concatenation turns the OS version into text whatever type it has.
                map.put("osVersion", "" + CoreUtils.getOsVersion());
                map.put("sdkVersion", "0.1.0");
                map.put("expiry", "9999999999");
            }
            this.call = services.createDevice(map);
        }

        this.call.enqueue(new DeviceCreateCallback(this, intouchCreateDeviceCallBack));
    }

    CreateDeviceTask(DeviceTaskConfig config) {
        this.config = config;
    }
}
