/*
 * Holds the home screen's state as observable fields and LiveData, filled from authenticated REST
 * calls. Each request builds an ApiService from the shared restClient's auth client and enqueues
 * the call. An ApiCallback override then writes the result into fields here and into
 * BeaconApp.localStorageHandler. The dashboard call is the main source: it fills the profile
 * values, media, nudge and announcement lists, readiness-kit state and the device id, and can
 * trigger a version check. Errors on the history and dashboard calls hide the progress dialog and
 * post the message; the token update retries, and the other calls only log or ignore failures.
 */
package com.lanbetix.nearbypoc.ui.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.data.models.DashBoardResponse
import com.lanbetix.nearbypoc.data.models.DeviceHistoryResponse
import com.lanbetix.nearbypoc.data.models.DincharyaContents
import com.lanbetix.nearbypoc.data.models.MediaToDisplay
import com.lanbetix.nearbypoc.data.models.Nudge
import com.lanbetix.nearbypoc.data.models.UserInfo
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import com.lanbetix.nearbypoc.ui.models.UserBean
import com.lanbetix.nearbypoc.ui.models.UserListResponse
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.utills.DateTimeUtils
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ObservableField values are set synchronously with set(), while the LiveData values are mostly
 * written with postValue(), so observers of those see them a little later.
 */
class HomeViewModel : ViewModel() {

    /**
     * updateDeviceStatus reads this with !! to choose the reported Bluetooth status, so it must
     * never be set to null.
     */
    var isBleEnabled: ObservableField<Boolean> =
        ObservableField(false)
    /**
     * updateDeviceStatus reads this with !! to choose the reported location status, so it must
     * never be set to null.
     */
    var isLocEnabled: ObservableField<Boolean> =
        ObservableField(false)
    /**
     * Overwritten on every dashboard load with the response's healthReportStatus.
     */
    var isSelcfCkeckDone: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set true only when the server's last readiness-kit update falls on today's date; nothing
     * here sets it back to false.
     */
    var isReadinessKitDone: ObservableField<Boolean> = ObservableField(false)
    /**
     * True only when existingDiseases is non-null and has at least one entry; false otherwise.
     */
    var hasExistingDiseses: ObservableField<Boolean> = ObservableField(false)
    /**
     * Together with backHomeNudgeDuration, this decides whether nudgeText is posted after a
     * dashboard load.
     */
    var wpNudgeDuration: String? = null
    var afternoonMessage: String? = null
    var backHomeNudgeDuration: String? = null
    var eveningMessage: String? = null
    /**
     * Only ever posted 0 here, and only when both nudge durations arrived.
     */
    var nudgeText: MutableLiveData<Int> = MutableLiveData()
    /**
     * One client shared by every request, and each request creates its ApiService from its auth
     * client.
     */
    val restClient = RestClient()
    var dincharyaContents: DincharyaContents? = null
    var userInfo: UserInfo? = null
    var pendingSafetyKitItems = ArrayList<String>()
    var isSafe = MutableLiveData<String>()
    /**
     * Receives the download link when the server reports a newer version than the one compared
     * against in checkForVersionUpgrade.
     */
    var forceUpdate = MutableLiveData<String>(null)
    var selfCheckerStatus = MutableLiveData<String>(null)
    var healthReportStatus = MutableLiveData<String>(null)
    /**
     * The id shown to the user; when deviceIdNew is present, its first two dash-separated parts
     * are stripped before posting.
     */
    var deviceId = MutableLiveData<String>(null)
    var employId: String? = null
    var employeeType: ObservableField<Int> = ObservableField(0)
    var gender = MutableLiveData<String>()
    var locaton: String? = null
    var clusterName: String? = null
    var clusterCode: String? = null
    var divisionName: String? = null
    var divisionCode: String? = null
    /**
     * Carries the error text from failed history and dashboard calls.
     */
    val userMsg: SingleLiveEvent<String> = SingleLiveEvent()
    var mobileNumber: String? = null
    var mediaListData = MutableLiveData<ArrayList<MediaToDisplay>>()
    var nudgeListData = MutableLiveData<ArrayList<Nudge>>()
    var userLists = MutableLiveData<ArrayList<UserBean>>()
    var announcementListData = MutableLiveData<ArrayList<Nudge>>()
    var myName: MutableLiveData<String>? = MutableLiveData()
    var contactedCount: MutableLiveData<String>? = MutableLiveData()
    var showModals: MutableLiveData<String>? = MutableLiveData()
    /**
     * Nullable but always dereferenced with !!; getDashBoardData sets it true before its request
     * and false on either outcome.
     */
    var progressDialog: SingleLiveEvent<Boolean>? = SingleLiveEvent()


