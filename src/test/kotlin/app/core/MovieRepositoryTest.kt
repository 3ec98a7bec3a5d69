package app.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/** Movies and search jobs: a catalogue search through MovieRepository and MovieApiClient (graph bindings 28 and 36). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieRepositoryTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun searchFindsTitlesByTheirWords() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val found = graph.movies.fetchSearchResults("harbor", 1, 20).getOrThrow()
        val titles = found.results.orEmpty().flatMap { it.subjects.orEmpty() }.map { it.title }
        assertEquals(setOf("The Silent Harbor", "Harbor Lights at Night"), titles.toSet())
    }
}
