/*
 * Builds a LocationModel from a location fix, sensor readings and device state (network, GPS, mock
 * flag, battery, Wi-Fi, cell, configured metadata) and inserts it into BeaconDatabase on a
 * background executor. initWithBeaconKey must run first, because it supplies the context and
 * database that the record, query and update methods dereference, and it starts an immediate
 * upload. scheduleSendingLocation re-arms a single upload one minute later. After an upload,
 * locationSuccessfullySent updates the stored rows matching each sent timestamp. The send flags
 * live on the shared singleton and are changed only through their setters.
 */
package com.galvivio.sdk.safety.core.db;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.app.ActivityCompat;

import com.galvivio.sdk.safety.core.AppExecutors;
import com.galvivio.sdk.safety.core.CoreConfig;
import com.galvivio.sdk.safety.core.db.vo.LocationModel;
import com.galvivio.sdk.safety.core.db.vo.SendLocationModel;
import com.galvivio.sdk.safety.core.model.AcceleroSensorData;
import com.galvivio.sdk.safety.core.model.GyroSensorData;
import com.galvivio.sdk.safety.core.model.MetaData;
import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.CoreUtils;
import com.galvivio.sdk.safety.core.utils.PhoneStateUtils;

import java.util.ArrayList;
import java.util.List;

final class LocationStorage {

  /**
   * One minute in milliseconds (1 × 60 × 1000 = 60000), the wait before a scheduled upload.
   */
  private static final long DELAY = 1 * 60 * 1000;
  private static LocationStorage locationStorage = null;
  /**
   * Null until initWithBeaconKey runs, so any database access before then throws a
   * NullPointerException.
   */
  private BeaconDatabase beaconDatabase;
  private Context mContext;
  private Handler handler;
  private boolean isBeingSend;
  private long lastTimeSuccessfullySent;

  LocationStorage() {
    isBeingSend = false;
    lastTimeSuccessfullySent = 0;
    // A Handler built without an explicit Looper binds to the constructing thread's looper, so
    // scheduled uploads start on that thread.
    handler = new Handler();
  }

  /**
   * Only called from the executor task in addLocation, which keeps the Room write off the caller's
   * thread.
   */
  private void insertLocation(LocationModel locationModel) {
    beaconDatabase.getLocationDao().addLocation(locationModel);
  }

  private void addLocation(long time, Location location, double[] accelerometerValues, int usedSatelliteCount,
      ArrayList<AcceleroSensorData> accelerometerSensorData, ArrayList<GyroSensorData> gyroSensorData,
      Float proximity_sensor, Float barometer_sensor, Float temperature_sensor, Float light_sensor, int device_state,
      double[] gyroValues, int tripStatus, Integer phoneEvent) {
    CoreConfig beaconConfiguration = CorePreferenceHelper.getInstance().getBeaconConfiguration(mContext);
    DeviceResponse deviceResponse = CorePreferenceHelper.getInstance().getInitializationConfig(mContext);

    // With no stored initialization config, the tracking code is recorded as null.
    LocationModel locationModel = new LocationModel(deviceResponse != null ? deviceResponse.getTrackingCode() : null, location,
        accelerometerValues, usedSatelliteCount,
        gyroValues);
    // Converts milliseconds to whole seconds by integer division, for example 1234567 ms becomes
    // 1234.
    locationModel.setTimestamp(time / 1000);

    ConnectivityManager conMan = null;
    NetworkInfo activeNetwork = null;
    // If the connectivity lookup fails, activeNetwork stays null and the GPRS state is recorded as
    // 0.
    try {
      conMan = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (conMan != null) {
        activeNetwork = conMan.getActiveNetworkInfo();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    locationModel.setGprsState((activeNetwork != null && activeNetwork.isConnected()) ? 1 : 0);
    locationModel.setGpsState(CoreUtils.isLocationEnabled(mContext) ? 1 : 0);
    locationModel.setMockLocation(isMockLocation(mContext, location) ? 1 : 0);

    locationModel.setLight_sensor(light_sensor);
    locationModel.setBarometer_sensor(barometer_sensor);
    locationModel.setTemperature_sensor(temperature_sensor);
    locationModel.setProximity_sensor(proximity_sensor);
    locationModel.setDevice_state(device_state);

    locationModel.setGprs_type(PhoneStateUtils.getGPRSType(mContext));
    locationModel.setAirplanemode(CoreUtils.isAirplaneModeOn(mContext));
    if (beaconConfiguration != null) {
      // Metadata is attached only when at least one of vehicle type or gender is non-empty, and an
      // empty one is passed as null.
      if (!CoreUtils.isEmpty(beaconConfiguration.vehicleType) || !CoreUtils.isEmpty(beaconConfiguration.gender)) {
        locationModel.setMeta_data(
            new MetaData(!CoreUtils.isEmpty(beaconConfiguration.vehicleType) ? beaconConfiguration.vehicleType : null,
                !CoreUtils.isEmpty(beaconConfiguration.gender) ? beaconConfiguration.gender : null));
      }
    }

    StringBuilder stringBuilder = new StringBuilder();
    int level = 0;
    WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    if (wifiManager != null) {
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      if (wifiInfo != null) {
        // Maps the RSSI onto 5 levels, 0 to 4. The level stays 0 when there is no Wi-Fi manager or
        // connection info, so "0" covers both weakest and unknown. It is stored as text, for
        // example "3".
        level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
      }
    }
    stringBuilder.append(level);
    locationModel.setWifiStrength(stringBuilder.toString());

    locationModel.setTripStatus(tripStatus);

    // With location services off, the caller's phone event is replaced by
    // EVENT_LOCATION_PROVIDER_OFF.
    if (CoreUtils.isLocationEnabled(mContext)) {
      locationModel.setPhoneEvent(phoneEvent);
    } else {
      locationModel.setPhoneEvent(CoreUtils.EVENT_LOCATION_PROVIDER_OFF);
    }

    getBattery(mContext, locationModel);
    setWifiValues(mContext, locationModel);
    setCellValues(mContext, locationModel);

    // All system reads happen on the calling thread, and only the database insert is deferred to
    // the executor.
    AppExecutors.getInstance().getExecutor().execute(() -> insertLocation(locationModel));
  }

  private void getBattery(Context context, LocationModel locationModel) {
    try {
      // Registering a null receiver for a sticky broadcast returns the last battery intent without
      // keeping a registration.
      Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      // The -1 values remain only when no battery intent is returned; missing extras read as 0
      // instead.
      int level = -1;
      int plugged = -1;
      int voltage = -1;
      if (batteryIntent != null) {
        level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
      }
      // Are we charging / charged?
      locationModel.setPower(plugged > 0 ? 1 : 0);
      locationModel.setInternalBatteryVoltage(voltage);
      locationModel.setInternalBatteryLevel(level);
    } catch (Exception e) {
    }
  }

  public static LocationStorage getInstance() {
    if (locationStorage == null) {
      locationStorage = new LocationStorage();
    }
    return locationStorage;
  }

  private long getLastTimeSuccessfullySent() {
    return lastTimeSuccessfullySent;
  }

  private boolean isBeingSend() {
    return isBeingSend;
  }

  private boolean isMockLocation(Context context, Location location) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      // On API 18 and later the per-fix flag decides, and a null location counts as not mocked.
      return location != null && location.isFromMockProvider();
    } else {
      // Older versions use the global mock-location setting, where any value other than "0" counts
      // as mocked.
      String mockLocation = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
      return !mockLocation.equals("0");
    }
  }

