package app.core

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesSeason
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.clickText
import testsupport.drawnColor
import testsupport.isSelected
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/** A view model as the app's factory builds it for a nav entry whose route arguments are [args] (the entry's saved state). */
inline fun <reified T : ViewModel> entryViewModel(vararg args: Pair<String, Any?>): T {
    val entry = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) }
    return ViewModelProvider(entry.viewModelStore, GraphViewModelFactory.of(entry.application), extras)[T::class.java]
}

/** Switches family mode (PinManager's store; the setting stays for the JVM's later tests, so they switch it back). */
fun familyMode(on: Boolean) {
    runBlocking { PinStores.store(RuntimeEnvironment.getApplication()).edit { it[FamilyModePreferences.familyModeKey] = on } }
}

/** A view model as the app's factory builds it for a screen without route arguments. */
inline fun <reified T : ViewModel> screenViewModel(): T = GraphViewModelFactory(AppStart.graph()).create(T::class.java)

/**
 * Movies and series (job 9) through the app's graph: the movies tab's view model lists the stand-in catalogue's tabs and
 * rows, and the details route's view model opens a movie, and a series with its seasons and episodes; on MainActivity, a
 * poster of the Movies tab opens the movie's details with its plot, and its tab row selects a catalogue tab.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Before fun session() { AppStart.seedSession() }

    private fun details(contentId: String, contentType: String): DetailViewModel =
        entryViewModel("contentId" to contentId, "contentType" to contentType)

    @Test
    fun theMoviesTabListsTheCatalogueAndAMovieOpens() {
        val movies = screenViewModel<MoviesViewModel>()
        movies.refreshIfEmpty()
        waitFor("the catalogue's rows") { (movies.uiState.value as MoviesUiState).let { !it.isLoading && it.movieSections.isNotEmpty() } }
        val state = movies.uiState.value as MoviesUiState
        assertNull(state.error)
        assertEquals(listOf("Movies", "Series"), state.catalogueTabs.map { (it as MovieTab).name })
        assertEquals("The Silent Harbor", state.featuredMovie?.title)
        assertEquals(
            listOf("Trending now" to listOf("The Silent Harbor", "Red Desert Run", "Northern Lights"),
                "Movies" to listOf("The Silent Harbor", "Red Desert Run", "Harbor Lights at Night", "Paper Robots")),
            state.movieSections.map { (it as MovieSection).let { s -> s.title to s.items.map(MovieSubject::title) } })

        val movie = details("m1", "movie")
        waitFor("the movie's details") { !movie.uiStateFlow.value.isLoading }
        movie.uiStateFlow.value.let {
            assertEquals("The Silent Harbor", it.detail?.title)
            assertFalse(it.isSeries)
            assertTrue(it.episodes.isEmpty())
        }
    }

    @Test
    fun theMainScreensMoviesTabShowsTheRowsAndAMoviesDetailsItsPlot() {
        // Every tab on the rail, as the settings store them (that store lasts for the JVM: an earlier test may have hidden one).
        runBlocking { TabSettings.saveHidden(RuntimeEnvironment.getApplication(), emptySet()) }
        // The server's update offer is snoozed: its sheet would cover the posters.
        (AppStart.graph().provider103.get() as AppUpdateInstaller).snoozeUpdate(16, 1)
        val activity = AppStart.startMain()
        // The start tab (live TV) first: the main screen opens it once the settings are read, after the rail shows.
        waitForScreen("live TV's categories") { "Sports" in screenTexts(activity) }
        // Live TV lists a "Movies" category too: the navigation bar, drawn over the content, has the last one.
        clickText(activity, "Movies", last = true)
        // The hero's first banner title, then the first row's title (the first commit's section title, ScreenContentLambda3
        // kind 1) and its first poster (the row's later posters lie outside Robolectric's window).
        waitForScreen("the movies tab's rows") { screenTexts(activity).containsAll(listOf("The Silent Harbor", "Trending now")) }
        // The poster is fetched from the server's img/m1.jpg through the app's image loader and drawn: its middle has the
        // colour of the server's image.
        val served = URL(AppStart.server.baseUrl() + "img/m1.jpg").openStream().use { BitmapFactory.decodeStream(it) }.getPixel(80, 120)
        waitForScreen("the poster requested") { AppStart.server.received("request").any { it["path"].asString == "img/m1.jpg" } }
        waitForScreen("the poster drawn in the served image's colour") {
            drawnColor(activity, "The Silent Harbor").let { listOf(Color.red(it) - Color.red(served), Color.green(it) - Color.green(served),
                Color.blue(it) - Color.blue(served)).all { d -> abs(d) < 16 } }
        }
        // A poster opens the title's details, which show the server's plot under the meta row.
        clickText(activity, "The Silent Harbor", last = true)
        waitForScreen("the movie's details with its plot") {
            screenTexts(activity).containsAll(listOf("Add to My Stuff", "A fisherman finds a message that changes his village."))
        }
    }

    @Test
    fun theMoviesTabsTabRowSelectsACatalogueTab() {
        runBlocking { TabSettings.saveHidden(RuntimeEnvironment.getApplication(), emptySet()) }
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories") { "Sports" in screenTexts(activity) }
        clickText(activity, "Movies", last = true)
        // The first commit's tab row (ScreenContentLambda kind 0) under the featured title lists the catalogue's tabs.
        waitForScreen("the movies tab's tab row") { screenTexts(activity).containsAll(listOf("Trending now", "Series")) }
        // The Series tab (the first "Series" on the screen: the rows' own "Series" title lies below) is chosen: the view
        // model selects it (MoviesViewModel.selectTab loads its titles) and the row shows it selected.
        assertFalse(isSelected(activity, "Series"))
        clickText(activity, "Series")
        waitForScreen("the Series tab selected") { isSelected(activity, "Series") }
    }

    @Test
    fun theMoviesTabsHeroSliderOpensABannerTitle() {
        runBlocking { TabSettings.saveHidden(RuntimeEnvironment.getApplication(), emptySet()) }
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories") { "Sports" in screenTexts(activity) }
        clickText(activity, "Movies", last = true)
        // The first commit's movies content (LazyColumnContent) opens with its hero slider (ComposeContentLambda case 0)
        // over the catalogue's banner titles; the series among them lies outside the window in the rows below.
        waitForScreen("the hero slider's banner titles") { screenTexts(activity).containsAll(listOf("Northern Lights", "Trending now")) }
        // A banner's click (ActionDispatcher2 kind 10) opens the title's details: the series shows its seasons.
        clickText(activity, "Northern Lights")
        waitForScreen("the series' details from the hero") { screenTexts(activity).containsAll(listOf("Seasons", "1. Arrival")) }
    }

    // A tall and wide window, so the movies tab lays out its later rows and posters (the series row).
    @Test @org.robolectric.annotation.Config(qualifiers = "w3000dp-h3000dp")
    fun aSeriesDetailsSeasonButtonsSelectASeasonAndAnEpisodesClickIsWhereThePlayerStarts() {
        runBlocking { TabSettings.saveHidden(RuntimeEnvironment.getApplication(), emptySet()) }
        val activity = AppStart.startMain()
        waitForScreen("live TV's categories") { "Sports" in screenTexts(activity) }
        clickText(activity, "Movies", last = true)
        waitForScreen("the movies tab's rows") { "Trending now" in screenTexts(activity) }
        waitForScreen("the series on the movies tab") { "Northern Lights" in screenTexts(activity) }
        clickText(activity, "Northern Lights", last = true)
        // The season row (the first commit's season buttons, ItemsContentLambda) shows each season's number over season 1's
        // episodes, each on the first commit's episode card (CardContent: its title and duration); a click on a season's
        // button shows that season's episodes.
        waitForScreen("the season buttons over season 1's episodes") {
            screenTexts(activity).containsAll(listOf("Seasons", "1", "2", "1. Arrival", "45m"))
        }
        clickText(activity, "2")
        waitForScreen("season 2's episodes") { "1. Return" in screenTexts(activity) && "1. Arrival" !in screenTexts(activity) }
        // An episode's click records it as the title's continue-watching entry (the first commit's recordContinueWatching),
        // the place where the player route starts the series.
        clickText(activity, "2. Aurora")
        val dao = AppStart.graph().continueWatchingDao.get() as ContinueWatchingDao
        waitFor("the clicked episode recorded") { runBlocking { dao.getBySubjectId("t1") }?.let { it.lastSeason == 2 && it.lastEpisode == 2 } == true }
    }

    @Test
    fun aSeriesOpensItsSeasonsAndEpisodes() {
        val series = details("t1", "series")
        waitFor("season 1's episodes") { series.uiStateFlow.value.episodes.isNotEmpty() }
        series.uiStateFlow.value.let {
            assertEquals("Northern Lights", it.detail?.title)
            assertEquals(listOf(1, 2), it.seasons.map { s -> (s as SeriesSeason).se })
            assertEquals(listOf("Arrival", "The Storm", "Guests", "Thaw"), it.episodes.map { e -> (e as SeriesEpisode).title })
        }
        series.setSeason(2)
        waitFor("season 2's episodes") { series.uiStateFlow.value.episodes.size == 2 }
        assertEquals(listOf("Return", "Aurora"), series.uiStateFlow.value.episodes.map { (it as SeriesEpisode).title })
    }

    @Test
    fun aTitleTheCatalogueLacksEndsInAnErrorNotASpinner() {
        val missing = details("no-such-title", "movie")
        waitFor("the details' answer") { !missing.uiStateFlow.value.isLoading }
        missing.uiStateFlow.value.let {
            assertNull(it.detail)
            assertNotNull(it.error)
            assertTrue(it.seasons.isEmpty())
        }
    }

    /** Family mode (on by default) drops the rows whose label marks them for adults (night, 18+); upcoming and empty rows always go. */
    @Test
    fun familyModeHidesAdultRows() = runBlocking {
        val repository = AppStart.graph().movieRepository.get() as MovieRepository
        val page = """{"items":[
            {"type":"SUBJECTS_MOVIE","title":"Late Night Thrills","subjects":[{"subjectId":"a","title":"A"}]},
            {"type":"SUBJECTS_MOVIE","title":"Knightly Tales","subjects":[{"subjectId":"b","title":"B"}]},
            {"type":"SUBJECTS_MOVIE","title":"18+ Picks","subjects":[{"subjectId":"c","title":"C"}]},
            {"type":"SUBJECTS_MOVIE","title":"Upcoming releases","subjects":[{"subjectId":"d","title":"D"}]},
            {"type":"SUBJECTS_MOVIE","title":"Drama","subjects":[]}]}"""
        fun rows() = runBlocking { repository.buildHomeData(page, false, emptyList(), null).sections.map { (it as MovieSection).title } }
        assertEquals(listOf("Knightly Tales"), rows())
        familyMode(false)
        try {
            assertEquals(listOf("Late Night Thrills", "Knightly Tales", "18+ Picks"), rows())
        } finally {
            familyMode(true)
        }
    }
}
