/*
 * View model for keeping a session alive. ensureSessionValid returns early for trial flows, tries
 * a silent refresh when a stored token exists, and otherwise falls back to a trial auto-grant with
 * five retries. scheduleRefreshAfter bounds one refresh attempt by a timeout.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.core.security.PasscodeGuard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class SessionRefreshChecker(
  val uiHintsStore: UiHintsStore,
  val cx: CxClient,
  val trialAutoGrant: TrialAutoGrant,
  val sessionManager: SessionManager,
  val passcodeGuard: PasscodeGuard,
) : BaseViewModel() {

  suspend fun ensureSessionValid() {
    sessionManager.isSessionActive()
    if (sessionManager.isTrialFlow.first()) return
    val jwt = sessionManager.loadSessionToken()
    if (!jwt.isNullOrBlank()) {
      // A successful refresh skips the trial grant. A failed one falls through to it.
      if (passcodeGuard.silentRefreshSession()) return
    }
    trialAutoGrant.runWithRetries(5)
  }

  // Waits up to delayMs for the refresh; otherwise it goes on in the background.
  suspend fun scheduleRefreshAfter(delayMs: Long) {
    val refreshOk = withTimeoutOrNull(delayMs) {
      passcodeGuard.silentRefreshSession()
    }
    // The result is null on timeout, because the first attempt is cancelled, or false on failure.
    // Either way a fresh refresh runs in viewModelScope without blocking the caller.
    if (refreshOk != true) {
      viewModelScope.launch {
        passcodeGuard.silentRefreshSession()
      }
    }
  }

}
