package com.galvivio.sdk.safety.core;

import android.content.Context;

import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;

/**
 * Beacon settings. The private constructor means instances come only from Builder.
 */
public class CoreConfig {

    private CoreConfig() {
    }

    public long beaconStartTimeInSec = 0; // Start time of beacon data in seconds
    public long beaconEndTimeInSec = 0; // End time of beacon data in seconds
    public boolean detectDrive = true; // Whether drives need to be detected
    /**
     * 180000 ms is 3 minutes.
     */
    public long timeBetweenMovementsInMillis = 180000; // Time in milliseconds between two movements
    public long locPoolingTimeMoving = 5; // Location pooling time in sec while moving
    public String vehicleType = "";
    public String gender = "";
    public int sensorFrequency = 3;
    public boolean enableAutoStartTracking = false;
    public boolean enableRequestPermissionIfMissing = true;
    public String trafficBeaconKey = ""; // Traffic beacon key
    /**
     * Defaults to one minute of standby.
     */
    public int beaconStandByTimeInMins = 1;

    /**
     * Every setter writes into the one config object, so setters called after build() still change
     * the instance build() returned.
     */
    public static class Builder {
        private Context context;

        CoreConfig config;

        public Builder(Context context) {
            // Fields start at their declared defaults, and any setter not called leaves its
            // default in place.
            config = new CoreConfig();
            this.context = context;
        }

        /**
         * Set StandByTime value
         *
         * @param time to be stand by in mins.
         */
        public CoreConfig.Builder setBeaconStandByTimeInMins(int time) {
            config.beaconStandByTimeInMins = time;
            return this;
        }


        /**
         * Set the start of the daily tracking window
         *
         * @param beaconStartTimeInSec seconds after midnight
         */
        public CoreConfig.Builder setBeaconStartTimeInSec(long beaconStartTimeInSec) {
            config.beaconStartTimeInSec = beaconStartTimeInSec;
            return this;
        }

        /**
         * Set the end of the daily tracking window
         *
         * @param beaconEndTimeInSec seconds after midnight
         */
        public CoreConfig.Builder setBeaconEndTimeInSec(long beaconEndTimeInSec) {
            config.beaconEndTimeInSec = beaconEndTimeInSec;
            return this;
        }

        /**
         * Set Detect Drive value
         *
         * @param detectDrive whether drives need to be detected
         */
        public CoreConfig.Builder setDetectDrive(boolean detectDrive) {
            config.detectDrive = detectDrive;
            return this;
        }

        /**
         * Set Enable Auto Start value
         *
         * @param enableAutoStartTracking true to enable auto start tracking
         */
        public CoreConfig.Builder setEnableAutoStartTracking(boolean enableAutoStartTracking) {
            config.enableAutoStartTracking = enableAutoStartTracking;
            return this;
        }

        /**
         * Set enableRequestPermissionIfMissing value
         *
         * @param enableRequestPermissionIfMissing true to request missing permissions
         */
        public CoreConfig.Builder setEnableRequestPermissionIfMissing(boolean enableRequestPermissionIfMissing) {
            config.enableRequestPermissionIfMissing = enableRequestPermissionIfMissing;
            return this;
        }

        /**
         * Set gender value
         *
         * @param gender the gender
         */
        public CoreConfig.Builder setGender(String gender) {
            config.gender = gender;
            return this;
        }

        /**
         * Set loc pooling time in sec
         *
         * @param locPoolingTimeMoving value in sec
         */
        public CoreConfig.Builder setLocPoolingTimeMoving(long locPoolingTimeMoving) {
            config.locPoolingTimeMoving = locPoolingTimeMoving;
            return this;
        }


        /**
         * Set sensor Frequency
         *
         * @param sensorFrequency sensor frequency
         */
        public CoreConfig.Builder setSensorFrequency(int sensorFrequency) {
            config.sensorFrequency = sensorFrequency;
            return this;
        }


        /**
         * Set time between movements
         *
         * @param timeBetweenMovementsInMillis value in millis
         */
        public CoreConfig.Builder setTimeBetweenMovementsInMillis(long timeBetweenMovementsInMillis) {
            config.timeBetweenMovementsInMillis = timeBetweenMovementsInMillis;
            return this;
        }

        /**
         * Set traffic beacon key
         *
         * @param trafficBeaconKey traffic key
         */
        public CoreConfig.Builder setTrafficBeaconKey(String trafficBeaconKey) {
            config.trafficBeaconKey = trafficBeaconKey;
            return this;
        }

        /**
         * Set vehicle type
         *
         * @param vehicleType vehicle type
         */
        public CoreConfig.Builder setVehicleType(String vehicleType) {
            config.vehicleType = vehicleType;
            return this;
        }

        /**
         * Stores the configuration through CorePreferenceHelper with the builder's context before
         * returning it. No value is validated, so zero, negative or null arguments pass through as
         * given.
         */
        public CoreConfig build() {
            CorePreferenceHelper.getInstance().setBeaconConfiguration(context, config);
            return config;
        }
    }
}
