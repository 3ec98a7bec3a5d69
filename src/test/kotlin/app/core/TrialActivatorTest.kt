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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Payment and trial job, with the app's graph: the checks stay in force. The payment controller (binding 123)
 * creates a payment session at the server and polls its status, which the stand-in always answers unpaid, so
 * nothing is activated or stored; the stand-in's trial was already used, so TrialActivator (binding 106) refuses
 * hard and drops the earlier session. The passcode screen shows a running payment session, and the session check
 * (SessionRefreshChecker) drops a session the server no longer confirms.
 */
@RunWith(RobolectricTestRunner::class)
class TrialActivatorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }

        // The device's Android id, which Robolectric leaves unset: a payment session is made for the device's id.
        private fun requests(endpoint: String) =
            AppStart.server.received("request").filter { it["path"].asString.endsWith(endpoint) }
    }

    /** The graph's payment controller outlives each test: an activation an earlier test's cancelled scope left pending is dropped. */
    @Before fun noSessionLeftOver() { (AppStart.graph().provider123.get() as TvPaymentController).reset() }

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
            // The activation ends just after its link shows; a start asked for before that is dropped (one at a time).
            waitFor("the first activation to end") { !payments.activationInProgress.get() }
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

    @Test
    fun thePasscodeScreenShowsThePaymentSessionsTimeLeftAndItsUnpaidStatus() {
        // A user without a session, past onboarding: the splash opens the passcode screen.
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).clearSession() }
        (AppStart.graph().provider111.get() as UiHintsStore).markOnboardingDone()
        AppStart.deviceWithAnId()
        val activity = AppStart.startMain()
        waitForScreen("the passcode route") { "Enter your passcode" in screenTexts(activity) }
        // The screen's payment panel shows the state of the graph's payment controller (PasscodeViewModel.paymentState);
        // a payment session started on it (as the settings' subscription starts one) shows there.
        val payments = AppStart.graph().provider123.get() as TvPaymentController
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            payments.startSession(scope)
            val timeLeft = Regex("(9|10):[0-5][0-9]")
            waitForScreen("the session's time left and its status") {
                screenTexts(activity).let { texts -> texts.any { timeLeft.matches(it) } && "Not paid" in texts }
            }
        } finally {
            scope.cancel()
        }
        assertTrue(requests("tv-payment/redeem").isEmpty())
        assertNull(runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).sessionTokenFlow.first() })
    }

    /**
     * The session check (SessionRefreshChecker, from the app's view-model factory): a stored session is first
     * refreshed with its stored passcode (passcode/reconfirm, then passcode/verify), which the server refuses; then
     * the trial is asked for, which the used trial refuses hard, and the session is dropped.
     */
    @Test
    fun theSessionCheckDropsASessionTheServerNoLongerConfirms() = runBlocking {
        val checker = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(SessionRefreshChecker::class.java)
        val sessions = AppStart.graph().sessionManager.get() as SessionManager2
        AppStart.deviceWithAnId()
        // The seeded session, stored with its passcode as the passcode screen stores a verified one.
        sessions.saveSession(AppStart.seedSession(), "AB1234", "2099-01-01T00:00:00Z", false)
        val offeredBefore = AppStart.server.received("passcode").size
        val trialInfoBefore = requests("tv-trial-info").size
        checker.ensureSessionValid()
        val offered = AppStart.server.received("passcode").drop(offeredBefore)
        assertEquals(listOf("AB1234", "AB1234"), offered.map { it["passcode"].asString })
        assertTrue(requests("tv-trial-info").size > trialInfoBefore)
        assertNull(sessions.sessionTokenFlow.first())
    }
}
