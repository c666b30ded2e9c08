package com.galvivio.sdk.safety

import android.Manifest
import android.app.Application
import android.compat.Compatibility
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.galvivio.sdk.safety.internal.LocationServiceStartWorker
import com.galvivio.sdk.safety.plugin.PluginEngineFactory
import com.galvivio.sdk.safety.core.db.BeaconDatabase
import com.galvivio.sdk.safety.core.service.BeaconTrackerService
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper
import com.galvivio.sdk.safety.internal.api.TokenStorage
import com.galvivio.sdk.safety.core.service.DetectedActivitiesIntentService
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener
import com.mmi.services.account.GalviVioAccountManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * What the SDK's tests share: the app's process as the system starts it (its manifest's providers
 * created), the stand-in server on a free port with the SDK's hosts pointed at it, the SDK
 * initialised through its gate, and the tracker service started from the intent the SDK sent.
 */
open class SdkTestSupport {

    val TRACKER: String = BeaconTrackerService::class.java.name

    lateinit var app: Application
    lateinit var server: StubServer
    val plugin: GalviVioSafetyPlugin get() = GalviVioSafetyPlugin.getInstance()

    @Before
    fun startProcess() {
        app = RuntimeEnvironment.getApplication()
        forgetSingletons()
        // the system creates the manifest's providers when the process starts
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider::class.java), p.authority)
        PluginEngineFactory.create(app)
        server = StubServer.start(0)
        for (host in listOf("sdk_outpost_url", "sdk_intouch_url", "sdk_atlas_url")) System.setProperty(host, server.url())
        // the app targets API 30, where the deprecated GPS-status calls still answer
        Compatibility.setOverrides(Compatibility.ChangeConfig(emptySet(), setOf(LocationManager.BLOCK_GPS_STATUS_USAGE)))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun stopProcess() {
        // the watchdog's work ends with the test
        // (the work database may be busy a moment with a worker's own writes)
        waitFor { runCatching { WorkManager.getInstance(app).cancelAllWork().result.get() }.isSuccess }
        waitFor { runCatching { WorkManager.getInstance(app).getWorkInfosByTag(LocationServiceStartWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING } }.getOrDefault(false) }
        server.stop()
        Compatibility.clearOverrides()
    }

    /** Initialises the SDK with the given credentials; returns "success" or "error <name> <code>". */
    fun initialise(id: String? = server.clientId(), secret: String? = server.clientSecret()): String {
        GalviVioAccountManager.getInstance().atlasClientId = id
        GalviVioAccountManager.getInstance().atlasClientSecret = secret
        var result: String? = null
        plugin.initialize(object : IAuthListener {
            override fun onSuccess() { result = "success" }
            override fun onError(errorName: String?, code: String?, message: String?) { result = "error $errorName $code" }
        })
        waitFor { result != null }
        return result!!
    }

    fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            runFor(20)
        }
    }

    /** Lets the app's main thread and the background work run for [millis]. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** The tracker service as the system runs it once the SDK asked for it. */
    fun trackerStarted(): ServiceController<BeaconTrackerService> {
        var intent: Intent? = null
        waitFor { intent = shadowOf(app).nextStartedService; intent?.component?.className == TRACKER }
        return Robolectric.buildService(BeaconTrackerService::class.java, intent).create().startCommand(0, 1)
    }

    /** Google Play services' activity recognition reports [type] to the SDK's relay service. */
    fun detect(type: Int) {
        val result = ActivityRecognitionResult(DetectedActivity(type, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        val intent = Intent(app, DetectedActivitiesIntentService::class.java)
            .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)
        Robolectric.buildIntentService(DetectedActivitiesIntentService::class.java, intent).create().startCommand(0, 1)
    }

    private val t0 = System.currentTimeMillis()

    /** A GPS fix [seconds] into the test, as the device's location provider reports it. */
    fun feed(lat: Double, lng: Double, seconds: Long = 0) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f
            time = t0 + seconds * 1000; elapsedRealtimeNanos = (seconds + 1) * 1_000_000_000
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stored rows (column values by name), read through the SDK's own database. */
    fun rows(where: String = "1"): List<Map<String, Any?>> {
        val db = Room.databaseBuilder(app, BeaconDatabase::class.java, "BeaconDb").allowMainThreadQueries().build()
        try {
            db.openHelper.readableDatabase.query("SELECT * FROM locations WHERE $where ORDER BY timestamp").use { c ->
                return (0 until c.count).map { c.moveToPosition(it); c.columnNames.associateWith { n -> c.getString(c.getColumnIndex(n)) } }
            }
        } finally {
            db.close()
        }
    }

    /** Robolectric keeps one class loader for many tests: the SDK's process-wide singletons go. */
    private fun forgetSingletons() {
        // the WorkManager that BeaconApp set up ends its start-up writes before its database closes
        // (else they reopen the file beside the new one's, and one of them dies holding a lock)
        WorkManagerImpl.getInstance()?.workTaskExecutor?.let { tasks ->
            val idle = CountDownLatch(1)
            tasks.executeOnBackgroundThread { idle.countDown() }
            idle.await(30, TimeUnit.SECONDS)
        }
        fun drop(className: String, vararg fields: String) {
            val c = Class.forName(className)
            for (f in fields) c.getDeclaredField(f).apply { isAccessible = true }.let { field ->
                (field.get(null) as? RoomDatabase)?.close()
                (field.get(null) as? WorkManagerImpl)?.workDatabase?.close()
                field.set(null, null)
            }
        }
        drop("com.galvivio.sdk.safety.internal.manager.BeaconSdkManager", "instance")
        drop("com.galvivio.sdk.safety.plugin.SafetyPluginEngineImpl", "instance")
        drop("com.galvivio.sdk.safety.internal.api.RetrofitClient", "retrofit", "okHttpClient")
        drop("com.galvivio.sdk.safety.internal.api.RetrofitClient\$AuthInterceptor", "instance")
        drop("com.galvivio.sdk.safety.core.db.LocationStorage", "locationStorage")
        drop("com.galvivio.sdk.safety.core.db.BeaconDatabase", "instance")
        drop("com.galvivio.sdk.safety.core.db.MqttUploader", "instance")
        drop("com.galvivio.sdk.safety.internal.TrackingStateObserver", "instance")
        drop("com.galvivio.sdk.safety.core.activity.GmsActivityRecognizer", "instance")
        drop("com.galvivio.sdk.safety.internal.permission.PermissionPreferences", "instance")
        drop("androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance")
        drop("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        // the preference holders are swapped in already bound to this test's app, never unbound for a
        // moment in which late work of an earlier test could bind them to its own
        val preferences = CorePreferenceHelper::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        preferences.getSharedPreferences(app)
        CorePreferenceHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, preferences)
        TokenStorage::class.java.getDeclaredField("preferences").apply { isAccessible = true }
            .set(TokenStorage.getInstance(), app.getSharedPreferences("galvivio.intouch.security.settings", Context.MODE_PRIVATE))
    }
}
