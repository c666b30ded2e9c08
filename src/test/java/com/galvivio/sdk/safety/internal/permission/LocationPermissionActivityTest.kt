/*
 * Checks the path taken when location permission is missing at start. startSafetyPlugin opens
 * LocationPermissionActivity, which asks for coarse location, fine location, background location
 * and activity recognition, in that order. Denying all four must give the listener one error: an
 * empty name, code "3" and the denial message. The screen must also close, and the plugin must be
 * left not running.
 */
package com.galvivio.sdk.safety.internal.permission

import android.Manifest
import android.content.pm.PackageManager
import com.galvivio.sdk.safety.SdkTestSupport
import com.galvivio.sdk.safety.callbacks.ISafetyListener
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionActivityTest : SdkTestSupport() {

    @Test
    fun permissionScreenReportsADenialAsTrackingError() {
        initialise()
        // The permissions granted in setup are withdrawn only after initialise, so only the start
        // meets the denial.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val errors = mutableListOf<String>()
        plugin.startSafetyPlugin(object : ISafetyListener {
            override fun onResult(info: ContainmentZoneInfo) {}
            override fun onError(errorName: String?, code: String?, message: String?) { errors += "$errorName|$code|$message" }
        })
        // The screen is built from the intent the SDK started, so it gets the same extras the
        // system would hand it.
        val screen = Robolectric.buildActivity(LocationPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(4) { PackageManager.PERMISSION_DENIED })
        // The empty text before the first bar means errorName was an empty string, since a null
        // would print as "null".
        assertEquals(listOf("|3|Location permission was denied"), errors)
        assertTrue(screen.isFinishing)
        assertFalse(plugin.isRunning)
    }
}
