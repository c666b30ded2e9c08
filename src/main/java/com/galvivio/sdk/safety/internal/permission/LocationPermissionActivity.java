/*
 * Asks the user for location permissions and, once they are granted, either starts tracking or
 * requests a single location update. onCreate builds the permission list for the platform level
 * and finishes at once if everything is already held. Otherwise it chooses between a system
 * request and a dialog pointing to app settings, using a stored first-time flag from
 * PermissionPreferences. The system reply arrives in onRequestPermissionsResult, which checks the
 * results for the request code used, reports denials or a disabled location setting through
 * TrackingStateObserver, and then finishes the activity.
 */
package com.galvivio.sdk.safety.internal.permission;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.safety.core.CoreConfig;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.Preconditions;
import com.galvivio.sdk.safety.internal.TrackingStateObserver;
import com.galvivio.sdk.safety.internal.manager.SdkManagerFactory;
import com.galvivio.sdk.safety.internal.utils.TrackingError;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LocationPermissionActivity extends AppCompatActivity implements
    PermissionHelper.PermissionCallback {

  /**
   * Intent extra keys read in onCreate: a boolean that forces tracking to start after a grant, and
   * an int mode.
   */
  public static String EXTRA_IS_START_BEACON = "key_is_start_beacon";
  public static String EXTRA_LOCATION_MODE = "key_location_mode";

  /**
   * Values for the mode extra; after a grant, any value other than MODE_TRACKING takes the
   * one-time location branch.
   */
  public static int MODE_TRACKING = 0;
  public static int MODE_ONE_TIME = 1;

  private final String logTag = LocationPermissionActivity.class.getName();

  /**
   * Filled from intent extras in onCreate; with a null intent, locationMode stays 0, which equals
   * MODE_TRACKING, and startBeacon stays false.
   */
  private int locationMode;
  private boolean startBeacon = false;
  /**
   * Set in the constructor: true up to API 28, where only the two location permissions are
   * requested and results come back under LOCATION_REQUEST_CODE.
   */
  private boolean isLegacyPlatform;
  /**
   * Built in onCreate: coarse and fine location, plus background location and an activity
   * recognition permission above API 28.
   */
  private List<String> permissionsToRequest;
  /**
   * True only when the HMS location class is on the classpath and the HMS availability check
   * returns 0; it selects the HMS activity recognition permission instead of the platform one.
   */
  private boolean isHuaweiAvailable;

  public LocationPermissionActivity() {
    isLegacyPlatform = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    permissionsToRequest = new ArrayList<>();
  }

  /**
   * The request code tells onRequestPermissionsResult which branch to take: 1010 up to API 28 and
   * 1111 above it.
   */
  @Override
  public void requestPermissions() {
    String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
    if (isLegacyPlatform) {
      ActivityCompat.requestPermissions(
          this,
          permissions,
          PermissionHelper.LOCATION_REQUEST_CODE);
    } else {
      ActivityCompat.requestPermissions(
          this,
          permissions,
          PermissionHelper.ACTIVITY_REQUEST_CODE);
    }
  }

  /**
   * Issues the same request as requestPermissions; onCreate calls it when the system reports that
   * a rationale should be shown.
   */
  @Override
  public void requestPermissionsWithRationale() {
    String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
    if (isLegacyPlatform) {
      ActivityCompat.requestPermissions(
          this,
          permissions,
          PermissionHelper.LOCATION_REQUEST_CODE);
    } else {
      ActivityCompat.requestPermissions(
          this,
          permissions,
          PermissionHelper.ACTIVITY_REQUEST_CODE);
    }
  }

  /**
   * Reached when a permission is missing, no rationale is due and the first-time flag is already
   * cleared, which onCreate treats as a permanent denial; both buttons finish the activity.
   */
  @Override
  public void showPermissionDeniedDialog() {
    Timber.d("%s Permission was denied permanently", logTag);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Permission");
    builder.setMessage(PermissionHelper.getPermissionRationale(this));
    builder.setPositiveButton("Go to setting", this::openAppSettings);
    builder.setNegativeButton("Cancel", this::closeActivity);
    builder.show();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // From API 26 the orientation is left unspecified; below it the screen is held in portrait.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
    // The class check comes first, and && short-circuits, so the HMS availability call runs only
    // when the HMS location library is present.
    isHuaweiAvailable = Preconditions
            .isClassPresent("com.huawei.hms.location.LocationServices")
            && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0;

    // Missing extras fall back to false and MODE_TRACKING.
    if (getIntent() != null) {
      startBeacon = getIntent().getBooleanExtra("key_is_start_beacon", false);
      locationMode = getIntent().getIntExtra("key_location_mode", MODE_TRACKING);
    }

    // Above API 28 the list grows to four entries: coarse, fine, background, then activity
    // recognition.
    if (!isLegacyPlatform) {
      permissionsToRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      permissionsToRequest.add(
              isHuaweiAvailable ? "com.huawei.hms.permission.ACTIVITY_RECOGNITION" : Manifest.permission.ACTIVITY_RECOGNITION);
    }

    Timber.d("%s requesting Location data access permission", logTag);
    // If all needed permissions are already held, the activity finishes at once without starting
    // tracking or a one-time update.
    if (!PermissionHelper.hasLocationPermissions(this)) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so the stored first-time flag tells the two apart: true means ask now,
        // false means send the user to settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            || ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION)) {
          requestPermissionsWithRationale();
        } else {
          // The flag is cleared before requesting, so a later launch with no rationale due shows
          // the settings dialog instead.
          if (PermissionPreferences.getInstance().isBeaconFirstTime(this)) {
            PermissionPreferences.getInstance().setBeaconFirstTime(this, false);
            requestPermissions();
          } else {
            showPermissionDeniedDialog();
          }
        }
      } else {
          // Above API 28 a pending activity recognition rationale also leads to a request; the HMS
          // check is repeated here into a local value.
          boolean isHuaweiAvailable = Preconditions
                  .isClassPresent("com.huawei.hms.location.LocationServices")
                  && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0;
          String activityRecognitionPermission = isHuaweiAvailable ? "com.huawei.hms.permission.ACTIVITY_RECOGNITION" : android.Manifest.permission.ACTIVITY_RECOGNITION;
        if (ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            || ActivityCompat.shouldShowRequestPermissionRationale(
            this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            || ActivityCompat.shouldShowRequestPermissionRationale(
            this,
                activityRecognitionPermission)) {
          requestPermissionsWithRationale();
        } else {
          if (PermissionPreferences.getInstance().isBeaconFirstTime(this)) {
            PermissionPreferences.getInstance().setBeaconFirstTime(this, false);
            requestPermissions();
          } else {
            showPermissionDeniedDialog();
          }
        }
      }
    }else {
      finish();
      }


  }

  /**
   * Only the two request codes issued by this activity are handled; any other code is just
   * forwarded to super, and the activity does not finish.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // The legacy request held coarse then fine location, so the first two results must both be
    // granted. An empty result array, as when the request is interrupted, counts as a denial.
    if (requestCode == PermissionHelper.LOCATION_REQUEST_CODE) {
      if (grantResults.length > 1
          && grantResults[0] == PackageManager.PERMISSION_GRANTED
          && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        Timber.d("%s Location permission was granted", logTag);
        // Tracking starts only if the startBeacon extra was true or the stored configuration
        // enables auto start, and only while device location is on; otherwise a TrackingError with
        // code 4 is reported.
        if (locationMode == MODE_TRACKING) {
          CoreConfig coreConfig =
              CorePreferenceHelper.getInstance().getBeaconConfiguration(this);
          if (startBeacon || (coreConfig != null && coreConfig.enableAutoStartTracking)) {
            if (PermissionHelper.isLocationEnabled(this)) {
              SdkManagerFactory.create(this).startTracking();
            } else {
              Timber.d("%s Location provider error", logTag);
              TrackingStateObserver.getInstance()
                  .notifyError(new TrackingError(4,
                      "Location provider error"));
            }
          }
        } else {
          // Any mode other than MODE_TRACKING asks the SDK for a single location update.
          SdkManagerFactory.create(this).getOneTimeLocationUpdate();
        }
      } else {
        Timber.d("%s Location permission was denied", logTag);
        TrackingStateObserver.getInstance()
            .notifyError(new TrackingError(3, "Location permission was denied"));
      }
      // The activity finishes after every result for this code, granted or denied.
      finish();
    } else if (requestCode == PermissionHelper.ACTIVITY_REQUEST_CODE) {
      // Computed again so the results are matched against the same activity recognition permission
      // that was requested.
      isHuaweiAvailable = Preconditions
              .isClassPresent("com.huawei.hms.location.LocationServices")
              && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0;
      String activityRecognitionPermission = isHuaweiAvailable ? "com.huawei.hms.permission.ACTIVITY_RECOGNITION" : android.Manifest.permission.ACTIVITY_RECOGNITION;
      // Only counts as granted once fine location or activity recognition is reported as granted
      boolean granted = false;
      // Only fine location and the activity recognition entry are examined; coarse and background
      // results are ignored. The first denied one reports code 3 and stops the loop with granted
      // false. Example: coarse, fine, background, activity recognition with results granted,
      // granted, denied, granted leaves granted true.
      for (int i =0; i< permissions.length; i++) {
        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            Timber.e("%s Location permission was denied", logTag);
            TrackingStateObserver.getInstance()
                    .notifyError(new TrackingError(3, "Location permission was denied"));
            break;
          }
          granted = true;
        }

        if (permissions[i].equals(activityRecognitionPermission)) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            Timber.e("%s Activity recognition permission was denied", logTag);
            TrackingStateObserver.getInstance()
                    .notifyError(new TrackingError(3, "Activity recognition permission was denied"));
            break;
          }
          granted = true;
        }
      }

      // If the arrays held neither examined permission, for example when they are empty, granted
      // stays false and no error is reported.
      if(granted) {
        if (locationMode == MODE_TRACKING) {
          CoreConfig coreConfig =
                  CorePreferenceHelper.getInstance().getBeaconConfiguration(this);
          if (startBeacon || (coreConfig != null && coreConfig.enableAutoStartTracking)) {
            if (PermissionHelper.isLocationEnabled(this)) {
              SdkManagerFactory.create(this).startTracking();
            } else {
              Timber.e("%s Location provider error", logTag);
              TrackingStateObserver.getInstance()
                      .notifyError(new TrackingError(4,
                              "Location provider error"));
            }
          }
        } else {
          SdkManagerFactory.create(this).getOneTimeLocationUpdate();
        }
      }
      finish();
    }
    // finish only schedules the close, so super still receives every result, including unhandled
    // codes.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Opens this app's system details screen in a new task so the user can grant permissions by
   * hand, then finishes.
   */
  private void openAppSettings(DialogInterface dialogInterface, int i) {
    Intent intent =
        new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  /**
   * Cancel finishes without reporting any error to TrackingStateObserver.
   */
  private void closeActivity(DialogInterface dialogInterface, int i) {
    finish();
  }
}