    /**
     * Fetches the device contact history once after a fresh install and writes it into local
     * storage. Once the records are stored, NEW_DEVICE_ACTION is broadcast. On error, the progress
     * dialog is hidden and the message is shown.
     */
    suspend fun getLast14DaysCountFromAPI(context: Context) {
        Log.e("-----------", "New instalkl" + BeaconApp.localStorageHandler?.isNewInstall)
        // The whole fetch runs only while isNewInstall is true; the !! throws if
        // localStorageHandler is null.
        if (BeaconApp.localStorageHandler?.isNewInstall!!) {
            // The deletion runs in its own coroutine, and the history request below is enqueued
            // right away without waiting for it to finish.
            viewModelScope.launch {
                DeviceRecordRepository.deleteLastFourteenDayRecords(context)
            }
            val apiService = restClient.getAuthClient().create(
                ApiService::class.java
            )
            val listCall = apiService.getDeviceHistory()
            listCall.enqueue(object : ApiCallback<DeviceHistoryResponse>() {
                override fun onSuccessResponse(responseBody: DeviceHistoryResponse) {
                    // Cleared on any successful response, even one with a null success list, so
                    // the history is requested only until the first success.
                    BeaconApp.localStorageHandler?.isNewInstall = false
                    Log.e("-----------", "onSuccessResponse")
                    if (responseBody.success != null) {
                        // Records are inserted one after another in response order, each switched
                        // onto the main thread, and the broadcast is sent only after the loop
                        // ends.
                        GlobalScope.launch(Dispatchers.IO) {
                            for (device in responseBody.success!!) {
                                withContext(Dispatchers.Main) {
                                    DeviceRecordRepository.insertNewDeviceForLast14Days(
                                        context,
                                        device.deviceId!!,
                                        device.time,
                                        device.distance
                                    )
                                }
                            }
                            context.sendBroadcast(Intent(Constants.NEW_DEVICE_ACTION))
                        }
                    }
                }

                override fun onApiError(errorType: ApiError, error: String?) {
                    // Hides the dialog even though this method never showed it.
                    progressDialog!!.value = false
                    userMsg.postValue(error)
                }
            })
        }


    }

