/*
 * Checks DeviceRecordRepository's device table: the near flag set by live readings, the flag taken
 * from restored history, the today and 14-day device counts, and the deletion of restored entries
 * within 14 days.
 */
package com.lanbetix.nearbypoc.storage.repository

import android.text.format.DateUtils
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceRecordRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test starts with empty tables.
     */
    private val db = ReddyDataBase(app).apply { clearAllTables() }
    private val day = DateUtils.DAY_IN_MILLIS

    @Test
    fun nearFlagLatchesOnceWithinTheDistance() = runBlocking {
        val repo = DeviceRecordRepository
        repo.insertNewDeviceRecord(app, "far", 5.0)
        assertFalse(db.deviceDao().getDevice("far")!!.isLessThanLimit)
        // 5.0 leaves the flag off and 2.0 turns it on; the 6.0 after it leaves it on, so a far
        // reading does not undo it.
        repo.insertNewDeviceRecord(app, "far", 2.0)
        repo.insertNewDeviceRecord(app, "far", 6.0)
        assertTrue(db.deviceDao().getDevice("far")!!.isLessThanLimit)
        // restored history takes the flag of its one reading
        repo.insertNewDeviceForLast14Days(app, "far", System.currentTimeMillis() - day, 6.0)
        assertFalse(db.deviceDao().getDevice("far")!!.isLessThanLimit)
        // The four calls leave three rows in the record table.
        assertEquals(3, db.recordDao().getAll().size)
    }

    @Test
    fun countsTodayAnd14DaysAndDeletesTheRestoredWindow() {
        val now = System.currentTimeMillis()
        runBlocking {
            DeviceRecordRepository.insertNewDeviceRecord(app, "today", 1.0)
            DeviceRecordRepository.insertNewDeviceForLast14Days(app, "three-days", now - 3 * day, 1.0)
            // Twenty days back lies outside the 14-day window, so the counts below are 1 for today
            // and 2 for the fortnight.
            DeviceRecordRepository.insertNewDeviceForLast14Days(app, "twenty-days", now - 20 * day, 1.0)
        }
        val today = DeviceRecordRepository.getTodayDeviceCount(app)!!.apply { observeForever { } }
        val fortnight = DeviceRecordRepository.getDeviceCountForLast14Days(app)!!.apply { observeForever { } }
        waitUntil { today.value == 1 && fortnight.value == 2 }

        assertEquals(1, runBlocking { DeviceRecordRepository.deleteLastFourteenDayRecords(app) })
        val left = runBlocking { db.deviceDao().fetchAll(10) }.map { it.uuid }.toSet()
        // Only three-days is deleted: today came from a live reading, and twenty-days lies outside
        // the window.
        assertEquals(setOf("today", "twenty-days"), left)
    }
}
