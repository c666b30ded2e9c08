/*
 * Drives the readiness-kit sheet against a StubServer. After signing in, it loads the dashboard so
 * the day's checklist is stored locally. The local submitKit helper then submits the kit twice,
 * once fully ticked and once with three of five items. Each time it checks the validation toasts,
 * the modal key posted on the view model, the stored status, the missing items and the result
 * dialog. A second test binds one view holder to two positions to check that a recycled row takes
 * its tick from its own item.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonParser
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ReadinessKitBottomSheetTest {
    /**
     * Port 0 lets the server pick a free port; JUnit makes a new test instance per test method, so
     * each test gets its own server, stopped in stop().
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun fullKitIsGoodToGoAndMissingItemsAreListedAndStored() {
        signIn(server)
        val (activity, vm) = host()
        val storage = BeaconApp.localStorageHandler!!
        // the dashboard load stores the day's checklist
        vm.getDashBoardData()
        // The sheet lists its rows from this stored checklist (the second test fills it directly),
        // so it must not be opened before the load has written it.
        waitUntil { storage.readinessKitAllItems?.contains("Mask") == true }

        // Each call opens a fresh sheet, so ticks from the first submission do not carry into the
        // second; the rows are read from the RecyclerView's laid-out children.
        fun submitKit(ticked: List<String>, modal: String): View {
            val sheet = ReadinessKitBottomSheet.newInstance()
            sheet.show(activity.supportFragmentManager, "")
            idle()
            val b = sheet.binding
            val rows = (0 until b.recyclerView.childCount).map { b.recyclerView.getChildAt(it) }
            assertEquals(listOf("Mask", "Hand sanitiser", "Face shield", "Gloves", "ID card"),
                rows.map { it.findViewById<TextView>(R.id.kit_text)!!.text.toString() })
            // Submit is refused twice in a fixed order: with nothing ticked the kit toast comes
            // first, and with items ticked but no certification the certify toast follows.
            tap(b.submitButton)
            assertEquals("Please select at least one kit before submitting", lastToast())
            rows.filter { it.findViewById<TextView>(R.id.kit_text)!!.text in ticked }
                .forEach { tap(it.findViewById<CheckBox>(R.id.checkbox)!!) }
            tap(b.submitButton)
            assertEquals("Please certify before submitting", lastToast())
            tap(b.certifyReadinessKit)
            tap(b.submitButton)
            // The modal key tells a full kit from a partial one, while isReadinessKitDone is
            // expected to be set either way.
            waitUntil { vm.showModals!!.value == modal }
            assertEquals(true, vm.isReadinessKitDone.get())
            sheet.dismiss()
            // the result dialog the dashboard opens for it
            val dialog = ReadinessKitSuccessDialog.newInstance(if (storage.readinessKitStatus == 1) "1" else "0")
            dialog.show(activity.supportFragmentManager, "")
            idle()
            return dialog.requireView()
        }

        var shown = submitKit(listOf("Mask", "Hand sanitiser", "Face shield", "Gloves", "ID card"), "ShowSuccessDialogueForCompleteChecklist")
        assertEquals(1, storage.readinessKitStatus)
        assertEquals("Good To Go", shown.findViewById<TextView>(R.id.checklist_title)!!.text.toString())
        assertEquals(View.GONE, shown.findViewById<View>(R.id.checklist_items)!!.visibility)

        // Three of five items are ticked, so the two unticked items, in list order, are expected
        // both in local storage and on the server's user record.
        shown = submitKit(listOf("Mask", "Hand sanitiser", "Gloves"), "ShowSuccessDialogueForIncompleteChecklist")
        assertEquals(2, storage.readinessKitStatus)
        assertEquals(JsonParser.parseString("""["Face shield","ID card"]"""), JsonParser.parseString(storage.readinessKitIncompleteItems))
        assertEquals(JsonParser.parseString("""["Face shield","ID card"]"""), server.user(PHONE)!!.get("readinessMissingItems"))
        // Each missing item is followed by a newline, including the last one.
        assertEquals("Face shield\nID card\n", shown.findViewById<TextView>(R.id.checklist_items)!!.text.toString())
    }

    /** A row recycled for another item shows that item's tick, not the one it showed before. */
    @Test
    fun recycledRowShowsItsOwnItemsTick() {
        // This is set before host(), so the sheet finds exactly two items without any dashboard
        // load.
        BeaconApp.localStorageHandler!!.readinessKitAllItems = """["Mask","Gloves"]"""
        val (activity, _) = host()
        val sheet = ReadinessKitBottomSheet.newInstance()
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val adapter = sheet.safetyKitAdapter
        // The holder is created and bound by hand rather than through layout, so the same holder
        // can be bound to position 0 and then 1, as recycling would do.
        val row = adapter.onCreateViewHolder(sheet.binding.recyclerView, 0)
        adapter.onBindViewHolder(row, 0)
        tap(row.kitCheck)
        adapter.onBindViewHolder(row, 1)
        // After ticking item 0 and rebinding the holder to item 1, the box must show item 1's
        // unticked state, while the tick stays with item 0 in safetyKitItems, giving [true,
        // false].
        assertEquals(false, row.kitCheck.isChecked)
        assertEquals(listOf(true, false), sheet.safetyKitItems.map { it.isChecked })
    }
}
