/*
 * Gives the rest of the package an IStorageEngine that hands each call on to an IStorageImpl
 * chosen once, when the proxy is built. The chain a call takes runs from LocationStorageProxy to
 * LocationStorageImpl to LocationStorage. Pointing the field at another implementation changes
 * where data goes without touching callers.
 */
package com.galvivio.sdk.safety.core.db;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.safety.core.callbacks.IStorageEngine;
import com.galvivio.sdk.safety.core.callbacks.IStorageImpl;
import com.galvivio.sdk.safety.core.model.AcceleroSensorData;
import com.galvivio.sdk.safety.core.model.GyroSensorData;

import java.util.ArrayList;

class LocationStorageProxy implements IStorageEngine {

    private static LocationStorageProxy mLocationStorageProxy;
    /**
     * Final and set only in the constructor, so every call made through one proxy instance reaches
     * the same implementation.
     */
    private final IStorageImpl iStorage;

    /**
     * The constructor is private, so getInstance is the only way to get a proxy, and its field is
     * always bound to the LocationStorageImpl singleton.
     */
    private LocationStorageProxy() {
        iStorage = LocationStorageImpl.getInstance();
    }

    public static LocationStorageProxy getInstance() {
        if (mLocationStorageProxy == null) {
            mLocationStorageProxy = new LocationStorageProxy();
        }
        return mLocationStorageProxy;
    }

    @Override
    public void init(Context context) {
        iStorage.init(context);
    }

    @Override
    public void addLocationTripStatus(int tripStatus) {
        iStorage.addLocationTripStatus(tripStatus);
    }

    @Override
    public void saveLocation(long time, Location location, double[] accelerometerValues, int usedSatelliteCount, ArrayList<AcceleroSensorData> accelerometerSensorData, ArrayList<GyroSensorData> gyroSensorData, Float proximity, Float pressure, Float temperature, Float light, int activityType, double[] gyroValues, int tripStatus, Integer phoneEvent) {
        // The values are passed through in order; nothing is checked or copied here.
        iStorage.saveLocation(time, location, accelerometerValues, usedSatelliteCount, accelerometerSensorData, gyroSensorData, proximity, pressure, temperature, light, activityType, gyroValues, tripStatus, phoneEvent);
    }
}
