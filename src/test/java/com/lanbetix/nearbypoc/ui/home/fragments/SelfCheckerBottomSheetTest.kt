/*
 * Runs the five-question self-check sheet against a StubServer. The first test starts at question
 * 1 and answers all five. It expects the server's verdict to come back as one high-risk modal, a
 * stored status and the view model's flags. The second test opens the sheet as for a user with
 * conditions on record, so it starts at question 2. It then checks that choosing "None of the
 * above" excludes the symptoms and that question 3 is skipped. Both tests compare the answers
 * saved on the server's user record.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import com.google.gson.JsonParser
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SelfCheckerBottomSheetTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun answersGoToServerAndItsRiskComesBack() {
        signIn(server)
        val (activity, vm) = host()
        val modals = ArrayList<String>()
        // observeForever collects every posted modal key, so the later check that the list holds
        // exactly one key also rules out extra or earlier modals.
        vm.showModals!!.observeForever { modals.add(it) }
        val sheet = SelfCheckerBottomSheet.newInstance(false)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        assertEquals("1/5", b.currentCounter.text.toString())
        // no answer: refused, the question stays
        tap(b.submitButton)
        assertEquals("Please select an answer", lastToast())
        assertEquals("1/5", b.currentCounter.text.toString())
        // Answers are picked by chip text and submitted one question at a time; the first two
        // answers reach the server as arrays and the last three as plain strings.
        for (answer in listOf("No", "Fever", "Worsened", "No", "Own transport")) {
            tapOption(b.recyclerView, answer)
            tap(b.submitButton)
        }
        waitUntil { modals.isNotEmpty() }
        assertEquals(listOf("ShowSuccessDialogueForHealthHigh"), modals)
        // A high-risk result is stored as status 1, while the low-risk result in the second test
        // is stored as 3.
        assertEquals(1, BeaconApp.localStorageHandler!!.healthReportStatus)
        assertEquals(true, vm.isSelcfCkeckDone.get())
        assertEquals("High Risk", vm.selfCheckerStatus.value)
        assertEquals(JsonParser.parseString("""{"answer1":["No"],"answer2":["Fever"],"answer3":"Worsened","answer4":"No","answer5":"Own transport"}"""),
            server.user(PHONE)!!.get("healthAnswers"))
    }

    @Test
    fun noSymptomsSkipsProgressionAndKnownConditionsSkipFirstQuestion() {
        signIn(server)
        val (activity, vm) = host()
        // as the dashboard opens it for a user with conditions on record
        val sheet = SelfCheckerBottomSheet.newInstance(true)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        // Passing true makes the counter start at 2/5, and the skipped first answer is sent as an
        // empty array.
        assertEquals("2/5", b.currentCounter.text.toString())
        // "None of the above" and the symptoms exclude each other
        tapOption(b.recyclerView, "Fever")
        tapOption(b.recyclerView, "None of the above")
        assertEquals(listOf("None of the above"), sheet.adapter!!.getSelected().map { it.title })
        tapOption(b.recyclerView, "Dry Cough")
        assertEquals(listOf("Dry Cough"), sheet.adapter!!.getSelected().map { it.title })
        tapOption(b.recyclerView, "None of the above")
        tap(b.submitButton)
        // With no symptoms, question 3 is skipped, so the counter goes from 2/5 straight to 4/5
        // and that answer is sent as an empty string.
        assertEquals("4/5", b.currentCounter.text.toString())
        tapOption(b.recyclerView, "No")
        tap(b.submitButton)
        tapOption(b.recyclerView, "Work from home")
        tap(b.submitButton)
        // Only the status value is awaited here, since no modal observer is attached in this test.
        waitUntil { vm.selfCheckerStatus.value != null }
        assertEquals("Low Risk", vm.selfCheckerStatus.value)
        assertEquals(3, BeaconApp.localStorageHandler!!.healthReportStatus)
        assertEquals(JsonParser.parseString("""{"answer1":[],"answer2":["None of the above"],"answer3":"","answer4":"No","answer5":"Work from home"}"""),
            server.user(PHONE)!!.get("healthAnswers"))
    }
}
