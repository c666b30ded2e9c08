/*
 * Starts a device registration sign-in and hands its result to TokenActivity. onCreate takes the
 * first enabled identity provider and fetches its service configuration asynchronously. Only on
 * success does it build a DeviceRegistrationRequest, with a fresh random device id and the JSON
 * from getUserDevice, and pass it to the DeviceAuthorizationService along with a custom tabs
 * intent. A PendingIntent aimed at TokenActivity carries a serialized new AuthState and the
 * optional empType. The service is created in onCreate and disposed in onDestroy, so it exists
 * only between those two callbacks.
 */
package com.lanbetix.nearbypoc.sso

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity

import com.lanbetix.nearbypoc.R

import java.util.UUID

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationService
import net.openid.appauth.DeviceRegistrationRequest

import org.json.JSONException
import org.json.JSONObject

class SSOLoginActivity : AppCompatActivity() {

    private var mAuthService: DeviceAuthorizationService? = null
    private var identityProvider: IdentityProvider? = null
    private var empType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // With extras present but no "empType" key, getIntExtra yields 0. With no extras at all,
        // empType stays null and no "empType" extra is forwarded later.
        if (intent.extras != null){
            empType = intent.getIntExtra("empType", 0)
        }
        mAuthService = DeviceAuthorizationService(this)
        val identityProviders = IdentityProvider.getEnabledProviders(this)
        // Only the first enabled provider is used. An empty list makes this index throw.
        identityProvider = identityProviders[0]

        identityProvider!!.retrieveConfig(this, object :
            AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
            override fun onFetchConfigurationCompleted(
                serviceConfiguration: AuthorizationServiceConfiguration?,
                ex: AuthorizationException?
            ) {
                // A configuration failure is only logged, so no registration request is made and
                // the activity stays on its layout.
                if (ex != null) {
                    Log.e(
                        TAG, "Failed to retrieve configuration for "
                                + identityProvider!!.name, ex
                    )
                } else {
                    Log.e(
                        TAG, "configuration retrieved for " +
                                identityProvider!!.name + ", proceeding"
                    )
                    // The AuthState is new and empty. It is serialized into the result intent as
                    // the starting state.
                    makeDeviceRegistrationRequest(
                        serviceConfiguration!!,
                        identityProvider!!,
                        AuthState()
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! relies on onCreate having assigned the service before destruction.
        mAuthService!!.dispose()
    }

    /**
     * Builds the JSON description of this device that is sent with the device registration request.
     */
    @SuppressLint("HardwareIds")
    private fun getUserDevice(udid: String): String {
        val json = JSONObject()
        val extendedAttributeMap = JSONObject()
        try {
            extendedAttributeMap.put(MODEL, Build.MODEL)
            json.put(OS_FAMILY, "Android")
            json.put(EXTEND_ATTRIBUTE_MAP, extendedAttributeMap)
            json.put(MACHINE_NAME, Build.MANUFACTURER)
            json.put(OS_VERSION, Build.VERSION.SDK_INT)
            json.put(OS_NAME, "Android")
            json.put(DEVICE_ID, udid)
        } catch (ex: JSONException) {
            throw IllegalArgumentException("JSONException while getting device information - $ex")
        }
        return json.toString()
    }

    private fun makeDeviceRegistrationRequest(
        serviceConfig: AuthorizationServiceConfiguration,
        idp: IdentityProvider, authState: AuthState
    ) {
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        // A new random UUID is made on each call, so every registration reports a different
        // deviceId.
        val udid = UUID.randomUUID().toString()
        val userDevice = getUserDevice(udid)
        val redirectUri = idp.redirectUri
        val template = idp.template
        // The provider must define an activation endpoint, or the !! throws here.
        val activationEndPoint: Uri = idp.activationEndpoint!!
        val builder = DeviceRegistrationRequest.Builder(
            serviceConfig,
            redirectUri, deviceName, userDevice, template, activationEndPoint
        )
            .setScope(idp.scope)
        val request = builder.build()
        Log.e(TAG, "Making registration request to " + serviceConfig.registrationEndpoint)
        Log.e(TAG, "Making registration request to " + request.toString())
        val postDeviceRegistrationIntent =
            createPostDeviceRegistrationIntent(this, request, authState, empType)
        // The service is given the PendingIntent to fire once registration completes, and the tab
        // is styled with the accent color.
        mAuthService!!.performDeviceRegistrationRequest(
            request,
            postDeviceRegistrationIntent,
            mAuthService!!.createCustomTabsIntentBuilder()
                .setToolbarColor(getColorCompat(R.color.colorAccent))
                .build()
        )
    }

    @ColorInt
    private fun getColorCompat(@ColorRes color: Int): Int {
        // Context.getColor(int) exists only from API 23 (M). Older devices fall back to
        // Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getColor(color)
        } else resources.getColor(color)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        /**
         * These are the JSON keys written by getUserDevice.
         */
        const val DEVICE_NAME = "device_name"
        const val OS_FAMILY = "osFamily"
        const val EXTEND_ATTRIBUTE_MAP = "extendedAttributeMap"
        const val MACHINE_NAME = "machineName"
        const val OS_VERSION = "osVersion"
        const val OS_NAME = "osName"
        const val MODEL = "model"
        const val DEVICE_ID = "deviceId"

        private const val TAG = "-------Login Activity"
        private const val EXTRA_AUTH_STATE = "authState"

        fun createPostDeviceRegistrationIntent(
            context: Context,
            request: DeviceRegistrationRequest,
            authState: AuthState,
            empType: Int?
        ): PendingIntent {
            val intent: Intent = Intent(context, TokenActivity::class.java)
            intent.putExtra(EXTRA_AUTH_STATE, authState.jsonSerializeString())
            if (empType != null){
                intent.putExtra("empType", empType)
            }
            // Android matches PendingIntents by intent and request code. Using the request's hash
            // code keeps PendingIntents for different request objects apart.
            return PendingIntent.getActivity(context, request.hashCode(), intent, 0)
        }
    }
}
