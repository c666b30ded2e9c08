/*
 * Fetches graph, rewards and recognition lists in one authenticated call and exposes each as
 * LiveData for the rewards screen. progressDialog is set true before the call and false when it
 * ends in success or error.
 */
package com.lanbetix.nearbypoc.ui.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanbetix.nearbypoc.data.models.Graph
import com.lanbetix.nearbypoc.data.models.Recognitions
import com.lanbetix.nearbypoc.data.models.Rewards
import com.lanbetix.nearbypoc.data.models.RewardsSuccess
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

class RewardsViewmodel : ViewModel() {
    var restClient: RestClient = RestClient()

    var graphData: MutableLiveData<ArrayList<Graph>> = MutableLiveData()
    var rewardsListData: MutableLiveData<ArrayList<Rewards>> = MutableLiveData()
    var recogsListData: MutableLiveData<ArrayList<Recognitions>> = MutableLiveData()
    /**
     * Set with value, which delivers at once, while the lists use postValue, so observers see
     * false before the lists arrive.
     */
    var progressDialog: SingleLiveEvent<Boolean>? = SingleLiveEvent()


    /**
     * Get Rewards and recognitions
     */
    fun getRewardsAndRecogs() {
        progressDialog!!.value = true
        restClient.getAuthClient().create(ApiService::class.java).getRewardsAndRecogs()
            .enqueue(object : ApiCallback<RewardsSuccess>() {
                override fun onSuccessResponse(responseBody: RewardsSuccess) {
                    progressDialog!!.value = false

                    graphData.postValue(responseBody.success.graph)
                    rewardsListData.postValue(responseBody.success.rewards)
                    recogsListData.postValue(responseBody.success.recognitions)

                }

                // On error only the flag is cleared and the three lists keep their previous value,
                // so no graph tabs are added.
                override fun onApiError(errorType: ApiError, error: String?) {
                    progressDialog!!.value = false

                }

            })
    }
}
