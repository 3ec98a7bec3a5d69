package app.core

class ScheduledRefreshCoroutine(private val variant: Int, private val controller: CastService, private val key: String) {
    suspend fun run() {
        when (variant) {
            // Variant 0 and every variant other than 1 load from the cache without checking state.
            0 -> controller.loadFromCache(key, true)
            1 -> {
                controller.restoreSession(null)
                // castState is read only after restoreSession has returned.
                val state = controller.castState
                // Reload only when nothing is active and no cast is running
                if (!state.playbackState.isActive() && !state.isCasting) {
                    controller.loadFromCache(key, true)
                }
            }
            else -> controller.loadFromCache(key, true)
        }
    }
}
