/*
 * Feeds ApiCallback one reply or failure of each kind and checks, in order, which of its two hooks
 * fires and with what.
 */
package com.lanbetix.nearbypoc.restapi

import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.restapi.ApiCallback.ApiError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ApiCallbackTest {

    @Test
    fun mapsRepliesAndFailuresToErrors() {
        val seen = mutableListOf<Any?>()
        val callback = object : ApiCallback<JsonObject>() {
            override fun onApiError(errorType: ApiError, error: String?) { seen += errorType to error }
            override fun onSuccessResponse(responseBody: JsonObject) { seen += responseBody }
        }
        // The call is only handed to the callback and never executed, so an empty login body is
        // enough.
        val call = RestClient().getNoAuthClient().create(ApiService::class.java).login(JsonObject())
        // Builds a failed retrofit Response with the given HTTP code and a JSON-typed body.
        fun error(code: Int, body: String) = Response.error<JsonObject?>(code, body.toResponseBody("application/json".toMediaType()))

        val ok = JsonObject().apply { addProperty("success", "sent") }
        callback.onResponse(call, Response.success(ok))
        callback.onResponse(call, error(401, """{"error":"Invalid OTP"}"""))
        callback.onResponse(call, error(503, """{"error":"Down for maintenance"}"""))
        // A body that is not JSON yields the generic Server Error text, even for a 400.
        callback.onResponse(call, error(400, "<html>bad</html>"))
        // A success without a body is reported as a server error, not passed to onSuccessResponse.
        callback.onResponse(call, Response.success(null))
        callback.onFailure(call, SocketTimeoutException())
        callback.onFailure(call, UnknownHostException())
        // IO failures other than a timeout or an unknown host fall back to SERVER_ERROR.
        callback.onFailure(call, IOException("other"))

        // Expected: 401 is a request error with the body's error text, 503 a server error with its
        // text, and timeouts and unknown hosts get their own types and messages.
        assertEquals(listOf(
            ok,
            ApiError.REQUEST_ERROR to "Invalid OTP",
            ApiError.SERVER_ERROR to "Down for maintenance",
            ApiError.SERVER_ERROR to "Server Error",
            ApiError.SERVER_ERROR to "Server Error",
            ApiError.TIMEOUT_ERROR to "Connection timeout. try again",
            ApiError.NETWORK_ERROR to "Network Error",
            ApiError.SERVER_ERROR to "Server Error"
        ), seen)
    }
}
