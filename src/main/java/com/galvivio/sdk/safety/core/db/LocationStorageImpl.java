package com.galvivio.sdk.safety.core.db;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.safety.core.callbacks.IStorageImpl;
import com.galvivio.sdk.safety.core.model.AcceleroSensorData;
import com.galvivio.sdk.safety.core.model.GyroSensorData;

import java.util.ArrayList;

class LocationStorageImpl implements IStorageImpl {

    private static LocationStorageImpl mLocationStorage;

    public static LocationStorageImpl getInstance() {
        if (mLocationStorage == null) {
            mLocationStorage = new LocationStorageImpl();
        }
        return mLocationStorage;
    }

    @Override
    public void init(Context context) {
        LocationStorage.getInstance().initWithBeaconKey(context);
    }

    @Override
    public void addLocationTripStatus(int tripStatus) {
        LocationStorage.getInstance().addLocationTripStatus(tripStatus);
    }

    @Override
    public void saveLocation(long tripId, Location currLoc, double[] val, int type, ArrayList<AcceleroSensorData> listAccleroData, ArrayList<GyroSensorData> mListGyroData, Float speed, Float totalDistance, Float height, Float totalTime, int rater, double[] mTripStartLatLng, int isEthicalSafaty, Integer searching) {
        LocationStorage.getInstance().addLocationNew(tripId, currLoc, val, type, listAccleroData, mListGyroData, speed, totalDistance, height, totalTime, rater, mTripStartLatLng, isEthicalSafaty, searching);
    }
}
