package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
// The remembered selected index, the row's Compose list state and its placed flag.
import androidx.compose.runtime.MutableIntState as IntHolder
import androidx.compose.foundation.lazy.LazyListState as ScrollableListState

// Stores [targetValue], scrolls the list to [scrollIndex] and then keeps requesting focus
// once the item is placed, or unconditionally on the last attempt.
class PollingCoroutine2(
    val targetValue: Int,
    val onSelected: (Boolean) -> Unit,
    val scrollIndex: Int,
    val items: List<*>,
    val selectedState: IntHolder,
    val listState: ScrollableListState,
    val focusTarget: FocusTarget,
    val placedState: FlagState,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                // Non-positive targets are ignored and nothing is stored.
                if (targetValue <= 0) {
                    return
                }
                // Returning on an unchanged value keeps onSelected from firing again for the same
                // selection.
                if (targetValue == selectedState.get()) {
                    return
                }
                selectedState.set(targetValue)
                onSelected(true)

                // Out-of-range indexes skip scrolling, and a failed scroll is swallowed so
                // focusing still runs.
                if (scrollIndex >= 0 && scrollIndex < items.size) {
                    runCatching { listState.scrollToItem(scrollIndex, 0) }
                }

                var attemptNum = 0
                // Up to eight attempts with seven pauses of 40 between them, at most 280 in all.
                while (attemptNum < 8) {
                    if (attemptNum > 0) {
                        delay(40L)
                    }
                    // Focus waits for placement except on attempt 7, the last one, where it is
                    // tried regardless. A non-Boolean value throws here.
                    if (placedState.value as Boolean || attemptNum >= 7) {
                        try {
                            FocusTarget.request(focusTarget)
                            return
                        } catch (_: Exception) {
                            // retried on the next attempt
                        }
                    }
                    attemptNum += 1
                }
            }
            else -> {
                // Same sequence as case 0.
                if (targetValue <= 0) {
                    return
                }
                if (targetValue == selectedState.get()) {
                    return
                }
                selectedState.set(targetValue)
                onSelected(true)

                if (scrollIndex >= 0 && scrollIndex < items.size) {
                    runCatching { listState.scrollToItem(scrollIndex, 0) }
                }

                var attemptNum = 0
                while (attemptNum < 8) {
                    if (attemptNum > 0) {
                        delay(40L)
                    }
                    if (placedState.value as Boolean || attemptNum >= 7) {
                        try {
                            FocusTarget.request(focusTarget)
                            return
                        } catch (_: Exception) {
                            // retried on the next attempt
                        }
                    }
                    attemptNum += 1
                }
            }
        }
    }
}

/** The placed flag as this job reads it (value cast to Boolean). */
private typealias FlagState = androidx.compose.runtime.State<*>

/** The selected index slot's value, under the get/set names this job calls. */
private fun IntHolder.get(): Int = intValue

private fun IntHolder.set(value: Int) {
    intValue = value
}
