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
    private final IStorageImpl iStorage;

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
    public void saveLocation(long tripId, Location currLoc, double[] val, int type, ArrayList<AcceleroSensorData> listAccleroData, ArrayList<GyroSensorData> mListGyroData, Float speed, Float totalDistance, Float height, Float totalTime, int rater, double[] mTripStartLatLng, int isEthicalSafaty, Integer searching) {
        iStorage.saveLocation( tripId,  currLoc,  val,  type,  listAccleroData,  mListGyroData,  speed,  totalDistance,  height,  totalTime,  rater,  mTripStartLatLng,  isEthicalSafaty,  searching);
    }
}
