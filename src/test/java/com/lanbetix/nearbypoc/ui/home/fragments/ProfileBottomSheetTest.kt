/*
 * Shows the profile sheet built from the user loaded from the stub server and checks the name,
 * employee id, phone, address and the profile drawable chosen for that user. It also checks that
 * the sheet still opens when given no user.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileBottomSheetTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheStoredUser() {
        signIn(server)
        val (activity, vm) = host()
        vm.getDashBoardData()
        waitUntil { vm.userInfo != null }
        // The sheet takes the user info loaded above; the second test passes null instead.
        val sheet = ProfileBottomSheet.newInstance(vm.userInfo)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        assertEquals(listOf("Asha Rao", "A1234567", "+919876543210", "12 Lake View Road, Hyderabad, Telangana"),
            listOf(b.tvUserName, b.tvEmployeeId, b.tvMobileNumber, b.tvAddress).map { it.text.toString() })
        // createdFromResId compares the resource the drawable was built from, since drawables
        // themselves cannot be compared directly.
        assertEquals(R.drawable.ic_profile_female, shadowOf(b.ivProfilePhoto.drawable).createdFromResId)
    }

    @Test
    fun opensBeforeTheUserIsLoaded() {
        val (activity, _) = host()
        val sheet = ProfileBottomSheet.newInstance(null)
        sheet.show(activity.supportFragmentManager, "")
        idle()
        // Only that the dialog shows is checked, so a null user must not stop the sheet from
        // opening.
        assertTrue(sheet.dialog!!.isShowing)
    }
}
