package com.galvivio.sdk.safety.core.utils;

import android.location.Location;

public class LocationSpeedChecker {

    public boolean isMoving(Location location) {
        boolean isMoving = false;

        // Speed is converted from m/s to km/h and compared against 5 km/h
        if (location.hasSpeed() && (location.getSpeed() * 3.6) > 5.0) {
            isMoving = true;
        }
        return isMoving;
    }
}
