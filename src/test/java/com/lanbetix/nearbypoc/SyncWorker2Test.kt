/*
 * Checks that SyncWorker2 reports the stored Bluetooth and location flags to the server and stores
 * the combined status it gets back.
 */
package com.lanbetix.nearbypoc

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SyncWorker2Test {

    @Test
    fun reportsStoredFlagsAndStoresJoinedStatus() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        // BeaconApp schedules the report
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("device_status").get().single().state)

        val server = StubServer.start(0)
        signIn(server)
        val storage = BeaconApp.localStorageHandler!!
        storage.bluetoothStatus = true
        storage.locationStatus = false
        // doWork is called directly with hand-made parameters rather than waiting for WorkManager
        // to run the enqueued work.
        SyncWorker2(app, Workers.parameters()).doWork()
        // true and false are sent as ON and OFF and stored together as ONOFF; waitUntil runs the
        // main looper, where the reply is handled.
        waitUntil { storage.deviceStatus == "ONOFF" }
        val user = server.user(PHONE)!!
        assertEquals("ON", user.get("btStatus").asString)
        assertEquals("OFF", user.get("gpsStatus").asString)
        server.stop()
    }
}
