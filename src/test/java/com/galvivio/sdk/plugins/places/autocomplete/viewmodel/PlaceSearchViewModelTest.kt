/*
 * Tests the place search view model against a local StubServer, which is started fresh for each
 * test with its URL in places_url. search() issues a query and polls results until it leaves
 * LOADING. The tests then check which place ids came back, or which message the Resource carries,
 * for long and short queries, empty results, a blank query and an unreachable host.
 */
package com.galvivio.sdk.plugins.places.autocomplete.viewmodel

import android.os.Looper
import com.galvivio.sdk.plugins.places.autocomplete.model.PlaceOptions
import com.galvivio.sdk.plugins.places.common.model.Resource
import com.mmi.services.api.ServicesInitProvider
import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse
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
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PlaceSearchViewModelTest {

    private lateinit var server: StubServer
    /**
     * JUnit builds a new test instance for each test, so each test gets its own view model, made
     * through the factory with the Robolectric application and default PlaceOptions.
     */
    private val viewModel = PlaceSearchViewModel.PlaceSearchViewModelFactory(RuntimeEnvironment.getApplication(), PlaceOptions())
        .create(PlaceSearchViewModel::class.java)

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("places_url", server.url())
        Robolectric.setupContentProvider(ServicesInitProvider::class.java) // as the system does at the process start
    }

    @After
    fun stop() = server.stop()

    private fun search(query: String): Resource<AutoSuggestAtlasResponse> {
        viewModel.search(query)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The !! makes the test fail at once if search left results unset. A result still
            // LOADING after about 4 s is returned as it is, so the caller's assert fails on it.
            if (viewModel.results.value!!.status != Resource.Status.LOADING) return viewModel.results.value!!
            Thread.sleep(20)
        }
        return viewModel.results.value!!
    }

    /**
     * Yields null rather than throwing when the Resource has no data, so the assert shows null.
     */
    private fun ids(r: Resource<AutoSuggestAtlasResponse>) = r.data?.suggestedLocations?.map { it.placeId }

    /** Under 45 characters a query is typed ahead (word starts); from 45 on it is a free-text search (whole words). */
    @Test
    fun shortQueriesGoToAutosuggestLongOnesToTextSearch() {
        assertEquals(listOf("HYD001"), ids(search("Charmi")))
        val words = "the old monument of hyderabad named charminar"
        // The length is pinned at exactly 45 so the query sits on the boundary the test name
        // describes.
        assertEquals(45, words.length)
        assertEquals("HYD001", ids(search(words))!!.first())
        // Dropping the first character leaves 44 characters, just under the boundary, so the same
        // words take the type-ahead route and find nothing.
        assertEquals("No result found", search(words.drop(1)).message)
    }

    @Test
    fun emptyResultsAndErrorsGiveTheirMessages() {
        assertEquals("No result found", search("zzzz").message)
        assertEquals("Something Went wrong", search(" ").message)
        // Binding port 0 and closing the socket at once yields a local port that nothing listens
        // on.
        val closed = ServerSocket(0).use { it.localPort }
        // The @Before of each test sets places_url again, so this unreachable port does not carry
        // over into the next test.
        System.setProperty("places_url", "http://127.0.0.1:$closed/")
        val failed = search("Charmi")
        assertEquals(Resource.Status.ERROR, failed.status)
        assertEquals("Something Went wrong", failed.message)
    }
}
