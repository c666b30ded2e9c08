/*
 * Runs the containment-zone map screen under Robolectric, with a fresh stub server per test whose
 * URL is set as places_url. The main test obtains the map, drives the place search as a separate
 * activity and feeds its result back through the activity-result path, then checks camera, markers
 * and the details sheet for a tapped zone. Another test checks the launcher entry the manifest
 * declares.
 */
package com.lanbetix.nearbypoc.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.galvivio.sdk.plugins.places.autocomplete.PlaceAutocompleteActivity
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.home.fragments.ItemDetailBottomsheet
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mmi.services.api.ServicesInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContainmentZoneActivityTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        // A new server per test, so nothing carries over between tests.
        server = StubServer.start(0)
        System.setProperty("places_url", server.url())
        // Must run before the activity is built, since on a device it happens at process start.
        Robolectric.setupContentProvider(ServicesInitProvider::class.java) // as the system does at the process start
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Latitude, longitude and zoom as one list so a single assertEquals compares all three.
     */
    private fun camera(map: MapboxMap) = map.cameraPosition.let { listOf(it.target.latitude, it.target.longitude, it.zoom) }

    /** The place search screen as the map starts it: types [query] and picks the first place found. */
    private fun pickPlace(request: Intent, query: String): Intent {
        val search = Robolectric.buildActivity(PlaceAutocompleteActivity::class.java, request).setup().get()
        search.findViewById<EditText>(com.galvivio.sdk.safety.R.id.place_query)!!.setText(query)
        val list = search.findViewById<ListView>(com.galvivio.sdk.safety.R.id.place_list)!!
        // Results arrive asynchronously; up to 200 rounds of idling with 20 ms sleeps allow about
        // 4 seconds before the first row is clicked regardless.
        for (i in 0 until 200) {
            idle()
            if (list.count > 0) break
            Thread.sleep(20)
        }
        // Clicking position 0 picks the first place, which the search screen returns as its result
        // intent.
        list.performItemClick(null, 0, 0)
        return shadowOf(search).resultIntent
    }

    @Test
    fun isALauncherEntry() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails unless exactly one launcher entry names this activity.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single { it.activityInfo.name == ContainmentZoneActivity::class.java.name }
        assertEquals("Containment zones", entry.loadLabel(app.packageManager))
    }

    /** Default camera; search → place picked → marker and camera on it; nothing picked → unchanged; a zone tap → its details. */
    @Test
    fun searchMovesTheMapAndAZoneTapShowsItsDetails() {
        val activity = Robolectric.buildActivity(ContainmentZoneActivity::class.java).setup().get()
        idle()
        lateinit var map: MapboxMap
        val mapView = activity.findViewById<MapView>(R.id.map_view)!!
        // The map arrives through a callback; the idle after registering delivers it before map is
        // read.
        mapView.getMapAsync(object : com.mapbox.mapboxsdk.maps.OnMapReadyCallback {
            override fun onMapReady(mapboxMap: MapboxMap) { map = mapboxMap }
            override fun onMapError(errorCode: Int, error: String?) {}
        })
        idle()
        // The camera's starting target and zoom before any search.
        assertEquals(listOf(28.0, 77.0, 5.0), camera(map))

        activity.findViewById<TextView>(R.id.search)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PlaceAutocompleteActivity::class.java.name, request.intent.component!!.className)
        // A cancelled search leaves the camera and markers untouched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(28.0, 77.0, 5.0), camera(map))
        assertEquals(0, map.markers.size)

        // The place picked for the query moves the camera to it at zoom 12 and adds one marker
        // there.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, pickPlace(request.intent, "charmi"))
        assertEquals(listOf(17.3616, 78.4747, 12.0), camera(map))
        assertEquals(listOf(17.3616, 78.4747), map.markers.map { it.position }.flatMap { listOf(it.latitude, it.longitude) })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the first layer (containment zones) shows
        // A click on the map view hits the zone layer and opens exactly one details sheet.
        mapView.performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ItemDetailBottomsheet>().single()
        assertEquals("Description: Ghansi Bazaar containment area", sheet.binding.tvDescription.text.toString())
        assertEquals("District: Hyderabad", sheet.binding.tvDistrict.text.toString())
    }
}
