package app.core

import androidx.compose.runtime.State
// The search query as a Compose text-field value (its text picks the focus target).
import androidx.compose.ui.text.input.TextFieldValue as InputState
import kotlinx.coroutines.delay

/**
 * Moves focus to [emptyTarget] when the current input is empty and to [filledTarget]
 * otherwise, retrying a few times if requesting focus fails.
 */
internal suspend fun <T : InputState> cancelDelayedJobs(
        enabled: Boolean,
        emptyTarget: FocusRequesterTarget,
        filledTarget: FocusRequesterTarget,
        state: State<T>
) {
        if (!enabled) return
        delay(80)

        val maxAttempts = 6
        // Up to 6 tries 60 ms apart, about 380 ms with the start delay; the last failure is
        // dropped.
        repeat(maxAttempts) { i ->
                if (i > 0) delay(60)
                try {
                        // Read on every try so text typed meanwhile picks the target.
                        val currentState = state.value
                        if (currentState.text.isEmpty()) emptyTarget.requestFocus() else filledTarget.requestFocus()
                        return
                } catch (e: Exception) {
                        if (i >= maxAttempts - 1) return
                }
        }
}
