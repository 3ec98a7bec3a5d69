package app.core

import android.app.Application
import com.zallador.talsec_security.security.api.ThreatListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph

/**
 * Protection job: with the app's listener registered as the application registers it, the
 * protection reports no threat on its own; a threat reported by the test marks the device
 * compromised and the incident report reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreatReportTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun reportedHookIsSentAsAnIncident() {
        val graph = TestGraph(server)
        graph.seedSession()
        val reporter = IncidentReporter(graph.context, graph.incidentApi, graph.sessions, graph.rootDetector)
        val routes = RouteController(graph.context, graph.rootDetector, reporter)
        ThreatListener(routes.routeCallback, routes.sessionCallback).registerListener(graph.context)
        assertFalse(graph.rootDetector.isCompromised())

        ThreatListener.g.last().threatDetected.onHookDetected()
        assertTrue(graph.rootDetector.isCompromised())
        reporter.submitIfChanged()
        val end = System.currentTimeMillis() + 10_000
        while (server.received("incident").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(1, server.received("incident").size)
    }
}
