/*
 * Receives results for BeaconSdkManager's repeating one-time location request. Each non-null last
 * location is sent as a local broadcast to in-app receivers and saved to local storage. It uses
 * the owner's context for the broadcast.
 */
package com.galvivio.sdk.safety.internal.manager;

import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.galvivio.sdk.safety.core.location.LocationCallback;
import com.galvivio.sdk.safety.core.location.LocationResult;
import com.galvivio.sdk.safety.core.db.LocationStorageProvider;

class LocationBroadcastCallback implements LocationCallback {
    final BeaconSdkManager owner;

    LocationBroadcastCallback(BeaconSdkManager beaconSdkManager) {
        owner = beaconSdkManager;
    }

    @Override
    public void onSuccess(LocationResult locationResult) {
        Location curLoc = locationResult.getLastLocation();
        // When the result has no last location, nothing is broadcast or saved.
        if(curLoc != null) {
            new Gson().toJson(curLoc);
            Intent intent = new Intent("com.mmi.beacon.BROADCAST_ACTION_LOCATION");
            intent.putExtra("com.mmi.beacon.ACTIVITY_EXTRA_LOCATION", curLoc);
            LocalBroadcastManager.getInstance(owner.context).sendBroadcast(intent);
            // The saved timestamp is the time the result was received, not the time the fix was
            // taken.
            LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(),curLoc,null,0,null,null,null,null,null,null,0,null,1,null);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }
}
