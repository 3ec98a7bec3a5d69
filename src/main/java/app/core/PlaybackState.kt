package app.core

/**
 * Phase of the remux (rmx) relay session that StreamSession publishes (readonlyState) and the
 * receiver reports: idle, connecting to the source, loading/preparing the output, ready to play,
 * or failed.
 */
sealed class PlaybackState {
    object Idle : PlaybackState() {
        override fun toString() = "Idle"
    }
}

object ConnectingState : PlaybackState() {
    override fun toString() = "Connecting"
}

object LoadingState : PlaybackState() {
    override fun toString() = "Loading"
}

object ReadyState : PlaybackState() {
    override fun toString() = "Ready"
}

class ErrorState(val message: String?) : PlaybackState() {
    override fun toString() = "Error($message)"
}
