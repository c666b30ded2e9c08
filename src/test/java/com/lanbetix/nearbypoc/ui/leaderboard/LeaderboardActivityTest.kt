/*
 * Tests the leaderboard screen against a StubServer whose data file is copied and edited for each
 * test. The helpers here are also used by the rewards and safety-updates tests. They build such a
 * server, move a ViewPager to a page and let the looper settle, and read the visible texts of a
 * page so whole screens can be compared as lists. The tests check the four tabs and their winners,
 * the department spinner, the links to RewardsActivity, and the messages for an inactive contest
 * or an empty list.
 */
package com.lanbetix.nearbypoc.ui.leaderboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A stand-in server whose data file [file] is changed by [edit]. */
internal fun serverWith(file: String, edit: (JsonObject) -> Unit): StubServer {
    // A fresh temporary copy keeps edits away from the shared data and from other tests; the
    // relative path resolves against the working directory the tests run in.
    val dir = Files.createTempDirectory("data").toFile()
    File("stubs/server/data").copyRecursively(dir, true)
    val json = JsonParser.parseString(File(dir, file).readText()).asJsonObject
    edit(json)
    File(dir, file).writeText(json.toString())
    // The property is set only while start and signIn run, and is cleared in finally even if they
    // throw, so servers started later without serverWith get the default data.
    System.setProperty("stubserver.data", dir.path)
    try {
        return StubServer.start(0).also { signIn(it) }
    } finally {
        System.clearProperty("stubserver.data")
    }
}

/** The texts shown in [view] (visible TextViews). */
internal fun texts(view: View): List<String> = when {
    // Views that are not VISIBLE contribute nothing, whole subtree included, and blank TextViews
    // are dropped; unlike texts in the fragments test package, this gives only what is actually on
    // screen.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Shows page [tab] of [pager] and returns the view of its fragment (by the pager adapter's tag). */
internal fun FragmentActivity.page(pager: ViewPager, tab: Int): View {
    pager.currentItem = tab
    settle()
    // The tag follows FragmentPagerAdapter's naming of its fragments, "android:switcher:" plus the
    // pager id and position; the !! fails if that page fragment was never created.
    return supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$tab")!!.requireView()
}

/**
 * Advancing the main looper by half a second also runs delayed tasks such as page switches and
 * spinner callbacks, which a plain idle() would leave queued.
 */
internal fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

// tall enough that every row of the lists is laid out
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class LeaderboardActivityTest {
    // This is set by open(), so stop() stops a server only when a test opened one.
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** Opens the leaderboard as the dashboard tile does, with the board changed by [edit]. */
    private fun open(edit: (JsonObject) -> Unit = {}): LeaderboardActivity {
        server = serverWith("leaderboard.json", edit)
        val activity = Robolectric.buildActivity(LeaderboardActivity::class.java, Intent()).setup().get()
        // The board loads asynchronously, and waiting for leaderboardData keeps the assertions
        // from running against an empty screen.
        waitUntil { activity.leaderBoardViewModel.leaderboardData.value != null }
        return activity
    }

    private fun LeaderboardActivity.page(tab: Int) = page(binding.viewpager, tab)

    @Test
    fun eachTabShowsItsWinnersAndDates() {
        val activity = open()
        assertEquals(listOf("Champions", "Consistent health champions", "Dincharya champions", "First timers"),
            (0 until 4).map { activity.binding.tabLayout.getTabAt(it)!!.text.toString() })
        val champions = activity.page(0)
        var shown = texts(champions)
        // The champions page is checked by membership rather than as an exact list, because it
        // shows more texts than these; the failure message prints everything shown.
        for (t in listOf("01 Dec - 31 Dec 2026", "Cardiology", "Farhan Ali", "310 pts", "Vivek Nair", "Anita Das",
                "Lakshmi Menon", "Rahul Jain", "Pooja Sharma")) assertTrue("$t in $shown", t in shown)
        // the department spinner switches the winners
        champions.findViewById<Spinner>(R.id.spinner_departments).setSelection(1)
        settle()
        shown = texts(champions)
        // Selecting department 1 swaps the winner list, so a name from the first department must
        // be gone.
        assertTrue(shown.toString(), "Suresh Babu" in shown && "Priya Nair" in shown && "Farhan Ali" !in shown)

        // The other pages are compared exactly: a title and a date line, then four texts per row.
        assertEquals(listOf("Consistent health champions", "01 Nov - 30 Nov 2026", "1", "Imran Khan", "ASM", "30",
            "2", "Divya Rao", "PSR", "30"), texts(activity.page(1)))
        assertEquals(listOf("Dincharya champions", "01 Dec - 31 Dec 2026", "1", "Lakshmi Menon", "PSR", "280",
            "2", "Arjun Reddy", "RSM", "270", "3", "Pooja Sharma", "PSR", "260"), texts(activity.page(2)))
        // The first-timers page shows a single date rather than a range.
        assertEquals(listOf("First timers", "01 Dec 2026", "1", "Ravi Kumar", "PSR", "95", "2", "Sneha Patil", "ASM", "90"),
            texts(activity.page(3)))
    }

    @Test
    fun rewardsAndRecognitionsEntriesOpenTheirPages() {
        val activity = open()
        for ((entry, page) in listOf(activity.binding.tvRewards to 0, activity.binding.tvRecognitions to 1)) {
            // Each entry starts RewardsActivity; building that activity from the captured intent
            // shows which page the intent selects, 0 for rewards and 1 for recognitions.
            entry.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(RewardsActivity::class.java.name, next.component!!.className)
            val rewards = Robolectric.buildActivity(RewardsActivity::class.java, next).setup().get()
            assertEquals(page, rewards.binding.viewpager.currentItem)
        }
    }

    @Test
    fun anInactiveContestShowsItsMessageAndAnEmptyListTheUpToDateText() {
        // ksChamps and firstTimers are marked inactive and the consistent winners are emptied; the
        // expected texts show the champions tab reading from ksChamps.
        val activity = open {
            it.getAsJsonObject("ksChamps").addProperty("isActive", false)
            it.getAsJsonObject("consistent").add("winners", JsonArray())
            it.getAsJsonObject("firstTimers").addProperty("isActive", false)
        }
        assertEquals(listOf("The contest has not started yet."), texts(activity.page(0)))
        // An empty winners list keeps the title but drops the date line and the rows, showing the
        // up-to-date text instead.
        assertEquals(listOf("Consistent health champions", "Great! You are up to date."), texts(activity.page(1)))
        assertEquals(listOf("No first timers yet this month."), texts(activity.page(3)))
    }
}
