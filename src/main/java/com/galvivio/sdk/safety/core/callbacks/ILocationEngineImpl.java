/*
 * Mirrors ILocationEngine but takes a listener of generic type T. createListener wraps an
 * ILocationEngineCallback into a T, and that same T is passed to requestLocationUpdates and later
 * to removeLocationUpdates to stop those updates.
 */
package com.galvivio.sdk.safety.core.callbacks;

import android.app.PendingIntent;
import android.os.Looper;

import com.galvivio.sdk.safety.core.location.LocationRequest;
import com.galvivio.sdk.safety.core.location.LocationResult;

public interface ILocationEngineImpl<T> {
  void requestLocationUpdates(LocationRequest request, PendingIntent callback) throws SecurityException;

  void requestLocationUpdates(LocationRequest request, T listener, Looper looper) throws SecurityException;

  void getLastLocation(ILocationEngineCallback<LocationResult> callback) throws SecurityException;

  void removeLocationUpdates(PendingIntent callback);

  void removeLocationUpdates(T listener);

  T createListener(ILocationEngineCallback<LocationResult> callback);
}
