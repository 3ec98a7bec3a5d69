package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tries up to 10 times, 60ms apart, to move focus to the results grid or the
 * initial target, then switches the search mode to RESULTS once one succeeds.
 */
class ResultsPollingTask(
    private val scope: CoroutineScope,
    private val initialFocusRequester: FocusRequester,
    private val backgroundActive: Boolean,
    private val backgroundMatches: List<*>,
    private val tvSeriesMatches: List<*>,
    private val backgroundGridFocusRequester: FocusRequester,
    private val tvSeriesGridFocusRequester: FocusRequester,
    private val modeState: MutableState<SearchMode>
) {
    fun launch() {
        scope.launch {
            // First attempt on the initial target; its result is not used.
            initialFocusRequester.isFocusRequestable()
            val targetRequester =
                if (backgroundActive && backgroundMatches.isNotEmpty()) {
                    backgroundGridFocusRequester
                } else {
                    tvSeriesGridFocusRequester
                }
            var ready = false
            // At most 10 checks: the first is immediate and the rest are 60 ms apart, so up to 9 ×
            // 60 = 540 ms of waiting. After a success the remaining iterations do nothing.
            repeat(10) {
                if (!ready) {
                    if (it > 0) delay(60L)
                    ready =
                        targetRequester.isFocusRequestable() ||
                                initialFocusRequester.isFocusRequestable()
                }
            }
            // If neither target ever became requestable, the mode is left unchanged.
            if (ready) {
                delay(40L)
                modeState.value = SearchMode.RESULTS
            }
        }
    }
}

/** One focus request on this requester: true when it took the request, false when it is not attached (requestFocus throws). */
private fun FocusRequester.isFocusRequestable(): Boolean = runCatching { requestFocus() }.isSuccess
