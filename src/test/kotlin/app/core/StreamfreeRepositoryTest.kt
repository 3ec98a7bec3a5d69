package app.core

import android.app.Application
import com.velranix.app.data.dto.StreamfreeNotStartedException
import kotlinx.coroutines.flow.toList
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

/**
 * StreamFree events job: StreamfreeRepository (graph binding 45) lists the server's events of a
 * category, and asking to play one that has not started gives its waiting state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamfreeRepositoryTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun listsEventsAndANotStartedOneWaits() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val db = graph.database
        val repo = StreamfreeRepository(graph.api, graph.gson, db.streamfreeConfigCacheDao(), db.streamfreeStreamsCacheDao(),
            EmbedFetcher(HttpClient(com.velranix.app.core.network.Apn.INSTANCE.applyApn(HttpClientBuilder()))), graph.sessions, graph.context)
        val listed = repo.observeStreams("football", true).toList().last()
        assertTrue(listed.toString(), listed is Resource.Success)
        assertEquals(setOf("harbor-desert", "bears-lighthouse"), (listed as Resource.Success).data.map { it.streamKey }.toSet())
        val waiting = repo.resolvePlayback("football", "bears-lighthouse", null).exceptionOrNull()
        assertTrue(waiting.toString(), waiting is StreamfreeNotStartedException)
    }
}
