/*
 * Base Retrofit callback that routes each outcome either to onSuccessResponse with a non-null body
 * or to onApiError with an ApiError kind and a message. For HTTP errors, the error body is decoded
 * as ErrorResponse and sorted by status code. Transport failures are mapped by exception type in
 * onFailure.
 */
package com.lanbetix.nearbypoc.restapi

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import okhttp3.ResponseBody
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class ApiCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T?>) {
        // A successful status with an empty body also takes the error path below.
        if (response.isSuccessful && response.body() != null) {
            onSuccessResponse(response.body()!!)
        } else {
            val errorConverter: Converter<ResponseBody, ErrorResponse> = RestClient().authClient.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls(0))
            try {
                val error: String? = errorConverter.convert(response.errorBody())?.error
                // For example, a 404 gives REQUEST_ERROR and a 503 gives SERVER_ERROR, each with
                // the decoded error text.
                if (response.code() < 500) {
                    onApiError(ApiError.REQUEST_ERROR, error)
                } else {
                    onApiError(ApiError.SERVER_ERROR, error)
                }
            } catch (e: Exception) {
                // If the error body cannot be decoded, the status code is ignored, so even a 4xx
                // ends here as SERVER_ERROR.
                onApiError(ApiError.SERVER_ERROR, "Server Error")
            }

        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Timeouts and unknown hosts have their own errors; any other Throwable, such as a failed
        // TLS handshake or a reply that cannot be parsed, is reported as a server error.
        if (t is SocketTimeoutException || t is SocketException) {
            onApiError(ApiError.TIMEOUT_ERROR, "Connection timeout. try again")
        } else if (t is UnknownHostException) {
            onApiError(ApiError.NETWORK_ERROR, "Network Error")
        } else {
            onApiError(ApiError.SERVER_ERROR, "Server Error")
        }
    }

    abstract fun onApiError(errorType: ApiError, error: String?)

    abstract fun onSuccessResponse(responseBody: T)

    enum class ApiError {
        REQUEST_ERROR,
        SERVER_ERROR,
        TIMEOUT_ERROR,
        NETWORK_ERROR
    }
}
