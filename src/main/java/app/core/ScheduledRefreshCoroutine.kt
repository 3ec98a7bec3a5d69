package app.core

class ScheduledRefreshCoroutine(private val variant: Int, private val controller: CastService, private val key: String) {
    suspend fun run() {
        when (variant) {
            // Variant 0 and every variant other than 1 load from the cache without checking state.
            0 -> controller.load(key, true)
            1 -> {
                controller.restoreSession(null)
                // castState is read only after restoreSession has returned.
                // Reload only when nothing is active and no cast is running
                if (!controller.isCastActive() && !controller.casting.value) {
                    controller.load(key, true)
                }
            }
            else -> controller.load(key, true)
        }
    }
}
