/*
 * Drives the home screen: it binds HomeViewModel to the layout and keeps Bluetooth and location
 * state in step across BeaconApp's live data, stored preferences, the view model fields and the
 * warning texts. Beacon advertising is held back until the view model delivers a device id. After
 * that, resume, permission, Bluetooth and location events retry it. The broadcast receiver and the
 * preference listener registered in onCreate are both removed in onDestroy. The companion fetches
 * a Firebase token, and the preference listener forwards the stored token to the view model when
 * the "fcm_token" key changes.
 */
package com.lanbetix.nearbypoc.ui.home

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.MainActivity
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.ActivityHomeBinding
import com.lanbetix.nearbypoc.utills.BaseActivity
import com.lanbetix.nearbypoc.utills.CustomeProgressDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity() {


    companion object {
        private var pinpointManager: PinpointManager? = null
        /**
         * Action string that statusReceiver filters on; the private setter keeps it from being
         * changed outside the companion.
         */
        var BROADCAST_UPDATE_STATUS = "BROADCAST_UPDATE_STATUS"
            private set
        val TAG: String = MainActivity::class.java.simpleName

        /**
         * Asynchronous: on failure it logs and returns without touching storage, and on success it
         * writes the token only if localStorageHandler is non-null. onCreate calls it on every
         * creation.
         */
        fun generateToken() {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
                            BaseActivity.TAG,
                            "getInstanceId failed",
                            task.exception
                        )
                        return@OnCompleteListener
                    }
                    val token = task.result!!.token
                    BeaconApp.localStorageHandler?.fcmToken = token
                    Log.e("----------", "Token received")

                })
        }
    }


    lateinit var homeViewModel: HomeViewModel
    lateinit var binding: ActivityHomeBinding
    lateinit var navController: NavController

    /**
     * Holds the last result reported by startAdvertiseBeacons, or false after Bluetooth or
     * location is found off.
     */
    private var isAdvertisementStarted = false
    /**
     * Set true only once a non-null device id arrives, and nothing here resets it, so advertising
     * is never attempted before that.
     */
    private var canAdvertisementStarted = false

    var customeProgressDialog: CustomeProgressDialog? = null

    // A StatusChange push reloads the dashboard, which carries the user's status.
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            homeViewModel.getDashBoardData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On versions below M the status bar is forced white before super.onCreate runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE)
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        navController =
            Navigation.findNavController(
                this,
                R.id.nav_host_fragment
            )
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding.viewModel = homeViewModel
        binding.lifecycleOwner = this
        // Registered here and unregistered in onDestroy, so dashboard reloads follow the
        // activity's lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, IntentFilter(BROADCAST_UPDATE_STATUS))
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // A non-null id is stored, advertising is unlocked, and the first attempt to advertise
        // starts at once.
        homeViewModel.deviceId.observe(this, Observer {
            if (it != null) {
                Log.e(TAG, "Deviceid $it")
                BeaconApp.localStorageHandler?.deviceUUID = it
                canAdvertisementStarted = true
                startAdvertiseBeacons()
            }
        })

        binding.btBtn.setOnClickListener {
            // Assumes the field already holds a value; when Bluetooth is already on, a tap does
            // nothing.
            if (!homeViewModel.isBleEnabled.get()!!) {
                turnOnBluetooth()
            }
        }

        binding.locBtn.setOnClickListener {
            if (!homeViewModel.isLocEnabled.get()!!) {
                turnOnLocation()
            }
        }
        // Lets the launching intent ask for the health check modal by name.
        if (intent.getBooleanExtra("showHealthCheck", false)) {
            homeViewModel.showModals!!.postValue("showHealthCheck")
        }


        generateToken()

        customeProgressDialog = CustomeProgressDialog(this)
        // A true value shows the dialog and false dismisses it; a null value is not expected.
        homeViewModel?.progressDialog?.observe(this, Observer {
            if (it!!) {
                customeProgressDialog?.show()
            } else {
                customeProgressDialog?.dismiss()
            }
        })

        // myPrefListner is a property initialized at construction, so it already exists when
        // onCreate registers it.
        BeaconApp.localStorageHandler!!.pref.registerOnSharedPreferenceChangeListener(myPrefListner)

        homeViewModel.userMsg.observe(this, Observer {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })

        //Name&status
        if (!TextUtils.isEmpty(BeaconApp.localStorageHandler!!.name)) {
            // Only non-empty stored values seed the view model; otherwise it keeps its own
            // defaults.
            homeViewModel.myName?.postValue(BeaconApp.localStorageHandler!!.name)
        }
        if (!TextUtils.isEmpty(BeaconApp.localStorageHandler!!.userStatus)) {
            homeViewModel.isSafe.postValue(BeaconApp.localStorageHandler!!.userStatus)
        }

        binding.bluetoothOffText.setOnClickListener {
            turnOnBluetooth()
        }
        binding.locationOffText.setOnClickListener {
            turnOnLocation()
        }

        // GlobalScope is not cancelled with the activity, so the application context is passed
        // rather than the activity.
        GlobalScope.launch(Dispatchers.IO) {
            homeViewModel.getLast14DaysCountFromAPI(applicationContext)
        }

        // Each emission updates the view model field first, and then checkLocation reads the
        // stored status.
        BeaconApp.locationLiveData.observe(this,{
            homeViewModel.isLocEnabled.set(it)
            checkLocation()
        })

        BeaconApp.bluetoothLiveData.observe(this,{
            homeViewModel.isBleEnabled.set(it)
            checkBluetooth()
        })

        // Runs last, after every observer is attached, so the values it posts reach them.
        checkBtandGpsonAppStart()

    }

    /**
     * Decides from the stored locationStatus, not the live data. When it is true, advertising is
     * retried if a device id has arrived and the warning is hidden; when it is false, the warning
     * is shown and advertising is marked stopped.
     */
    fun checkLocation(){
        if (BeaconApp.localStorageHandler!!.locationStatus!!){
            if (canAdvertisementStarted) startAdvertiseBeacons()
            showGpsWarning(false)
        }else{
            showGpsWarning(true)
            isAdvertisementStarted = false
        }
    }

    /**
     * Uses the string resource, while the preference listener sets a hard-coded text on the same
     * view.
     */
    fun showGpsWarning(isOpen: Boolean){
        if (isOpen) {
            binding.locationOffText.visibility = View.VISIBLE
            binding.locationOffText.text = resources.getString(R.string.turn_on_your_location)
        } else {
            binding.locationOffText.visibility = View.GONE
        }
    }

    /**
     * Re-running both checks on each resume refreshes the warnings after the user returns from
     * settings.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.getDashBoardData()
        requestPerms()
        checkBluetooth()
        checkLocation()
    }

    /**
     * Device status is reported in both branches; advertising starts only when location is on and
     * the device id is known.
     */
    override fun onLocationUpdate(isOn: Boolean) {
        homeViewModel.isLocEnabled.set(isOn)
        if (isOn && canAdvertisementStarted) {
            startAdvertiseBeacons()
            homeViewModel.updateDeviceStatus()
        } else {
            isAdvertisementStarted = false
            homeViewModel.updateDeviceStatus()
        }
    }

    /**
     * Same flow as onLocationUpdate, driven by Bluetooth.
     */
    override fun onBlueToothTurnedOn(isOn: Boolean)  {
        homeViewModel.isBleEnabled.set(isOn)
        if (isOn && canAdvertisementStarted) {
            startAdvertiseBeacons()
            homeViewModel.updateDeviceStatus()
        } else {
            isAdvertisementStarted = false
            homeViewModel.updateDeviceStatus()
        }
    }

    override fun onAllPermissionGiven() {

        if (canAdvertisementStarted) {
            startAdvertiseBeacons()
        }
    }

    /**
     * The flag takes the synchronous return value first, and the listener may overwrite it later
     * with the asynchronous outcome.
     */
    private fun startAdvertiseBeacons(){

        isAdvertisementStarted = (application as BeaconApp).startAdvertising(object : BeaconApp.AdvertiseListener {
            override fun onAdvertiseStatus(status: Boolean) {
                isAdvertisementStarted = status
            }
        })

    }

    /**
     * Reacts only to "fcm_token", "bluetooth_status" and "location_status"; any other key is
     * ignored. The two status keys mirror the stored flags into the warning texts.
     */
    var myPrefListner: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            run {
                if (key == "fcm_token") {

                    homeViewModel.updateDeviceToken(BeaconApp.localStorageHandler!!.fcmToken!!)
                }else if (key == "bluetooth_status") {
                    if (!BeaconApp.localStorageHandler!!.bluetoothStatus!!) {
                        binding.bluetoothOffText.visibility = View.VISIBLE
                        binding.bluetoothOffText.text =
                            "Turn on your bluetooth from settings to continue tracking"
                    } else {
                        binding.bluetoothOffText.visibility = View.GONE
                    }
                } else if (key == "location_status") {
                    if (!BeaconApp.localStorageHandler!!.locationStatus!!) {
                        binding.locationOffText.visibility = View.VISIBLE
                        binding.locationOffText.text =
                            "Turn on your location from settings to continue tracking"
                    } else {
                        binding.locationOffText.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Location counts as on only when the GPS provider is enabled. Each result is both stored and
     * posted, and posting delivers to the observers later on the main thread.
     */
    fun checkBtandGpsonAppStart(){

        val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            BeaconApp.localStorageHandler!!.locationStatus = false
            BeaconApp.locationLiveData.postValue(false)
        }else{
            BeaconApp.localStorageHandler!!.locationStatus = true
            BeaconApp.locationLiveData.postValue(true)
        }

        //---------------Bluetooth status on app start----
        try {
            // With no adapter, the stored Bluetooth status keeps its previous value; any exception
            // is logged and the method carries on to report status.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled) {
                    BeaconApp.localStorageHandler!!.bluetoothStatus = false
                    BeaconApp.bluetoothLiveData.postValue(false)
                } else {
                    BeaconApp.localStorageHandler!!.bluetoothStatus = true
                    BeaconApp.bluetoothLiveData.postValue(true)
                }
            }
        } catch (e: Exception) {
            Log.e("Device_exception", "checkBtandGpsonAppStart exception: " + e.toString())
        }
        // Runs after both statuses are stored, so the report reflects the start-up check.
        // The posted values reach the view model's fields only later, through the observers.
        homeViewModel.isLocEnabled.set(BeaconApp.localStorageHandler!!.locationStatus)
        homeViewModel.isBleEnabled.set(BeaconApp.localStorageHandler!!.bluetoothStatus)
        homeViewModel.updateDeviceStatus()

    }

    /**
     * Both registrations are removed before super.onDestroy, so neither callback reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        BeaconApp.localStorageHandler!!.pref
            .unregisterOnSharedPreferenceChangeListener(myPrefListner)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver)

        super.onDestroy()
    }
}
