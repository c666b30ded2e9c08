package com.galvivio.sdk.safety.core.callbacks;

import androidx.annotation.NonNull;

/**
 * This is a generic callback which returns data corresponding to the given method.
 */
public interface ILocationEngineCallback<T> {

  /**
   * Method that returns result from a query from the
   * {@link ILocationEngineCallback}
   *
   * @param result containing the data corresponding to the invoked method from the
   *               {@link ILocationEngineCallback}
   */
  void onSuccess(T result);

  /**
   * Returns the failure that occurred in the {@link ILocationEngine}. Since
   * this can commonly be related to location permissions, make sure your app has
   * been granted the proper location permissions.
   *
   * @param exception the location engine callback exception
   */
  void onFailure(@NonNull Exception exception);
}
