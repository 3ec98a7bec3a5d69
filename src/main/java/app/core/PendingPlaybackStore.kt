package app.core

/**
 * Graph binding 107: the playback that waits while the passcode screen activates a session
 * (held by PasscodeViewModel and PlaybackSessionStarter; they call no member of it yet).
 */
class PendingPlaybackStore {
    /** The player route that waits for the activation (SuspendStateMachine2 case 6 stores it before the passcode opens). */
    var route: String? = null
}
