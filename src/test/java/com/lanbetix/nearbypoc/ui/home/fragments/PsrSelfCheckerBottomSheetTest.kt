/*
 * Walks the self-check sheet through its option steps and then the temperature step. Invalid
 * temperatures are refused with toasts before anything is sent. A valid reading sends every answer
 * to the stub server, and the risk that comes back reaches the home view model, the modal to show
 * and local storage.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View
import com.google.gson.JsonParser
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PsrSelfCheckerBottomSheetTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun answersAndTemperatureGoToServerAndItsRiskComesBack() {
        signIn(server)
        val (activity, vm) = host()
        val sheet = PsrSelfCheckerBottomSheet.newInstance(false)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        // Four submissions reach step 6 of 6, and the payload holds an empty answer3, so one step
        // is passed over along the way.
        for (answer in listOf("Diabetes", "None of the above", "No", "Company transport")) {
            tapOption(b.recyclerView, answer)
            tap(b.submitButton)
        }
        // the temperature step, the sixth
        assertEquals("6/6", b.currentCounter.text.toString())
        assertEquals(View.GONE, b.recyclerView.visibility)
        assertEquals(View.VISIBLE, b.temperatureLayout.visibility)
        tap(b.submitButton)
        assertEquals("Please enter temperature", lastToast())
        fun enter(vararg digits: String) {
            // As the payload shows, 0, 9, 9, 5 becomes 99.5, so the fields hold digits down to
            // tenths; 1, 1, 2, 0 (112.0) is refused, as is an empty fourth field.
            listOf(b.etTempOne, b.etTempTwo, b.etTempThree, b.etTempFour).forEachIndexed { i, e -> e.setText(digits[i]) }
            tap(b.submitButton)
        }
        enter("1", "0", "0", "")
        assertEquals("Please enter correct temperature", lastToast())
        enter("1", "1", "2", "0")
        assertEquals("Please enter correct temperature", lastToast())
        // After the refused readings the server still has no healthAnswers, so a rejected
        // temperature sends nothing.
        assertNull(server.user(PHONE)!!.get("healthAnswers"))
        enter("0", "9", "9", "5")
        waitUntil { vm.selfCheckerStatus.value != null }
        assertEquals("Medium Risk", vm.selfCheckerStatus.value)
        assertEquals("ShowSuccessDialogueForHealthMedium", vm.showModals!!.value)
        assertEquals(0, vm.nudgeText.value)
        assertEquals(2, BeaconApp.localStorageHandler!!.healthReportStatus)
        // Comparing parsed JSON trees ignores key order and whitespace, and still checks the
        // types, such as answer6 being a number.
        assertEquals(JsonParser.parseString("""{"answer1":["Diabetes"],"answer2":["None of the above"],"answer3":"","answer4":"No",
            "answer5":"Company transport","answer6":99.5}"""), server.user(PHONE)!!.get("healthAnswers"))
    }
}
