package com.lanbetix.nearbypoc

import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stand-in server's seeded user. */
const val PHONE = "+919876543210"

/** Runs the main looper (where replies are handed over) until [done] holds, for at most 30 s. */
fun waitUntil(done: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    check(done()) { "timed out" }
}

/**
 * Forgets the LocalBroadcastManager that earlier tests used: the activities they left open (which
 * the process would have ended) are still registered in it.
 */
fun freshLocalBroadcasts() =
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)

/** Points the app at [server] and signs the seeded user in with its OTP; the token is stored as on login. */
fun signIn(server: StubServer) {
    System.setProperty("api_base_url", server.url())
    val api = RestClient().getNoAuthClient().create(ApiService::class.java)
    api.login(JsonObject().apply { addProperty("phoneNumber", PHONE) }).execute()
    val reply = api.validateOtp(JsonObject().apply {
        addProperty("phoneNumber", PHONE)
        addProperty("otp", server.otpFor(PHONE).toInt())
    }).execute()
    BeaconApp.localStorageHandler!!.token = reply.body()!!.get("token").asString
}