    /**
     * Shows the progress dialog, then loads the dashboard and spreads its payload over the fields
     * here and the local storage handler.
     */
    fun getDashBoardData() {
        progressDialog!!.value = true
        val apiService = restClient.getAuthClient().create(
            ApiService::class.java
        )
        val listCall = apiService.getDashBoard()
        listCall.enqueue(object : ApiCallback<DashBoardResponse>() {
            override fun onSuccessResponse(responseBody: DashBoardResponse) {
                progressDialog!!.value = false
                // Every access to success uses !!, so a response without a success body throws
                // here.
                Log.e("--------", "name" + responseBody.success!!.userInfo.name)
                userInfo = responseBody.success!!.userInfo
                myName?.postValue(responseBody.success!!.userInfo.name)
                // The name and health status are also saved in local storage, not only in this
                // view model.
                BeaconApp.localStorageHandler!!.name = responseBody.success!!.userInfo.name
                BeaconApp.localStorageHandler!!.healthReportStatus =
                    responseBody.success!!.userInfo.healthStatus

                mediaListData.postValue(responseBody.success!!.mediaToDisplay)
                nudgeListData.postValue(responseBody.success!!.nudges)
                dincharyaContents = responseBody.success!!.dinacharyaContents
                announcementListData.postValue(responseBody.success!!.announcements)
                healthReportStatus.postValue("${responseBody.success!!.userInfo.healthStatus}")
                BeaconApp.localStorageHandler!!.userStatus =
                    responseBody.success!!.userInfo.userStatus
                locaton = responseBody.success!!.userInfo.location
                clusterName = responseBody.success!!.userInfo.cluster?.name
                clusterCode = responseBody.success!!.userInfo.cluster?.code
                divisionName = responseBody.success!!.userInfo.division?.name
                divisionCode = responseBody.success!!.userInfo.division?.code
                mobileNumber = responseBody.success!!.userInfo.phoneNumber
                employId = responseBody.success!!.userInfo.employeeId
                employeeType.set(responseBody.success!!.userInfo.employeeType)
                gender.postValue(responseBody.success!!.userInfo.gender)
                isSafe.postValue(responseBody.success!!.userInfo.userStatus)
                // The checklist is stored at most once per day: when the last opened date differs
                // from today, it is saved as JSON and today's date is recorded. Later loads on the
                // same day keep the list already stored.
                if (!BeaconApp.localStorageHandler!!.lastReadinessKitOpenedTime
                        .equals(DateTimeUtils.currentDate)
                ) {
                    val gson = Gson()
                    BeaconApp.localStorageHandler!!.readinessKitAllItems =
                        gson.toJson(responseBody.success!!.readinessKitChecklist)
                    BeaconApp.localStorageHandler!!.lastReadinessKitOpenedTime =
                        DateTimeUtils.currentDate
                }
                afternoonMessage = responseBody.success!!.wpNudge
                eveningMessage = responseBody.success!!.backHomeNudge
                wpNudgeDuration = responseBody.success!!.wpNudgeDuration
                backHomeNudgeDuration = responseBody.success!!.backHomeNudgeDuration
                // The check runs only when currentApp is present; then androidVersion and
                // androidLink must both be non-null, or the !! throws.
                if (responseBody.success?.currentApp != null) {
                    checkForVersionUpgrade(
                        responseBody.success?.currentApp?.androidVersion!!,
                        responseBody.success?.currentApp?.androidLink!!
                    )
                }
                // The full id is stored whether or not it is empty.
                BeaconApp.localStorageHandler!!.deviceFullUUID =
                    responseBody.success!!.userInfo.deviceIdNew
                // Example: deviceIdNew "12-34-abcd" splits into "12", "34" and "abcd". That stores
                // majorId 12 and minorId 34, and removing "12-34-" posts "abcd". The first two
                // parts must parse as integers, or toInt throws. With fewer than three parts,
                // nothing is posted.
                if (!TextUtils.isEmpty(responseBody.success!!.userInfo.deviceIdNew)) {
                    val deviceId = responseBody.success!!.userInfo.deviceIdNew!!
                    val parts =
                        deviceId.split("-".toRegex()).toTypedArray()
                    if (parts.size >= 3) {
                        BeaconApp.localStorageHandler!!.majorId = parts[0].toInt()
                        BeaconApp.localStorageHandler!!.minorId = parts[1].toInt()
                        // The qualifier is needed because the local val deviceId hides the
                        // LiveData property of the same name.
                        this@HomeViewModel.deviceId.postValue(
                            deviceId.replace(parts[0] + "-" + parts[1] + "-", "")
                        )
                    }
                } else {
                    // Falls back to the plain deviceId, which must be non-null here.
                    val deviceId = responseBody.success!!.userInfo.deviceId!!
                    this@HomeViewModel.deviceId.postValue(deviceId)
                }
                if (responseBody.success?.userInfo?.existingDiseases != null && responseBody.success?.userInfo!!.existingDiseases!!.size > 0) {
                    hasExistingDiseses.set(true)
                } else {
                    hasExistingDiseses.set(false)
                }
                isSelcfCkeckDone.set(responseBody.success?.healthReportStatus)
                // Readiness-kit state is updated from the server only when a last-update time is
                // present; otherwise the stored status is left as it was.
                if (responseBody.success!!.userInfo.lastReadinessKitUpdateTime != null) {
                    val lastReadinessKitDate =
                        DateTimeUtils.convertLongToDate(responseBody.success!!.userInfo.lastReadinessKitUpdateTime!!)
                    // Today's update sets status 2 when items are missing and 1 when the list is
                    // empty; for example, ["mask"] gives 2 and [] gives 1. If
                    // readinessMissingItems is null, the status is left unchanged. An update on
                    // another day resets the items to an empty list and the status to 0.
                    if (lastReadinessKitDate == DateTimeUtils.currentDate) {
                        isReadinessKitDone.set(true)
                        if (responseBody.success!!.userInfo.readinessMissingItems != null) {
                            val gson = Gson()
                            BeaconApp.localStorageHandler!!.readinessKitIncompleteItems =
                                gson.toJson(responseBody.success!!.userInfo.readinessMissingItems)
                            // The missing items are parsed back from the JSON just written to
                            // storage, so the count comes from the stored copy.
                            val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
                            val pendingItems: ArrayList<String> = gson.fromJson(
                                BeaconApp.localStorageHandler!!.readinessKitIncompleteItems,
                                type
                            )
                            if (pendingItems.size > 0) {
                                BeaconApp.localStorageHandler!!.readinessKitStatus = 2
                            } else {
                                BeaconApp.localStorageHandler!!.readinessKitStatus = 1
                            }
                        }
                    } else {
                        BeaconApp.localStorageHandler!!.readinessKitIncompleteItems = "[]"
                        BeaconApp.localStorageHandler!!.readinessKitStatus = 0
                    }
                }
                // Posted only after both durations were read from this response.
                if (wpNudgeDuration != null && backHomeNudgeDuration != null) {
                    nudgeText.postValue(0)
                }
            }

            override fun onApiError(errorType: ApiError, error: String?) {
                progressDialog!!.value = false
                userMsg.postValue(error)
            }
        })
    }

