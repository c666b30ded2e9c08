/*
 * Checks how MyFirebaseNotification handles data messages whose Msg field is JSON with a title, a
 * description and an action. A HealthStatus action posts a notification whose tap opens
 * HomeActivity with the self checker shown, and sends no broadcast. A StatusChange action sends
 * one local status broadcast and posts a second notification with an intent of its own.
 */
package com.lanbetix.nearbypoc.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.lanbetix.nearbypoc.freshLocalBroadcasts
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.ui.home.HomeActivity
import com.lanbetix.nearbypoc.ui.home.fragments.SelfCheckerBottomSheet
import com.lanbetix.nearbypoc.ui.home.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyFirebaseNotificationTest {

    private fun message(action: String) = RemoteMessage.Builder("app@fcm").addData(
        "Msg", """{"title":"Health check","description":"Tell us how you feel","action":"$action"}"""
    ).build()

    @Test
    fun dataMessagePostsNotificationThatOpensHome() {
        // Cleared first so that activities left registered by earlier tests do not react to the
        // StatusChange broadcast below.
        freshLocalBroadcasts()
        val service = Robolectric.buildService(MyFirebaseNotification::class.java).create().get()
        val updates = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(service).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { updates.add(intent) }
        }, IntentFilter(HomeActivity.BROADCAST_UPDATE_STATUS))
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(message("HealthStatus"))
        val health = manager.allNotifications.single()
        assertEquals("Health check", shadowOf(health).contentTitle)
        val tap = shadowOf(health.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("showHealthCheck", false))
        // The health check posts only a notification, no status broadcast.
        assertTrue(updates.isEmpty())
        // the tap opens home with the self checker
        val server = StubServer.start(0)
        // Home is opened as a signed-in user against the stub server, which is stopped once the
        // sheet has been checked.
        signIn(server)
        val (_, dashboard) = startHome(tap)
        shadowOf(Looper.getMainLooper()).idle()
        // The showHealthCheck extra must make the dashboard add a SelfCheckerBottomSheet among its
        // child fragments.
        assertTrue(dashboard.childFragmentManager.fragments.any { it is SelfCheckerBottomSheet })
        server.stop()

        service.onMessageReceived(message("StatusChange"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, updates.size)
        // The second message adds a notification rather than replacing the first, so two are
        // posted.
        assertEquals(2, manager.allNotifications.size)
        // the second notification's tap has its own intent, and still works after the first was tapped
        val status = manager.allNotifications.single { it !== health }
        assertFalse(shadowOf(status.contentIntent).savedIntent.hasExtra("showHealthCheck"))
        health.contentIntent.send()
        status.contentIntent.send()
    }
}
