package app.core

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * MainNavigation's effect keyed on the root detector: once the device is compromised (a blocking
 * threat signal, now or later) the app goes to the env_blocked route (EnvBlockedEmitter, in the
 * given mode). Non-blocking signals (root on TV firmware) don't navigate.
 */
class DeeplinkEffect(
    private val detector: RootDetector,
    private val navController: NavController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val emitter = EnvBlockedEmitter(navController, kind)
        if (detector.isCompromised()) emitter.emit(true)
        detector.changes.filter { detector.isCompromised() }.collect(emitter)
        return Unit
    }
}
