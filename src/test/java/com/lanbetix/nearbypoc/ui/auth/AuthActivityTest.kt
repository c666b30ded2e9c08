/*
 * Drives the authentication activity under Robolectric against one stub server shared by the whole
 * class. It covers the splash-to-login start, OTP login, the three registration paths (employee,
 * medical practitioner, visitor) and the checks on the details screens. Helpers launch the
 * activity, idle the main looper, read the current destination and fragment, and follow started
 * intents into new activities. Messages the view model posts to userMsg collect in msgs, and most
 * waits poll its last entry or view-model state, so a step that triggers a server call must be
 * followed by a wait. Registration tests end by reading what the stub server stored for the phone.
 */
package com.lanbetix.nearbypoc.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.restapi.Location
import com.lanbetix.nearbypoc.restapi.PsrCluster
import com.lanbetix.nearbypoc.restapi.PsrCountry
import com.lanbetix.nearbypoc.restapi.PsrMasterData
import com.lanbetix.nearbypoc.restapi.PsrState
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel.AuthMode
import com.lanbetix.nearbypoc.ui.auth.fragments.AddressDetailsFragment
import com.lanbetix.nearbypoc.ui.auth.fragments.BasicDetailsFragment
import com.lanbetix.nearbypoc.ui.auth.fragments.LoginFragment
import com.lanbetix.nearbypoc.ui.auth.fragments.PsrBasicDetailsFragment
import com.lanbetix.nearbypoc.ui.auth.fragments.RegisterAsNewUser
import com.lanbetix.nearbypoc.ui.auth.fragments.VisitorBasicDetailsFragment
import com.lanbetix.nearbypoc.ui.auth.fragments.VisitorLoginFragment
import com.lanbetix.nearbypoc.ui.home.HomeActivity
import com.lanbetix.nearbypoc.sso.SSOLoginActivity
import com.lanbetix.nearbypoc.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    companion object {
        /**
         * Started once in start and stopped once in stop, so every test shares its users, OTPs and
         * tokens; each registration test therefore uses its own phone number.
         */
        lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() {
            // Port 0 asks for any free port, which is why the base URL is read back from the
            // server rather than fixed.
            server = StubServer.start(0)
            // Set before any activity is built, so every launch in every test sees the stub's
            // address.
            System.setProperty("api_base_url", server.url())
            // a spinner selection reaches the listener with the selected view, as on a device
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Holds every value posted to userMsg in order, nulls included; tests clear it before a step
     * whose message repeats an earlier one, such as a second "OTP sent" text.
     */
    private val msgs = mutableListOf<String?>()

    private fun launch(intent: Intent? = null): AuthActivity {
        val a = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        // LiveData hands its current value to a new observer at once, so a message posted during
        // setup still reaches msgs.
        a.authViewModel.userMsg.observeForever { msgs += it }
        // 300 ms of looper time lets the splash move on: right after setup the splash is current,
        // and after this idle it is login.
        idle(300)
        return a
    }

    /**
     * Advances Robolectric's paused main looper by fake time, running tasks posted or delayed
     * within that window.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * The visible screen is the nav host's primary navigation fragment; the cast is unchecked, so
     * asking for the wrong type fails with a ClassCastException in the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> AuthActivity.screen(): F =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as F

    /**
     * Null when the controller has no current destination; assertions compare it with destination
     * ids.
     */
    private fun AuthActivity.at() = navController.currentDestination?.id

    /**
     * nextStartedActivity removes the intent from Robolectric's queue, so each started activity
     * can be taken once; waits use peekNextStartedActivity to leave it for assertHome.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * Builds whatever activity the intent names explicitly and passes the intent on, so extras set
     * by one screen reach the next; an intent without a component fails on the !!.
     */
    @Suppress("UNCHECKED_CAST")
    private fun follow(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun waitMsg(text: String) {
        // Only the newest message counts, so a step is confirmed by the text it posted last.
        waitUntil { msgs.lastOrNull() == text }
    }

    /**
     * Passes only if the next started activity is HomeActivity and this one is finishing; it
     * consumes that intent.
     */
    private fun assertHome(a: Activity) {
        assertEquals(HomeActivity::class.java.name, a.next()!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    /** Enters the OTP the server issued for [phone] on the login screen shown and taps Next. */
    private fun enterOtp(a: AuthActivity, phone: String) {
        // The OTP field is filled only after the view model marks the OTP as sent, and the code
        // comes from the stub server for that number.
        waitUntil { a.authViewModel.isOtpSent.get() == true }
        val login = a.screen<LoginFragment>()
        login.binding.etOtp.setText(server.otpFor(phone))
        login.binding.btNext.performClick()
        // peek, not next, so the home intent stays queued for assertHome.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
    }

    /** Fills the address screen and taps Next. */
    private fun address(a: AuthActivity) {
        // Confirms the previous step really navigated here before the fields are filled.
        assertEquals(R.id.addressDetailsFragment, a.at())
        a.screen<AddressDetailsFragment>().binding.apply {
            // These values reach the server record: house number and first line joined as the
            // residence address in employeeRegistration, and the city in
            // visitorLoginAndRegistration.
            edtHouseNo.setText("7"); edtAddr1.setText("Park Street"); edtCity.setText("Pune"); edtState.setText("Maharashtra")
            btNext.performClick()
        }
        idle()
    }

    /** Accepts the terms on the terms screen. */
    private fun acceptTerms(a: AuthActivity) {
        // The terms are a navigation destination of their own; the accept button is found among
        // the activity's views.
        assertEquals(R.id.TCDialog, a.at())
        a.findViewById<View>(R.id.accept_button)!!.performClick()
        idle()
    }

    @Test
    fun startShowsLoginWithoutTokenAndHomeWithOne() {
        // Built without launch so the splash can be seen before any idling.
        val first = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        assertEquals(R.id.spalshFragment, first.at())
        idle(300)
        assertEquals(R.id.loginFragment, first.at())
        first.onBackPressed() // the splash is gone from the back stack
        assertTrue(first.isFinishing)

        // With a stored token, a fresh launch goes straight to home and finishes itself.
        BeaconApp.localStorageHandler!!.token = "stored-token"
        assertHome(launch())
    }

    @Test
    fun otpLoginWithResend() {
        val a = launch()
        val login = a.screen<LoginFragment>().binding
        // Checks come in this order: empty phone, then OTP length ("12" is too short), then the
        // server's verdict ("0000" is rejected); only the issued code authenticates.
        login.btNext.performClick()
        waitMsg("Enter Phone Number")

        // The field takes the number without +91, while messages show it with the prefix.
        login.etPhoneNumber.setText(PHONE.removePrefix("+91"))
        login.btNext.performClick()
        waitMsg("OTP sent to $PHONE")
        idle()
        assertEquals(View.VISIBLE, login.etOtp.visibility)
        assertEquals(View.VISIBLE, login.btResendOtp.visibility)
        // Cleared so the resend's message, identical to the first, is proven to be new.
        msgs.clear()
        login.btResendOtp.performClick()
        waitMsg("OTP sent to $PHONE")

        login.etOtp.setText("12")
        login.btNext.performClick()
        waitMsg("Enter Valid OTP")
        login.etOtp.setText("0000")
        login.btNext.performClick()
        waitMsg("Invalid OTP")

        enterOtp(a, PHONE)
        assertEquals("Authenticated", msgs.last())
        // The token the server issued for this phone is what local storage keeps.
        assertEquals(server.tokenFor(PHONE), BeaconApp.localStorageHandler!!.token)
        assertHome(a)
    }

    /** From the login screen: Register, [button] on the chooser, then SSO to the registration screen. */
    private fun registerThroughSso(button: Int): AuthActivity {
        val a = launch()
        a.screen<LoginFragment>().binding.btRegister.performClick()
        idle()
        // The chooser button starts an activity outside AuthActivity; follow rebuilds each started
        // activity in turn: SSO, the activity it starts, and then AuthActivity carrying the
        // signed-in employee's extras.
        a.findViewById<View>(button)!!.performClick()
        val sso = follow(a.next()!!)
        val token = follow(sso.next()!!)
        val reg = follow(token.next()!!) as AuthActivity
        // The middle activity finishes after handing over, so back never returns to it.
        assertTrue(token.isFinishing)
        // This AuthActivity is built by follow, not launch, so its messages are hooked up here.
        reg.authViewModel.userMsg.observeForever { msgs += it }
        return reg
    }

    @Test
    fun ssoOpensRegistrationWithTheSignedInEmployee() { // the employee option's SSO is in employeeRegistration
        // The medical-practitioner button leads through SSO to PSRREGISTER mode and the PSR
        // details screen with the employee id already filled in.
        val reg = registerThroughSso(R.id.medical_practitioner)
        assertEquals(AuthMode.PSRREGISTER, reg.authViewModel.authMode.get())
        assertEquals("A1234567", reg.authViewModel.empIdTxt.get())
        assertEquals("Asha Rao", reg.authViewModel.empNameTxt.get())
        idle(300)
        assertEquals(R.id.psrBasicDetailsFragment, reg.at())
        assertEquals("A1234567", reg.screen<PsrBasicDetailsFragment>().binding.edtEmpId.text.toString())
    }

    @Test
    fun registerAsNewUserChooser() {
        val a = launch()
        a.screen<LoginFragment>().binding.btRegister.performClick()
        idle()
        assertEquals(R.id.register_as_new_user_first, a.at())
        val chooser = a.screen<RegisterAsNewUser>().binding
        chooser.employeeButton.performClick()
        // The employee option's intent carries no empType, the medical practitioner's carries 2,
        // and the visitor option stays inside AuthActivity, navigating to the visitor login.
        a.next()!!.let { assertEquals(SSOLoginActivity::class.java.name, it.component!!.className); assertFalse(it.hasExtra("empType")) }
        chooser.medicalPractitioner.performClick()
        assertEquals(2, a.next()!!.getIntExtra("empType", 0))
        chooser.visitorOrContractor.performClick()
        idle()
        assertEquals(R.id.visitor_login_fragment, a.at())
        // Back buttons walk up one level each: visitor login to chooser, chooser to login.
        a.screen<VisitorLoginFragment>().binding.btnBack.performClick()
        idle()
        assertEquals(R.id.register_as_new_user_first, a.at())
        a.screen<RegisterAsNewUser>().binding.btnBack.performClick()
        idle()
        assertEquals(R.id.loginFragment, a.at())
    }

    /** On the login screen of a register mode: phone, Next (to the terms), accept, [resend] or not, OTP, Next. */
    private fun verifyPhone(a: AuthActivity, phone: String, resend: Boolean = false) {
        assertEquals(R.id.loginFragment, a.at())
        a.screen<LoginFragment>().binding.apply { etPhoneNumber.setText(phone.removePrefix("+91")); btNext.performClick() }
        idle()
        // In register modes Next opens the terms first, and the OTP is only sent after acceptance,
        // which is why the resend waits come after acceptTerms.
        acceptTerms(a)
        if (resend) {
            waitMsg("OTP sent to $phone")
            msgs.clear()
            a.screen<LoginFragment>().binding.btResendOtp.performClick()
            waitMsg("OTP sent to $phone")
        }
        enterOtp(a, phone)
        assertHome(a)
    }

    @Test
    fun employeeRegistration() {
        val phone = "+919000000005"
        val a = registerThroughSso(R.id.employee_button)
        idle(300)
        // Without empType the SSO path lands on the employee basic details screen.
        assertEquals(R.id.basicDetailsFragment, a.at())
        val details = a.screen<BasicDetailsFragment>().binding
        waitUntil { idle(); a.authViewModel.registrationData.zone != null } // first location, unit, zone
        // Name and employee id come from SSO, so only age and gender are entered.
        details.edtAge.setText("29")
        details.maleLayout.performClick()
        details.btNext.performClick()
        idle()
        address(a)
        verifyPhone(a, phone)
        // The stored record combines SSO data, the unit and zone selected by default, and the
        // address typed earlier.
        val user = server.user(phone)
        assertEquals("Asha Rao", user.get("name").asString)
        assertEquals("A1234567", user.get("employeeId").asString)
        assertEquals("HYD-BP", user.get("unitId").asString)
        assertEquals("Zone A", user.get("zone").asString)
        assertEquals("7, Park Street, ", user.getAsJsonObject("residence").get("address").asString)
    }

    @Test
    fun psrRegistrationWithResendAfterTheTerms() {
        val phone = "+919000000006"
        // Launching with the SSO extras directly skips the chooser; empType 2 selects the PSR
        // details screen.
        val a = launch(Intent().putExtra("empId", "C1234567").putExtra("empName", "Meera Iyer").putExtra("empType", 2))
        assertEquals(R.id.psrBasicDetailsFragment, a.at())
        val details = a.screen<PsrBasicDetailsFragment>().binding
        val data = a.authViewModel.psrRegistrationData
        // Waits for the initial city and division to load before changing state and cluster.
        waitUntil { idle(); data.city.name != null && data.division.name != null }
        // Index 1 of each spinner is expected to resolve to Bengaluru and Dermatology, which the
        // server then stores as state KA, city BLR, cluster West and division 21.
        details.stateSpinner.setSelection(1)
        details.clusterSpinner.setSelection(1)
        waitUntil { idle(); data.city.name == "Bengaluru" && data.division.name == "Dermatology" }
        details.edtAge.setText("41")
        details.femaleLayout.performClick()
        details.btNext.performClick()
        idle()
        address(a)
        verifyPhone(a, phone, resend = true)
        val user = server.user(phone)
        assertEquals(2, user.get("employeeType").asInt)
        assertEquals("KA", user.getAsJsonObject("state").get("code").asString)
        assertEquals("BLR", user.getAsJsonObject("city").get("code").asString)
        assertEquals("West", user.getAsJsonObject("cluster").get("name").asString)
        assertEquals("21", user.getAsJsonObject("division").get("code").asString)
        assertEquals("India", user.getAsJsonObject("country").get("name").asString)
    }

    @Test
    fun visitorLoginAndRegistration() {
        val phone = "+919000000007"
        val a = launch()
        a.screen<LoginFragment>().binding.btRegister.performClick()
        idle()
        a.screen<RegisterAsNewUser>().binding.visitorOrContractor.performClick()
        idle()
        val login = a.screen<VisitorLoginFragment>().binding
        login.etPhoneNumber.setText(phone.removePrefix("+91"))
        login.btNext.performClick()
        // Visitors verify their phone before the details screen, with no terms in between.
        waitUntil { a.authViewModel.isOtpSent.get() == true }
        login.etOtp.setText(server.otpFor(phone))
        login.btNext.performClick()
        waitUntil { idle(); a.at() == R.id.visitor_basic_details }

        val details = a.screen<VisitorBasicDetailsFragment>().binding
        waitUntil { idle(); a.authViewModel.nonSSORegistrationData.zone != null }
        details.nameSpinner.setSelection(3)
        idle()
        details.edtName.setText("Kiran Das")
        details.edtAge.setText("35")
        details.femaleLayout.performClick()
        details.btNext.performClick()
        idle()
        // The mode is NONSSOREGISTER once the visitor's details are submitted.
        assertEquals(AuthMode.NONSSOREGISTER, a.authViewModel.authMode.get())
        address(a)
        // Here the terms come after the address, and accepting them completes registration with no
        // second OTP.
        acceptTerms(a)
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertHome(a)
        assertEquals(server.tokenFor(phone), BeaconApp.localStorageHandler!!.token)
        val user = server.user(phone)
        assertEquals("Kiran Das", user.get("name").asString)
        assertEquals("Visitor", user.get("type").asString)
        assertEquals("Pune", user.getAsJsonObject("residence").get("city").asString)
    }

    @Test
    fun basicDetailsChecksRunInOrder() {
        // No empType, so REGISTER mode on the employee basic details screen.
        val a = launch(Intent().putExtra("empId", "A12345").putExtra("empName", "Ravi Kumar"))
        val f = a.screen<BasicDetailsFragment>()
        val b = f.binding
        val data = a.authViewModel.registrationData
        // Returns the message one Next tap posted, or else the first field error in name, age,
        // employee id order. Clearing both beforehand keeps an earlier check's result from leaking
        // in, and null means every check passed.
        fun next(): String? {
            msgs.clear()
            listOf(b.edtName, b.edtAge, b.edtEmpId).forEach { it.error = null }
            b.btNext.performClick()
            idle()
            return msgs.lastOrNull() ?: listOf(b.edtName, b.edtAge, b.edtEmpId).mapNotNull { it.error?.toString() }.firstOrNull()
        }
        b.edtName.setText("")
        assertEquals("Please enter your name", next())
        b.edtName.setText("Ravi Kumar")
        assertEquals("Please select your gender", next())
        b.maleLayout.performClick()
        assertEquals("Please enter your age", next())
        b.edtAge.setText("30")
        b.edtEmpId.setText("")
        assertEquals("Please enter your employeId", next())
        // One letter (either case) with 6 or 8 digits passes; 5 or 9 digits, two letters, a
        // trailing letter or no letter fails.
        for (bad in listOf("A12345", "AB123456", "A123456789", "A123456X", "1234567")) {
            b.edtEmpId.setText(bad)
            assertEquals(bad, "Please enter a valid employeId", next())
        }
        assertTrue(f.isValidEmployId("A123456") && f.isValidEmployId("a12345678"))
        b.edtEmpId.setText("A123456")

        // The selections load asynchronously, and the zone is the last of the three to be set.
        waitUntil { idle(); data.zone != null }
        // Saved so each selection can be cleared alone and then restored, showing that location,
        // unit and zone are checked in that order after the fields.
        val (location, unitId, zone) = Triple(data.location, data.unitId, data.zone)
        data.location = null
        assertEquals("Please select your location", next())
        data.location = location
        data.unitId = null
        // The unit and zone messages end in a space, exactly as the screen posts them.
        assertEquals("Please select your unit ", next())
        data.unitId = unitId
        data.zone = null
        assertEquals("Please select your zone ", next())
        data.zone = zone
        assertNull(next())
        assertEquals(R.id.addressDetailsFragment, a.at())
    }

    @Test
    fun aLocationWithoutUnitsClearsTheUnitOfTheLocationBefore() {
        val a = launch(Intent().putExtra("empId", "A1234567").putExtra("empName", "Asha Rao"))
        // A location with no units, appended to the loaded master data.
        val goa = Location("GOA", "Goa", emptyList())
        val data = a.authViewModel.registrationData
        waitUntil { idle(); data.unitId != null }
        a.authViewModel.masterData.value = a.authViewModel.masterData.value!!.let { it.copy(locations = it.locations + goa) }
        // Index 3 is expected to select the appended location.
        a.screen<BasicDetailsFragment>().binding.locationSpinner.setSelection(3)
        waitUntil { idle(); data.location == "Goa" }
        // Picking a location without units clears the unit kept from the previous location.
        assertNull(data.unitId)

        // The same rule on the visitor details screen, reached by direct navigation, which keeps
        // its own registration data.
        a.navController.navigate(R.id.visitor_basic_details) // the visitor's details screen
        val visitor = a.authViewModel.nonSSORegistrationData
        waitUntil { idle(); visitor.unitId != null }
        a.authViewModel.masterData.value = a.authViewModel.masterData.value!!.let { it.copy(locations = it.locations + goa) }
        a.screen<VisitorBasicDetailsFragment>().binding.locationSpinner.setSelection(3)
        waitUntil { idle(); visitor.location == "Goa" }
        assertNull(visitor.unitId)
    }

    @Test
    fun psrStateOrClusterWithoutCitiesOrDivisionsClearsTheEarlierPick() {
        val a = launch(Intent().putExtra("empId", "C1234567").putExtra("empName", "Meera Iyer").putExtra("empType", 2))
        val details = a.screen<PsrBasicDetailsFragment>().binding
        val data = a.authViewModel.psrRegistrationData
        waitUntil { idle(); data.city.name != null && data.division.name != null }
        // Replaces the master data with one country whose states end with Goa (no cities) and
        // clusters ending with East (no divisions).
        a.authViewModel.psrMasterData.value = a.authViewModel.psrMasterData.value!!.let {
            PsrMasterData(listOf(PsrCountry(it.countries[0].states + PsrState("Goa", "GA", emptyList()))),
                it.clusters + PsrCluster("East", "3", emptyList()))
        }
        details.stateSpinner.setSelection(3)
        waitUntil { idle(); msgs.lastOrNull() == "No cities found!" }
        details.clusterSpinner.setSelection(2)
        waitUntil { idle(); msgs.lastOrNull() == "No divisions found!" }
        // The new state and cluster are kept, while city and division are cleared to null.
        assertEquals(listOf("GA", null, "3", null), listOf(data.state.code, data.city.name, data.cluster.code, data.division.name))
    }

    @Test
    fun backResetsTheModeAndTheSentOtp() {
        val a = launch(Intent().putExtra("empId", "A1234567").putExtra("empName", "Asha Rao"))
        // Extras without empType start in REGISTER mode.
        assertEquals(AuthMode.REGISTER, a.authViewModel.authMode.get())
        a.onBackPressed() // basic details -> splash -> login
        idle(300)
        assertEquals(AuthMode.LOGIN, a.authViewModel.authMode.get())
        assertEquals(R.id.loginFragment, a.at())

        // Navigates straight to the chooser and forces the visitor mode to check that back resets
        // any register mode.
        a.navController.navigate(R.id.register_as_new_user_first)
        a.authViewModel.authMode.set(AuthMode.NONSSOREGISTER)
        a.onBackPressed()
        assertEquals(AuthMode.LOGIN, a.authViewModel.authMode.get())
        assertEquals(R.id.loginFragment, a.at())

        // With an OTP marked as sent on login, back resets that flag to false.
        a.authViewModel.isOtpSent.set(true)
        a.onBackPressed()
        assertEquals(false, a.authViewModel.isOtpSent.get())
    }
}
