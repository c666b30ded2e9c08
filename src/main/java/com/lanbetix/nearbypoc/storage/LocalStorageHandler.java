/*
 * Reads and writes each setting under its own key in the private nearbypoc_prefs SharedPreferences
 * file. Every setter edits and calls apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a getter called right after sees the new value. Getters
 * return a fixed default when a key was never written: null for most strings, false for the two
 * status booleans, 0 for the ids and kit status, and true for the install flag. Listeners
 * registered through getPref() are told of each key a setter changes.
 */
package com.lanbetix.nearbypoc.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and user state, in one SharedPreferences file. HomeActivity listens on
 * getPref() for the keys "fcm_token", "bluetooth_status" and "location_status".
 */
public class LocalStorageHandler {

    /**
     * These names are the stored identifiers, so renaming one leaves any value saved under the old
     * name unread.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_BLUETOOTH_STATUS = "bluetooth_status";
    private static final String KEY_LOCATION_STATUS = "location_status";
    private static final String KEY_DEVICE_STATUS = "device_status";
    private static final String KEY_DEVICE_FULL_UUID = "device_full_uuid";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    private static final String KEY_MAJOR_ID = "major_id";
    private static final String KEY_MINOR_ID = "minor_id";
    private static final String KEY_NEW_INSTALL = "new_install";
    private static final String KEY_NAME = "name";
    private static final String KEY_USER_STATUS = "user_status";
    private static final String KEY_HEALTH_REPORT_STATUS = "health_report_status";
    private static final String KEY_KIT_OPENED_TIME = "last_readiness_kit_opened_time";
    private static final String KEY_KIT_ALL_ITEMS = "readiness_kit_all_items";
    private static final String KEY_KIT_INCOMPLETE_ITEMS = "readiness_kit_incomplete_items";
    private static final String KEY_KIT_STATUS = "readiness_kit_status";

    private final SharedPreferences pref;

    public LocalStorageHandler(Context context) {
        // MODE_PRIVATE limits the file to this app, and every instance built from any of the app's
        // Contexts reads the same file.
        pref = context.getSharedPreferences("nearbypoc_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The same SharedPreferences object that the getters read, so listeners added to it see every
     * change the setters make.
     */
    public SharedPreferences getPref() {
        return pref;
    }

    public String getToken() {
        return pref.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        pref.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getFcmToken() {
        return pref.getString(KEY_FCM_TOKEN, null);
    }

    public void setFcmToken(String fcmToken) {
        pref.edit().putString(KEY_FCM_TOKEN, fcmToken).apply();
    }

    public Boolean getBluetoothStatus() {
        // getBoolean returns a primitive that is boxed here, so this Boolean is never null.
        return pref.getBoolean(KEY_BLUETOOTH_STATUS, false);
    }

    public void setBluetoothStatus(Boolean status) {
        // A null status is unboxed for putBoolean and throws NullPointerException.
        pref.edit().putBoolean(KEY_BLUETOOTH_STATUS, status).apply();
    }

    public Boolean getLocationStatus() {
        return pref.getBoolean(KEY_LOCATION_STATUS, false);
    }

    public void setLocationStatus(Boolean status) {
        pref.edit().putBoolean(KEY_LOCATION_STATUS, status).apply();
    }

    public String getDeviceStatus() {
        return pref.getString(KEY_DEVICE_STATUS, null);
    }

    public void setDeviceStatus(String status) {
        pref.edit().putString(KEY_DEVICE_STATUS, status).apply();
    }

    public String getDeviceFullUUID() {
        return pref.getString(KEY_DEVICE_FULL_UUID, null);
    }

    public void setDeviceFullUUID(String uuid) {
        pref.edit().putString(KEY_DEVICE_FULL_UUID, uuid).apply();
    }

    public String getDeviceUUID() {
        return pref.getString(KEY_DEVICE_UUID, null);
    }

    public void setDeviceUUID(String uuid) {
        pref.edit().putString(KEY_DEVICE_UUID, uuid).apply();
    }

    public int getMajorId() {
        // Returns 0 when no major id has been stored, and a caller cannot tell that apart from a
        // stored 0.
        return pref.getInt(KEY_MAJOR_ID, 0);
    }

    public void setMajorId(int majorId) {
        pref.edit().putInt(KEY_MAJOR_ID, majorId).apply();
    }

    public int getMinorId() {
        return pref.getInt(KEY_MINOR_ID, 0);
    }

    public void setMinorId(int minorId) {
        pref.edit().putInt(KEY_MINOR_ID, minorId).apply();
    }

    /** True until the contact history of a fresh install has been restored. */
    public boolean isNewInstall() {
        // Defaults to true, so a first launch with no stored value counts as a new install until
        // setNewInstall(false) is called.
        return pref.getBoolean(KEY_NEW_INSTALL, true);
    }

    public void setNewInstall(boolean newInstall) {
        pref.edit().putBoolean(KEY_NEW_INSTALL, newInstall).apply();
    }

    public String getName() {
        return pref.getString(KEY_NAME, null);
    }

    public void setName(String name) {
        pref.edit().putString(KEY_NAME, name).apply();
    }

    public String getUserStatus() {
        return pref.getString(KEY_USER_STATUS, null);
    }

    public void setUserStatus(String userStatus) {
        pref.edit().putString(KEY_USER_STATUS, userStatus).apply();
    }

    /** 1 high, 2 medium, 3 low risk; null before the first self-check. */
    public Integer getHealthReportStatus() {
        // contains() separates a missing key from a stored 0, since getInt alone would return 0
        // for both.
        return pref.contains(KEY_HEALTH_REPORT_STATUS) ? pref.getInt(KEY_HEALTH_REPORT_STATUS, 0) : null;
    }

    public void setHealthReportStatus(Integer status) {
        if (status == null) {
            // Removing the key, rather than storing a number, makes the getter return null again.
            pref.edit().remove(KEY_HEALTH_REPORT_STATUS).apply();
        } else {
            pref.edit().putInt(KEY_HEALTH_REPORT_STATUS, status).apply();
        }
    }

    public String getLastReadinessKitOpenedTime() {
        // Returns an empty string, not null, when no time has been stored.
        return pref.getString(KEY_KIT_OPENED_TIME, "");
    }

    public void setLastReadinessKitOpenedTime(String time) {
        pref.edit().putString(KEY_KIT_OPENED_TIME, time).apply();
    }

    public String getReadinessKitAllItems() {
        // Returns the text "[]" when nothing is stored, so a caller never gets null here.
        return pref.getString(KEY_KIT_ALL_ITEMS, "[]");
    }

    public void setReadinessKitAllItems(String items) {
        pref.edit().putString(KEY_KIT_ALL_ITEMS, items).apply();
    }

    public String getReadinessKitIncompleteItems() {
        return pref.getString(KEY_KIT_INCOMPLETE_ITEMS, "[]");
    }

    public void setReadinessKitIncompleteItems(String items) {
        pref.edit().putString(KEY_KIT_INCOMPLETE_ITEMS, items).apply();
    }

    /** 0 not done today, 1 complete, 2 incomplete. */
    public int getReadinessKitStatus() {
        // A status that was never stored reads as 0, the same as a stored 0.
        return pref.getInt(KEY_KIT_STATUS, 0);
    }

    public void setReadinessKitStatus(int status) {
        pref.edit().putInt(KEY_KIT_STATUS, status).apply();
    }
}
