/*
 * Implements the Room row for one location record. The @Ignore constructor fills the fix, the
 * accelerometer and gyroscope values, the satellite count, and a snapshot of phone signal and call
 * state. The setters fill the rest of the device state one field at a time. Room uses the
 * no-argument constructor and the public fields when reading rows back. Fields that no one sets
 * keep Java defaults: 0 for numbers, false for booleans, null for Strings and boxed values.
 */
package com.galvivio.sdk.safety.core.db.vo;

import android.location.Location;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galvivio.sdk.safety.core.model.MetaData;
import com.galvivio.sdk.safety.core.utils.PhoneStateUtils;

/**
 * One stored row of table `locations`: a fix (or none) with the device state around it. The
 * timestamp, in whole seconds, is the key.
 */
@Entity(tableName = "locations")
public class LocationModel {

    /**
     * Two records with the same timestamp have the same key.
     */
    @PrimaryKey
    public long timestamp;
    public String uniqueId;
    public double latitude;
    public double longitude;
    public String serviceProvider;
    public int speed;
    public int heading;
    public String cellId;
    public int accuracy;
    public double altitude;
    public String areaCode;
    public int cellIdSignalStrength;
    public double hdop;
    public int numberOfSatellites;
    public float internalBatteryVoltage;
    public int internalBatteryLevel;
    public int gsmlevel;
    public double accelerometerX;
    public double accelerometerY;
    public double accelerometerZ;
    public double gyroX;
    public double gyroY;
    public double gyroZ;
    public int locationSource;
    public String wifissid;
    public int power;
    public int sos;
    public int gpsState;
    public int gprsState;
    public int mockLocation;
    /**
     * The boxed columns (phoneEvent and the four sensors) can be null to mean "no reading". The
     * int and double columns cannot, so a missing value there reads as 0.
     */
    public Integer phoneEvent;
    public Float proximity_sensor;
    public Float barometer_sensor;
    public Float temperature_sensor;
    public Float light_sensor;
    public int device_state;
    public boolean isAirplanemode;
    public String gprs_type;
    public MetaData meta_data;
    public int callStatus;
    public String wifiStrength;
    /**
     * A new row starts as false.
     */
    public boolean isSyncedToServer;
    public int tripStatus;

    public LocationModel() {
    }

    /**
     * Fills the fix's values (when there is a fix), the accelerometer and gyroscope x, y, z (when
     * given), the satellites used and the phone's signal level and call state.
     */
    @Ignore
    public LocationModel(String uniqueId, Location location, double[] accelerometer, int numberOfSatellites, double[] gyro) {
        this.uniqueId = uniqueId;
        // Without a fix, latitude, longitude, speed, heading, accuracy and altitude all stay 0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The casts truncate toward zero: a speed of 12.9 m/s is stored as 12, a bearing of
            // 359.7 degrees as 359, and an accuracy of 4.99 m as 4.
            speed = (int) location.getSpeed();
            heading = (int) location.getBearing();
            accuracy = (int) location.getAccuracy();
            altitude = location.getAltitude();
        }
        // The array needs at least three entries (x, y, z); a shorter one throws
        // ArrayIndexOutOfBoundsException. The same applies to gyro.
        if (accelerometer != null) {
            accelerometerX = accelerometer[0];
            accelerometerY = accelerometer[1];
            accelerometerZ = accelerometer[2];
        }
        if (gyro != null) {
            gyroX = gyro[0];
            gyroY = gyro[1];
            gyroZ = gyro[2];
        }
        this.numberOfSatellites = numberOfSatellites;
        // Copies the values PhoneStateUtils holds at construction time; later changes there do not
        // update this row.
        gsmlevel = PhoneStateUtils.signalStrength;
        callStatus = PhoneStateUtils.callState;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGprsState(int gprsState) {
        this.gprsState = gprsState;
    }

    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
    }

    public void setMockLocation(int mockLocation) {
        this.mockLocation = mockLocation;
    }

    public void setLight_sensor(Float light_sensor) {
        this.light_sensor = light_sensor;
    }

    public void setBarometer_sensor(Float barometer_sensor) {
        this.barometer_sensor = barometer_sensor;
    }

    public void setTemperature_sensor(Float temperature_sensor) {
        this.temperature_sensor = temperature_sensor;
    }

    public void setProximity_sensor(Float proximity_sensor) {
        this.proximity_sensor = proximity_sensor;
    }

    public void setDevice_state(int device_state) {
        this.device_state = device_state;
    }

    public void setGprs_type(String gprs_type) {
        this.gprs_type = gprs_type;
    }

    public void setAirplanemode(boolean airplanemode) {
        isAirplanemode = airplanemode;
    }

    public void setMeta_data(MetaData meta_data) {
        this.meta_data = meta_data;
    }

    public void setWifiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * Passing null stores no phone event. The int fields set by the other setters have no such
     * null state.
     */
    public void setPhoneEvent(Integer phoneEvent) {
        this.phoneEvent = phoneEvent;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setInternalBatteryVoltage(int internalBatteryVoltage) {
        this.internalBatteryVoltage = internalBatteryVoltage;
    }

    public void setInternalBatteryLevel(int internalBatteryLevel) {
        this.internalBatteryLevel = internalBatteryLevel;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Like every setter here, this only assigns the value, with no check or conversion.
     */
    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }
}
