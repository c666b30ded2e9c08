/*
 * Shows a dashboard driven by a HomeViewModel that is scoped to the host activity. Tile clicks
 * open bottom sheets, and LiveData observers restyle the status card, swap the profile image,
 * prompt for updates and count nearby devices. String commands posted to showModals go through one
 * observer, which dismisses the sheet that led to the result and then shows the matching success
 * dialog. The nullable sheet fields are the shared state that lets this happen. Calls run in a
 * fixed order: onCreate registers the device receiver, onCreateView inflates the binding and
 * starts the counts, onViewCreated fetches the view model and calls initView, and onDestroy
 * unregisters the receiver.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.MediaToDisplay
import com.lanbetix.nearbypoc.data.models.Nudge
import com.lanbetix.nearbypoc.databinding.FragmentDashboardBinding
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.leaderboard.LeaderboardActivity
import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess
import com.lanbetix.nearbypoc.ui.models.UserBean
import com.lanbetix.nearbypoc.utills.Constants

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DashboardFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every view access goes through it, so any method that touches
     * a view must run after that.
     */
    lateinit var binding: FragmentDashboardBinding
    /**
     * Set in onViewCreated. The count observer in initCountView reads it, but LiveData only
     * dispatches once the view lifecycle is STARTED, which comes after onViewCreated.
     */
    lateinit var dashboardViewModel: HomeViewModel

    /**
     * Read by MyPagerAdapter and updateIndicators. Reading it before it is assigned throws
     * UninitializedPropertyAccessException; updateIndicators catches that, but the adapter does
     * not.
     */
    lateinit var mediaList: ArrayList<MediaToDisplay>
    /**
     * 0 is safe, 1 is positive and 2 is under observation. The isSafe observer writes it and the
     * btnStatus click reads it.
     */
    var safetyStatus = 0
    /**
     * Each sheet field holds the sheet last shown from here, so a later showModals command can
     * dismiss it and reset the field to null. Null means no sheet is tracked.
     */
    var psrSelfCheckerBottomSheet: PsrSelfCheckerBottomSheet?=null
    var selfCheckerBottomSheet: SelfCheckerBottomSheet?=null
    var readinessKitBottomSheet: ReadinessKitBottomSheet?=null
    var symptomsBottomSheet: SymptomsBottomSheet?=null
    var alertAdminBottomSheet:AlertAdminBottomSheet ?=null

    /**
     * The index into filteredNudgeList that checkNextIndexTimeAndUpdate shows next. It goes back
     * to 0 once it passes the end.
     */
    var currentNudgeIndex: Int = 0
    private var currentPosition = 0
    /**
     * When both this and runnable are set, onPause removes the runnable's pending posts from this
     * handler.
     */
    var mainHandler: Handler? = null
    var runnable: Runnable? = null
    /**
     * getListForCurrentTime assigns this only for non-empty input. Until then,
     * checkNextIndexTimeAndUpdate throws on access, its catch swallows the error, and the layout
     * is left as it was.
     */
    lateinit var filteredNudgeList: List<Nudge>

    /**
     * Holds the URL from forceUpdate before the update dialog is shown.
     */
    var apkDonwloadUrl: String? = null
    /**
     * The request code that onRequestPermissionsResult matches to recognise the storage request.
     */
    private val STORAGE_PERMISSION_CODE = 100

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        // With a lifecycle owner set, LiveData used in data-binding expressions updates the layout
        // on its own.
        binding.lifecycleOwner = this
        // Must come after the binding is assigned, because its observers write into
        // binding.todayCount.
        initCountView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity shares one instance with anything else that gets
        // it from that activity. With no activity attached, this throws before any view wiring
        // happens.
        val vm = activity?.let { it ->
            ViewModelProviders.of(it).get(HomeViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        vm?.let {
            dashboardViewModel = it
            // The binding gets the view model before initView, so layout expressions resolve
            // against it.
            binding.dashboardViewModel = dashboardViewModel
            initView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and balanced by the unregister in onDestroy. It
        // therefore outlives the view, which is why onReceive checks for one.
        context?.registerReceiver(deviceUpdateReciever, IntentFilter(Constants.NEW_DEVICE_ACTION))
    }


    /**
     * All observers here use viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private fun initView() {
        binding.alertAdminLayout.setOnClickListener {
            // TextUtils.isEmpty treats null and an empty string alike. A missing name shows a
            // toast, and a present name lets the !! read below pass on the same main-thread pass.
            val myName = dashboardViewModel.myName?.value
            if(!TextUtils.isEmpty(myName)) {
                symptomsBottomSheet =
                    SymptomsBottomSheet.newInstance(name = dashboardViewModel.myName?.value!!)
                symptomsBottomSheet?.show(childFragmentManager, "")
            } else{
                Toast.makeText(activity, "Your name is empty, please refresh", Toast.LENGTH_SHORT).show()
            }
        }
        binding.generateQrCode.setOnClickListener {
            val nameQr = dashboardViewModel.myName?.value
            // All seven values must be non-empty before the sheet opens. Any null or empty one
            // shows the toast instead, so none of the !! reads below fail.
            if(!TextUtils.isEmpty(nameQr) && !TextUtils.isEmpty(dashboardViewModel.employId) && !TextUtils.isEmpty(dashboardViewModel.clusterName)
                && !TextUtils.isEmpty(dashboardViewModel.clusterCode) && !TextUtils.isEmpty(dashboardViewModel.divisionName)
                &&!TextUtils.isEmpty(dashboardViewModel.divisionCode) &&!TextUtils.isEmpty(dashboardViewModel.mobileNumber)) {
                QRCodeBottomSheet.newInstance(
                    dashboardViewModel.myName?.value!!, dashboardViewModel.employId!!,
                    dashboardViewModel.clusterName!!, dashboardViewModel.clusterCode!!,
                    dashboardViewModel.divisionName!!, dashboardViewModel.divisionCode!!,
                    dashboardViewModel.mobileNumber!!
                ).show(childFragmentManager, "")
            } else{
                Toast.makeText(activity, "Some of the values are empty, please refresh", Toast.LENGTH_SHORT).show()
            }

        }
        // The version label is a fixed string set here, not read from the package.
        binding.tvVersionNumber.text = "Version 5.4"
        binding.tileContainmentZone.setOnClickListener {
            startActivity(Intent(activity!!, LeaderboardActivity::class.java))
        }

        binding.tileDincharya.setOnClickListener(DinacharyaTileClickListener(this));

        binding.readinessKitLayout.setOnClickListener {
            // When the kit is done, the stored status picks the dialog. Status 1 posts the
            // complete-checklist command and status 2 the incomplete one; any other status does
            // nothing. For example, status 2 reaches the showModals observer, which shows
            // ReadinessKitSuccessDialog with "0". postValue delivers later on the main thread, so
            // the dialog appears after this handler returns.
            if (dashboardViewModel.isReadinessKitDone.get() == true) {
                if (BeaconApp.localStorageHandler!!.getReadinessKitStatus() == 1) {
                    dashboardViewModel.showModals!!.postValue("ShowSuccessDialogueForCompleteChecklist")
                } else if (BeaconApp.localStorageHandler!!.getReadinessKitStatus() == 2) {
                    dashboardViewModel.showModals!!.postValue("ShowSuccessDialogueForIncompleteChecklist")
                }

            } else {
                readinessKitBottomSheet = ReadinessKitBottomSheet.newInstance()
                readinessKitBottomSheet!!.show(childFragmentManager, "")
            }
        }

        binding.selectSymptomsLayout.setOnClickListener {
            // The !! throws if the flag was never set. Health status 1, 2 and 3 map to the High,
            // Medium and Low commands, and any other status does nothing.
            if (dashboardViewModel.isSelcfCkeckDone.get()!!) {
                when (BeaconApp.localStorageHandler!!.getHealthReportStatus()) {
                    1 -> {
                        dashboardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthHigh")
                    }
                    2 -> {
                        dashboardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthMedium")
                    }
                    3 -> {
                        dashboardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthLow")
                    }
                }
            } else {
                // Kept in the field so that a later health-result command dismisses it before the
                // result dialog opens.
                psrSelfCheckerBottomSheet =
                    PsrSelfCheckerBottomSheet.newInstance(dashboardViewModel.hasExistingDiseses.get()!!)
                psrSelfCheckerBottomSheet!!.show(childFragmentManager, "");

            }
        }
        binding.btnHelp.setOnClickListener {
           GetHelpBottomSheet.newInstance().show(childFragmentManager, "")
        }

        binding.viewUsefulRes.setOnClickListener {
            UsefulResourcesBottomSheet.newInstance().show(childFragmentManager, "")
        }

        dashboardViewModel.isSafe.observe(viewLifecycleOwner, Observer {
            binding.tvUserName.text = " Hi ${dashboardViewModel.userInfo?.name},"
            // The match ignores case, and a value outside the three names leaves the card as it
            // is. Each branch sets only the views it names, so a view changed by an earlier
            // emission keeps that state. The greeting line above runs on every emission.
            if ("Safe".equals(it, true)) {
                binding.tvUserStatusText.text = getString(R.string.you_are_safe)
                binding.statusLayout.background =
                    activity!!.resources.getDrawable(R.drawable.layer_safe)
                binding.tvAdvisoryText.visibility = View.VISIBLE
                binding.clBestPracticesIcons.visibility = View.VISIBLE
                binding.ivSafeBadge.visibility = View.VISIBLE
                safetyStatus = 0
            } else if ("Observation".equals(it, true)) {
                binding.tvUserStatusText.text = getString(R.string.you_are_under_observation)
                binding.statusLayout.background =
                    activity!!.resources.getDrawable(R.drawable.layer_observation)
                binding.btnStatus.setTextColor(
                    activity!!.resources.getColor(R.color.sienna_yellow)
                )
                binding.btnStatus.visibility = View.VISIBLE
                safetyStatus = 2
            } else if ("Positive".equals(it, true)) {
                binding.tvUserStatusText.text = getString(R.string.you_are_flagged)
                binding.statusLayout.background =
                    activity!!.resources.getDrawable(R.drawable.layer_positive)
                binding.btnStatus.setTextColor(
                    activity!!.resources.getColor(R.color.flamingo_red)
                )
                binding.btnStatus.visibility = View.VISIBLE
                safetyStatus = 1
            }
        })

        binding.drlLayout.setOnClickListener(DrlLayoutClickListener(this))

        // Each emission opens a new sheet. A newly added observer receives the current value, so a
        // recreated view with a stored list opens the sheet again.
        dashboardViewModel.userLists.observe(
            viewLifecycleOwner,
            Observer<ArrayList<UserBean>> {
                val userSheet = UserListsBottomSheet.newInstance(it)
                userSheet.show(childFragmentManager, "")
            })

        // Status 1 and status 2 each get their own guideline list. Status 0 matches no branch and
        // shows nothing.
        binding.btnStatus.setOnClickListener {
            when (safetyStatus) {
                1 -> {
                    GuidelinesBottomSheet.newInstance(
                        true, listOf(
                            "Follow the government regulations",
                            "Consult a doctor",
                            "Isolate yourself and do not get in contact with family members",
                            "Contact your Manager/HRBP or Site Admin for more details and instructions on next steps"
                        )
                    ).show(childFragmentManager, "")
                }
                2 -> {
                    GuidelinesBottomSheet.newInstance(
                        true, listOf(
                            "Self quarantine yourself at home",
                            "Do not come to office and work from home",
                            "Take necessary precautions as per government guideline",
                            "Contact your Manager/HRBP or Site Admin for more details and instructions on next steps"
                        )
                    ).show(childFragmentManager, "")
                }
            }
        }

        // Only "female", in any case, changes the image. Other values keep the image already set.
        dashboardViewModel.gender.observe(viewLifecycleOwner, Observer<String>{
            if ("female".equals(it, true)){
                requireView().findViewById<AppCompatImageView>(R.id.iv_profile_photo)!!
                    .setImageResource(R.drawable.ic_profile_female)
            }
        })

        // A null or empty value is ignored. Otherwise the URL is stored and a must-update dialog
        // is shown.
        dashboardViewModel.forceUpdate.observe(viewLifecycleOwner, Observer<String>{
            if (!TextUtils.isEmpty(it)){
                apkDonwloadUrl = it
                showUpdateDialog(true)
            }
        })

        // Routes string commands from the view model. Strings not listed fall through with no
        // effect. Because LiveData keeps its last value, an observer on a recreated view receives
        // the last command again.
        dashboardViewModel.showModals!!.observe(viewLifecycleOwner, Observer<String>{
            Log.e("----------", "showModals" + it)
            when (it) {
                "showHealthCheck" -> {
                    selfCheckerBottomSheet =
                        SelfCheckerBottomSheet.newInstance(dashboardViewModel.hasExistingDiseses.get()!!)
                    selfCheckerBottomSheet!!.show(childFragmentManager, "");
                }
                "hideAlertAdminCollege" -> {
                    // The alert-admin sheet, if any, is replaced by the symptoms sheet. The MySelf
                    // branch below differs only in passing "MySelf" as the first argument.
                    if (alertAdminBottomSheet != null) {
                        alertAdminBottomSheet!!.dismiss();
                        alertAdminBottomSheet = null
                    }
                    // Kept in the field, so "ShowSuccessDialogue" can dismiss it.
                    symptomsBottomSheet =
                    SymptomsBottomSheet.newInstance(name = dashboardViewModel.myName?.value!!)
                    symptomsBottomSheet!!.show(childFragmentManager, "")
                }
                "hideAlertAdminMySelf" ->{
                    if (alertAdminBottomSheet != null) {
                        alertAdminBottomSheet!!.dismiss();
                        alertAdminBottomSheet = null
                    }
                    symptomsBottomSheet =
                    SymptomsBottomSheet.newInstance("MySelf", dashboardViewModel.myName?.value!!)
                    symptomsBottomSheet!!.show(childFragmentManager, "")
                }

                "ShowSuccessDialogue" -> {
                    // Closing the symptoms sheet first means the success dialog does not open on
                    // top of it.
                    if (symptomsBottomSheet != null) {
                        symptomsBottomSheet!!.dismiss();
                        symptomsBottomSheet = null
                    }
                    SuccessDialog().show(childFragmentManager, "")
                }

                "ShowSuccessDialogueForHealthHigh" -> {
                    // Either checker sheet may be the one open, so both are dismissed and cleared.
                    // The three health cases differ only in the level passed to the dialog.
                    if (selfCheckerBottomSheet != null) {
                        selfCheckerBottomSheet!!.dismiss();
                        selfCheckerBottomSheet = null
                    }
                    if (psrSelfCheckerBottomSheet != null) {
                        psrSelfCheckerBottomSheet!!.dismiss();
                        psrSelfCheckerBottomSheet = null
                    }

                    // The string passed matches the health status code: "1" high, "2" medium, "3"
                    // low.
                    HealthStatusSuccessDialog.newInstance("1")!!
                        .show(childFragmentManager, "")


                }
                "ShowSuccessDialogueForHealthMedium" -> {

                    if (selfCheckerBottomSheet != null) {
                        selfCheckerBottomSheet!!.dismiss();
                        selfCheckerBottomSheet = null
                    }
                    if (psrSelfCheckerBottomSheet != null) {
                        psrSelfCheckerBottomSheet!!.dismiss();
                        psrSelfCheckerBottomSheet = null
                    }
                    HealthStatusSuccessDialog.newInstance("2")!!
                        .show(childFragmentManager, "")

                }
                "ShowSuccessDialogueForHealthLow" -> {
                    if (selfCheckerBottomSheet != null) {
                        selfCheckerBottomSheet!!.dismiss();
                        selfCheckerBottomSheet = null
                    }
                    if (psrSelfCheckerBottomSheet != null) {
                        psrSelfCheckerBottomSheet!!.dismiss();
                        psrSelfCheckerBottomSheet = null
                    }
                    HealthStatusSuccessDialog.newInstance("3")!!
                        .show(childFragmentManager, "")

                }
                "ShowSuccessDialogueForCompleteChecklist" -> {
                    if (readinessKitBottomSheet != null) {
                        readinessKitBottomSheet!!.dismiss();
                        readinessKitBottomSheet = null
                    }

                    // The readiness dialog gets "1" for a complete checklist and "0" for an
                    // incomplete one.
                    ReadinessKitSuccessDialog.newInstance("1")!!.show(childFragmentManager, "")
                }
                "ShowSuccessDialogueForIncompleteChecklist" -> {
                    if (readinessKitBottomSheet != null) {
                        readinessKitBottomSheet!!.dismiss();
                        readinessKitBottomSheet = null
                    }
                    ReadinessKitSuccessDialog.newInstance("0")!!.show(childFragmentManager, "")
                }
            }
        })

        // Maps the report code to a label posted to selfCheckerStatus. Only codes "1" and "3"
        // change the badge background, so "2" and unknown codes keep the previous background. An
        // unknown code posts an empty label.
        dashboardViewModel.healthReportStatus!!.observe(viewLifecycleOwner, Observer<String>{
            when (it) {
                "1" -> {
                    dashboardViewModel.selfCheckerStatus.postValue("At Risk")
                    // requireView throws if the view is gone, but this observer is bound to the
                    // view lifecycle, so it only runs while the view exists.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_health_status)!!
                        .setBackgroundDrawable(activity!!.resources.getDrawable(R.drawable.rounded_red_bg))
                }
                "2" -> {
                    dashboardViewModel.selfCheckerStatus.postValue("Medium Risk")
                }
                "3" -> {

                    dashboardViewModel.selfCheckerStatus.postValue("Low Risk")
                    requireView().findViewById<AppCompatTextView>(R.id.tv_health_status)!!
                            .setBackgroundDrawable(activity!!.resources.getDrawable(R.drawable.rounded_yellow_bg))
                }
                else -> {
                    dashboardViewModel.selfCheckerStatus.postValue("")
                }
            }

        })

        dashboardViewModel.mediaListData.observe(viewLifecycleOwner, MediaListObserver(this))

        // Passes the view model's current userInfo at click time, not at wiring time.
        requireView().findViewById<AppCompatImageView>(R.id.iv_profile_photo)!!.setOnClickListener {
            ProfileBottomSheet.newInstance(dashboardViewModel.userInfo)
                .show(childFragmentManager, "")

        }

        // Each emission runs initCountView again, which observes the count LiveData returned at
        // that moment.
        BeaconApp.devicesFound.observe(viewLifecycleOwner, Observer<Boolean> {
            initCountView()
        })

        dashboardViewModel.nudgeListData.observe(viewLifecycleOwner, NudgeListObserver(this))

        dashboardViewModel.announcementListData.observe(viewLifecycleOwner, AnnouncementListObserver(this))
    }

    /**
     * The stored object is replaced only when both the new value and the existing one are
     * non-null. A null argument changes nothing, and a null userInfo throws at the !!.
     */
    fun updateDincharyaObject(dinacharyaSuccess: DinacharyaSuccess?) {
        if(dinacharyaSuccess != null && dashboardViewModel.userInfo!!.dinacharya != null) {
            dashboardViewModel.userInfo!!.dinacharya = dinacharyaSuccess
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Pending posts of runnable are removed so they do not run while paused. Any exception is
     * ignored so that super.onPause still runs.
     */
    override fun onPause() {
        try {
            if (mainHandler != null && runnable != null) {
                mainHandler!!.removeCallbacks(runnable!!)
            }
        } catch (e: Exception) {
        }
        super.onPause()
    }

    // The nudge duration is "start-end"; true when the current time lies between both today.
    fun checkIfValidTime(nudge: Nudge): Boolean {
        // nudgeDuration must hold exactly one dash between two "HH:mm" times, such as
        // "09:00-18:00". With no dash, timings[1] throws. Both bounds are exclusive. A window
        // whose end is earlier than its start, such as one crossing midnight, is never valid.
        val timings = nudge.nudgeDuration.split("-")
        val calendar: Calendar = Calendar.getInstance()
        val day: Int = calendar.get(Calendar.DATE)
        // Calendar.MONTH starts at zero, so March reads as 2 and goes into the string as 3.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val year: Int = calendar.get(Calendar.YEAR)

        // Builds today's date with the end time appended, for example "5-3-" plus the year plus "
        // 18:00", and parses it into a Date.
        val endTime = convertAndGetDate("$day-$month-$year ${timings[1]}")
        // For "09:00-18:00" at 12:30, now is before 18:00 and after 09:00, so the result is true.
        // At 08:00 the second test fails and the result is false.
        if (Date().compareTo(endTime) < 0 &&
            Date().compareTo(convertAndGetDate("$day-$month-$year ${timings[0]}")) > 0) {
            return true
        }
        return false
    }

    /**
     * Keeps only the nudges whose window contains now. Empty input leaves the previous list in
     * place. A malformed duration throws out of filter to the caller, and filteredNudgeList keeps
     * its old value.
     */
    fun getListForCurrentTime(nudgeList: ArrayList<Nudge>) {
        if (nudgeList.size > 0) {
            filteredNudgeList = nudgeList.filter {
                checkIfValidTime(it)
            }
        }
    }

    /**
     * Each call shows the nudge at the current index if its window still holds, then moves the
     * index on. With two nudges, calls show [0] then [1]. The third call shows nothing new, resets
     * to 0 and refilters, and the fourth call shows [0] again. If the nudge at the index has
     * expired, the previous text stays. Refiltering works only on this list, so it can drop nudges
     * but never add ones whose window has just opened.
     */
    fun checkNextIndexTimeAndUpdate() {
        try {
            if (filteredNudgeList.isNotEmpty()) {

                if (currentNudgeIndex < filteredNudgeList.size) {
                    if (
                        checkIfValidTime(filteredNudgeList[currentNudgeIndex])
                    ) {

                        binding.notificationLayout.visibility = View.VISIBLE
                        val animation: Animation = AnimationUtils.loadAnimation(
                            activity!!, R.anim.vibrate_animation
                        )

                        // The bell shakes only when more than one nudge is active.
                        if (filteredNudgeList.size > 1) {
                            binding.ivNotificationBell.startAnimation(animation)
                        }
                        binding.tvNotificationText.text = filteredNudgeList[currentNudgeIndex].nudgeMessage
                    }
                }


                // The index reaches the size only on the call after the last item was shown.
                if (currentNudgeIndex >= filteredNudgeList.size) {
                    currentNudgeIndex = 0
                    // Kotlin's filter builds an ArrayList, so the cast holds for lists assigned by
                    // getListForCurrentTime. An empty result hides the layout on the next call.
                    getListForCurrentTime(filteredNudgeList as ArrayList<Nudge>)
                } else {
                    currentNudgeIndex++
                }
            } else {
                binding.notificationLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun convertAndGetDate(dateInString: String): Date {
        // Uses the default locale and time zone. "HH" is the 24-hour field. Single-digit day and
        // month values still parse. Text that does not match the pattern throws ParseException.
        return SimpleDateFormat("dd-MM-yyyy HH:mm").parse(dateInString)
    }

    /**
     * LENGTH_LONG keeps the toast up longer than the short toasts used elsewhere. activity!!
     * throws if the fragment is detached.
     */
    fun showToast(msg: String) {
        Toast.makeText(activity!!, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * An indefinite snackbar stays until it is dismissed or replaced.
     */
    private fun showMsg(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_INDEFINITE).show()
    }


    /**
     * The OK button gets a null listener, so by default it only dismisses the dialog. Any other
     * handling must come from the on-show listener, which runs once the dialog's buttons exist.
     */
    private fun showUpdateDialog(mustUpdate: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
            .setIcon(R.mipmap.ic_launcher)
            .setTitle(getString(R.string.update_available))
            .setPositiveButton("OK", null)
        val alert = alertDialogBuilder.create()
        alert.setOnShowListener(
            UpdateDialogOnShowListener(
                this,
                mustUpdate
            )
        )
        // The dialog stays cancelable even when mustUpdate is true.
        alert.setCancelable(true)
        alert.setMessage(getString(R.string.update_message))
        alert.show()
    }

    /**
     * Returns true only on API 23 or higher with the permission granted. Below API 23 it always
     * returns false.
     */
    private fun checkStoragePermission(): Boolean {
        val result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity!!.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
            } else {
                false
            }

        return result
    }

    /**
     * Does nothing below API 23. Otherwise the answer comes back through
     * onRequestPermissionsResult with STORAGE_PERMISSION_CODE.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            STORAGE_PERMISSION_CODE -> {
                // grantResults lines up one to one with permissions, so index 0 is the
                // write-storage answer.
                val result = grantResults[0]
            }
        }
    }

    /**
     * Creates one page per mediaList entry. As an inner class it reads the fragment's current
     * mediaList. FragmentPagerAdapter keeps the fragments it has made, so getItem runs only when a
     * page is first needed.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mediaList.size
        }

        override fun getItem(pos: Int): Fragment {
            return IntroductionContentFragment.newInstance(mediaList[pos])
        }
    }

    /**
     * Rebuilds every dot on each call. With three media and position 1, it draws three grey dots
     * and turns the middle one purple. An out-of-range position throws, the catch swallows it, and
     * all dots stay grey.
     */
    internal fun updateIndicators(position: Int) {
        try {
            val ivArrayDotsPager = arrayOfNulls<ImageView>(mediaList.size)
            binding.indicatorContainer.removeAllViews()
            for (i in ivArrayDotsPager.indices) {
                ivArrayDotsPager[i] = ImageView(activity)
                // LinearLayout.LayoutParams takes raw pixels, so each dot is 12 by 12 pixels
                // whatever the screen density.
                val params = LinearLayout.LayoutParams(
                    12,
                    12
                )
                params.marginEnd = 15
                ivArrayDotsPager[i]!!.layoutParams = params
                ivArrayDotsPager[i]!!.background =
                    activity!!.getDrawable(R.drawable.indicator_unselected_grey)
                binding.indicatorContainer.addView(ivArrayDotsPager[i])
            }
            ivArrayDotsPager[position]!!.background = activity!!.getDrawable(R.drawable.purple_circle)
        } catch (e: Exception) {

        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreate registers it.
     */
    private val deviceUpdateReciever = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Checking the action guards against broadcasts for other actions. Without a view
            // (as on a back stack) there is nothing to count into; onCreateView counts again.
            if (intent.action == Constants.NEW_DEVICE_ACTION && view != null) {
                initCountView()
            }
        }
    }

    /**
     * Unregisters before super.onDestroy, matching the registration in onCreate.
     */
    override fun onDestroy() {
        context?.unregisterReceiver(deviceUpdateReciever)
        super.onDestroy()
    }

    /**
     * Fills today's count into the view and pushes the last-14-days count to the view model. If
     * the repository returns null LiveData, a LiveData holding 0 is used instead, so the view
     * shows "0". context!! throws if the fragment is detached.
     */
    private fun initCountView() {
        (DeviceRecordRepository.getTodayDeviceCount(context!!) ?: MutableLiveData(0)).observe(
            viewLifecycleOwner,
            Observer { binding.todayCount.text = it.toString() })

        (DeviceRecordRepository.getDeviceCountForLast14Days(context!!) ?: MutableLiveData(0)).observe(
            viewLifecycleOwner,
            Observer {
                // postValue hands the value to the main thread, so observers of contactedCount see
                // it on a later pass.
                dashboardViewModel.contactedCount!!.postValue(it.toString()) })
    }
}
