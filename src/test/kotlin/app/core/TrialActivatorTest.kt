package app.core

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/** Payment and trial job: the trial check stays in force; the stand-in offers no trial, so none starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrialActivatorTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun usedTrialIsRefusedAndDropsTheSession() = runBlocking {
        val graph = TestGraph(server)
        val trials = TrialActivator(graph.api, graph.sessions, graph.aesSessionManager, graph.context)
        graph.seedSession()
        // The stand-in's trial was already used: a hard refusal, which also drops the earlier session.
        assertEquals(ActivationResult.HardReject, trials.activateTrial("device-nonce"))
        assertNull(graph.sessions.sessionTokenFlow.first())
    }
}
