/*
 * Persists settings in one private SharedPreferences file through a lazily created singleton.
 * CoreConfig, DeviceResponse and NotificationConfigData are stored as Gson JSON strings, client
 * credentials as plain strings, and flags as booleans. Reads swallow exceptions and return null or
 * a default. The save methods write synchronously with commit and treat null as a request to
 * delete. They return true only for a non-null value written without an exception. The
 * SharedPreferences object is cached from the first context passed in, and every later call shares
 * it.
 */
package com.galvivio.sdk.safety.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galvivio.sdk.safety.core.CoreConfig;
import com.galvivio.sdk.safety.core.model.NotificationConfigData;
import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;

public class CorePreferenceHelper {

    /**
     * Name of the single preferences file that holds every key below; clear wipes all of them
     * together.
     */
    private final static String PREF_USER = "com.mmi.beacon.settings";
    private static final String PREF_BEACON_ENABLED = "beacon_enabled";
    private static final String PREF_SHARING_WITH_USERS = "sharing_with_users";
    private static final String PREF_HIGH_PING_FREQUENCY = "high_ping_frequency";
    private static CorePreferenceHelper instance;
    /**
     * Cached on the first getSharedPreferences call and reused regardless of which context later
     * calls pass.
     */
    private SharedPreferences sharedPreferences;
    private final String KEY_BEACON_CONFIG_DATA = "key_beacon_config_data";
    private final String KEY_NOTIFICATION_CONFIG_DATA = "key_notification_config_data";
    private final String KEY_CLIENT_ID_DATA = "key_client_Key_data";
    private final String KEY_CLIENT_SECRET_DATA = "key_client_SECRET_data";
    private final String KEY_INITIALIZATION_DATA = "key_initialization_data";

    public static CorePreferenceHelper getInstance() {
        if (instance == null) {
            instance = new CorePreferenceHelper();
        }
        return instance;
    }

