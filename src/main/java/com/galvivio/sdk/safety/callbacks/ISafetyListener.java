package com.galvivio.sdk.safety.callbacks;

import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo;

/**
 * Receives the containment-zone answer for a location, or an error (name, code as text or null,
 * message).
 */
public interface ISafetyListener {

    void onResult(ContainmentZoneInfo containmentZoneInfo);

    void onError(String errorName, String code, String message);
}
