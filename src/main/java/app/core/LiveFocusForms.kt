// The members the live TV focus restorers (SidebarChannelRestorer, FocusRestoreCoroutine) and PlayerStatsPoller call, under
// the names they call them: each hands on to the library or app member it stands for.
package app.core

import kotlinx.coroutines.yield

/** Shrunk holder of kotlinx.coroutines.yield() (DelayHelper.awaitYield is its state machine). */
object TaskAndComposeUtils {
    suspend fun awaitYield() = yield()
}

/** PaymentUiState.isLoading under the name the payment notice's auto-hide reads. */
val PaymentUiState.loading: Boolean get() = isLoading

/**
 * The player's 10-second progress report: records where the current episode was left (MovieDetailViewModel.recordPlayback
 * reads the position and length from the player itself).
 */
fun MovieDetailViewModel.startProgressTracking(position: Long, duration: Long) = recordPlayback()

/** DebugLog.logWithExtras for an untyped map (MapUtils.toMap's): the keys as text. */
fun DebugLog.logWithExtras(tag: String, event: String, extras: Map<*, *>) =
    logWithExtras(tag, event, extras.entries.associate { it.key.toString() to it.value })