    /**
     * apply writes in the background, so the removal is visible to reads at once but may not be on
     * disk yet when this returns.
     */
    public void clear(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * Falls back to new CoreConfig.Builder(context).build() when nothing is stored or the stored
     * JSON fails to parse.
     */
    public CoreConfig getBeaconConfiguration(Context context) {
        CoreConfig beaconConfig = null;
        try {
            String beaconConfigData = getSharedPreferences(context).getString(KEY_BEACON_CONFIG_DATA, null);
            if (beaconConfigData != null) {
                Gson gson = new Gson();
                beaconConfig = gson.fromJson(beaconConfigData, CoreConfig.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beaconConfig == null) {
            beaconConfig = new CoreConfig.Builder(context).build();
        }
        return beaconConfig;
    }


    public String getClientId(Context context) {
        String clientId = null;
        try {
            clientId = getSharedPreferences(context).getString(KEY_CLIENT_ID_DATA, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientId;
    }

    public String getClientSecret(Context context) {
        String clientSecret = null;
        try {
            clientSecret = getSharedPreferences(context).getString(KEY_CLIENT_SECRET_DATA, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientSecret;
    }

    /**
     * Returns 0 when the value was never stored.
     */
    public long getHighFrequencyThreshold(Context context) {
        return getSharedPreferences(context).getLong(PREF_HIGH_PING_FREQUENCY, 0);
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed into a
     * DeviceResponse.
     */
    public DeviceResponse getInitializationConfig(Context context) {
        DeviceResponse initializationConfig = null;
        try {
            String savedDeviceConfig = getSharedPreferences(context).getString(KEY_INITIALIZATION_DATA, null);
            if (savedDeviceConfig != null) {
                Gson gson = new Gson();
                initializationConfig = gson.fromJson(savedDeviceConfig, DeviceResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return initializationConfig;
    }

    /**
     * Returns null when no config is saved or parsing fails; NotificationHelper then falls back to
     * its default icon and text.
     */
    public NotificationConfigData getNotificationConfig(Context context) {
        NotificationConfigData notificationConfigData = null;
        try {
            String notificationConfigDataValue = getSharedPreferences(context).getString(KEY_NOTIFICATION_CONFIG_DATA, null);
            if (notificationConfigDataValue != null) {
                Gson gson = new Gson();
                notificationConfigData = gson.fromJson(notificationConfigDataValue, NotificationConfigData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationConfigData;
    }

    public SharedPreferences getSharedPreferences(Context context) {
        if (this.sharedPreferences == null)
            this.sharedPreferences = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        return this.sharedPreferences;
    }

    /**
     * Reads the tracking code from the stored DeviceResponse, or returns null when none is stored.
     */
    public String getTrackingCode(Context context) {
        DeviceResponse deviceResponse = getInitializationConfig(context);
        return deviceResponse != null ? deviceResponse.getTrackingCode() : null;
    }

    public boolean isBeaconEnabled(Context context) {
        return getSharedPreferences(context).getBoolean(PREF_BEACON_ENABLED, false);
    }

    public boolean isSharingEnabled(Context context) {
        // Sharing counts as enabled only while the beacon flag is also on; for example, sharing
        // true with beacon false yields false.
        return getSharedPreferences(context).getBoolean(PREF_SHARING_WITH_USERS, false) && isBeaconEnabled(context);
    }

    /**
     * Null removes the stored value and returns false. A non-null value is written synchronously
     * with commit, and true is returned once that call completes without throwing.
     */
    public Boolean saveClientId(Context context, String clientIdData) {
        if (clientIdData != null) {
            try {
                getSharedPreferences(context).edit().putString(KEY_CLIENT_ID_DATA, clientIdData).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getSharedPreferences(context).edit().remove(KEY_CLIENT_ID_DATA).commit();
        }
        return false;
    }

    public Boolean saveClientSecret(Context context, String clientSecretData) {
        if (clientSecretData != null) {
            try {
                getSharedPreferences(context).edit().putString(KEY_CLIENT_SECRET_DATA, clientSecretData).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getSharedPreferences(context).edit().remove(KEY_CLIENT_SECRET_DATA).commit();
        }
        return false;
    }

    /**
     * Serializes the response to JSON before storing it; null removes only this key, unlike the
     * two config setters below.
     */
    public Boolean saveInitializationConfig(Context context, DeviceResponse initializationConfig) {
        if (initializationConfig != null) {
            try {
                Gson gson = new Gson();
                String initializationConfigData = gson.toJson(initializationConfig, DeviceResponse.class);
                getSharedPreferences(context).edit().putString(KEY_INITIALIZATION_DATA, initializationConfigData).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getSharedPreferences(context).edit().remove(KEY_INITIALIZATION_DATA).commit();
        }
        return false;
    }

    /**
     * A null argument clears the whole preferences file and returns false. That removes client
     * credentials, flags and every stored config, not just the notification config.
     */
    public Boolean saveNotificationConfig(Context context, NotificationConfigData notificationConfigData) {
        if (notificationConfigData != null) {
            try {
                Gson gson = new Gson();
                String notificationConfigDataValue = gson.toJson(notificationConfigData, NotificationConfigData.class);
                getSharedPreferences(context).edit().putString(KEY_NOTIFICATION_CONFIG_DATA, notificationConfigDataValue).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            clear(context);
        }
        return false;
    }

    /**
     * Works like saveNotificationConfig: null wipes every stored preference; otherwise the config
     * is stored as JSON.
     */
    public Boolean setBeaconConfiguration(Context context, CoreConfig beaconConfig) {
        if (beaconConfig != null) {
            try {
                Gson gson = new Gson();
                String beaconConfigData = gson.toJson(beaconConfig, CoreConfig.class);
                getSharedPreferences(context).edit().putString(KEY_BEACON_CONFIG_DATA, beaconConfigData).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            clear(context);
        }
        return false;
    }

    /**
     * Written with apply, so the new value is readable at once while the disk write happens in the
     * background.
     */
    public void setBeaconEnabled(Context context, boolean isEnabled) {
        getSharedPreferences(context).edit().putBoolean(PREF_BEACON_ENABLED, isEnabled).apply();
    }

    public void setSharingEnabled(Context context, boolean isEnabled) {
        getSharedPreferences(context).edit().putBoolean(PREF_SHARING_WITH_USERS, isEnabled).apply();
    }
}
