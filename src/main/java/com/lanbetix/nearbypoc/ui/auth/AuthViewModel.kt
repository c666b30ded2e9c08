/*
 * Runs phone-number sign-in with a one-time code and several registration flows against a REST
 * service, passing results to the UI through single-fire events and data-binding fields. The
 * caller sets phoneNumber and fills the matching registration object, then calls login(), which
 * either requests a code or sends a registration depending on authMode. A second call then submits
 * the code. Request methods raise progress before sending, and their callbacks lower it and post
 * either a message or an AuthAction. loadMasterData and loadPsrMasterData only fetch lookup data,
 * and they lower progress without raising it.
 */
package com.lanbetix.nearbypoc.ui.auth

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.data.models.NonSSSOAuthResponse
import com.lanbetix.nearbypoc.data.models.PsrRegistrationData
import com.lanbetix.nearbypoc.data.models.RegisterNonSSO
import com.lanbetix.nearbypoc.data.models.RegistrationData
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.MasterData
import com.lanbetix.nearbypoc.restapi.PsrMasterData
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

class AuthViewModel : ViewModel() {
    /**
     * A single client built in init. Every request in this class goes through its no-auth client,
     * so none of these calls depends on a stored token.
     */
    val restClient: RestClient

    // data+objects
    var authMode: ObservableField<AuthMode>
    /**
     * The payload for REGISTER mode. The UI fills it, and login() copies phoneNumber into it just
     * before register() sends it.
     */
    var registrationData: RegistrationData
    /**
     * The payload for PSRREGISTER mode. login() copies phoneNumber into it before
     * registerPsrUser() sends it.
     */
    var psrRegistrationData: PsrRegistrationData
    /**
     * verifyNonSSOUser sets its phone number. verifyNonSSOUserWithOtp replaces the whole object
     * with the server's copy and adds the code. registerNonSSOUser sends it as it stands.
     */
    var nonSSORegistrationData: RegisterNonSSO
    /**
     * Shared by every request body built here, so it must be set before login, validateOtp or
     * either non-SSO verify call.
     */
    var phoneNumber: String? = null
    var otp: String? = null
    var isTcAccepted: Boolean = false


    //Live/Observable/Databinding
    val progress: SingleLiveEvent<Boolean>
    /**
     * Carries the server's "success" text, the error text from a failed call, or a fixed local
     * prompt such as "Enter Valid OTP".
     */
    val userMsg: SingleLiveEvent<String>
    /**
     * Signals a finished step. AUTH_SUCCESS comes after validateOtp, AUTH_SUCCESS_NON_SSO after
     * the non-SSO code check, and AUTH_COMPLETE_NON_SSO after registerNonSSOUser.
     */
    val authAction: SingleLiveEvent<AuthAction>
    /**
     * Switched to true by each call that requests a code. It is set directly from the callback,
     * unlike the events, which use postValue.
     */
    var isOtpSent: ObservableField<Boolean> = ObservableField(false)
    var empNameTxt: ObservableField<String> = ObservableField("")
    var empIdTxt: ObservableField<String> = ObservableField("")
    /**
     * Filled only by loadMasterData; psrMasterData is filled only by loadPsrMasterData.
     */
    val masterData = SingleLiveEvent<MasterData>()
    val psrMasterData = SingleLiveEvent<PsrMasterData>()

    init {
        restClient = RestClient()
        authMode = ObservableField(AuthMode.LOGIN)
        registrationData = RegistrationData()
        psrRegistrationData = PsrRegistrationData()
        nonSSORegistrationData = RegisterNonSSO()
        progress = SingleLiveEvent()
        userMsg = SingleLiveEvent()
        authAction = SingleLiveEvent()
    }

