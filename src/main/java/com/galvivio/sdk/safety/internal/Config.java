package com.galvivio.sdk.safety.internal;

import android.content.Context;

import com.galvivio.sdk.safety.GalviVioSafetyPlugin;
import com.galvivio.sdk.safety.core.CoreConfig;

/**
 * Config object should be used to customize the Safety SDK according to business needs.
 * <p>Default Config</p>
 * <p>Default Beacon time: 15 mins</p>
 */
public class Config {

    /**
     * Defaults to PRIORITY_OPTIMAL, which maps to a 15-minute beacon standby, matching the default
     * in the class doc.
     */
    public int priority = GalviVioSafetyPlugin.PRIORITY_OPTIMAL;
    public String vehicleType = "";
    public String gender = "";
    public boolean enableAutoStartTracking = false;
    public boolean  enableRequestPermissionIfMissing = true;

    private Config() {
    }

    /**
     * Config Builder for modifying the configuration
     */
    public static class Builder {
        private Context context;
        /**
         * The builder fills one Config instance, and build() returns that same object, so setters
         * called after build() also change the returned Config.
         */
        Config config = new Config();

        public Builder(Context context) {
            this.context = context;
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
         * @param gender User gender
         */
        public Builder setGender(String gender) {
            config.gender = gender;
            return this;
        }


        /**
         *
         * @param priority <p>Set the priority of the request. Pass according to power requirement.</p>
         * <ul>
         *     <li>{@link GalviVioSafetyPlugin#PRIORITY_OPTIMAL} : Requests location updates optimized for power consumption</li>
         *     <li>{@link GalviVioSafetyPlugin#PRIORITY_FAST} : Requests location updates with the highest possible accuracy with possible battery consumption</li>
         *     <li>{@link GalviVioSafetyPlugin#PRIORITY_SLOW} : Requests location updates with the lowest possible accuracy to conserve battery</li>
         * </ul>
         */
        public Builder setPriority(int priority) {
            config.priority = priority;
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
        public Config build() {
            // Building also pushes these settings into CoreConfig as a side effect; the returned
            // Config only echoes the builder values.
            setBeaconConfiguration(config);
            return config;
        }

        /**
         * Maps each priority to a CoreConfig preset. FAST uses 1 min standby, moving interval 5
         * and drive detection on. SLOW uses 30, 300 and off. OPTIMAL uses 15, 15 and on.
         */
        private void setBeaconConfiguration(Config config) {
            CoreConfig.Builder builder = new CoreConfig.Builder(context);
            if (config.priority == GalviVioSafetyPlugin.PRIORITY_FAST) {
                builder.setBeaconStandByTimeInMins(1)
                        .setLocPoolingTimeMoving(5L)
                        .setDetectDrive(true);

            } else if (config.priority == GalviVioSafetyPlugin.PRIORITY_SLOW) {
                builder.setBeaconStandByTimeInMins(30)
                        .setLocPoolingTimeMoving(300L)
                        .setDetectDrive(false);

            } else if (config.priority == GalviVioSafetyPlugin.PRIORITY_OPTIMAL) {
                builder.setBeaconStandByTimeInMins(15)
                        .setLocPoolingTimeMoving(15L)
                        .setDetectDrive(true);

            } else {
                // An unrecognised priority returns before the shared fields are applied, so
                // CoreConfig gets nothing from this Config, while build() still returns it.
                System.out.println("Invalid priority parameter found");
                return;
            }
            // Shared fields are applied only after a preset has been chosen. The CoreConfig
            // produced by build() is not kept here.
            builder.setEnableAutoStartTracking(config.enableAutoStartTracking)
                    .setEnableRequestPermissionIfMissing(config.enableRequestPermissionIfMissing)
                    .setVehicleType(config.vehicleType)
                    .setGender(config.gender)
                    .build();

        }

    }

}
