package com.lanbetix.nearbypoc.aws

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import com.lanbetix.nearbypoc.waitUntil
import com.lanbetix.nearbypoc.Workers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    @Test
    fun uploadsEachRecordAndDeletesIt_keepsItWhenTheCallFails() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        // BeaconApp schedules the upload
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("proximity_upload").get().single().state)

        val db = ReddyDataBase(app)
        db.clearAllTables()
        val server = StubServer.start(0)
        signIn(server)
        val me = server.user(PHONE)!!.get("deviceIdNew").asString
        BeaconApp.localStorageHandler!!.deviceFullUUID = me
        runBlocking {
            DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 1.5)
            DeviceRecordRepository.insertNewDeviceRecord(app, "9-10-peer-b", 3.0)
        }
        SyncWorker(app, Workers.parameters()).doWork()
        waitUntil { db.recordDao().getAll().isEmpty() }
        val sent = server.proximityEvents().associateBy { it.get("connectedDeviceId").asString }
        assertEquals(setOf("7-8-peer-a", "9-10-peer-b"), sent.keys)
        assertEquals(me, sent.getValue("7-8-peer-a").get("deviceId").asString)
        assertEquals(1.5, sent.getValue("7-8-peer-a").get("distance").asDouble, 0.0)
        server.stop()

        // ClientFactory keeps its first client, whose server is gone now: the upload fails and the
        // record stays, while the next server answers the config request
        val next = StubServer.start(0)
        signIn(next)
        runBlocking { DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 2.5) }
        SyncWorker(app, Workers.parameters()).doWork()
        val until = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > until }
        assertEquals(2.5, db.recordDao().getAll().single().distance, 0.0)
        assertEquals(0, next.proximityEvents().size)
        next.stop()
    }
}
