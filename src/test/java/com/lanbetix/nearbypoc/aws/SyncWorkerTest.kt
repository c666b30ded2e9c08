/*
 * Checks SyncWorker's upload of proximity records: each record is sent as an event carrying this
 * phone's id, the peer id and the distance, and is deleted only after a good reply. Two failures
 * keep the record: a client that still points at a stopped server, and an endpoint that answers
 * with GraphQL errors after a delay, during which the main thread must stay free. ClientFactory
 * holds its client in a static field, so the second test resets that field by reflection before
 * and after.
 */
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
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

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
        // The stored id must be the seeded user's deviceIdNew, since each event's deviceId is
        // checked against it.
        BeaconApp.localStorageHandler!!.deviceFullUUID = me
        runBlocking {
            DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 1.5)
            DeviceRecordRepository.insertNewDeviceRecord(app, "9-10-peer-b", 3.0)
        }
        SyncWorker(app, Workers.parameters()).doWork()
        // Records are deleted as their uploads succeed, so an empty table means both went through.
        waitUntil { db.recordDao().getAll().isEmpty() }
        // Keying the events by peer id lets each record be checked whatever order they were sent
        // in.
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
        // A failed upload leaves nothing to wait for, so the main looper is run for a fixed 3 s
        // before checking that the record is still there.
        val until = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > until }
        // The record with 2.5 is the one inserted after the first server stopped.
        assertEquals(2.5, db.recordDao().getAll().single().distance, 0.0)
        assertEquals(0, next.proximityEvents().size)
        next.stop()
    }

    @Test
    fun aSlowUploadLeavesTheMainThreadFree_andARecordAnsweredWithErrorsStays() {
        val app = RuntimeEnvironment.getApplication()
        val db = ReddyDataBase(app)
        db.clearAllTables()
        // an AppSync endpoint that holds the upload until released (at most 8 s, within the
        // client's read timeout), then answers with an error
        val release = CountDownLatch(1)
        val uploads = AtomicInteger()
        val answered = AtomicBoolean()
        // Port 0 takes a free loopback port; the handler counts the request, holds it on the
        // latch, then answers 200 with a GraphQL errors body.
        val appSync = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        appSync.createContext("/") { ex ->
            uploads.incrementAndGet()
            release.await(8, TimeUnit.SECONDS)
            answered.set(true)
            val reply = """{"data":null,"errors":[{"errorType":"DynamoDB:ProvisionedThroughputExceededException","message":"Rate exceeded"}]}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        appSync.start()
        // ClientFactory keeps its first client: here the one for this endpoint
        val client = ClientFactory::class.java.getDeclaredField("client").apply { isAccessible = true }
        // Clearing the static client makes getInstance below build one for this endpoint instead
        // of returning the earlier one.
        client.set(null, null)
        ClientFactory.getInstance(app, "da2-key", "http://127.0.0.1:${appSync.address.port}/graphql")
        val server = StubServer.start(0)
        signIn(server)
        BeaconApp.localStorageHandler!!.deviceFullUUID = server.user(PHONE)!!.get("deviceIdNew").asString
        runBlocking { DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 1.5) }

        SyncWorker(app, Workers.parameters()).doWork()
        // When the request has arrived, doWork has already returned while the reply is still held.
        waitUntil { uploads.get() == 1 }
        assertFalse(answered.get()) // the main thread runs on while the upload is held
        release.countDown()
        val until = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > until }
        // A 200 reply carrying errors does not count as an upload: the record stays with its 1.5.
        assertEquals(1.5, db.recordDao().getAll().single().distance, 0.0)
        // Cleared again so that a later getInstance does not get a client for this stopped
        // endpoint.
        client.set(null, null)
        appSync.stop(0)
        server.stop()
    }
}
