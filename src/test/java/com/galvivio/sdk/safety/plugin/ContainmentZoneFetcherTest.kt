/*
 * Drives ContainmentZoneFetcher directly against the server's zone data around one centre. The
 * first test moves the queried point north in steps and reads the text of notification 10102. That
 * text names a band: inside the zone, about to enter, very near, near, or only the zone name
 * beyond those. The second test calls fetchZones twice on one fetcher and expects both calls to
 * answer with the zone name.
 */
package com.galvivio.sdk.safety.plugin

import android.app.NotificationManager
import android.content.Context
import com.galvivio.sdk.safety.SdkTestSupport
import com.galvivio.sdk.safety.callbacks.ISafetyListener
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo
import com.galvivio.sdk.safety.containmentlayer.vo.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainmentZoneFetcherTest : SdkTestSupport() {

    @Test
    fun notificationTellsHowNearTheZoneIs() {
        initialise()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // the text for a point [metres] north of Ghansi Bazaar's centre (a zone of 400 m)
        fun shown(metres: Int): String {
            // Cancelling first lets waitFor tell the new notification apart from the previous
            // case's.
            notifications.cancel(10102)
            // 111195 m is about one degree of latitude on a sphere of Earth's mean radius, so
            // metres / 111195.0 moves the point that many metres north.
            val request = ContainmentZoneFetcher.ContainmentZoneRequestBuilder(app).setTimestamp(50000L).setRadius(300)
                .setPoints(listOf(LatLng(17.3630 + metres / 111195.0, 78.4760))).setNotify(true).setLayerName("HSPCOV")
            ContainmentZoneFetcher(request).fetchZones(object : ISafetyListener {
                override fun onResult(info: ContainmentZoneInfo) {}
                override fun onError(errorName: String?, code: String?, message: String?) {}
            })
            waitFor { shadowOf(notifications).getNotification(10102) != null }
            return shadowOf(notifications).getNotification(10102).extras.getCharSequence("android.text").toString()
        }
        val zone = "(Ghansi Bazaar containment area)."
        assertEquals("You are in a containment zone -$zone", shown(100))
        // Offsets past 400 are measured from the zone's edge: 200 m, 500 m, 1000 m and 3000 m
        // beyond it fall in successive bands.
        assertEquals("You are about to enter the containment zone -$zone", shown(400 + 200))
        assertEquals("You are very near to a containment zone -$zone", shown(400 + 500))
        assertEquals("You are near to a containment zone -$zone", shown(400 + 1000))
        // Beyond the nearest band, only the bracketed zone name is left in the text.
        assertEquals(zone, shown(400 + 3000))
    }

    @Test
    fun aFetcherCanFetchAgain() {
        initialise()
        val request = ContainmentZoneFetcher.ContainmentZoneRequestBuilder(app).setTimestamp(50000L).setRadius(300)
            .setPoints(listOf(LatLng(17.3630, 78.4760))).setLayerName("HSPCOV")
        val fetcher = ContainmentZoneFetcher(request)
        val answers = mutableListOf<String>()
        // Both calls are made before any answer arrives, so the second may begin while the first
        // is still in progress.
        repeat(2) {
            fetcher.fetchZones(object : ISafetyListener {
                override fun onResult(info: ContainmentZoneInfo) { answers += info.containmentZoneName }
                override fun onError(errorName: String?, code: String?, message: String?) { answers += "error $errorName" }
            })
        }
        waitFor { answers.size == 2 }
        // Two equal answers show that one fetcher serves a repeated call as it serves the first.
        assertEquals(listOf("Ghansi Bazaar containment area", "Ghansi Bazaar containment area"), answers)
    }
}
