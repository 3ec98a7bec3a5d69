package app.core

import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.velranix.app.service.RadioPlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * Radio (job 12) on the app's own start: the graph's RadioViewModel lists the home country's stations and another
 * country's, searches, plays a station in RadioPlaybackService and records it as recent; favourites toggle; the
 * radio home's parsing and the failure paths (a station without a stream, an unknown country); a search cleared while
 * loading shows no error.
 */
@RunWith(RobolectricTestRunner::class)
class RadioTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private fun radioViewModel() = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(RadioViewModel::class.java)

    @Test
    fun listsByCountrySearchesPlaysInTheServiceAndRecordsRecent() {
        AppStart.seedSession()
        val viewModel = radioViewModel()
        val state = viewModel.uiState
        viewModel.loadStations(false)
        waitFor("the home country's stations") { state.value.stations.isNotEmpty() && !state.value.isLoading }
        assertEquals("Spain", state.value.country)
        assertEquals(listOf("Radio Sol", "Onda Jazz", "Noticias Madrid"), state.value.stations.map { it.name })
        viewModel.selectCountry("GB")
        waitFor("the United Kingdom's stations") { state.value.country == "GB" && !state.value.isLoading }
        assertEquals(listOf("Harbour FM", "London Jazz Radio"), state.value.stations.map { it.name })

        viewModel.search("jazz")
        waitFor("the search results") { state.value.searchResults.isNotEmpty() }
        assertEquals(listOf("Onda Jazz", "London Jazz Radio"), state.value.searchResults.map { it.name })

        val station = state.value.searchResults[1]
        viewModel.playRadio(station)
        waitFor("London Jazz Radio recorded as recent") { state.value.recents.map { it.name } == listOf("London Jazz Radio") }
        assertEquals(station, viewModel.playbackManager.getCurrentRadioLive().value)
        assertTrue(state.value.streamUrl!!.endsWith("/hls/index.m3u8"))
        // The stand-in's stream (silent AAC in MPEG-TS) prepares and plays without an error. (Frames move the main looper's
        // clock, by which the player's thread schedules its work.)
        val radio = viewModel.playbackManager
        waitForScreen("the station playing") { radio.isPlaying.value == true || radio.errorState.value != null }
        assertTrue("playing, error ${radio.errorState.value}", radio.isPlaying.value == true && radio.errorState.value == null)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RadioPlaybackService::class.java.name, started.component?.className)
        // The started service shows the station in its notification; its STOP action ends the playback.
        val service = Robolectric.buildService(RadioPlaybackService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("London Jazz Radio", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        service.onStartCommand(Intent(started).setAction("com.velranix.app.radio.STOP"), 0, 2)
        assertEquals(null, viewModel.playbackManager.getCurrentRadioLive().value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun favouritesToggleAndFailuresShowAnError() {
        AppStart.seedSession()
        val viewModel = radioViewModel()
        val state = viewModel.uiState
        viewModel.search("radio")
        waitFor("the search results") { state.value.searchResults.isNotEmpty() }
        val sol = state.value.searchResults.first { it.name == "Radio Sol" }
        viewModel.toggleFavourite(sol)
        waitFor("Radio Sol a favourite") { state.value.favorites.map { it.name } == listOf("Radio Sol") }
        assertEquals(setOf(sol.id.toString()), state.value.stationIds)
        viewModel.toggleFavourite(sol)
        waitFor("Radio Sol no longer a favourite") { state.value.favorites.isEmpty() && state.value.stationIds.isEmpty() }

        // A station the server has no stream for (its lookup answers 404) is not played and leaves no recent entry.
        viewModel.playRadio(sol.copy(name = "Gone", source_url = "9999"))
        waitFor("the stream error") { state.value.error.isNotEmpty() }
        assertEquals("Unable to play Gone. Check your connection.", state.value.error)
        assertEquals(null, viewModel.playbackManager.getCurrentRadioLive().value)
        // A country the server doesn't know lists nothing: the first commit's station fetch (StreamActionCoroutine kind 2)
        // leaves a failed page out and only clears the loading flag.
        viewModel.selectCountry("Atlantis")
        waitFor("the unknown country's empty list") { state.value.country == "Atlantis" && !state.value.isLoading }
        assertTrue(state.value.stations.isEmpty())
        assertTrue(state.value.recents.isEmpty())
    }

    @Test
    fun aSearchClearedWhileLoadingShowsNoError() {
        AppStart.seedSession()
        val viewModel = radioViewModel()
        val state = viewModel.uiState
        // Clearing the query cancels the search in flight: it ends there and shows no failure.
        viewModel.search("harbour")
        viewModel.search("")
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("", state.value.error)
        assertTrue(state.value.searchResults.isEmpty())
    }

    @Test
    fun radioHomeParsesSectionsAndFallsBackToFeatured() = runBlocking {
        AppStart.seedSession()
        val radios = AppStart.graph().radioRepository.get() as RadioRepository
        val home = radios.fetchHome("GB", 0).getOrThrow()
        assertEquals("United Kingdom", home.country)
        assertEquals(listOf("Harbour FM", "London Jazz Radio"), home.items.map { it.name })
        assertEquals(listOf("Spain", "United Kingdom", "France"), home.byCountry.map { it.title })
        // A country the server doesn't know has no stations of its own: the featured ones are listed.
        val unknown = radios.fetchHome("Atlantis", 0).getOrThrow()
        assertEquals(null, unknown.country)
        assertEquals(listOf("Radio Sol", "Harbour FM"), unknown.items.map { it.name })
    }

    @Test
    fun theRadioTabShowsTheStations() {
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("the main screen's tab rail") { "Radio" in screenTexts(activity) }
        clickText(activity, "Radio")
        waitForScreen("the radio tab's stations") { "Radio Sol" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Favorites", "Radio Sol", "Onda Jazz", "Noticias Madrid")))
        // A station's card (the first commit's grid item, UpdateStateContent mode 1) plays its station when clicked.
        clickText(activity, "Onda Jazz")
        val radios = AppStart.graph().radioPlayerManager.get() as RadioPlayerManager
        waitForScreen("Onda Jazz playing") { radios.getCurrentRadioLive().value?.name == "Onda Jazz" }
    }
}
