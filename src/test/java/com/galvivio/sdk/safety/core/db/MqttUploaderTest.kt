/*
 * Checks the path from a stored location row to the MQTT broker. The SDK is initialised, and the
 * device registered on the server supplies two things: the tracking code for the uplink topic and
 * the key for the payload. A subscriber listens before tracking starts. A walk and one GPS fix
 * make rows, and the main looper is advanced past upload intervals until no row is left unsynced.
 * The received payloads are decrypted, inflated and parsed as JSON arrays. Their timestamps must
 * match the stored rows one for one, in order.
 */
package com.galvivio.sdk.safety.core.db

import android.os.Looper
import com.galvivio.sdk.safety.R
import com.galvivio.sdk.safety.SdkTestSupport
import com.galvivio.sdk.safety.core.utils.CoreUtils
import com.google.android.gms.location.DetectedActivity
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MqttUploaderTest : SdkTestSupport() {

    @Test
    fun storedRowsArePublishedDeflatedAndEncryptedThenMarkedSynced() {
        initialise()
        val device = server.devices()[0]
        val subscriber = MqttClient(app.getString(R.string.mqtt_broker_url), MqttClient.generateClientId(), MemoryPersistence())
        val received = CopyOnWriteArrayList<ByteArray>()
        subscriber.connect()
        // The topic ends with the device's tracking code, so only this device's uploads arrive.
        // The callback runs on Paho's own thread, hence the copy-on-write list.
        subscriber.subscribe("/galvivio/iot/secure/uplink/v1/${device["trackingCode"].asString}/") { _, message -> received += message.payload }
        try {
            plugin.startSafetyPlugin(null)
            trackerStarted()
            detect(DetectedActivity.ON_FOOT)
            Thread.sleep(1100)                                              // rows are keyed by the second
            feed(19.1150, 72.8720)
            waitFor { rows("latitude > 0").isNotEmpty() }
            // Each pass moves the looper clock 61 s without waiting that long in real time.
            waitFor(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))   // an upload every minute
                rows("isSyncedToServer = 0").isEmpty()
            }
            val key = CoreUtils.getSecretKey(device["key"].asString)
            fun uploaded() = received.flatMap { payload ->
                JsonParser.parseString(String(CoreUtils.decompress(CoreUtils.decrypt(payload, key)))).asJsonArray.map { it.asJsonObject }
            }.sortedBy { it["timestamp"].asLong }
            waitFor { uploaded().size >= 2 }
            val uploaded = uploaded()
            assertEquals(rows().map { it["timestamp"].toString().toLong() }, uploaded.map { it["timestamp"].asLong })
            // Two rows are expected: one at latitude 0.0 stored before the fix, then the fix
            // itself.
            assertEquals(listOf(0.0, 19.115), uploaded.map { it["latitude"].asDouble })
        } finally {
            subscriber.disconnect()
        }
    }
}