    /**
     * The one entry point for the first step in every mode. An authMode of null matches no branch,
     * so nothing is sent.
     */
    fun login() {
        if (authMode.get() == AuthMode.LOGIN) {
            val requestBody = JsonObject()
            requestBody.addProperty("phoneNumber", phoneNumber)
            requestBody.addProperty("employeeType", 2)
            // Raised by direct assignment before the request starts. The callbacks below lower it
            // through postValue, which may be called from any thread.
            progress.value = true
            restClient.getNoAuthClient().create(ApiService::class.java).login(requestBody)
                    .enqueue(object : ApiCallback<JsonObject>() {
                        override fun onSuccessResponse(responseBody: JsonObject) {
                            progress.postValue(false)
                            isOtpSent.set(true)
                            // The text of the response's "success" member becomes the user message
                            // once the code has been requested.
                            userMsg.postValue(responseBody.get("success").asString)
                        }

                        override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                            progress.postValue(false)
                            userMsg.postValue(error)
                        }
                    })
        } else if (authMode.get() == AuthMode.REGISTER) {
            // Copied here rather than kept in sync while typing, so registrationData holds the
            // number as it stood when login() was called.
            registrationData.phoneNumber = phoneNumber
            register()
        }
        else if (authMode.get() == AuthMode.NONSSOREGISTER) {
            // No phone number is copied in this branch. registerNonSSOUser sends
            // nonSSORegistrationData as earlier steps left it.
            registerNonSSOUser()
        } else if (authMode.get() == AuthMode.PSRREGISTER) {
            psrRegistrationData.phoneNumber = phoneNumber
            registerPsrUser()
        }
    }

    /**
     * Sends the PSR registration payload. On success it marks the code as sent and shows the
     * server's "success" text.
     */
    private fun registerPsrUser() {
        progress.value = true
        restClient.getNoAuthClient().create(ApiService::class.java).registerPsrUser(psrRegistrationData)
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        isOtpSent.set(true)
                        userMsg.postValue(responseBody.get("success").asString)
                    }

                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        progress.postValue(false)
                        userMsg.postValue(error)
                    }
                })
    }

    /**
     * Sends registrationData and handles the reply the same way as registerPsrUser.
     */
    fun register() {
        progress.value = true
        restClient.getNoAuthClient().create(ApiService::class.java).register(registrationData)
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        isOtpSent.set(true)
                        userMsg.postValue(responseBody.get("success").asString)
                    }

                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        progress.postValue(false)
                        userMsg.postValue(error)
                    }
                })
    }


    /**
     * Codes of four or more characters are sent as numbers. For example, "1234" goes out as 1234
     * and "0123" as 123, so leading zeros do not reach the server. Shorter input only posts a
     * prompt.
     */
    fun validateOtp(otp: String) {
        if (otp.isNotEmpty() && otp.length >= 4) {
            val requestBody = JsonObject()
            requestBody.addProperty("phoneNumber", phoneNumber)
            requestBody.addProperty("otp", otp.toInt())
            progress.value = true
            restClient.getNoAuthClient().create(ApiService::class.java).validateOtp(requestBody)
                    .enqueue(object : ApiCallback<JsonObject>() {
                        override fun onSuccessResponse(responseBody: JsonObject) {
                            progress.postValue(false)
                            // With a non-empty token, the token is stored, "Authenticated" is
                            // shown and AUTH_SUCCESS is posted. With an empty token, progress is
                            // lowered and nothing else happens.
                            if (responseBody.get("token").asString.isNotEmpty()) {
                                BeaconApp.localStorageHandler?.setToken(responseBody.get("token").asString)
                                userMsg.postValue("Authenticated")
                                authAction.postValue(AuthAction.AUTH_SUCCESS)
                            }
                        }

                        override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                            userMsg.postValue(error)
                            progress.postValue(false)
                        }
                    })
        } else {
            userMsg.postValue("Enter Valid OTP")
        }
    }

    /**
     * Lowers progress on both outcomes even though it never raises it.
     */
    public fun loadMasterData() {
        restClient.getNoAuthClient().create(ApiService::class.java).getMasterData()
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        // Only a present "success" member is parsed into MasterData and posted.
                        // Otherwise observers get nothing.
                        if (responseBody.get("success") != null) {
                            val data = Gson().fromJson(responseBody.get("success"), MasterData::class.java)
                            masterData.postValue(data)
                        }
                    }

                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        userMsg.postValue(error)
                        progress.postValue(false)
                    }
                })
    }

    public fun loadPsrMasterData() {
        restClient.getNoAuthClient().create(ApiService::class.java).getPsrMasterData()
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        // The "success" member is parsed into PsrMasterData only when present;
                        // otherwise psrMasterData stays unchanged.
                        if (responseBody.get("success") != null) {
                            val data = Gson().fromJson(responseBody.get("success"), PsrMasterData::class.java)
                            psrMasterData.postValue(data)
                        }
                    }

                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        userMsg.postValue(error)
                        progress.postValue(false)
                    }
                })
    }

    /**
     * Requests a code for a non-SSO user. The number is also stored in nonSSORegistrationData so
     * the later registration carries it.
     */
    fun verifyNonSSOUser() {
        val requestBody = JsonObject()
        requestBody.addProperty("phoneNumber", phoneNumber)
        nonSSORegistrationData.phoneNumber = phoneNumber
        progress.value = true
        restClient.getNoAuthClient().create(ApiService::class.java).verifyNonSSOUser(requestBody)
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        isOtpSent.set(true)
                        userMsg.postValue(responseBody.get("success").asString)
                    }

                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        progress.postValue(false)
                        userMsg.postValue(error)
                    }
                })
    }

    /**
     * Uses the same four-character check and numeric conversion as validateOtp, but expects a
     * typed NonSSSOAuthResponse.
     */
    fun verifyNonSSOUserWithOtp(otp: String) {
        if (otp.isNotEmpty() && otp.length >= 4) {
            val requestBody = JsonObject()
            requestBody.addProperty("phoneNumber", phoneNumber)
            requestBody.addProperty("otp", otp.toInt())
            progress.value = true
            restClient.getNoAuthClient().create(ApiService::class.java).verifyNonSSOUserWithOtp(requestBody)
                    .enqueue(object : ApiCallback<NonSSSOAuthResponse>() {
                        override fun onSuccessResponse(responseBody: NonSSSOAuthResponse) {
                            progress.postValue(false)
                            if (responseBody.success!=null) {
                                // The whole object is swapped for the server's copy, which
                                // discards any fields filled locally before this point. The code
                                // is stamped on afterwards so that registerNonSSOUser sends it.
                                nonSSORegistrationData = responseBody.success!!
                                nonSSORegistrationData.otp = otp.toInt()
                                authAction.postValue(AuthAction.AUTH_SUCCESS_NON_SSO)
                            }
                        }

                        override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                            userMsg.postValue(error)
                            progress.postValue(false)
                        }
                    })
        } else {
            userMsg.postValue("Enter Valid OTP")
        }
    }

    /**
     * Sends nonSSORegistrationData, normally after verifyNonSSOUserWithOtp has filled it.
     */
    fun registerNonSSOUser() {
        progress.value = true
        restClient.getNoAuthClient().create(ApiService::class.java).registerNonSSOUser(nonSSORegistrationData)
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        progress.postValue(false)
                        isOtpSent.set(true)
                        // The token is stored only when it is non-empty, but AUTH_COMPLETE_NON_SSO
                        // is posted below in both cases.
                        if (responseBody.get("token").asString.isNotEmpty()) {
                            BeaconApp.localStorageHandler?.setToken(responseBody.get("token").asString)
                        }
                        authAction.postValue(AuthAction.AUTH_COMPLETE_NON_SSO)

                    }
                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        progress.postValue(false)
                        userMsg.postValue(error)
                    }
                })
    }

    /**
     * Chooses which request login() sends. LOGIN is the starting value set in init.
     */
    public enum class AuthMode {
        REGISTER,
        PSRREGISTER,
        LOGIN,
        NONSSOREGISTER,
    }

    /**
     * Values posted on authAction for the UI to act on once a step finishes.
     */
    enum class AuthAction {
        AUTH_SUCCESS,
        AUTH_SUCCESS_NON_SSO,
        AUTH_COMPLETE_NON_SSO,
    }
}
