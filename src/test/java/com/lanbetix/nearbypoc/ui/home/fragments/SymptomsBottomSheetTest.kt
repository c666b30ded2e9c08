/*
 * Checks the symptoms report sheet in its two modes against a StubServer. Opened with only a name,
 * it shows the colleague name box and refuses to send until a name is typed and at least one
 * symptom is ticked. Opened with a description, it hides the box and sends the given name. Each
 * test reads the single report the server received; the first also checks the title of the success
 * dialog.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SymptomsBottomSheetTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun colleaguesSymptomsAreReported() {
        signIn(server)
        val (activity, vm) = host()
        // as the dashboard's alert tile opens it, with the user's name
        val sheet = SymptomsBottomSheet.newInstance(name = "Asha Rao")
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        assertEquals(View.VISIBLE, b.forCollegesTextBox.visibility)
        tapOption(b.recyclerView, "Fever")
        // Fever is ticked but no name is typed, so the name check comes first; the next tap on
        // Fever unticks it, leaving a name but no symptom for the second refusal.
        tap(b.reportButton)
        assertEquals("Please enter name of the employee", lastToast())
        tapOption(b.recyclerView, "Fever")
        b.edtCollegeName.setText("Ravi Kumar")
        tap(b.reportButton)
        assertEquals("Please select atleast one symptom", lastToast())
        // Neither refused tap reached the server.
        assertTrue(server.reports().isEmpty())
        tapOption(b.recyclerView, "Dry Cough")
        tapOption(b.recyclerView, "Fever")
        tap(b.reportButton)
        waitUntil { vm.showModals!!.value == "ShowSuccessDialogue" }
        val report = server.reports().single()
        assertEquals("Ravi Kumar", report.get("employeeName").asString)
        // With no description passed, the decription field is sent as an empty string.
        assertEquals("", report.get("decription").asString)
        assertEquals(JsonParser.parseString("""["Dry Cough","Fever"]"""), report.get("symptoms"))
        // the dialog the dashboard opens for it
        val dialog = SuccessDialog()
        dialog.show(activity.supportFragmentManager, "")
        idle()
        assertEquals("Report sent", dialog.requireView().findViewById<TextView>(R.id.health_title)!!.text.toString())
    }

    /** One's own symptoms (a description given, so the name box is hidden) are sent without a name typed. */
    @Test
    fun ownSymptomsAreReportedWithoutTheNameBox() {
        signIn(server)
        val (activity, vm) = host()
        // The first argument is the description and the second the name, as the report's
        // decription and employeeName fields show.
        val sheet = SymptomsBottomSheet.newInstance("MySelf", "Asha Rao")
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        assertEquals(View.GONE, b.forCollegesTextBox.visibility)
        tapOption(b.recyclerView, "Fever")
        tap(b.reportButton)
        // No name was typed, so the employeeName that is sent comes from the argument and not from
        // the hidden box.
        waitUntil { vm.showModals!!.value == "ShowSuccessDialogue" }
        val report = server.reports().single()
        assertEquals(listOf("Asha Rao", "MySelf"), listOf(report.get("employeeName").asString, report.get("decription").asString))
    }
}
