/*
 * Drives BeaconApp's Bluetooth side on Robolectric's shadow adapter. startAdvertising must
 * broadcast this phone's stored id as an iBeacon frame and also begin a scan. Each frame that scan
 * hears must end up as a stored record with a distance. Scan results are fed straight into the
 * scanner's one registered callback, and the tests then run the main looper until the database and
 * LiveData catch up.
 */
package com.lanbetix.nearbypoc

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BeaconAppTest {

    /**
     * Builds the 23-byte iBeacon payload: 0x02 and 0x15, the UUID's 16 bytes most significant
     * first, major and minor as 2-byte big-endian shorts, then the 1 m power as one signed byte,
     * so 2 + 16 + 2 + 2 + 1 = 23.
     */
    private fun frame(uuid: String, major: Int, minor: Int, txPower: Int): ByteArray {
        val id = UUID.fromString(uuid)
        return ByteBuffer.allocate(23).put(0x02).put(0x15)
            .putLong(id.mostSignificantBits).putLong(id.leastSignificantBits)
            .putShort(major.toShort()).putShort(minor.toShort()).put(txPower.toByte()).array()
    }

    private val app get() = RuntimeEnvironment.getApplication() as BeaconApp
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val storage get() = BeaconApp.localStorageHandler!!

    /** No stored records, Bluetooth on, and this phone's own id stored. */
    @Before
    fun setUp() {
        // Tables are cleared so that the single() and the count of 1 below see only this test's
        // records.
        ReddyDataBase(app).clearAllTables()
        shadowOf(adapter).setEnabled(true)
        storage.deviceUUID = "6f1c2e9a-0b7d-4c1e-9a53-2d8f4b6e7a10"
    }

    @Test
    fun advertisesStoredIdsAndStoresSeenBeacons() {
        storage.majorId = 40001
        storage.minorId = 12

        var advertising: Boolean? = null
        assertTrue(app.startAdvertising(object : BeaconApp.AdvertiseListener {
            override fun onAdvertiseStatus(status: Boolean) { advertising = status }
        }))
        waitUntil { advertising != null }
        assertEquals(true, advertising)
        // The frame is keyed under manufacturer id 0x004C and must hold exactly the stored UUID,
        // major 40001, minor 12 and power -59.
        val sent = shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData.manufacturerSpecificData[0x004C]
        assertArrayEquals(frame(storage.deviceUUID, 40001, 12, -59), sent)

        // another phone's iBeacon frame, heard at its 1 m strength
        val other = frame("0a4b7c2d-1e3f-4a5b-8c6d-7e8f9a0b1c2d", 7, 8, -59)
        // Wraps the frame as one advertising structure: the length 26 counts the 0xFF type byte,
        // the two id bytes written low byte first, and the 23 frame bytes.
        val advert = byteArrayOf(26, 0xFF.toByte(), 0x4C, 0x00) + other
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(advert), -59, 0)
        val today = DeviceRecordRepository.getTodayDeviceCount(app)!!
        // LiveData computes its value only while it has an active observer, so an empty observer
        // keeps the count updating.
        today.observeForever { }
        // the scan that startAdvertising began hears it
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)

        waitUntil { BeaconApp.devicesFound.value == true && today.value == 1 }
        val record = ReddyDataBase(app).recordDao().getAll().single()
        // The stored id is major-minor-UUID, and a signal of -59 equal to the frame's -59 power
        // gives 1.0 m.
        assertEquals("7-8-0a4b7c2d-1e3f-4a5b-8c6d-7e8f9a0b1c2d", record.device_id)
        assertEquals(1.0, record.distance, 0.01)
    }

    @Test
    fun backToBackAdvertsOfNewPhonesAreAllStored() {
        app.startAdvertising(object : BeaconApp.AdvertiseListener {
            override fun onAdvertiseStatus(status: Boolean) {}
        })
        val scan = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        for (phone in 1..5) {
            val advert = byteArrayOf(26, 0xFF.toByte(), 0x4C, 0x00) + frame(UUID.randomUUID().toString(), 7, phone, -59)
            val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:5$phone"), ScanRecord.parseFromBytes(advert), -65, 0)
            // Each of the five phones is heard twice in a row: the test expects all ten readings
            // stored as records but each phone stored once as a device.
            repeat(2) { scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        }
        val db = ReddyDataBase(app)
        waitUntil { db.recordDao().getAll().size == 10 }
        assertEquals(5, db.deviceDao().getAll().size)
    }
}
