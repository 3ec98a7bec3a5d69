package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/**
 * Payment and trial job, with the app's graph: the checks stay in force. The payment controller (binding 123)
 * creates a payment session at the server and polls its status, which the stand-in always answers unpaid, so
 * nothing is activated or stored; the stand-in's trial was already used, so TrialActivator (binding 106) refuses
 * hard and drops the earlier session.
 */
@RunWith(RobolectricTestRunner::class)
class TrialActivatorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }

        // The device's Android id, which Robolectric leaves unset: a payment session is made for the device's id.
        private fun requests(endpoint: String) =
            AppStart.server.received("request").filter { it["path"].asString.endsWith(endpoint) }
    }

    @Test
    fun aPaymentSessionIsCreatedAndPolledAndStaysUnpaid() = runBlocking {
        val graph = AppStart.graph()
        val payments = graph.provider123.get() as TvPaymentController
        val sessions = graph.sessionManager.get() as SessionManager2
        assertFalse(payments.checkSubscriptionActive())
        AppStart.deviceWithAnId()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            payments.startSession(scope)
            // The server's session: its payment page is shown, with its time left.
            val shown = withTimeout(20_000) { payments.state.first { it.qrUrl != null } }
            val sessionId = shown.qrUrl!!.substringAfterLast("/pay/")
            assertTrue(shown.remainingSeconds in 590..600)
            // Its status is polled with the session's id and the server's answer is shown: not paid.
            val polled = withTimeout(20_000) { payments.state.first { it.message == "Not paid" } }
            assertTrue(requests("tv-payment/status").any { it["query"].asJsonObject["session_id"]?.asString == sessionId })
            assertFalse(polled.success)
        } finally {
            scope.cancel()
        }
        assertTrue(requests("tv-payment/redeem").isEmpty())
        assertNull(sessions.sessionTokenFlow.first())
        assertFalse(sessions.expiresAtFlow.first())
    }

    @Test
    fun aNewSessionWaitsOutTheCooldownOfTheLastOne() = runBlocking {
        val payments = AppStart.graph().provider123.get() as TvPaymentController
        AppStart.deviceWithAnId()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            payments.startSession(scope)
            val first = withTimeout(20_000) { payments.state.first { it.qrUrl != null } }.qrUrl
            val createdAt = System.currentTimeMillis()
            val created = requests("tv-payment/session").size
            // Asked again at once: the 8 s cooldown after a created session is waited out before the next request.
            payments.startSession(scope)
            delay(1_000)
            assertEquals(created, requests("tv-payment/session").size) // nothing asked while the cooldown lasts
            val second = withTimeout(20_000) { payments.state.first { it.qrUrl != null } }.qrUrl
            // (The cooldown began before the first request, so less than the full 8 s may be left once it was answered.)
            assertTrue(System.currentTimeMillis() - createdAt >= 5_000)
            assertEquals(created + 1, requests("tv-payment/session").size)
            assertNotEquals(first, second)
        } finally {
            scope.cancel()
        }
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
