/*
 * Drives the place autocomplete screen end to end against a local StubServer. The test types a
 * query, waits until the list shows the served place and picks it. It then checks that the screen
 * finishes with RESULT_OK and returns the place as a JSON extra, and reopens the screen to find
 * that place listed again. The server starts once for the whole class, and its URL is put in the
 * places_url property before any screen opens.
 */
package com.galvivio.sdk.plugins.places.autocomplete

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import com.galvivio.sdk.safety.R
import com.mmi.services.api.ServicesInitProvider
import com.mmi.services.api.autosuggest.model.ELocation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PlaceAutocompleteTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start(0)
            System.setProperty("places_url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @Before
    fun createProvider() {
        Robolectric.setupContentProvider(ServicesInitProvider::class.java) // as the system does at the process start
    }

    private fun open(): ListView {
        // The screen is started with the intent that IntentBuilder makes for a plain caller
        // activity.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(PlaceAutocompleteActivity::class.java,
            PlaceAutocomplete.IntentBuilder().build(caller)).setup().get()
        return screen.findViewById(R.id.place_list)!!
    }

    /** The place ids listed once the first is [first] (or after 4 s). */
    private fun places(list: ListView, first: String): List<String> {
        var ids = emptyList<String>()
        // Each round idles the paused main looper so that posted list updates run before the
        // adapter is read.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            ids = (0 until list.count).map { (list.adapter.getItem(it) as ELocation).placeId }
            // The loop returns as soon as the expected first id shows up. Otherwise it returns the
            // last list seen, so a failing assert prints what was actually listed.
            if (ids.firstOrNull() == first) return ids
            Thread.sleep(20)
        }
        return ids
    }

    /** A place picked from the results is returned and listed in the history next time. */
    @Test
    fun pickedPlaceIsReturnedAndKeptInHistory() {
        val list = open()
        list.rootView.findViewById<EditText>(R.id.place_query)!!.setText("charmi")
        assertEquals(listOf("HYD001"), places(list, "HYD001"))
        list.performItemClick(null, 0, 0)
        val activity = list.context as Activity
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val json = shadowOf(activity).resultIntent.getStringExtra(PlaceAutocomplete.EXTRA_ELOCATION)!!
        // The JSON is passed as the assertion message, so a failure shows the whole extra.
        assertTrue(json, json.contains("\"placeId\":\"HYD001\"") && json.contains("\"latitude\":17.3616"))

        // Nothing is typed in the reopened screen, so a listed HYD001 can only come from the
        // earlier pick.
        assertEquals("HYD001", places(open(), "HYD001").firstOrNull())
    }
}
