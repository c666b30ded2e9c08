/*
 * Requests the leaderboard through an authenticated REST client and publishes a loading flag, the
 * Success payload and its nudge list as LiveData.
 */
package com.lanbetix.nearbypoc.ui.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.models.leaderboard.LeaderBoardResponse
import com.lanbetix.nearbypoc.ui.models.leaderboard.Nudges
import com.lanbetix.nearbypoc.ui.models.leaderboard.Success
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

import java.util.ArrayList

class LeaderBoardViewModel : ViewModel() {


    var restClient=RestClient()

    var leaderboardData = MutableLiveData<Success>()
    var nudgeListData=MutableLiveData<ArrayList<Nudges>>()

    var progressDialog: SingleLiveEvent<Boolean>? = SingleLiveEvent<Boolean>()



    fun getLeaderBoardResponse(){
        // Raised before the request is enqueued, so observers see loading for the whole call; both
        // callbacks below clear it.
        progressDialog!!.value=true
        restClient.getAuthClient()
            .create(ApiService::class.java)
            .getLeaderBoard().enqueue(object :ApiCallback<LeaderBoardResponse>(){
                override fun onSuccessResponse(responseBody: LeaderBoardResponse) {
                    progressDialog!!.value=false
                    leaderboardData.postValue(responseBody.success)
                    // Nudges from the same response get their own stream, so their observers need
                    // not unpack Success.
                    nudgeListData.postValue(responseBody.success.nudges)
                }

                // On error only the loading flag is cleared, so leaderboardData and nudgeListData
                // keep their previous values.
                override fun onApiError(errorType: ApiError, error: String?) {
                    progressDialog!!.value=false
                }
            })
    }



}
