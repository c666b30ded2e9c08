/*
 * Keeps a persistent flag, in a private SharedPreferences file, recording whether the permission
 * request has already been made once.
 */
package com.galvivio.sdk.safety.internal.permission;

import android.content.Context;
import android.content.SharedPreferences;

class PermissionPreferences {

  /**
   * Created lazily on the first getInstance call and then shared.
   */
  private static PermissionPreferences instance;

  public static PermissionPreferences getInstance() {
    if (instance == null) {
      instance = new PermissionPreferences();
    }
    return instance;
  }

  /**
   * Opened from whichever context is passed first and reused afterwards.
   */
  private SharedPreferences preferences;

  /**
   * apply() updates the in-memory value at once and writes it to disk in the background.
   */
  protected void setBeaconFirstTime(Context context, boolean isFirstTime) {
    if (preferences == null) {
      preferences = context.getSharedPreferences("com.mmi.beacon.CHECK_PERMISSION", Context.MODE_PRIVATE);
    }
    preferences.edit()
        .putBoolean("is_beacon_first_time", isFirstTime)
        .apply();
  }

  /**
   * An absent key reads as true, so the first check on a device returns true.
   */
  protected boolean isBeaconFirstTime(Context context) {
    if (preferences == null) {
      preferences = context.getSharedPreferences("com.mmi.beacon.CHECK_PERMISSION", Context.MODE_PRIVATE);
    }
    return preferences.getBoolean("is_beacon_first_time", true);
  }
}
