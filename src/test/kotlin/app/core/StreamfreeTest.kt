package app.core

import com.velranix.app.data.dto.StreamfreeCategoryDto
import com.velranix.app.data.dto.StreamfreeNotStartedException
import com.velranix.app.data.dto.StreamfreeStreamDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor

/**
 * StreamFree events (job 13) on the app's own start: the graph's StreamfreeCategoriesViewModel lists the server's
 * categories and a category's events, and asking to play one that has not started gives its waiting state (the
 * server's message and start time); one that has started plays.
 */
@RunWith(RobolectricTestRunner::class)
class StreamfreeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun listsEventsAndANotStartedOneWaits() = runBlocking {
        AppStart.seedSession()
        val viewModel = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(StreamfreeCategoriesViewModel::class.java)
        fun state() = viewModel.state.value as CategoriesUiState
        viewModel.loadConfig()
        waitFor("the categories") { state().categories.isNotEmpty() }
        assertEquals(listOf("Football", "Basketball"), state().categories.map { (it as StreamfreeCategoryDto).label })
        viewModel.selectCategory("football")
        waitFor("football's events") { state().streams.isNotEmpty() && !state().isLoading }
        val events = state().streams.map { it as StreamfreeStreamDto }
        assertTrue(events.toString(), events.any { it.streamKey == "harbor-desert" })

        val repository = AppStart.graph().streamfreeRepository.get() as StreamfreeRepository
        val waiting = repository.resolvePlayback("football", "bears-lighthouse", null).exceptionOrNull()
        assertTrue(waiting.toString(), waiting is StreamfreeNotStartedException)
        waiting as StreamfreeNotStartedException
        assertEquals("Event has not started yet.", waiting.message)
        assertTrue(waiting.playData.matchTimestamp!! > System.currentTimeMillis() / 1000)

        val playing = repository.resolvePlayback("football", "harbor-desert", null).getOrThrow()
        assertTrue(playing.m3u8, playing.m3u8.endsWith("/hls/index.m3u8"))
        assertTrue(repository.resolvePlayback("football", "no-such-event", null).exceptionOrNull() !is StreamfreeNotStartedException)
    }
}
