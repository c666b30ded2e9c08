/*
 * Background worker that reports whether the device's Bluetooth and location are switched on. It
 * reads two boolean flags from BeaconApp.localStorageHandler and maps each one to "ON" or "OFF".
 * It sends both in a JSON payload through the authenticated REST client's updateDeviceInfo call.
 * After a successful reply it stores the two words joined together as the device status.
 */
package com.lanbetix.nearbypoc

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient

class SyncWorker2(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    val restClient = RestClient()
    val BugFenderTag = "BugFenderTag"
    override fun doWork(): Result {

        val payload = JsonObject()
        var bleStatus = "OFF"
        var locStatus = "OFF"
        if (BeaconApp.localStorageHandler!!.bluetoothStatus!!) bleStatus = "ON"
        if (BeaconApp.localStorageHandler!!.locationStatus!!) locStatus = "ON"

        payload.addProperty("gpsStatus", locStatus)
        payload.addProperty("btStatus", bleStatus)
        val apiService = restClient.authClient.create<ApiService>(ApiService::class.java)
        apiService.updateDeviceInfo(payload).enqueue(object : ApiCallback<JsonObject>() {
            override fun onSuccessResponse(responseBody: JsonObject) {
                // The two words are joined with nothing between them; for example, Bluetooth on
                // and location off are stored as "ONOFF".
                BeaconApp.localStorageHandler?.setDeviceStatus(bleStatus + locStatus)
            }

            // An API error is ignored, so the stored status stays as it was.
            override fun onApiError(errorType: ApiError, error: String?) {

            }

        })

        // The result is built right after the request is queued and does not wait for either
        // callback.
        val outputData = Data.Builder()
                .putString(WORK_RESULT, "Jobs Finished")
                .build()
        return Result.success(outputData)

    }


    companion object {
        private const val WORK_RESULT = "work_result"
    }
}
