/*
 * Declares the storage calls the SDK's parts make. LocationStorageProvider calls init with the
 * application context on the first getStorageEngine after setContext. Callers then record readings
 * with saveLocation and addLocationTripStatus.
 */
package com.galvivio.sdk.safety.core.callbacks;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.safety.core.model.AcceleroSensorData;
import com.galvivio.sdk.safety.core.model.GyroSensorData;

import java.util.ArrayList;

/**
 * Location-row storage as the SDK's parts use it (LocationStorageProvider.getStorageEngine()).
 */
public interface IStorageEngine {

    void init(Context context);

    void addLocationTripStatus(int tripStatus);

    /**
     * The boxed arguments (the four sensor Floats and phoneEvent) may be null when a reading is
     * missing. LocationModel keeps the same nullable types for them.
     */
    void saveLocation(long time, Location location, double[] accelerometerValues, int usedSatelliteCount,
                      ArrayList<AcceleroSensorData> accelerometerSensorData, ArrayList<GyroSensorData> gyroSensorData,
                      Float proximity, Float pressure, Float temperature, Float light, int activityType,
                      double[] gyroValues, int tripStatus, Integer phoneEvent);
}
