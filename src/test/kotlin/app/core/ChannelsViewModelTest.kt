package app.core

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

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

    @Test
    fun showsCategoriesAndTheirChannels() {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val viewModel = ChannelsViewModel(
            ChannelRepository(graph.api, db.channelCacheDao(), db.categoryCacheDao(), db.favouriteChannelDao()),
            ContentCacheRepository(graph.api, graph.movieApi, graph.gson),
            graph.seriesEpisodes)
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
