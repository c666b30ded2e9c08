/*
 * Exercises the dashboard fragment inside the home screen against a stub server. It covers contact
 * counts from the local device-record database, the server's list of today's contacts, the media
 * carousel, and the status card with its guidelines. It also covers modal handling for the report
 * sheet, the version-upgrade prompt, the time window for nudges, and restoring bottom sheets after
 * process death. Tests that need the network call start, which boots the server, signs in and
 * marks the install as not new; the database is cleared before each test and the server is stopped
 * after it. Sheets are reached through sheet, which idles the main looper first so pending
 * fragment transactions have run.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.data.models.Nudge
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.home.post
import com.lanbetix.nearbypoc.ui.home.startHome
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer
import java.io.File
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    /**
     * This stays null until start runs, so tearDown skips stopping when a test never started a
     * server.
     */
    private var server: StubServer? = null
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The optional folder points the server at other data through a system property, which is
     * cleared right after the server starts, so it affects only this server and not later ones.
     */
    private fun start(data: File? = null): StubServer {
        data?.let { System.setProperty("stubserver.data", it.path) }
        return StubServer.start(0).also {
            System.clearProperty("stubserver.data")
            server = it
            signIn(it)
            // This is set after sign-in on every start, so each test's home screen sees an
            // existing install.
            BeaconApp.localStorageHandler!!.isNewInstall = false
        }
    }

    @Before
    fun clearRecords() = ReddyDataBase(app).clearAllTables()

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Idling the main looper lets shown sheets attach before the lookup; single then requires
     * exactly one child fragment of type T and throws on none or several.
     */
    private inline fun <reified T> DashboardFragment.sheet(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun countsStoredContacts() {
        start()
        runBlocking {
            // Two records are today and one is five days back (5 × 86,400,000 ms), so today's
            // count should read 2 while the contacted count reads 3.
            DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-peer-a", 1.0)
            DeviceRecordRepository.insertNewDeviceRecord(app, "7-9-peer-b", 4.0)
            DeviceRecordRepository.insertNewDeviceForLast14Days(app, "7-10-peer-c", System.currentTimeMillis() - 5 * 86_400_000L, 1.0)
        }
        val (home, dashboard) = startHome()
        waitUntil { dashboard.binding.todayCount.text == "2" && home.homeViewModel.contactedCount!!.value == "3" }
        // a new-device broadcast while the dashboard has no view (as on a back stack) waits for its view
        dashboard.parentFragmentManager.beginTransaction().detach(dashboard).commitNow()
        runBlocking { DeviceRecordRepository.insertNewDeviceRecord(app, "7-11-peer-d", 1.0) }
        app.sendBroadcast(Intent(Constants.NEW_DEVICE_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Reattaching recreates the view, and the count must then reach 3, including the record
        // added while detached.
        dashboard.parentFragmentManager.beginTransaction().attach(dashboard).commitNow()
        waitUntil { dashboard.binding.todayCount.text == "3" }
    }

    @Test
    fun listsTodaysContactsFromServer() {
        val server = start()
        // Registering a colleague gives the server a known user, whose deviceIdNew is stored as a
        // contact next to a device id the server does not know.
        post(server.url() + "employee/user", mapOf("action" to "register"), """{"phoneNumber":"+919800000001","name":"Ravi Kumar"}""")
        val peer = server.user("+919800000001")!!.get("deviceIdNew").asString
        runBlocking {
            DeviceRecordRepository.insertNewDeviceRecord(app, peer, 1.0)
            DeviceRecordRepository.insertNewDeviceRecord(app, "7-8-unknown", 1.0)
        }
        val (_, dashboard) = startHome()
        dashboard.binding.drlLayout.performClick()
        waitUntil { dashboard.childFragmentManager.fragments.any { it is UserListsBottomSheet } }
        val list = dashboard.sheet<UserListsBottomSheet>().binding.recyclerView
        // Measuring and laying out at 1000 by 1000 makes the RecyclerView create its rows; one row
        // means the unknown device id is left out.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.childCount)
        assertEquals("Ravi Kumar", list.getChildAt(0).findViewById<TextView>(com.lanbetix.nearbypoc.R.id.tv_user_name)!!.text)
    }

    /** The carousel holds a page and a dot per medium of the dashboard data; only a video's page has a play button. */
    @Test
    fun carouselShowsTheDashboardsMedia() {
        start()
        val (_, dashboard) = startHome()
        val pager = dashboard.binding.viewPager
        waitUntil { pager.adapter?.count == 2 }
        // Laying out the pager and idling lets it create its page fragments, whose views are read
        // below.
        pager.measure(0, 0); pager.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, dashboard.binding.indicatorContainer.childCount)
        val plays = dashboard.childFragmentManager.fragments.filterIsInstance<IntroductionContentFragment>()
            .map { it.requireView().findViewById<View>(com.lanbetix.nearbypoc.R.id.iv_play)!!.visibility }
        // The list follows page order, so the first medium has no play button and the second has
        // one.
        assertEquals(listOf(View.GONE, View.VISIBLE), plays)
    }

    /** Restored by the system after its process died (their companions empty), the guidelines and user list sheets close rather than crash. */
    @Test
    fun sheetsRestoredAfterProcessDeathClose() {
        // A bare FragmentActivity is enough because the sheets are shown directly, not through the
        // dashboard.
        val first = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        GuidelinesBottomSheet.newInstance(true, listOf("Consult a doctor")).show(first.get().supportFragmentManager, "guidelines")
        UserListsBottomSheet.newInstance(listOf()).show(first.get().supportFragmentManager, "users")
        shadowOf(Looper.getMainLooper()).idle()
        // Saving state captures both shown sheets, so the second activity restores them from it.
        val state = android.os.Bundle().also { first.saveInstanceState(it) }
        // as a new process starts
        GuidelinesBottomSheet.isPositive = null
        GuidelinesBottomSheet.stepItemList = null
        UserListsBottomSheet.userList = null
        val second = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup(state)
        shadowOf(Looper.getMainLooper()).idle()
        // An empty fragment list shows that both restored sheets removed themselves after finding
        // their companion data null.
        assertEquals(emptyList<Any>(), second.get().supportFragmentManager.fragments)
    }

    @Test
    fun successDialogClosesTheReportSheetOpenedForAColleague() {
        start()
        val (home, dashboard) = startHome()
        waitUntil { home.homeViewModel.myName?.value == "Asha Rao" }
        // This value opens the symptoms sheet, and sheet() insists it exists exactly once before
        // the success value is set.
        home.homeViewModel.showModals!!.value = "hideAlertAdminCollege"
        dashboard.sheet<SymptomsBottomSheet>()
        home.homeViewModel.showModals!!.value = "ShowSuccessDialogue"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dashboard.childFragmentManager.fragments.none { it is SymptomsBottomSheet })
        assertTrue(dashboard.childFragmentManager.fragments.any { it is SuccessDialog })
    }

    @Test
    fun statusCardPerStatusAndGuidelines() {
        val server = start()
        // a high-risk self check puts the user under observation on the server
        post(server.url() + "employee/user", mapOf("action" to "updateEmployeeHealthNew", "Authorization" to server.tokenFor(PHONE)!!),
            """{"answer1":["No"],"answer2":["Fever"],"answer3":"Worsened","answer4":"Yes","answer5":"Work from home"}""")
        val (home, dashboard) = startHome()
        waitUntil { dashboard.binding.tvUserStatusText.text == "You are under observation" }
        assertEquals(View.VISIBLE, dashboard.binding.btnStatus.visibility)
        dashboard.binding.btnStatus.performClick()
        val steps = dashboard.sheet<GuidelinesBottomSheet>()
        assertEquals("Self quarantine yourself at home", GuidelinesBottomSheet.stepItemList!![0])
        steps.dismiss()

        val status = home.homeViewModel.isSafe
        // Each status is checked right after it is set, with no idle in between, so text and
        // safetyStatus must update synchronously from the observer.
        for ((value, text, safety) in listOf(Triple("Positive", "You have been flagged positive", 1), Triple("Safe", "You are safe", 0))) {
            status.value = value
            assertEquals(text, dashboard.binding.tvUserStatusText.text)
            assertEquals(safety, dashboard.safetyStatus)
        }
        // After the last status, Safe, the safe badge is visible.
        assertEquals(View.VISIBLE, dashboard.binding.ivSafeBadge.visibility)
    }

    @Test
    fun newerVersionShowsUpdatePrompt() {
        val vm = HomeViewModel()
        // A bare view model checks the comparison alone: the same or a lower version leaves
        // forceUpdate null.
        vm.checkForVersionUpgrade("5.4", "same")
        vm.checkForVersionUpgrade("5.3", "older")
        assertNull(vm.forceUpdate.value)
        vm.checkForVersionUpgrade("5.5", "newer")
        // Idling lets any value posted for the higher version land before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("newer", vm.forceUpdate.value)

        // A unique temp copy of the stub data lets the test raise androidVersion to 5.5 without
        // touching stubs/server/data.
        val data = File(System.getProperty("java.io.tmpdir"), "stubdata-" + System.nanoTime())
        File("stubs/server/data").copyRecursively(data)
        val dashboardJson = File(data, "dashboard.json")
        // The replacement needs the exact text "androidVersion": "5.4" in dashboard.json; if it
        // differs, nothing changes and the wait for the dialog never ends.
        dashboardJson.writeText(dashboardJson.readText().replace("\"androidVersion\": \"5.4\"", "\"androidVersion\": \"5.5\""))
        start(data)
        val (home, _) = startHome()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update available", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val open = shadowOf(home).nextStartedActivity
        // The positive button opens the app link as ACTION_VIEW, and the dialog is expected to
        // stay showing afterwards.
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://intranet.example/apps/nearbypoc", open.dataString)
        assertTrue(dialog.isShowing)
        data.deleteRecursively()
    }

    @Test
    fun nudgeShowsOnlyWithinItsWindow() {
        // in a zone where it is now 10:30, a morning window holds and one from noon does not
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // This gives the offset in minutes that makes local time 10:30, kept within -720 to 719.
        // For example, at 04:00 UTC: 630 - 240 + 720 = 1110, floorMod 1440 = 1110, minus 720 =
        // 390, so +06:30, and 04:00 + 06:30 = 10:30.
        val offset = Math.floorMod(630 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE) + 720, 1440) - 720
        val zone = TimeZone.getDefault()
        // A fixed-offset zone from ZoneOffset makes the local clock read 10:30 whatever the real
        // UTC hour is.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)))
        try {
            val dashboard = DashboardFragment()
            assertTrue(dashboard.checkIfValidTime(Nudge("08:00-12:00", "morning", null)))
            assertFalse(dashboard.checkIfValidTime(Nudge("12:00-23:59", "afternoon", null)))
            // A window whose end comes before its start is expected not to hold at 10:30.
            assertFalse(dashboard.checkIfValidTime(Nudge("22:00-11:00", "overnight", null)))
        } finally {
            // The default zone is restored in finally, so later tests keep it even when an
            // assertion fails.
            TimeZone.setDefault(zone)
        }
    }
}
