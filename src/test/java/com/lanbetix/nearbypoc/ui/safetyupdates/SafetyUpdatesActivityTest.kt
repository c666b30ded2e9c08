/*
 * Checks the safety-updates list as an accordion. Every question from the resource array is shown
 * in order, and only the first answer is open at the start. Tapping another row opens it alone,
 * and tapping the open row closes it.
 */
package com.lanbetix.nearbypoc.ui.safetyupdates

import android.view.View
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.leaderboard.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafetyUpdatesActivityTest {

    @Test
    fun listsTheUpdatesAndOpensOneAnswerAtATime() {
        val activity = Robolectric.buildActivity(SafetyUpdatesActivity::class.java).setup().get()
        settle()
        val list = activity.binding.rvSafetyUpdates
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as MultiAdapterViewHolder
        val count = list.adapter!!.itemCount
        assertEquals(activity.resources.getStringArray(R.array.safety_updates_questions).toList(),
            (0 until count).map { row(it).question.text.toString() })
        // This gives the positions whose answer is visible, so a single list shows which rows are
        // expanded.
        fun open() = (0 until count).filter { row(it).answer.visibility == View.VISIBLE }
        assertEquals(listOf(0), open())

        // Row 2 is tapped while row 0 is open, so the next check also shows that row 0 closes.
        row(2).itemView.performClick()
        settle()
        assertEquals(listOf(2), open())
        assertEquals(activity.resources.getStringArray(R.array.safety_updates_answers)[2], row(2).answer.text.toString())

        // tapping the open one closes it
        row(2).itemView.performClick()
        settle()
        assertEquals(emptyList<Int>(), open())
    }
}
