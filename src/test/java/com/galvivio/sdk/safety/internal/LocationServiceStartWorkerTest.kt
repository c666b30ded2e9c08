/*
 * Runs LocationServiceStartWorker once per case and reads which service intents it sent. Each case
 * first sets a daily window relative to the current time of day. Inside the window the worker
 * starts the tracker. When now falls outside the window and the tracker is listed as running, it
 * stops it.
 */
package com.galvivio.sdk.safety.internal

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galvivio.sdk.safety.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LocationServiceStartWorkerTest : SdkTestSupport() {

    @Test
    fun watchdogKeepsTheTrackerToTheDailyWindow() {
        initialise()
        plugin.startSafetyPlugin(null)
        trackerStarted()
        // Seconds since local midnight; for example, 14:05:30 gives 50730.
        val now = Calendar.getInstance().run { get(Calendar.HOUR_OF_DAY) * 3600L + get(Calendar.MINUTE) * 60 + get(Calendar.SECOND) }
        // what one watchdog run does with a window from [start] to [end] seconds from now
        fun run(start: Long, end: Long): String {
            // floorMod wraps offsets into 0..86399. For example, an hour before 00:30 (1800 −
            // 3600) becomes 84600 rather than a negative time.
            CustomConfig.Builder(app).setBeaconStartTimeInSec(Math.floorMod(now + start, 86400L))
                .setBeaconEndTimeInSec(Math.floorMod(now + end, 86400L)).build()
            val work = OneTimeWorkRequest.from(LocationServiceStartWorker::class.java)
            WorkManager.getInstance(app).enqueue(work)
            waitFor { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
            // Each next…Service call takes the intent off Robolectric's queue, so a run reports
            // only what it sent itself: "started", "stopped", both or nothing.
            return listOfNotNull(shadowOf(app).nextStartedService?.let { "started" }, shadowOf(app).nextStoppedService?.let { "stopped" })
                .joinToString()
        }
        assertEquals("started", run(-3600, 3600))
        assertEquals("started", run(3600, 1800))            // from an hour on until half an hour from now, tomorrow
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, TRACKER); process = app.packageName }
        // Listing the tracker as a running service in ActivityManager gives the worker something
        // to stop; the two earlier runs had no such entry.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        assertEquals("stopped", run(3600, 7200))
    }
}
