/*
 * Checks that MainActivity, opened through its launcher entry, lists the stored proximity records
 * and picks up a record inserted while it is open.
 */
package com.lanbetix.nearbypoc

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun listsStoredRecordsAndRefreshes() {
        val app = RuntimeEnvironment.getApplication()
        ReddyDataBase(app).clearAllTables()
        runBlocking { DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 1.5) }
        // started from its launcher entry
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The package can have several launcher entries; single picks MainActivity's and fails if
        // it is missing or listed twice.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single { it.activityInfo.name == MainActivity::class.java.name }
        assertEquals("Proximity log", entry.loadLabel(app.packageManager))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher).setClassName(app, entry.activityInfo.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ListView>(R.id.log_list)!!
        assertEquals(1, list.adapter.count)
        // Each row reads Device Found, the id, the distance in meters, then a time, so only the
        // part before the time is checked.
        assertTrue(list.adapter.getItem(0).toString().startsWith("Device Found 7-8-peer-a  is about 1.5 meters away at "))

        runBlocking { DeviceRecordRepository.insertNewDeviceRecord(app, "9-10-peer-b", 3.0) }
        // Moves the main looper's clock 3 s ahead so that work the activity posted there with a
        // delay can run; the new row must then be listed.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(2, list.adapter.count)
    }
}
