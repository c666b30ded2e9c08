package com.galvivio.sdk.safety

import com.galvivio.sdk.safety.callbacks.ISafetyListener
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener
import com.google.android.gms.location.DetectedActivity
import com.mmi.services.account.GalviVioAccountManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's example of the SDK's use, run under Robolectric against the stand-in server (not part of
 * the test run): initialise with the app's credentials, start the safety plugin with a listener,
 * ask for the current location's safety, stop. The device's part (the tracker service started by
 * the system, a detected walk, GPS fixes) is played by SdkTestSupport.
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample : SdkTestSupport() {

    @Test
    fun run() {
        val safety = GalviVioSafetyPlugin.getInstance()
        var answers = 0
        val listener = object : ISafetyListener {
            override fun onResult(info: ContainmentZoneInfo) = println("safety (${++answers}): inside=${info.insideContainmentZone} " +
                "zone=${info.containmentZoneName} (${info.zoneType}, ${info.districtName}) distance=${info.distanceToNearestZone} m")
            override fun onError(errorName: String?, code: String?, message: String?) = println("safety error (${++answers}): $errorName $code $message")
        }

        // 1. initialise with the app's client id and secret
        GalviVioAccountManager.getInstance().atlasClientId = server.clientId()
        GalviVioAccountManager.getInstance().atlasClientSecret = server.clientSecret()
        safety.initialize(object : IAuthListener {
            override fun onSuccess() = println("initialised: ${safety.isInitialized}")
            override fun onError(errorName: String?, code: String?, message: String?) = println("not initialised: $errorName $code")
        })
        waitFor { safety.isInitialized }

        // 2. start the safety plugin: each new location is checked against the containment zones
        safety.startSafetyPlugin(listener)
        println("running: ${safety.isRunning}")
        trackerStarted()
        detect(DetectedActivity.WALKING)
        feed(17.3700, 78.4760)                  // 780 m north of Ghansi Bazaar's containment area
        waitFor { answers == 1 }
        Thread.sleep(1000)
        feed(17.3632, 78.4760, 60)              // a minute later, inside it
        waitFor { answers == 2 }

        // 3. ask once for the current location's safety
        safety.getCurrentLocationSafety(listener)
        waitFor { answers == 3 }
        runFor(2000)                            // (nothing more comes)

        // 4. stop
        safety.stopSafetyPlugin()
        println("running: ${safety.isRunning}")
    }
}
