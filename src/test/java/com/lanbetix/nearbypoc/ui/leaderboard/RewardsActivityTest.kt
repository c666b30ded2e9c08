/*
 * Tests RewardsActivity against a StubServer built from an edited copy of rewards.json, reusing
 * serverWith, settle, page and texts from the leaderboard tests. The first test opens the
 * recognitions page. It checks that each graph entry gets a tab, that each tab fills in its own
 * scores, and that both pages show the expected texts. The second test empties graph and rewards
 * and adds a third recognition of type 3. It then checks the empty states and the icon, background
 * and rank colour each recognition type gets.
 */
package com.lanbetix.nearbypoc.ui.leaderboard

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

// tall enough that every row of the lists is laid out
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class RewardsActivityTest {
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** Runs RewardsActivity from its intent, with the server's rewards data changed by [edit]. */
    private fun open(isRecog: Int, edit: (JsonObject) -> Unit = {}): RewardsActivity {
        server = serverWith("rewards.json", edit)
        val activity = Robolectric.buildActivity(RewardsActivity::class.java,
            Intent().putExtra(Constants.IS_RECOG, isRecog)).setup().get()
        // recogsListData is awaited as the sign that the data has arrived, and settle then lets
        // the pager's pages lay out.
        waitUntil { activity.rewardsViewmodel.recogsListData.value != null }
        settle()
        return activity
    }

    /**
     * Seven texts and then three progress values, in a fixed order, so one list compares all the
     * numbers of a tab.
     */
    private fun RewardsActivity.scores() = listOf(R.id.tv_total_score_value, R.id.tv_dincharya_pts, R.id.tv_dincharya_pts_max,
        R.id.tv_health_status_pts, R.id.tv_health_status_max, R.id.tv_safety_checklist_pts, R.id.tv_safety_checklist_pts_max)
        .map { findViewById<TextView>(it).text.toString() } +
        listOf(binding.circleProgressDinacharya, binding.circleProgressHealthStatus, binding.circleProgressSafetyChecklist)
            .map { it.progress.toString() }

    @Test
    fun showsOneTabPerGraphAndTheRewardsAndRecognitions() {
        val activity = open(isRecog = 1)
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("This week", "This month"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each circle's progress is points over maximum as a truncated percent: 70/280 gives 25,
        // 40/70 gives 57.1 and so 57, and 30/70 gives 42.9 and so 42; the total 140 is 70+40+30.
        assertEquals(listOf("140", "70", "/280", "40", "/70", "30", "/70", "25", "57", "42"), activity.scores())
        // Selecting the second tab replaces all ten values; the total 520 is 260+150+110, and
        // 260/1200 truncates to 21.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("520", "260", "/1200", "150", "/300", "110", "/300", "21", "50", "36"), activity.scores())

        // IS_RECOG 1 opens the recognitions page
        assertEquals(1, activity.binding.viewpager.currentItem)
        // Texts come in row order: each recognition row gives six texts and the reward row gives
        // five.
        assertEquals(listOf("Dincharya Champion", "Among the top scorers in Dincharya this month.", "Received on",
            "01 Dec 2026", "3", "/120", "Consistent Health Reporter", "Reported health status 30 days in a row.",
            "Received on", "30 Nov 2026", "12", "/120"), texts(activity.page(activity.binding.viewpager, 1)))
        val rewards = activity.page(activity.binding.viewpager, 0)
        assertEquals(listOf("Safety Star", "Completed the readiness kit every day for a week.", "Received on",
            "05 Dec 2026", "Check your email for details"), texts(rewards))
        // a row is as wide as the list
        val list = rewards.findViewById<RecyclerView>(R.id.rv_rewards)
        // The row must be exactly the list's inner width, so its layout fills the list rather than
        // wrapping its content.
        assertEquals(list.width - list.paddingLeft - list.paddingRight, list.getChildAt(0).width)
    }

    @Test
    fun recognitionsAreStyledByTypeAndEmptyListsShowNoScoresOrTheUpToDateText() {
        // IS_RECOG 0 opens on the rewards page, which the empty checks below rely on.
        val activity = open(isRecog = 0) {
            it.add("graph", JsonArray())
            it.add("rewards", JsonArray())
            // deepCopy keeps the type change from altering the first recognition, which must keep
            // its own style.
            val firstTimer = it.getAsJsonArray("recognitions")[0].asJsonObject.deepCopy()
            firstTimer.addProperty("type", 3)
            it.getAsJsonArray("recognitions").add(firstTimer)
        }
        // No graph entries means no tabs.
        assertEquals(0, activity.binding.tabLayout.tabCount)
        assertEquals(0, activity.binding.viewpager.currentItem)
        assertEquals(listOf("Great! You are up to date."), texts(activity.page(activity.binding.viewpager, 0)))

        val list = activity.page(activity.binding.viewpager, 1).findViewById<RecyclerView>(R.id.rv_recogs)
        // findViewHolderForAdapterPosition finds only laid-out rows, which the tall screen
        // qualifier ensures; each row yields its icon resource, background resource and rank
        // colour.
        val styles = (0 until 3).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            // Robolectric's createdFromResId records which resource a drawable was loaded from, so
            // styles are compared by resource id rather than by pixels.
            listOf(shadowOf(row.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId,
                shadowOf(row.findViewById<android.view.View>(R.id.rl_recog).background).createdFromResId,
                (row.findViewById<android.view.View>(R.id.cl_rank).background as ColorDrawable).color)
        }
        fun color(id: Int) = ContextCompat.getColor(activity, id)
        assertEquals(listOf(
            listOf(R.drawable.ic_recogs_dincharya, R.drawable.bg_recog_dincharya, color(R.color.recogs_blue)),
            listOf(R.drawable.ic_recogs_consistent, R.drawable.bg_recog_consistent, color(R.color.recogs_yellow)),
            listOf(R.drawable.ic_recogs_first_timer, R.drawable.bg_recog_firsttimer, color(R.color.recogs_green))), styles)
    }
}
