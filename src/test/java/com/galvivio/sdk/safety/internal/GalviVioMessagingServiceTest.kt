/*
 * Checks that two outside events each make the SDK start the tracker service again. The first is a
 * push message handed to GalviVioMessagingService; the second is a connectivity-change broadcast.
 * Between events, settled() waits for the unique work named "GalviVioSafetyPlugin" to finish, so
 * earlier work is done before the next event.
 */
package com.galvivio.sdk.safety.internal

import android.content.Intent
import android.net.ConnectivityManager
import androidx.work.WorkManager
import com.galvivio.sdk.safety.SdkTestSupport
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalviVioMessagingServiceTest : SdkTestSupport() {

    private fun settled() = waitFor {
        // all() is true on an empty list as well, so having no such work at all also counts as
        // settled.
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("GalviVioSafetyPlugin").get().all { it.state.isFinished }
    }

    @Test
    fun pushAndNetworkChangeRestartTheTracker() {
        initialise()
        plugin.startSafetyPlugin(null)
        trackerStarted()
        settled()
        val push = RemoteMessage.Builder("sdk@gcm.googleapis.com")
            .addData("data", """{"type": 1, "title": "Safety check", "message": "resume"}""").build()
        Robolectric.buildService(GalviVioMessagingService::class.java).create().get().onMessageReceived(push)
        trackerStarted()
        settled()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        trackerStarted()
    }
}
