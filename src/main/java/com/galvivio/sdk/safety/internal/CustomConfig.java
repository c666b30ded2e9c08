package com.galvivio.sdk.safety.internal;

import android.content.Context;

import com.galvivio.sdk.safety.core.CoreConfig;

/**
 * Config object should be used to customize the Safety SDK according to business needs.
 * <p>Default Config</p>
 * <p>Default Beacon time: 15 mins</p>
 */
public class CustomConfig {

    /**
     * These defaults match Config's OPTIMAL preset: 15 min standby, 15 s moving interval and drive
     * detection on.
     */
    public int beaconStandByTimeInMins = 15;
    public long beaconStartTimeInSec = 0;
    public long beaconEndTimeInSec = 0;
    public boolean detectDrive = true;
    public long timeWhileMovingInSec = 15; //tracking location time period while moving
    public String vehicleType = "";
    public String gender = "";
    private int sensorFrequency = 1;
    public boolean enableAutoStartTracking = false;
    public boolean  enableRequestPermissionIfMissing = true;
    /**
     * 4 * 60 * 1000 = 240000 ms. After four minutes without movement the state is treated as
     * stationary. This value is passed to CoreConfig as the time between movements.
     */
    public long timeDelayFromMovingToStopInMillis = 4 * 60 * 1000;//To identify stationary state

    private CustomConfig() {
    }

    /**
     * Config Builder for modifying the configuration
     */
    public static class Builder {
        private Context context;
        /**
         * Setters mutate this single instance, and build() returns it without copying.
         */
        CustomConfig config = new CustomConfig();

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setBeaconStandByTimeInMins(int beaconStandByTimeInMins) {
            config.beaconStandByTimeInMins = beaconStandByTimeInMins;
            return this;
        }

        public Builder setBeaconEndTimeInSec(long beaconEndTimeInSec) {
            config.beaconEndTimeInSec = beaconEndTimeInSec;
            return this;
        }

        public Builder setBeaconStartTimeInSec(long beaconStartTimeInSec) {
            config.beaconStartTimeInSec = beaconStartTimeInSec;
            return this;
        }




        /**
         *
         * @param enableAutoStartTracking if passed true, then tracking will be auto started when the SDK in runtime.
         */
        public Builder setEnableAutoStartTracking(boolean enableAutoStartTracking) {
            config.enableAutoStartTracking = enableAutoStartTracking;
            return this;
        }

        /**
         *
         * @param enableRequestPermissionIfMissing if passed true, then permission will request to user after start the SDK;
         */
        public Builder setEnableRequestPermissionIfMissing(boolean enableRequestPermissionIfMissing) {
            config.enableRequestPermissionIfMissing = enableRequestPermissionIfMissing;
            return this;
        }

        /**
         *
         * @param timeDelayFromMovingToStopInMillis Set this to increase or decrease the time delay from moving to stop state.
         */
        public Builder setTimeDelayFromMovingToStopInMillis(long timeDelayFromMovingToStopInMillis) {
            config.timeDelayFromMovingToStopInMillis = timeDelayFromMovingToStopInMillis;
            return this;
        }

        /**
         *
         * @param timeWhileMovingInSec tracking location time period while moving
         */
        public Builder setTimeWhileMovingInSec(int timeWhileMovingInSec) {
            // Takes an int and widens it into the long field, so values above Integer.MAX_VALUE
            // cannot be set through this method.
            config.timeWhileMovingInSec = timeWhileMovingInSec;
            return this;
        }

        /**
         *
         * @param gender User gender
         */
        public Builder setGender(String gender) {
            config.gender = gender;
            return this;
        }


        public Builder setDetectDrive(boolean detectDrive) {
            config.detectDrive = detectDrive;
            return this;
        }



        /**
         *
         * @param vehicleType Vehicle type
         */
        public Builder setVehicleType(String vehicleType) {
            config.vehicleType = vehicleType;
            return this;
        }

        /**
         * Method to return Config object with builder parameters
         *
         * @return Config object
         */
        public CustomConfig build() {
            // Unlike Config, there is no priority check here, so every build() pushes its values
            // into CoreConfig.
            setBeaconConfiguration(config);
            return config;
        }

        private void setBeaconConfiguration(CustomConfig config) {
            // Only this builder passes the moving-to-stop delay and the daily window into
            // CoreConfig.
            new CoreConfig.Builder(context)
                    .setBeaconStandByTimeInMins(config.beaconStandByTimeInMins)
                    .setBeaconStartTimeInSec(config.beaconStartTimeInSec)
                    .setBeaconEndTimeInSec(config.beaconEndTimeInSec)
                    .setLocPoolingTimeMoving(config.timeWhileMovingInSec)
                    .setTimeBetweenMovementsInMillis(config.timeDelayFromMovingToStopInMillis)
                    .setDetectDrive(config.detectDrive)
                    .setEnableAutoStartTracking(config.enableAutoStartTracking)
                    .setEnableRequestPermissionIfMissing(config.enableRequestPermissionIfMissing)
                    .setVehicleType(config.vehicleType)
                    .setGender(config.gender)
                    .build();

        }

    }

}
