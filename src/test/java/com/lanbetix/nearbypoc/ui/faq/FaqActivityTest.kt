/*
 * Opens the FAQ screen and checks that its three question lists match the string-array resources.
 * It then checks that answers expand one at a time: only the first answer of the first list starts
 * open, tapping a row opens it and closes any other, tapping it again closes it, and an opened
 * answer holding an e-mail address carries a mailto link. settle runs after each tap so rows are
 * read only once the lists have updated.
 */
package com.lanbetix.nearbypoc.ui.faq

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.ui.leaderboard.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /**
     * A row needs a laid-out view holder; the cast fails for any other holder type.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i) as MultiAdapterViewHolder

    @Test
    fun listsTheQuestionsAndOpensOneAnswerAtATime() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        settle()
        val lists = with(activity.binding) { listOf(recyclerViewAbout, recyclerViewHowToUse, recyclerViewTroubleshooting) }
        val arrays = activity.resources
        assertEquals(listOf(arrays.getStringArray(com.lanbetix.nearbypoc.R.array.about_questions).toList(),
            arrays.getStringArray(com.lanbetix.nearbypoc.R.array.pricavy_policy_questions).toList(),
            arrays.getStringArray(com.lanbetix.nearbypoc.R.array.troubleshoot_questions).toList()),
            lists.map { list -> (0 until list.adapter!!.itemCount).map { list.row(it).question.text.toString() } })
        /** The open answers, as (list, row). */
        fun open() = lists.indices.flatMap { l ->
            (0 until lists[l].adapter!!.itemCount).filter { lists[l].row(it).answer.visibility == View.VISIBLE }.map { l to it }
        }
        assertEquals(listOf(0 to 0), open())

        // Lists are indexed 0 to 2 as about, how to use and troubleshooting; this taps row 1 of
        // the second list.
        lists[1].row(1).itemView.performClick()
        settle()
        assertEquals(listOf(1 to 1), open())
        assertEquals("Four short questions about your daily routine. Each answer earns points for the leaderboard.",
            lists[1].row(1).answer.text.toString())

        lists[1].row(1).itemView.performClick()
        settle()
        assertEquals(emptyList<Pair<Int, Int>>(), open())

        // an opened answer's e-mail address is a link
        lists[0].row(2).itemView.performClick()
        settle()
        assertEquals(listOf(0 to 2), open())
        // The answer must be Spanned for its links to be read back as URLSpan objects.
        val text = lists[0].row(2).answer.text as Spanned
        assertEquals(listOf("mailto:helpdesk@example.com"), text.getSpans(0, text.length, URLSpan::class.java).map { it.url })
    }
}
