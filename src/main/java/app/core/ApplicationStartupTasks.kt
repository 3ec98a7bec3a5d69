package app.core

import com.velranix.app.OrizonTvApplication
import kotlinx.coroutines.withContext

class ApplicationStartupTasks(
    private val index: Int,
    private val application: OrizonTvApplication,
) {
    suspend fun run() {
        // Each index runs one independent startup job; indexes 0 and 1 do their sync on the IO
        // dispatcher.
        when (index) {
            0 -> {
                val playlistRepository = application.rpl
                withContext(CoroutineDispatchers.io, PlayerConfigSync(playlistRepository, true, null, 1))
            }
            1 -> {
                val castPolicy = application.castPolicy
                withContext(CoroutineDispatchers.io, PlayerConfigSync(castPolicy, true, null, 0))
            }
            2 -> application.appearancePreferences.migrateThemeMode()
            3 -> application.downloadManager.refreshAll()
            else -> {
                val detector = application.visitorLocaleDetector
                // Country detection runs only when the detector's context is not flagged for
                // skipping.
                if (!MathUtils.shouldSkipDetection(detector.context)) {
                    detector.resolveCountry(false, true)
                }
            }
        }
    }
}
