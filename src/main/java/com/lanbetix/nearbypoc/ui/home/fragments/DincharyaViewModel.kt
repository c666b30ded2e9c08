/*
 * Tracks progress on a four-question daily routine screen. sendAnswer posts a single answer
 * through RestClient's authenticated client, and the DinacharyaSuccess payload in the reply is
 * pushed to answersData and then run through checkAnswers. checkAnswers sets the four done flags
 * and the score from the payload's quetion fields, then calls checkCount to rebuild the "n/4"
 * label. progressDialog is set true before each request and set back to false on either a success
 * or an API error, so observers can show and hide a spinner.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess
import com.lanbetix.nearbypoc.ui.models.DincharyaResponse
import com.lanbetix.nearbypoc.utills.SingleLiveEvent
import java.util.HashMap

class DincharyaViewModel : ViewModel() {
    val restClient=RestClient()
    /**
     * Scratch tally only: every checkCount call resets it to zero before counting.
     */
    var count:Int=0
    var isAnswer1Done= ObservableField<Boolean>(false)
    var isAnswer2Done = ObservableField<Boolean>(false)
    var isAnswer3Done= ObservableField<Boolean>(false)
    var isAnswer4Done= ObservableField<Boolean>(false)
    var score= ObservableField<Int>(0)
    /**
     * Starts at "0/4" and changes only when a non-null payload reaches checkCount; a null payload
     * leaves the previous label in place.
     */
    var countValue= ObservableField<String>("0/4")

    var answersData: MutableLiveData<DinacharyaSuccess> = MutableLiveData()

    /**
     * Set true when a request is sent and false when it returns or fails.
     */
    var progressDialog: SingleLiveEvent<Boolean>? = SingleLiveEvent()


    fun sendAnswer(answerKey: String,answer: String) {
        progressDialog!!.value=true
       val params=HashMap<String,Any>()
        // The body holds a single entry, e.g. answerKey "q2" with answer "yes" gives {q2=yes}.
        params[answerKey]=answer
        restClient.getAuthClient().create(ApiService::class.java).sendDincharyaAnswer(params).enqueue(object:ApiCallback<DincharyaResponse>(){
            override fun onSuccessResponse(responseBody: DincharyaResponse) {
                Log.e("xoxo", "sendDincharyaAnswer onSuccessResponse() called")
                progressDialog!!.value=false
                // The full payload goes to observers first, then checkAnswers derives the bindable
                // flags, score and label from the same object.
                answersData.postValue(responseBody.dinacharyaSuccess)
                checkAnswers(responseBody.dinacharyaSuccess)
            }

            override fun onApiError(type: ApiCallback.ApiError, message: String?) {
                // On failure only the dialog is cleared; flags, score, label and answersData keep
                // their previous values.
                progressDialog!!.value=false
            }

        })
    }
    fun checkAnswers(dinacharyaResponse: DinacharyaSuccess?) {
        Log.e("xoxo", "checkAnswers: "+dinacharyaResponse)
        // An answered question is any quetion field that is non-null, whatever its content.
        dinacharyaResponse?.apply {
            isAnswer1Done.set(quetion1!=null)
            isAnswer2Done.set(quetion2!=null)
            isAnswer3Done.set(quetion3!=null)
            isAnswer4Done.set(quetion4!=null)
            // The explicit qualifier is needed because inside apply, plain score would resolve to
            // the payload's own score field.
            this@DincharyaViewModel.score.set(this.score)
            checkCount(dinacharyaResponse)
        }?: kotlin.run {
            isAnswer1Done.set(false)
            isAnswer2Done.set(false)
            isAnswer3Done.set(false)
            isAnswer4Done.set(false)
            score.set(0)
        }
    }
    fun checkCount(dinacharyaResponse: DinacharyaSuccess?) {
        // Example: with quetion1 and quetion3 set and the others null, count ends at 2 and the
        // label becomes "2/4".
        count=0
        dinacharyaResponse?.apply {
            if(quetion1!=null)
            {
                count++
            }
            if(quetion2!=null)
            {
                count++
            }
            if(quetion3!=null)
            {
                count++
            }
            if(quetion4!=null)
            {
                count++
            }
            countValue.set("$count/4")
        }
    }

}
