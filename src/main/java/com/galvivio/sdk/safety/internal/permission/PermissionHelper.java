/*
 * Static permission checks used by LocationPermissionActivity: whether the required permissions
 * are held, which message names the missing ones, and whether device location is switched on. Up
 * to API 28 only coarse and fine location count. Above API 28 an activity recognition permission
 * is also required: the HMS one when the HMS location class is present and its availability check
 * returns 0, otherwise the platform one. PermissionCallback lists the three steps the activity
 * implements.
 */
package com.galvivio.sdk.safety.internal.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.safety.core.utils.Preconditions;

import timber.log.Timber;

public class PermissionHelper {

  /**
   * Request codes sent with the system request; the activity uses the first up to API 28 and the
   * second above it, and branches on them when results return.
   */
  public static int LOCATION_REQUEST_CODE = 1010;
  public static int ACTIVITY_REQUEST_CODE = 1111;

  /**
   * True only when every permission needed at this platform level is granted. The activity
   * recognition check uses the same HMS test as the activity, so both agree on which permission is
   * meant.
   */
  public static boolean hasLocationPermissions(Context context) {



    int coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    int finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      return finePermission == PackageManager.PERMISSION_GRANTED
          && coarsePermission == PackageManager.PERMISSION_GRANTED;
    }else {
      boolean isHuaweiAvailable = Preconditions
              .isClassPresent("com.huawei.hms.location.LocationServices")
              && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;
      final int activityRecognitionPermissionValue = isHuaweiAvailable ?   ContextCompat.checkSelfPermission(context, "com.huawei.hms.permission.ACTIVITY_RECOGNITION") :ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACTIVITY_RECOGNITION);
      return finePermission == PackageManager.PERMISSION_GRANTED
              && coarsePermission == PackageManager.PERMISSION_GRANTED
              && activityRecognitionPermissionValue == PackageManager.PERMISSION_GRANTED;
    }
  }

  /**
   * Picks a dialog message naming the missing permissions. Example above API 28: with fine and
   * coarse granted but activity recognition denied, the first two tests fail and the activity
   * recognition message is returned; with fine and activity recognition both denied, the combined
   * message is returned.
   */
  public static String getPermissionRationale(Context context) {

    int coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    int finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);


    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { //Android P is 28
      if (finePermission != PackageManager.PERMISSION_GRANTED
          || coarsePermission != PackageManager.PERMISSION_GRANTED) {
        return "To use this feature you need to allow \"Location\" permission.";
      }
    }else {
      boolean isHuaweiAvailable = Preconditions
              .isClassPresent("com.huawei.hms.location.LocationServices")
              && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;
      int activityRecognitionPermissionValue = isHuaweiAvailable ?
              ContextCompat.checkSelfPermission(context, "com.huawei.hms.permission.ACTIVITY_RECOGNITION") : ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACTIVITY_RECOGNITION);

      if ((finePermission != PackageManager.PERMISSION_GRANTED
              || coarsePermission != PackageManager.PERMISSION_GRANTED)
              && activityRecognitionPermissionValue != PackageManager.PERMISSION_GRANTED) {
        return "To use this feature you need to allow \"Location and Activity Recognition\" permissions.";
      }else if (finePermission != PackageManager.PERMISSION_GRANTED
              || coarsePermission != PackageManager.PERMISSION_GRANTED) {
        return "To use this feature you need to allow \"Location\" permission.";
      }else if(activityRecognitionPermissionValue != PackageManager.PERMISSION_GRANTED) {
        return "To use this feature you need to allow \"Activity Recognition\" permission.";
      }
    }
    // Reached only when every checked permission is granted, which does not occur for a caller
    // that first saw hasLocationPermissions return false.
    return "";
  }

  /**
   * Reads the secure LOCATION_MODE setting. If the setting is absent, the exception is logged and
   * the LOCATION_MODE_OFF default makes the result false; any other mode counts as enabled.
   */
  static boolean isLocationEnabled(Context context) {
    int locationMode = Settings.Secure.LOCATION_MODE_OFF;
    try {
      locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    } catch (Settings.SettingNotFoundException e) {
      e.printStackTrace();
      Timber.e("a Exception occurred while detecting isLocationEnabled: " + e.getMessage());
    }
    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
  }

  /**
   * The three outcomes onCreate chooses between: a plain request, a request when a rationale is
   * due, or a dialog when the permission looks permanently denied.
   */
  public interface PermissionCallback {

    void requestPermissions();
    void requestPermissionsWithRationale();
    void showPermissionDeniedDialog();
  }
}
