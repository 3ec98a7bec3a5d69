package app.core

import android.app.Application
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

/** Cast job: CastPolicy (graph binding 89) takes the server's cast config and keeps it for five minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastPolicyTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    private fun castConfigRequests() = server.received("request").count { it.get("path").asString.endsWith("app/cast-config") }

    @Test
    fun castConfigIsFetchedThenServedFromItsCache() = runBlocking {
        val graph = TestGraph(server)
        graph.seedSession()
        val policy = CastPolicy(graph.context, graph.api)
        assertTrue(policy.syncCast(false))
        assertTrue(policy.isCastDeviceAvailable.value)
        assertTrue(policy.syncCast(false))
        assertEquals(1, castConfigRequests())
        // A forced sync asks the server again.
        policy.syncCast(true)
        assertEquals(2, castConfigRequests())
    }
}
