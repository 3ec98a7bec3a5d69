package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Payment and trial job, with the app's graph: the checks stay in force. Without a session the payment controller
 * (binding 123) finds no active subscription however long its activation poll runs, and stores nothing; the
 * stand-in's trial was already used, so TrialActivator (binding 106) refuses hard and drops the earlier session.
 */
@RunWith(RobolectricTestRunner::class)
class TrialActivatorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun withoutASessionThePaymentStaysInactive() = runBlocking {
        val graph = AppStart.graph()
        val payments = graph.provider123.get() as TvPaymentController
        val sessions = graph.sessionManager.get() as SessionManager2
        assertFalse(payments.checkSubscriptionActive())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        payments.startSession(scope)
        payments.waitForActivation()
        scope.cancel()
        assertFalse(payments.state.value.success)
        assertFalse(payments.sessionActive)
        assertNull(sessions.sessionTokenFlow.first())
        assertFalse(sessions.expiresAtFlow.first())
    }

    @Test
    fun usedTrialIsRefusedAndDropsTheSession() = runBlocking {
        val graph = AppStart.graph()
        AppStart.seedSession()
        val sessions = graph.sessionManager.get() as SessionManager2
        // With the seeded session the server reports the subscription active and its expiry is kept.
        assertTrue((graph.provider123.get() as TvPaymentController).checkSubscriptionActive())
        val trials = graph.trialActivator.get() as TrialActivator
        assertEquals(ActivationResult.HardReject, trials.activateTrial("device-nonce"))
        assertNull(sessions.sessionTokenFlow.first())
    }
}
