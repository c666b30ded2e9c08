/*
 * Fetches the signed-in user's dashboard through the authenticated REST client and exposes the
 * result. getDashBoardData queues the call without blocking. On success, the callback posts the
 * name, safety status and a met-count sentence to LiveData, and stores the location and employee
 * id in plain fields. Observers see nothing until a response arrives.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.lanbetix.nearbypoc.data.models.DashBoardResponse
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient

class DashboardViewModel(application:Application):AndroidViewModel(application) {

    val restClient: RestClient = RestClient()
    /**
     * These two plain fields stay null until a successful response that has userInfo, and no
     * observer is told when they change.
     */
    var employId:String?=null
    var locaton:String?=null

    var myName:MutableLiveData<String> = MutableLiveData()
    var isSafe:MutableLiveData<Boolean> = MutableLiveData()
    var contactedCount:MutableLiveData<String> = MutableLiveData()

    fun getDashBoardData() {
        val apiService = restClient.getAuthClient().create(ApiService::class.java)
        apiService.getDashBoard()
            .enqueue(object : ApiCallback<DashBoardResponse>() {
                override fun onSuccessResponse(responseBody: DashBoardResponse) {
                    // Nothing is updated unless both success and its userInfo are non-null.
                    responseBody.let {response->
                        response.success?.let {success->
                            success.userInfo?.let { detail ->
                                Log.e("--------","name"+response.success!!.userInfo.name)
                                // postValue is used because this callback may run off the main
                                // thread.
                                myName.postValue(response.success!!.userInfo.name)
                                locaton= response.success!!.userInfo.location
                                employId = response.success!!.userInfo.employeeId
                                // The match ignores case, so "SAFE" or "safe" gives true and any
                                // other status gives false.
                                isSafe.postValue(response.success!!.userInfo.userStatus.equals("Safe",true))
                                // For example, a connectedCount of 3 gives "You met with 3
                                // people".
                                contactedCount.postValue("You met with ${response.success!!.connectedCount} people")
                            }


                        }

                    }
                }

                // Errors are ignored, so all values keep their previous state and observers get no
                // update.
                override fun onApiError(errorType: ApiError, error: String?) {

                }
            })
    }

}
