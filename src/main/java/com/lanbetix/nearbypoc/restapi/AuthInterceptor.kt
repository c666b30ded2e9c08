/*
 * OkHttp interceptor that sets an Authorization header and an x-api-key header on every request
 * before passing it on.
 */
package com.lanbetix.nearbypoc.restapi

import android.text.TextUtils
import com.lanbetix.nearbypoc.BeaconApp
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The !! throws if localStorageHandler is unset, so it must be set before any request
        // runs.
        val token = BeaconApp.localStorageHandler!!.token
        // An empty or null token still sends the header, with an empty value.
        val authToken: String = if (TextUtils.isEmpty(token)) "" else token!!
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // header() replaces any Authorization value already on the request instead of adding a
        // second one.
        requestBuilder.header("Authorization", authToken)
        requestBuilder.header("x-api-key", "YOUR_API_KEY")
        requestBuilder.method(original.method, original.body)
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }
}
