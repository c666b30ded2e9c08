package com.galvivio.sdk.safety.core.location;

import com.galvivio.sdk.safety.core.callbacks.ILocationEngine;

/**
 * The location source the SDK's service and manager use (LocationClientFactory.create).
 */
public interface LocationClient extends ILocationEngine {
}
