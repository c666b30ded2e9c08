/*
 * Runs the home screen against a stub server after signing in. It covers the dashboard greeting
 * and status, the Bluetooth and location warnings, device-status and push-token reports, the retry
 * of a failed token upload, restoring contact history on a new install, a status-change push and
 * the preference keys written. post lets a test act as another client of the same server, and
 * startHome builds HomeActivity and returns the dashboard its navigation shows. setUp clears the
 * database and starts a fresh server for each test, so no rows or users carry over.
 */
package com.lanbetix.nearbypoc.ui.home

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.notification.MyFirebaseNotification
import com.lanbetix.nearbypoc.freshLocalBroadcasts
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.ui.home.fragments.DashboardFragment
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** POSTs [body] to [url] with [headers] as another client would, and returns the JSON reply. */
internal fun post(url: String, headers: Map<String, String>, body: String): JsonObject {
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
    // use closes the request body before the reply is read.
    c.outputStream.use { it.write(body.toByteArray()) }
    // Reading inputStream throws for an HTTP error code, so a failed call fails the test; the
    // reply must be a JSON object.
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
}

/** Starts home as after sign-in; returns it with the dashboard its navigation shows. */
internal fun startHome(intent: Intent? = null): Pair<HomeActivity, DashboardFragment> {
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    // single fails unless the nav host holds exactly one fragment, and the cast fails unless that
    // fragment is the dashboard.
    return home to host.childFragmentManager.fragments.single() as DashboardFragment
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private lateinit var server: StubServer
    /**
     * Getters, so each use reads the current application, storage and location shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val storage get() = BeaconApp.localStorageHandler!!
    private val gps get() = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun setUp() {
        // Cleared before any launch so contacts stored by an earlier test cannot change the
        // counts.
        ReddyDataBase(app).clearAllTables()
        server = StubServer.start(0)
        signIn(server)
        // Only restoresContactHistoryOnNewInstall sets this back to true.
        storage.isNewInstall = false
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsDashboardFromServerAndRadioWarningsUntilTurnedOn() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(false)
        // Both radios are off before the activity starts, so both warnings show from the first
        // layout.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val (home, dashboard) = startHome()
        waitUntil { dashboard.binding.tvUserName.text == " Hi Asha Rao," }
        assertEquals("You are safe", dashboard.binding.tvUserStatusText.text)
        // not self-checked today: the tile shows the exclamation mark
        assertEquals(R.drawable.ic_red_exclamation, shadowOf(dashboard.binding.tickImage.drawable).createdFromResId)
        assertEquals(View.VISIBLE, home.binding.bluetoothOffText.visibility)
        assertEquals(View.VISIBLE, home.binding.locationOffText.visibility)

        shadowOf(adapter).setEnabled(true)
        // The adapter's new state is announced with the broadcast a device would send.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        waitUntil { home.binding.bluetoothOffText.visibility == View.GONE && home.binding.locationOffText.visibility == View.GONE }
    }

    @Test
    fun reportsDeviceStatusAndPushToken() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        startHome()
        // deviceStatus joins the Bluetooth state and then the GPS state: ON and OFF give "ONOFF",
        // and the server receives them as separate fields.
        waitUntil { storage.deviceStatus == "ONOFF" }
        assertEquals("ON", server.user(PHONE)!!.get("btStatus").asString)
        assertEquals("OFF", server.user(PHONE)!!.get("gpsStatus").asString)
        // Firebase hands over a token (stored as generateToken does): it is sent on
        storage.fcmToken = "push-token-1"
        // Writing the stored token is enough for home to send it, with no further call from the
        // test.
        waitUntil { server.user(PHONE)!!.get("fcmToken")?.asString == "push-token-1" }
    }

    @Test
    fun failedTokenUploadIsSentAgainAfterAPause() {
        val calls = AtomicInteger()
        // A local server that answers every request with 503 and counts the calls.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        down.createContext("/") { calls.incrementAndGet(); it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        // Restored to the stub in finally so the remaining steps reach it again.
        System.setProperty("api_base_url", "http://127.0.0.1:${down.address.port}/")
        try {
            // Called on a view model created directly, without any activity.
            HomeViewModel().updateDeviceToken("push-token-1")
            waitUntil { calls.get() > 0 }
            // About a second of real time with idling brings no second call, so the retry is not
            // immediate.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            assertEquals(1, calls.get())
            // 30 s of looper time brings exactly one retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            waitUntil { calls.get() == 2 }
        } finally {
            down.stop(0)
            System.setProperty("api_base_url", server.url())
        }
    }

    @Test
    fun restoresContactHistoryOnNewInstall() {
        val me = server.user(PHONE)!!.get("deviceIdNew").asString
        val auth = mapOf("Authorization" to storage.token!!, "action" to "getAppSyncConfig")
        // Reads the GraphQL endpoint and key from the config action, then writes proximity events
        // directly, as a peer device would.
        val graphql = post(server.url() + "employee/user", auth, "").getAsJsonObject("success")
            .getAsJsonObject("AppSync").getAsJsonObject("Default")
        val now = System.currentTimeMillis()
        // Two contacts for this device: one now and one 3 days earlier (3 × 86,400,000 ms).
        for ((peer, time) in listOf("7-8-peer-a" to now, "9-9-peer-b" to now - 3 * 86_400_000L)) {
            // ${'$'} puts a literal $ into the raw string for the GraphQL variable.
            post(graphql.get("ApiUrl").asString, mapOf("x-api-key" to graphql.get("ApiKey").asString),
                """{"query":"mutation P(${'$'}input: CreateProximityEventInput!) { createProximityEvent(input: ${'$'}input) { id } }",
                   "variables":{"input":{"deviceId":"$me","connectedDeviceId":"$peer","time":$time,"distance":1.5}}}""")
        }
        storage.isNewInstall = true
        // what a receiver of the new-device broadcast finds stored
        var stored: Int? = null
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { stored = ReddyDataBase(app).deviceDao().getAll().size }
        }, IntentFilter(Constants.NEW_DEVICE_ACTION))
        val (home, dashboard) = startHome()
        // 2 contacts in all, but 1 today since the other is 3 days old; the receiver's count of 2
        // shows the rows are stored before the broadcast goes out.
        waitUntil { home.binding.tvContactedCount.text == "2" && dashboard.binding.todayCount.text == "1" && stored != null }
        assertEquals(2, stored)
        // The flag is cleared after the restore, so it happens once.
        assertFalse(storage.isNewInstall)
    }

    @Test
    fun statusChangePushShowsTheNewStatus() {
        freshLocalBroadcasts()
        val (_, dashboard) = startHome()
        waitUntil { dashboard.binding.tvUserName.text == " Hi Asha Rao," }
        assertEquals("You are safe", dashboard.binding.tvUserStatusText.text)
        // a high-risk self check puts the user under observation on the server, which pushes the change
        post(server.url() + "employee/user", mapOf("action" to "updateEmployeeHealthNew", "Authorization" to storage.token!!),
            """{"answer1":["No"],"answer2":["Fever"],"answer3":"Worsened","answer4":"Yes","answer5":"Work from home"}""")
        // Calls onMessageReceived directly with the shape the service reads: a Msg data field
        // holding JSON whose action is StatusChange.
        Robolectric.buildService(MyFirebaseNotification::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm")
            .addData("Msg", """{"title":"Status","description":"Your status has changed","action":"StatusChange"}""").build())
        waitUntil { dashboard.binding.tvUserStatusText.text == "You are under observation" }
    }

    @Test
    fun preferenceListenerKeysAreTheStoredOnes() {
        val keys = ArrayList<String>()
        // key!! because the listener may get a null key when preferences are cleared, which does
        // not happen here.
        storage.pref.registerOnSharedPreferenceChangeListener { _, key -> keys.add(key!!) }
        storage.fcmToken = "t"
        // Negating the current value makes each write a real change, since an unchanged value does
        // not notify listeners.
        storage.bluetoothStatus = !storage.bluetoothStatus!!
        storage.locationStatus = !storage.locationStatus!!
        // Exactly these three keys are reported, in write order.
        assertEquals(listOf("fcm_token", "bluetooth_status", "location_status"), keys)
    }
}
