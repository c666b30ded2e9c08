/*
 * Receives BeaconSdkManager's last-known-location lookup. A non-null fix is broadcast locally with
 * the same action and extra as the live updates, then saved to storage, so receivers cannot tell
 * the two sources apart. It uses the owner's context for the broadcast.
 */
package com.galvivio.sdk.safety.internal.manager;

import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.galvivio.sdk.safety.core.location.LocationCallback;
import com.galvivio.sdk.safety.core.location.LocationResult;
import com.galvivio.sdk.safety.core.db.LocationStorageProvider;

class LocationPersistCallback implements LocationCallback {
    final BeaconSdkManager owner;

    LocationPersistCallback(BeaconSdkManager beaconSdkManager) {
        owner = beaconSdkManager;
    }

    @Override
    public void onSuccess(LocationResult locationResult) {
        Location curLoc = locationResult.getLastLocation();
        // When no last location is known, the broadcast and the save are both skipped.
        if(curLoc != null) {
            new Gson().toJson(curLoc);
            Intent intent = new Intent("com.mmi.beacon.BROADCAST_ACTION_LOCATION");
            intent.putExtra("com.mmi.beacon.ACTIVITY_EXTRA_LOCATION", curLoc);
            LocalBroadcastManager.getInstance(owner.context).sendBroadcast(intent);
            // The timestamp is taken when the callback runs, so a stale cached fix is stored with
            // the current time.
            LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(),curLoc,null,0,null,null,null,null,null,null,0,null,1,null);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }
}
