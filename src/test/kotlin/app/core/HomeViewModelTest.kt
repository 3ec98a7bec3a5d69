package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchEntity
import com.velranix.app.core.cache.HomePageCacheDao
import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.core.cache.YoutubeCacheDao
import com.velranix.app.core.cache.YoutubeCacheEntity
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * Recent and home rows (job 14) through the app's graph: a title's continue-watching row (ContinueWatchingRepository's dao,
 * bindings 116-117) shows in the recent route's HomeViewModel (from the app's view-model factory) and turns the Recent tab
 * on; the home repository's refresh (binding 1, HomePageCacheRefresher) and YoutubeRepository (binding 43) store the
 * catalogue's movie rows and the youtube/home rows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Before fun session() { AppStart.seedSession() }

    private fun titles(rows: JsonArray) = rows.map { it.asJsonObject["title"].asString }

    private val continueWatching get() = AppStart.graph().provider116.get() as ContinueWatchingRepository

    @Test
    fun aWatchedMovieShowsInContinueWatching() {
        val home = screenViewModel<HomeViewModel>()
        home.viewModelScope.launch { home.recentEnabled.collect {} }
        waitFor("the empty Recent state") { !home.uiState.value.isLoading }
        assertTrue(home.uiState.value.items.isEmpty())

        runBlocking {
            continueWatching.dao.upsert(ContinueWatchingEntity("m1", "The Silent Harbor",
                subjectType = 1, lastPositionMs = 1_800_000L, durationMs = 6_120_000L))
        }
        waitFor("the movie's row") { home.uiState.value.movies.isNotEmpty() }
        assertEquals(listOf("m1" to "The Silent Harbor"), home.uiState.value.movies.map { it.subjectId to it.title })
        assertTrue(home.uiState.value.seriesList.isEmpty())
        waitFor("the Recent tab") { home.recentEnabled.value }
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp") // a TV's screen: the recent list shows its delete hint above the rows
    fun theMainScreensRecentTabShowsContinueWatching() {
        runBlocking { continueWatching.dao.upsert(ContinueWatchingEntity("t2", "Desert Detectives", subjectType = 2, lastPositionMs = 600_000L, durationMs = 2_700_000L)) }
        val activity = AppStart.startMain()
        // The start tab (live TV) first: the main screen opens it once the settings are read, after the rail shows.
        waitForScreen("live TV's categories") { "Sports" in screenTexts(activity) }
        clickText(activity, "Recent")
        waitForScreen("the continue-watching row") { "Desert Detectives" in screenTexts(activity) }
    }

    @Test
    fun theHomeRefreshStoresTheMovieAndYoutubeRows() = runBlocking {
        val graph = AppStart.graph()
        (graph.provider1.get() as ChannelRepository2).refreshHome()
        val rows = graph.homePageCacheDao.get() as HomePageCacheDao
        val youtube = rows.get("youtube") as HomePageCacheEntity
        val movies = rows.get("movies") as HomePageCacheEntity
        val videos = listOf("Harbor sunrise timelapse", "Desert road trip highlights", "How to fold a paper robot")
        assertEquals(videos, titles(JsonParser.parseString(youtube.jsonBlob).asJsonArray))
        val page = JsonParser.parseString(movies.jsonBlob).asJsonObject
        assertEquals("Movies", page["tabName"].asString)
        assertEquals(listOf("Featured", "Trending now", "Movies"), titles(page["items"].asJsonArray))
        assertTrue((graph.youtubeRepository.get() as YoutubeRepository).refreshYoutubeList())
        val snapshot = (graph.youtubeCacheDao.get() as YoutubeCacheDao).get() as YoutubeCacheEntity
        assertEquals(videos, titles(JsonParser.parseString(snapshot.jsonBlob).asJsonArray))
    }

    /** The details' play action: resume a title stopped midway; a title stopped near its end counts as finished (Watch again). */
    @Test
    fun detailsResumeMidwayAndOfferWatchAgainOnceFinished() {
        runBlocking {
            continueWatching.dao.upsert(ContinueWatchingEntity("m1", "The Silent Harbor", lastPositionMs = 1_800_000L, durationMs = 6_120_000L))
            continueWatching.dao.upsert(ContinueWatchingEntity("m2", "Red Desert Run", lastPositionMs = 6_060_000L, durationMs = 6_120_000L))
            (AppStart.graph().provider118.get() as FinishedWatchRepository).dao.upsert(FinishedWatchEntity("m2", "Red Desert Run", durationMs = 6_120_000L))
        }
        fun opened(id: String, mode: PlaybackMode): MovieDetailsUiState {
            val details = entryViewModel<DetailViewModel>("contentId" to id, "contentType" to "movie")
            waitFor("$id's play action $mode") { details.uiStateFlow.value.playLabel == mode }
            return details.uiStateFlow.value
        }
        assertEquals(1_800_000L, opened("m1", PlaybackMode.RESUME).resumePositionMs)
        assertEquals(0L, opened("m2", PlaybackMode.WATCH_AGAIN).resumePositionMs)
    }
}
