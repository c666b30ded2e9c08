/*
 * Drives the announcements bottom sheet under Robolectric against a stub server. The first test
 * signs in, loads dashboard data through the view model and builds the sheet from the loaded list.
 * It then checks the rows, the attachment link that opens the web view screen, rebinding a
 * recycled row and closing the sheet. The second test restores a sheet after its companion nudge
 * field is cleared and expects an empty list. The server is stopped after each test.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.ui.home.Webview
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AnnouncementFragTest {
    /**
     * Port 0 lets the stub server pick a free port, and JUnit builds a new instance for each test
     * method, so every test gets its own server.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun listsTheServersAnnouncementsAndOpensAnAttachment() {
        signIn(server)
        val (activity, vm) = host()
        vm.getDashBoardData()
        waitUntil { vm.announcementListData.value != null }
        // The wait above guarantees the list is non-null here, so the sheet is built from exactly
        // what the server returned.
        val sheet = AnnouncementFrag.newInstance(vm.announcementListData.value!!)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val list = sheet.binding.rvAnnouncements
        // Only rows the RecyclerView has attached are read, and the expected descriptions follow
        // the server's order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Canteen timings change from Monday: 12:00 to 15:00.", "Vaccination camp at the Bachupally Plant on Friday."),
            rows.map { it.findViewById<TextView>(R.id.tv_description)!!.text.toString() })
        // only the one with a link offers it
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.tv_view_attachment)!!.visibility })
        tap(rows[0].findViewById(R.id.tv_view_attachment)!!)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Webview::class.java.name, intent.component!!.className)
        // The captured intent is fed into a real Webview activity, so the test checks the URL the
        // page actually loads and not just the intent's target.
        val page = Robolectric.buildActivity(Webview::class.java, intent).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://intranet.example/notices/canteen", shadowOf(web).lastLoadedUrl)
        // the row with the link, reused for the one without, offers no link
        list.adapter!!.bindViewHolder(list.getChildViewHolder(rows[0]), 1)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_view_attachment, R.id.iv_attachment).map { rows[0].findViewById<View>(it)!!.visibility })
        tap(sheet.binding.ivBack)
        // Tapping back must remove the sheet, so looking it up by its empty tag finds nothing.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(""))
    }

    @Test
    fun sheetRestoredWithoutItsListShowsNoRows() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AnnouncementFrag.newInstance(ArrayList()).show(host.get().supportFragmentManager, "a")
        idle()
        AnnouncementFrag.nudge = null // as after the process ended
        // Recreating rebuilds the activity and its fragments from saved state, so the sheet comes
        // back without going through newInstance.
        host.recreate()
        idle()
        val sheet = host.get().supportFragmentManager.findFragmentByTag("a") as AnnouncementFrag
        assertEquals(0, sheet.binding.rvAnnouncements.adapter!!.itemCount)
    }
}
