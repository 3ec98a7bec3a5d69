// The app's session expiry monitor (graph binding 108): PlaybackSessionStarter starts its loop once.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Watches the stored session's expiry: its loop (SuspendBlock case 6, launched in [scope] and kept in
 * [job]) lets [settings] clear an expired session, then waits until the expiry is due (bounded).
 */
class SessionCoordinator(sessionManager: SessionManager2) {
    /** The loop's steps over the session store, in the continuation-passing form the loop calls. */
    val settings = SessionExpirySteps(sessionManager)

    /** The monitor's own scope (IO, supervisor). */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The running loop, if any. */
    var job: Job? = null
}

/** One round of the expiry loop: [refresh] clears an expired session, [fetchInterval] is the time left (ms) or null. */
class SessionExpirySteps(private val sessionManager: SessionManager2) {
    private suspend fun clearIfExpired(): Boolean = sessionManager.isSessionActive()

    private suspend fun remainingMillis(): Long? = sessionManager.getTrialRemainingMillis()

    /** Clears the session when it has expired (true then); returns COROUTINE_SUSPENDED when it suspends. */
    fun refresh(continuation: Continuation<Any?>): Any? =
        (::clearIfExpired).startCoroutineUninterceptedOrReturn(continuation)

    /** Milliseconds until the session expires (negative once expired), null without a session or expiry. */
    fun fetchInterval(continuation: Continuation<Any?>): Any? =
        (::remainingMillis).startCoroutineUninterceptedOrReturn(continuation)
}
