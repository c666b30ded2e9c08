package com.galvivio.sdk.safety.core.location;

import com.galvivio.sdk.safety.core.callbacks.ILocationEngineCallback;

/**
 * Receives a LocationClient's results: onSuccess gets a LocationResult.
 */
public interface LocationCallback extends ILocationEngineCallback<LocationResult> {
}
