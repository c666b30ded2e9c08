/*
 * Receives the result of the tracker service's getLastLocation request. On a non-null fix it
 * broadcasts the location locally, recounts GPS satellites into the service's shared counters, and
 * stores the fix with the service's latest sensor readings. It reads and writes the service's
 * package-private fields directly, so each save uses whatever sensor values the service last
 * cached.
 */
package com.galvivio.sdk.safety.core.service;

import android.content.Context;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.safety.core.location.LocationCallback;
import com.galvivio.sdk.safety.core.location.LocationResult;
import com.galvivio.sdk.safety.core.callbacks.IStorageEngine;
import com.galvivio.sdk.safety.core.db.LocationStorageProvider;

import java.util.Iterator;

import timber.log.Timber;

class BeaconLocationCallback implements LocationCallback {

    /**
     * Owning service; its fields supply the sensor values stored with each fix and receive the
     * satellite counts.
     */
    final BeaconTrackerService service;
    BeaconLocationCallback(BeaconTrackerService service){
        this.service = service;
    }

    @Override
    public void onSuccess(LocationResult locationResult) {
        Location location = locationResult.getLastLocation();
        if (location != null) {
            Intent intent = new Intent("com.mmi.beacon.BROADCAST_ACTION_LOCATION");
            intent.putExtra("com.mmi.beacon.ACTIVITY_EXTRA_LOCATION", location);

            LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);

            LocationManager locMgr = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            if (locMgr != null) {
                GpsStatus gpsStatus = locMgr.getGpsStatus(null);
                if (gpsStatus != null) {
                    Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                    Iterator<GpsSatellite> satI = satellites.iterator();
                    // Both counters are reset before iterating, so they reflect only this status
                    // snapshot; e.g. 8 satellites with 5 used in the fix leave satelliteCount 8
                    // and usedSatelliteCount 5.
                    service.satelliteCount = service.usedSatelliteCount = 0;
                    while (satI.hasNext()) {
                        GpsSatellite satellite = satI.next();
                        service.satelliteCount++;
                        if (satellite.usedInFix()) {
                            service.usedSatelliteCount++;
                        }
                    }
                    Timber.d("Count %s", service.usedSatelliteCount);
                }
            }
            IStorageEngine storageEngine = LocationStorageProvider.getStorageEngine();
            // The record is stamped with the fix time itself, and the last argument is null, so no
            // event code is attached.
            storageEngine.saveLocation(location.getTime(), location, service.accelValues, service.usedSatelliteCount, null, null, service.proximity, service.pressure, service.ambientTemperature, service.light, service.activityType, service.gyroValues, 1, null);

        }
    }

    @Override
    public void onFailure(Exception e) {

    }
}
