/*
 * Tests the safety plugin's public calls under Robolectric, using helpers inherited from
 * SdkTestSupport such as initialise, feed, detect, trackerStarted, waitFor and rows. Every
 * listener callback is recorded as one string in answers, so a single assertEquals checks the
 * whole order of results and errors and catches any duplicate. The tests cover initialisation and
 * token fetching, the refusal before initialisation, zone checks per location, one-shot checks,
 * stopping and cancelling, and the 75 m threshold between checks.
 */
package com.galvivio.sdk.safety

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.galvivio.sdk.safety.callbacks.ISafetyListener
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo
import com.galvivio.sdk.safety.internal.TrackingStateObserver
import com.galvivio.sdk.safety.internal.api.TokenStorage
import com.galvivio.sdk.safety.internal.auth.AuthClient
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener
import com.galvivio.sdk.safety.internal.error.SafetyException
import com.galvivio.sdk.safety.internal.utils.TrackingError
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class GalviVioSafetyPluginTest : SdkTestSupport() {

    private val answers = mutableListOf<String>()
    private val listener = object : ISafetyListener {
        override fun onResult(info: ContainmentZoneInfo) {
            // A result is recorded as the inside flag, the zone name and the distance in metres.
            // An error is recorded as its name and code.
            answers += "${info.insideContainmentZone} ${info.containmentZoneName} ${info.distanceToNearestZone}"
        }
        override fun onError(errorName: String?, code: String?, message: String?) { answers += "error $errorName $code" }
    }

    @Test
    fun initializeStoresTokenAndRegistersDevice() {
        // Empty credentials throw straight away instead of reaching a listener.
        assertThrows(SafetyException::class.java) { initialise("", "") }
        // A wrong secret comes back through the listener as ACCESS_DENIED with code 401, and the
        // plugin stays uninitialised.
        assertEquals("error ACCESS_DENIED 401", initialise(secret = "wrong"))
        assertFalse(plugin.isInitialized)
        assertEquals("success", initialise())
        assertNotNull(TokenStorage.getInstance().getAccessToken(app))
        // The failed attempt registered no device, so the count is one after the successful
        // initialise.
        assertEquals(1, server.devices().size)
    }

    @Test
    fun aDeviceRegistrationErrorIsReportedAsItsOwn() {
        // the token is had; the registration's host can't be reached
        System.setProperty("sdk_intouch_url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        assertEquals("error UNKNOWN_ISSUE null", initialise())
    }

    @Test
    fun aClientCanFetchItsTokenAgain() {
        val client = AuthClient.AuthConfigBuilder(app).setClientId(server.clientId()).setClientSecret(server.clientSecret()).build()
        val results = mutableListOf<String>()
        repeat(2) {
            client.fetchToken(object : IAuthListener {
                override fun onSuccess() { results += "success" }
                override fun onError(errorName: String?, code: String?, message: String?) { results += "error $errorName" }
            })
            // Each round waits for its own answer, so the second fetch on the same client starts
            // only after the first one has answered.
            waitFor { results.size == it + 1 }
        }
        assertEquals(listOf("success", "success"), results)
    }

    @Test
    fun trackingChecksEachStoredLocationAgainstTheZones() {
        plugin.startSafetyPlugin(listener)
        assertEquals(listOf("error SDK_INITIALIZATION_ERROR 1"), answers)   // the gate
        answers.clear()
        initialise()
        plugin.startSafetyPlugin(listener)
        trackerStarted()
        detect(DetectedActivity.ON_FOOT)
        feed(17.3632, 78.4760)                  // inside Ghansi Bazaar (400 m around 17.3630, 78.4760)
        waitFor { answers.size == 1 }
        Thread.sleep(1100)                             // rows are keyed by the second
        feed(17.3700, 78.4760, 6)                      // 6 s later, 780 m north: 380 m from its edge
        waitFor { answers.size == 2 }
        // The distance is measured to the zone's edge. Inside the zone it is 0. The second fix is
        // about 778 m north of the centre, and subtracting the 400 m radius gives 378.
        assertEquals(listOf("true Ghansi Bazaar containment area 0", "false Ghansi Bazaar containment area 378"), answers)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun shown() = notifications.getNotification(10102)?.extras?.getCharSequence("android.text")?.toString()
        // The test first waits until the notification no longer shows the inside text. It must
        // then warn that the device is near a zone.
        waitFor { shown() != "You are in a containment zone -(Ghansi Bazaar containment area)." }
        assertEquals("You are very near to a containment zone -(Ghansi Bazaar containment area).", shown())
        waitFor { rows("latitude > 0").size == 2 }
        // Both fixes are stored. 17.3700 reads back as 17.37, the same double value.
        assertEquals(listOf("17.3632", "17.37"), rows("latitude > 0").map { it["latitude"] })
    }

    @Test
    fun repeatedStartsReportATrackingErrorOnce() {
        initialise()
        plugin.startSafetyPlugin(listener)
        // A second start with the same listener must not make one tracker error reach it twice.
        // The error name is empty here, hence the two spaces in the expected text.
        plugin.startSafetyPlugin(listener)
        TrackingStateObserver.getInstance().notifyError(TrackingError(4, "Location provider error"))
        assertEquals(listOf("error  4"), answers)
    }

    @Test
    fun currentLocationSafetyAnswersOnce() {
        initialise()
        plugin.getCurrentLocationSafety(listener)
        feed(28.6290, 77.2210)                         // 98 m east of the Connaught Place clinic's centre
        waitFor { answers.size == 1 }
        Thread.sleep(1100)
        feed(28.6560, 77.2300, 11)                     // the next update is stored, not checked
        waitFor { rows("latitude > 0").size == 2 }
        assertEquals(listOf("true Connaught Place fever clinic 0"), answers)
    }

    @Test
    fun aCheckWhileTrackingLeavesTrackingOn() {
        initialise()
        plugin.startSafetyPlugin(listener)
        trackerStarted()
        detect(DetectedActivity.ON_FOOT)
        feed(17.3632, 78.4760)                         // inside Ghansi Bazaar
        waitFor { answers.size == 1 }
        val once = mutableListOf<String>()
        // A one-shot check made during tracking answers only its own listener, and only once.
        plugin.getCurrentLocationSafety(object : ISafetyListener {
            override fun onResult(info: ContainmentZoneInfo) { once += "${info.insideContainmentZone}" }
            override fun onError(errorName: String?, code: String?, message: String?) { once += "error $errorName" }
        })
        Thread.sleep(1100)
        feed(17.3700, 78.4760, 6)                      // 780 m north: tracking checks it
        waitFor { answers.size == 2 && once.size == 1 }
        // The tracking listener still sees the later fix, so the one-shot check left tracking
        // running.
        assertEquals(listOf("true Ghansi Bazaar containment area 0", "false Ghansi Bazaar containment area 378"), answers)
    }

    @Test
    fun stopEndsTrackingAndDeviceNameReachesRegistration() {
        // The name is set before initialise, so the registration the server records already
        // carries it.
        plugin.setDeviceName("Asha's phone")
        assertFalse(plugin.isInitialized)
        initialise()
        assertTrue(plugin.isInitialized)
        assertEquals("Asha's phone", server.devices()[0]["deviceName"].asString)
        plugin.startSafetyPlugin(listener)
        trackerStarted()
        assertTrue(plugin.isRunning)
        plugin.stopSafetyPlugin()
        assertFalse(plugin.isRunning)
        // stopSafetyPlugin must ask the system to stop the service whose class name is TRACKER.
        assertEquals(TRACKER, shadowOf(app).nextStoppedService.component!!.className)
        // Stopping is expected to store exactly one row matching these values.
        waitFor { rows("tripStatus = 0 AND phoneEvent = 7").size == 1 }
        feed(17.3632, 78.4760)
        // A fix fed after the stop gets half a second and must produce no answer.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), answers)
    }

    @Test
    fun stopCancelsTheFirstTrackerCheckStillWaiting() {
        initialise()
        val hold = CountDownLatch(1)
        // the work queue is busy a moment, so the check that the start enqueues still waits at the stop
        (WorkManager.getInstance(app) as WorkManagerImpl).workTaskExecutor.executeOnBackgroundThread { hold.await() }
        plugin.startSafetyPlugin(listener)
        plugin.stopSafetyPlugin()
        hold.countDown()
        // The enqueued work is unique under the plugin's simple class name, and get() reads its
        // infos synchronously.
        val first = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(GalviVioSafetyPlugin::class.java.simpleName).get().map { it.state } }
        // The wait ends only once work exists and every item has finished, and CANCELLED counts as
        // finished.
        waitFor { first().let { it.isNotEmpty() && it.all { state -> state.isFinished } } }
        assertEquals(listOf(WorkInfo.State.CANCELLED), first())
    }

    @Test
    fun trackingChecksZonesOnlyAfter75Metres() {
        initialise()
        plugin.startSafetyPlugin(false, listener)
        // Here locations arrive as local broadcasts carrying a Location extra. All of them share
        // one longitude, so only latitude sets the distance.
        fun broadcast(lat: Double) = LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(GalviVioSafetyPlugin.BROADCAST_ACTION_LOCATION).putExtra(GalviVioSafetyPlugin.ACTIVITY_EXTRA_LOCATION,
                Location("gps").apply { latitude = lat; longitude = 78.4760 }))
        broadcast(17.3630)
        waitFor { answers.size == 1 }
        // 0.0006 degrees of latitude is about 67 m, which is under 75 m, so no check runs.
        broadcast(17.3636)                             // 67 m on: no check
        // This fix is only about 11 m past the previous broadcast, yet it is checked. The distance
        // counts from 17.3630, the last fix checked: 0.0007 degrees, about 78 m.
        broadcast(17.3637)                             // 78 m from the last one checked
        waitFor { answers.size == 2 }
        // The short wait makes sure that no third answer arrives late.
        Thread.sleep(300)
        assertEquals(2, answers.size)
    }
}
