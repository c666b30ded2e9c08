/*
 * Forwards each storage call on the IStorageImpl contract, arguments unchanged, to the
 * LocationStorage singleton, so callers of the contract never touch LocationStorage directly. init
 * maps to initWithBeaconKey and saveLocation maps to addLocationNew.
 */
package com.galvivio.sdk.safety.core.db;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.safety.core.callbacks.IStorageImpl;
import com.galvivio.sdk.safety.core.model.AcceleroSensorData;
import com.galvivio.sdk.safety.core.model.GyroSensorData;

import java.util.ArrayList;

class LocationStorageImpl implements IStorageImpl {

    private static LocationStorageImpl mLocationStorage;

    /**
     * Creates the one instance on first call and returns that same object afterwards; the class
     * keeps no state of its own, so every instance would forward identically.
     */
    public static LocationStorageImpl getInstance() {
        if (mLocationStorage == null) {
            mLocationStorage = new LocationStorageImpl();
        }
        return mLocationStorage;
    }

    @Override
    public void init(Context context) {
        // init must run before locations are saved, because it is what prepares the shared
        // LocationStorage with the given context.
        LocationStorage.getInstance().initWithBeaconKey(context);
    }

    @Override
    public void addLocationTripStatus(int tripStatus) {
        LocationStorage.getInstance().addLocationTripStatus(tripStatus);
    }

    @Override
    public void saveLocation(long time, Location location, double[] accelerometerValues, int usedSatelliteCount, ArrayList<AcceleroSensorData> accelerometerSensorData, ArrayList<GyroSensorData> gyroSensorData, Float proximity, Float pressure, Float temperature, Float light, int activityType, double[] gyroValues, int tripStatus, Integer phoneEvent) {
        // The fourteen values pass through in the same order, so a change to either signature
        // needs the other to be changed to match.
        LocationStorage.getInstance().addLocationNew(time, location, accelerometerValues, usedSatelliteCount, accelerometerSensorData, gyroSensorData, proximity, pressure, temperature, light, activityType, gyroValues, tripStatus, phoneEvent);
    }
}