    /**
     * Called from getDashBoardData; an empty latestVersion skips the check and posts nothing.
     */
    fun checkForVersionUpgrade(latestVersion: String, url: String) {
        if (!TextUtils.isEmpty(latestVersion)) {
            // Versions compare as decimal numbers. With the app at 5.4, a latest version of "5.5"
            // posts the new version's link and "5.4" posts nothing. latestVersion must parse as a float, or
            // toFloat throws.
            val currentVersion = "5.4".toFloat()
            Log.e("-----------------", "currentVersion=$currentVersion")
            val versionLatest = latestVersion.toFloat()
            Log.e("-----------------", "latestVersion=$versionLatest")
            if (currentVersion < versionLatest) {
                forceUpdate.postValue(url)
            }
        }
    }

    /**
     * Sends the ids under "deviceIds" and posts the matching users, or a new empty list when none
     * match.
     */
    fun getTodaysContactedUsers(
        deviceIdList: List<String>
    ) {
        val payload = HashMap<String, Any>()
        payload["deviceIds"] = deviceIdList

        val apiService = restClient.getAuthClient().create(
            ApiService::class.java
        )
        val listCall = apiService.getTodaysUsers(payload)
        listCall.enqueue(object : ApiCallback<UserListResponse>() {
            override fun onSuccessResponse(responseBody: UserListResponse) {
                if (responseBody.success.size > 0) {
                    userLists.postValue(responseBody.success)
                } else {
                    userLists.postValue(ArrayList())
                }
            }

            // Errors are only logged, so userLists keeps whatever it held before.
            override fun onApiError(errorType: ApiError, error: String?) {
                Log.e("xoxo", "error :$error")
            }
        })
    }

    /**
     * Sends the token as a JSON object with a single "token" property; nothing happens on success.
     */
    fun updateDeviceToken(token: String) {
        val payload = JsonObject()
        payload.addProperty("token", token)

        val apiService = restClient.getAuthClient().create(
            ApiService::class.java
        )
        val listCall = apiService.updateDeviceToken(payload)
        listCall.enqueue(object : ApiCallback<JsonObject>() {
            override fun onSuccessResponse(responseBody: JsonObject) {}
            override fun onApiError(errorType: ApiError, error: String?) {
                // On any error, the same token is sent again after 30 seconds, with no limit, until
                // a call succeeds.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(30_000)
                    updateDeviceToken(token)
                }
            }
        })
    }


    /**
     * Reports the current Bluetooth and location flags as "ON" or "OFF" under btStatus and
     * gpsStatus.
     */
    fun updateDeviceStatus() {
        val payload = JsonObject()
        var bleStatus = "OFF"
        var locationStatus = "OFF"
        BeaconApp.localStorageHandler?.deviceStatus
        if (isBleEnabled.get()!!) bleStatus = "ON"
        if (isLocEnabled.get()!!) locationStatus = "ON"

        payload.addProperty("gpsStatus", locationStatus)
        payload.addProperty("btStatus", bleStatus)
        val apiService = restClient.getAuthClient().create(
            ApiService::class.java
        )
        val listCall = apiService.updateDeviceInfo(payload)
        listCall.enqueue(object : ApiCallback<JsonObject>() {
            override fun onSuccessResponse(responseBody: JsonObject) {
                // Stores the two words joined with no separator; for example, Bluetooth on and
                // location off gives "ONOFF". Errors are ignored, so the stored value stays at the
                // last status the server accepted.
                BeaconApp.localStorageHandler?.deviceStatus  = bleStatus + locationStatus
            }

            override fun onApiError(errorType: ApiError, error: String?) {

            }
        })
    }
}