  private void sendLocation() {
    // Each call creates and executes a fresh ConnectTask with the stored context.
    MqttUploader.getInstance().new ConnectTask(mContext).execute();
  }

  private void setCellValues(Context context, LocationModel locationModel) {
    try {
      TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager != null) {
        // Without either location permission, the method returns before the provider, cell ID or
        // area code are set.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
          // Cell information needs a location permission
          return;
        }
        // Appending "" converts the name to a String, yielding the text "null" if the operator
        // name is null.
        locationModel.setServiceProvider(telephonyManager.getNetworkOperatorName() + "");

        // A non-GSM cell location fails this cast, and the catch below leaves the cell fields
        // unset.
        GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
        int cellId = 0;
        int areaCode = 0;

        // With no cell location, both values are recorded as "0".
        if (gsmCellLocation != null) {
          cellId = gsmCellLocation.getCid();
          areaCode = gsmCellLocation.getLac();
        }
        locationModel.setCellId(cellId + "");
        locationModel.setAreaCode(areaCode + "");
      }
    } catch (Exception e) {
    }
  }

  private void setWifiValues(Context context, LocationModel locationModel) {
    try {
      String ssid = null;
      WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
          // The SSID is recorded only once association has completed; otherwise the field is left
          // unset.
          if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            ssid = wifiInfo.getSSID();
          }
        }
        if (ssid != null) {
          locationModel.setWifissid(ssid);
        }
      }
    } catch (Exception e) {
    }
  }

  void addLocationNew(long time, Location location, double[] accelerometerValues, int usedSatelliteCount,
      ArrayList<AcceleroSensorData> accelerometerSensorData, ArrayList<GyroSensorData> gyroSensorData,
      Float proximity_sensor, Float barometer_sensor, Float temperature_sensor, Float light_sensor, int device_state,
      double[] gyroValues, int tripStatus, Integer phoneEvent) {
    addLocation(time, location, accelerometerValues, usedSatelliteCount, accelerometerSensorData, gyroSensorData, proximity_sensor,
        barometer_sensor, temperature_sensor, light_sensor, device_state, gyroValues, tripStatus, phoneEvent);
  }

  /**
   * Records a status-only row at the current time, with no location or sensor data. A positive
   * tripStatus leaves the phone event null, while 0 or below records
   * EVENT_LOCATION_STOP_PROGRAMMATICALLY, unless location services are off and addLocation
   * overrides it.
   */
  void addLocationTripStatus(int tripStatus) {
    addLocation(System.currentTimeMillis(), null, null, 0, null, null, null, null, null, null, 0, null, tripStatus,
        tripStatus > 0 ? null : CoreUtils.EVENT_LOCATION_STOP_PROGRAMMATICALLY);
  }

  /**
   * Runs the DAO query synchronously on the calling thread.
   */
  public List<SendLocationModel> getLocations() {
    return beaconDatabase.getLocationDao().getLocations();
  }

  /**
   * Stores the context exactly as given and opens the shared database before the first upload,
   * which needs both.
   */
  void initWithBeaconKey(Context context) {
    mContext = context;
    beaconDatabase = BeaconDatabase.getDatabase(context);
    sendLocation();
  }

  /**
   * Issues one DAO update per sent model, keyed by its timestamp.
   */
  void locationSuccessfullySent(List<SendLocationModel> sendLocationModels) {
    for (SendLocationModel sendLocationModel : sendLocationModels) {
      beaconDatabase.getLocationDao().updateLocations(sendLocationModel.getTimestamp());
    }
  }

  void scheduleSendingLocation() {
    // Clearing every pending callback first means repeated calls collapse into one upload, 60000
    // ms after the latest call.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(() -> this.sendLocation(), DELAY);
  }

  void setBeingSend(boolean beingSend) {
    this.isBeingSend = beingSend;
  }

  void setLastTimeSuccessfullySent(long lastTimeSuccessfullySent) {
    this.lastTimeSuccessfullySent = lastTimeSuccessfullySent;
  }
}
