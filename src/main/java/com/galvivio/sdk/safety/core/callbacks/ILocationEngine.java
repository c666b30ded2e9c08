/*
 * Abstracts a location source. Callers request updates either through a PendingIntent or through
 * an ILocationEngineCallback delivered on a given Looper, and can fetch the last known location.
 * To remove updates, they pass back the same PendingIntent or callback they registered with.
 */
package com.galvivio.sdk.safety.core.callbacks;

import android.app.PendingIntent;
import android.os.Looper;

import com.galvivio.sdk.safety.core.location.LocationRequest;
import com.galvivio.sdk.safety.core.location.LocationResult;

public interface ILocationEngine {
  void requestLocationUpdates(LocationRequest request, PendingIntent callback) throws SecurityException;

  void requestLocationUpdates(LocationRequest request, ILocationEngineCallback<LocationResult> callback,
      Looper looper) throws SecurityException;

  void getLastLocation(ILocationEngineCallback<LocationResult> callback) throws SecurityException;

  void removeLocationUpdates(PendingIntent callback);

  void removeLocationUpdates(ILocationEngineCallback<LocationResult> engineCallback);
}
