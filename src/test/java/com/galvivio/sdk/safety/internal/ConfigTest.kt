/*
 * Checks that presets written through the Config and CustomConfig builders reach the running
 * tracker. With PRIORITY_SLOW, the GPS request after an on-foot detection has a 300000 ms
 * interval. The stored row's meta_data holds the vehicle type and gender as JSON. A later standby
 * time of 7 minutes, with no delay from moving to stop, must show as a 420000 ms request after a
 * STILL detection.
 */
package com.galvivio.sdk.safety.internal

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.galvivio.sdk.safety.GalviVioSafetyPlugin
import com.galvivio.sdk.safety.SdkTestSupport
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConfigTest : SdkTestSupport() {

    @Test
    fun presetsAreStoredAndReadBackByTheTracker() {
        initialise()
        // A lambda, so each call reads the shadow's current list of GPS requests; the last entry
        // is the one in force.
        val requests = { shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLocationRequests(LocationManager.GPS_PROVIDER) }
        Config.Builder(app).setPriority(GalviVioSafetyPlugin.PRIORITY_SLOW).setVehicleType("scooter").setGender("female").build()
        plugin.startSafetyPlugin(null)
        trackerStarted()
        detect(DetectedActivity.ON_FOOT)
        waitFor { requests().isNotEmpty() }
        assertEquals(300_000L, requests().last().intervalMillis)               // SLOW: every 5 minutes while moving
        feed(12.8440, 77.6630)
        waitFor { rows("latitude > 0").isNotEmpty() }
        assertEquals("""{"vehicleType":"scooter","gender":"female"}""", rows("latitude > 0")[0]["meta_data"])
        // A zero delay from moving to stop lets the STILL detection switch to standby without a
        // further wait.
        CustomConfig.Builder(app).setBeaconStandByTimeInMins(7).setTimeDelayFromMovingToStopInMillis(0).build()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))     // the tracker's next activity poll
        detect(DetectedActivity.STILL)
        waitFor { requests().last().intervalMillis == 420_000L }               // standby: every 7 minutes
    }
}
