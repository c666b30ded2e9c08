/*
 * Checks the help and useful-resources bottom sheets in a bare host. The helpline numbers and the
 * email title must carry tel and mailto link spans. Each resource row must open its own screen and
 * close the sheet.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.faq.FaqActivity
import com.lanbetix.nearbypoc.ui.safetyupdates.SafetyUpdatesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetHelpBottomSheetTest {

    /**
     * Collects the URL of every URLSpan across the whole text; the cast throws if the view's text
     * is not Spanned.
     */
    private fun links(v: TextView) = (v.text as Spanned).let { t -> t.getSpans(0, t.length, URLSpan::class.java).map { it.url } }

    @Test
    fun helplinesAndEmailAreLinks() {
        val (activity, _) = host()
        val sheet = GetHelpBottomSheet.newInstance()
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        assertEquals(listOf("tel:+918040000000"), links(b.mobileIndia))
        assertEquals(listOf("tel:+442079460000"), links(b.mobileOversease))
        assertEquals(listOf("tel:+12125550100"), links(b.mobileOthers))
        assertEquals("CSD Assist Email", b.tvEmailTitle.text.toString())
        assertEquals(listOf("mailto:helpdesk@mail.example"), links(b.tvEmailTitle))
    }

    @Test
    fun usefulResourcesOpenFaqAndSafetyUpdates() {
        val (activity, _) = host()
        // A new sheet is shown for each row because tapping one closes it; reusing the empty tag
        // works only because the earlier sheet is gone.
        for ((id, screen) in listOf(R.id.layout_faq to FaqActivity::class.java, R.id.layout_covid_updates to SafetyUpdatesActivity::class.java)) {
            val sheet = UsefulResourcesBottomSheet.newInstance()
            sheet.show(activity.supportFragmentManager, "")
            idle()
            tap(sheet.requireView().findViewById(id)!!)
            // nextStartedActivity takes the intent off the shadow's queue, so each pass sees only
            // the activity its own tap started.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertNull(activity.supportFragmentManager.findFragmentByTag(""))
        }
    }
}
