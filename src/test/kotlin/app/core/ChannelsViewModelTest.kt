package app.core

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/**
 * Live TV job: ChannelsViewModel, built as GraphViewModelFactory builds it (ChannelRepository,
 * ContentCacheRepository, SeriesEpisodeSource), lists the server's categories with the selected
 * category's channels, and loads another category's channels when it is picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelsViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsCategoriesAndTheirChannels() {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val pins = PinManager(graph.context)
        val upstream = MovieApiClient(graph.api, graph.gson, graph.rootDetector, pins)
        val movies = MovieRepository(graph.api, upstream, db.movieCacheDao(), db.movieTabsCacheDao(), pins, graph.gson)
        val viewModel = ChannelsViewModel(
            ChannelRepository(graph.api, db.channelCacheDao(), db.categoryCacheDao(), db.favouriteChannelDao()),
            ContentCacheRepository(graph.api, upstream, graph.gson),
            SeriesEpisodeSource(graph.api, movies, PlaybackSourceFetcher(upstream, graph.gson, graph.rootDetector),
                PlayerPreferences(graph.context), graph.sessions))
        val state = viewModel.stateFlow
        fun titles(index: Int) = state.value.categories[index].channels.map { it.title }

        waitFor("the categories and the first one's channels") {
            state.value.categories.size == 4 && state.value.categories[0].loaded && !state.value.isLoading
        }
        assertEquals(listOf("News", "Sports", "Movies", "Kids"), state.value.categories.map { it.name })
        assertEquals(listOf("Orbit News 24", "World Report"), titles(0))

        viewModel.selectCategory(3)
        viewModel.loadCategoryChannels(3)
        waitFor("Kids' channels") { state.value.categories[3].loaded && !state.value.categories[3].loading }
        assertEquals(3, state.value.activeCategoryIndex)
        assertEquals(listOf("Cinema Classics", "Little Stars"), titles(3))
    }
}
