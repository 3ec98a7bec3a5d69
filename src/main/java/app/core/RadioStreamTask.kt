// The radio screen's auto-play coroutine (a merged suspend lambda): plays the view model's stream as a numbered attempt.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 2 (the only form built, by PlaybackTaskCoroutine's label 5): records [attempt] in the radio state and hands
 * [streamUrl] of the current station to the player under a new play token, as RadioViewModel.playRadio does. With no
 * current station there is nothing to play.
 */
class RadioStreamTask(
    val viewModel: RadioViewModel,
    val streamUrl: String,
    val attempt: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val station = viewModel.uiState.value.currentStation ?: return Unit
        viewModel.uiState.update { it.copy(attempt = attempt, error = "") }
        viewModel.playbackManager.play(station, streamUrl, ++viewModel.playToken)
        return Unit
    }
}
