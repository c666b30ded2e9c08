package com.lanbetix.nearbypoc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerInitializer
import com.lanbetix.nearbypoc.ui.auth.AuthActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric (README "Start"), not part of the test run: the system creates
 * BeaconApp from the manifest, then the launcher activity AuthActivity (or -Dstart.activity=<class>) is started
 * as from the home screen; the texts it shows are printed and the screen is saved as a PNG.
 * The stand-in server (stubs/server) is started first on a free port, and the app's and the SDK's
 * host settings point at it; it prints each OTP it issues.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val s = StubServer.start(0)
            server = s
            for (name in listOf("api_base_url", "sdk_outpost_url", "sdk_intouch_url", "sdk_atlas_url", "places_url")) {
                System.setProperty(name, s.url())
            }
            println("stub server: ${s.url()} (it prints each OTP it issues)")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        if (System.getProperty("start.signin") != null) {
            // -Dstart.signin: the stand-in server's seeded user has logged in before (token stored)
            signIn(server!!)
            println("signed in: $PHONE")
        }
        // the system creates the manifest's content providers as the process starts, before BeaconApp
        // (Robolectric does not); a provider not yet created is created here. WorkManager's is left
        // out: BeaconApp, created first here, has already set WorkManager up (Configuration.Provider).
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty())
            if (p.name != WorkManagerInitializer::class.java.name)
                app.contentResolver.acquireContentProviderClient(p.authority)?.release()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = System.getProperty("start.activity")?.takeIf { it.isNotEmpty() }
            ?: AuthActivity::class.java.name // the app's own launcher entry; the map and the log have theirs too
        val intent = Intent(launcher).setClassName(app.packageName, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        val seconds = (System.getProperty("start.seconds") ?: "3").toLong()
        // each screen shown on the way (e.g. the splash, then the login screen) is printed once
        var shown = show(activity, null)
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            // follow the activity that the shown one started (e.g. the splash's next screen)
            // (an intent for the system, e.g. its permission prompt, is only named)
            shadowOf(activity).nextStartedActivity?.let { next ->
                println("started: ${next.component?.className ?: next.action}")
                @Suppress("UNCHECKED_CAST")
                if (next.component != null)
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            shown = show(activity, shown)
        }
        val root = activity.window.decorView
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot here: $e")
        }
    }

    /** Prints the activity's texts unless they are [last]; returns them. */
    private fun show(activity: Activity, last: List<String>?): List<String> {
        val now = listOf(activity.javaClass.name) + texts(activity.window.decorView)
        if (now != last) {
            println("screen: ${now[0]}")
            now.drop(1).forEach { println("  text: $it") }
        }
        return now
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
