/*
 * Tries to focus owner up to ten times, waiting 60 ms between attempts, and stops early once an
 * attempt succeeds. If no attempt succeeds it returns quietly; otherwise it waits 40 ms and
 * changes displayMode from FULL to SUGGESTED when suggestEnabled is set.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DisplayRefreshSuggester(
    val owner: FocusRequesterTarget,
    val displayMode: MutableState<PanelMode>,
    val suggestEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Retry requesting focus up to 10 times, 60 ms apart
        var focused = false
        for (i in 0 until 10) {
            if (!focused) {
                if (i > 0) {
                    delay(60L)
                }
                focused = tryRequestFocus(owner)
            }
        }
        if (!focused) return
        delay(40L)
        if (displayMode.value == PanelMode.FULL && suggestEnabled) {
            displayMode.value = PanelMode.SUGGESTED
        }
    }
}
