/*
 * Runs one of four timed coroutine jobs, chosen by index, and reuses two untyped MutableState
 * slots whose contents differ per index: booleans, a PaymentUiState, an ExoPlayer, a view model, a
 * focus target or a fallback lambda. Each branch casts the slots to what it expects, so the caller
 * must pass matching states or a ClassCastException follows.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlayerStatsPoller(
    private val index: Int,
    private val enabled: MutableState<Any?>,
    private val playerState: MutableState<Any?>,
) {
    suspend fun run() {
        when (index) {
            0 -> {
                if (!(enabled.value as Boolean) || (playerState.value as PaymentUiState).loading) {
                    return
                }
                // After 2.5 s the state is read again, and enabled is cleared only if it is still
                // on, there is no error and loading has not restarted.
                delay(2500L)
                if ((enabled.value as Boolean) &&
                    (playerState.value as PaymentUiState).error == null &&
                    !(playerState.value as PaymentUiState).loading
                ) {
                    enabled.value = false
                }
            }
            1 -> {
                delay(10000L)
                // This loop runs until the coroutine is cancelled, reporting every 10 s after the
                // first 10 s wait.
                while (true) {
                    val player = playerState.value as ExoPlayer?
                    val position = if (player != null) player.currentPosition else 0L
                    val durationSource = playerState.value as ExoPlayer?
                    val duration = if (durationSource != null) {
                        val rawDuration = durationSource.duration
                        // A negative duration, such as ExoPlayer's unknown-duration value, is
                        // reported as 0.
                        if (rawDuration > 0L) rawDuration else 0L
                    } else {
                        0L
                    }
                    // A position of 0, meaning no player or playback not started, skips the report
                    // for that tick.
                    if (position > 0L) {
                        (enabled.value as MovieDetailViewModel).startProgressTracking(position, duration)
                    }
                    delay(10000L)
                }
            }
            2 -> {
                delay(80L)
                try {
                    FocusRequesterTarget.requestFocus(enabled.value as FocusRequesterTarget)
                } catch (e: Exception) {
                    (playerState.value as () -> Unit).invoke()
                }
            }
            else -> {
                if (!(enabled.value as Boolean) || !(playerState.value as Boolean)) {
                    return
                }
                // This runs only when both flags are true; it waits 4.5 s and then clears the
                // first flag without checking again.
                delay(4500L)
                enabled.value = false
            }
        }
    }
}
