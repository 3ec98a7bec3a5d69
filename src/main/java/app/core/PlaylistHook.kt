package app.core

/** Called by the local HLS proxy each time it serves a rewritten HLS/DASH manifest. */
fun interface PlaylistHook {
    fun invoke()
}
