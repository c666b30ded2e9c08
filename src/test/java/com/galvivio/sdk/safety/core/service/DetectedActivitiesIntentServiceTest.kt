/*
 * Checks the relay service when it is handed an activity-recognition result in the intent extra
 * Google Play services uses. The service must broadcast one activity locally under the SDK's
 * action and extra names. The result holds three activities with confidences 30, 65 and 5, and the
 * most confident is not listed first. So the test shows the choice is made by confidence, not by
 * position: IN_VEHICLE at 65 must be the only value heard.
 */
package com.galvivio.sdk.safety.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galvivio.sdk.safety.SdkTestSupport
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetectedActivitiesIntentServiceTest : SdkTestSupport() {

    @Test
    fun relayBroadcastsTheMostConfidentActivity() {
        val heard = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            // -1 marks a broadcast that lacks the extra; it would land in heard and fail the
            // assertion.
            override fun onReceive(context: Context, intent: Intent) { heard += intent.getIntExtra("com.mmi.beacon.ACTIVITY_EXTRA", -1) }
        }, IntentFilter("com.mmi.beacon.BROADCAST_ACTION"))
        val result = ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.WALKING, 30),
            DetectedActivity(DetectedActivity.IN_VEHICLE, 65), DetectedActivity(DetectedActivity.STILL, 5)), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        val intent = Intent(app, DetectedActivitiesIntentService::class.java)
            .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)
        Robolectric.buildIntentService(DetectedActivitiesIntentService::class.java, intent).create().startCommand(0, 1)
        // LocalBroadcastManager delivers sendBroadcast through the main looper, which waitFor
        // idles.
        waitFor { heard.isNotEmpty() }
        // A list of exactly one element also shows that one result yields one broadcast.
        assertEquals(listOf(DetectedActivity.IN_VEHICLE), heard)
    }
}
