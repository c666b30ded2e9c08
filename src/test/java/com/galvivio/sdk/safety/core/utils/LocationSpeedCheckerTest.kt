/*
 * Checks LocationSpeedChecker's moving threshold with speeds in metres per second, where km/h =
 * m/s × 3.6, plus a fix that reports no speed.
 */
package com.galvivio.sdk.safety.core.utils

import android.location.Location
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationSpeedCheckerTest {

    /**
     * Leaving speed unset keeps hasSpeed() false on the Location, which the third case relies on.
     */
    private fun fix(speed: Float?) = Location("gps").apply { if (speed != null) this.speed = speed }

    @Test
    fun movingOnlyAboveFiveKmPerHour() {
        val checker = LocationSpeedChecker()
        assertTrue(checker.isMoving(fix(1.5f)))   // 5.4 km/h
        assertFalse(checker.isMoving(fix(1.3f)))  // 4.68 km/h
        assertFalse(checker.isMoving(fix(null)))  // no speed reported
    }
}
