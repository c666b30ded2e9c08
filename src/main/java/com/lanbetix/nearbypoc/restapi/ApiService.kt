/*
 * Retrofit interface in which every call targets the single path /employee/user, and the fixed
 * "action" header on each method chooses the server operation. Registration, login and OTP calls
 * use PUT, the two master-data reads use GET, and the rest use POST. Bodies go out as JsonObject,
 * JsonArray, maps or model classes. Results come back as raw JsonObject or as typed models. Each
 * method only builds a Call, which the caller must enqueue or execute, for example with an
 * ApiCallback.
 */
package com.lanbetix.nearbypoc.restapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.data.models.AppSyncConfigResponse
import com.lanbetix.nearbypoc.data.models.DashBoardResponse
import com.lanbetix.nearbypoc.data.models.DeviceHistoryResponse
import com.lanbetix.nearbypoc.data.models.NonSSSOAuthResponse
import com.lanbetix.nearbypoc.data.models.PsrRegistrationData
import com.lanbetix.nearbypoc.data.models.RegisterNonSSO
import com.lanbetix.nearbypoc.data.models.RegistrationData
import com.lanbetix.nearbypoc.data.models.ReportAdminModel
import com.lanbetix.nearbypoc.data.models.RewardsSuccess
import com.lanbetix.nearbypoc.ui.models.DincharyaResponse
import com.lanbetix.nearbypoc.ui.models.UserListResponse
import com.lanbetix.nearbypoc.ui.models.leaderboard.LeaderBoardResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import java.util.HashMap

interface ApiService {

    /**
     * The leading slash makes each path resolve from the host root of the base URL, so any path
     * segment in the base URL is dropped.
     */
    @PUT("/employee/user")
    @Headers("action: verifyNonSSOUser")
    fun verifyNonSSOUser(@Body body: JsonObject): Call<JsonObject>

    @PUT("/employee/user")
    @Headers("action: verifyNonSSOUserWithOtp")
    fun verifyNonSSOUserWithOtp(@Body body: JsonObject): Call<NonSSSOAuthResponse>

    @PUT("/employee/user")
    @Headers("action: registerNonSSOUser")
    fun registerNonSSOUser(@Body body: RegisterNonSSO): Call<JsonObject>

    @PUT("/employee/user")
    @Headers("action: register")
    fun register(@Body body: RegistrationData): Call<JsonObject>

    /**
     * Sends the generateOtp action. The OTP is then submitted through validateOtp, which sends
     * submitOtp.
     */
    @PUT("/employee/user")
    @Headers("action: generateOtp")
    fun login(@Body body: JsonObject): Call<JsonObject>

    @PUT("/employee/user")
    @Headers("action: submitOtp")
    fun validateOtp(@Body body: JsonObject): Call<JsonObject>


    @POST("/employee/user")
    @Headers("action: updateDeviceToken")
    fun updateDeviceToken(@Body updateBody: JsonObject): Call<JsonObject>

    @POST("/employee/user")
    @Headers("action: updateDeviceInfo")
    fun updateDeviceInfo(@Body updateBody: JsonObject): Call<JsonObject>

    /**
     * The only call whose body is a JSON array rather than an object.
     */
    @POST("/employee/user")
    @Headers("action: updateReadinessKit")
    fun updateReadinessKit(@Body updateBody: JsonArray): Call<JsonObject>

    /**
     * Sends the updateEmployeeHealthNew action.
     */
    @POST("/employee/user")
    @Headers("action: updateEmployeeHealthNew")
    fun updateEmployeeHealth(@Body updateBody: JsonObject): Call<JsonObject>

    @GET("/employee/user")
    @Headers("action: getMasterData")
    fun getMasterData(): Call<JsonObject>

    @GET("/employee/user")
    @Headers("action: getMasterDataPsr")
    fun getPsrMasterData(): Call<JsonObject>

    /**
     * Sends the getContactHistory action as a POST with no body.
     */
    @POST("/employee/user")
    @Headers("action: getContactHistory")
    fun getDeviceHistory(): Call<DeviceHistoryResponse>

    @POST("/employee/user")
    @Headers("action: getDashboard")
    fun getDashBoard(): Call<DashBoardResponse>

    /**
     * Sends the getUserFromDeviceId action. The map's entries form the request body.
     */
    @POST("/employee/user")
    @Headers("action: getUserFromDeviceId")
    fun getTodaysUsers(@Body body: HashMap<String, Any>): Call<UserListResponse>

    @POST("/employee/user")
    @Headers("action: reportAdmin")
    fun reportAdmin(@Body body: ReportAdminModel): Call<JsonObject>

    @POST("/employee/user")
    @Headers("action: getLeaderBoard")
    fun getLeaderBoard(): Call<LeaderBoardResponse>

    /**
     * Sends the getRRDashboard action.
     */
    @POST("/employee/user")
    @Headers("action: getRRDashboard")
    fun getRewardsAndRecogs(): Call<RewardsSuccess>

    @POST("/employee/user")
    @Headers("action: getAppSyncConfig")
    fun getAppSyncConfig(): Call<AppSyncConfigResponse>

    /**
     * Shares the "register" action with register and differs only in body type.
     */
    @PUT("/employee/user")
    @Headers("action: register")
    fun registerPsrUser(@Body body: PsrRegistrationData): Call<JsonObject>

    /**
     * The header value is spelled updateDinacharya.
     */
    @POST("/employee/user")
    @Headers("action: updateDinacharya")
    fun sendDincharyaAnswer(@Body body: HashMap<String, Any>): Call<DincharyaResponse>

}
