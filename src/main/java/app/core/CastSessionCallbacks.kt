package app.core

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * CastController's listener on the Cast session manager: a started or resumed session is taken
 * up as the active cast; an ended one, or one that failed to start, resets the cast state.
 */
class CastSessionCallbacks(private val controller: CastController) : SessionManagerListener<CastSession> {
    override fun onSessionStarting(session: CastSession) {}

    override fun onSessionStarted(session: CastSession, sessionId: String) = controller.restoreSession(session)

    override fun onSessionStartFailed(session: CastSession, error: Int) = controller.reset()

    override fun onSessionEnding(session: CastSession) {}

    override fun onSessionEnded(session: CastSession, error: Int) = controller.reset()

    override fun onSessionResuming(session: CastSession, sessionId: String) {}

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = controller.restoreSession(session)

    override fun onSessionResumeFailed(session: CastSession, error: Int) = controller.reset()

    override fun onSessionSuspended(session: CastSession, reason: Int) {}
}
