package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.ContinueWatchingEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/**
 * Recent and home rows job: a title's continue-watching row, stored the way the details screen stores one
 * (ContinueWatchingRepository's dao, graph bindings 116-117), shows in HomeViewModel's Recent state, built as
 * GraphViewModelFactory builds it, and turns the Recent tab on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun aWatchedMovieShowsInContinueWatching() {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val history = WatchHistoryStore(graph.context, graph.gson)
        val home = HomeViewModel(ContinueWatchingHolder(db.continueWatchingDao(), history, db.recentRadioDao()), history,
            RadioRepository(graph.api, db.radioCacheDao(), db.favouriteRadioDao(), db.recentRadioDao(), graph.gson),
            ChannelRepository(graph.api, db.channelCacheDao(), db.categoryCacheDao(), db.favouriteChannelDao()),
            UiHintsStore(graph.context),
            graph.seriesEpisodes)
        home.viewModelScope.launch { home.recentEnabled.collect {} }
        waitFor("the empty Recent state") { !home.uiState.value.isLoading }
        assertTrue(home.uiState.value.items.isEmpty())

        runBlocking {
            ContinueWatchingRepository(db.continueWatchingDao()).dao.upsert(ContinueWatchingEntity("m1", "The Silent Harbor",
                subjectType = 1, lastPositionMs = 1_800_000L, durationMs = 6_120_000L))
        }
        waitFor("the movie's row") { home.uiState.value.movies.isNotEmpty() }
        assertEquals(listOf("m1" to "The Silent Harbor"), home.uiState.value.movies.map { it.subjectId to it.title })
        assertTrue(home.uiState.value.seriesList.isEmpty())
        waitFor("the Recent tab") { home.recentEnabled.value }
    }
}
