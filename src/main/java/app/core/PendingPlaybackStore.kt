package app.core

/**
 * Graph binding 107: the playback that waits while the passcode screen activates a session
 * (held by PasscodeViewModel and PlaybackSessionStarter; they call no member of it yet).
 */
class PendingPlaybackStore
