package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AutoHideLoop(
    private val onHide: () -> Unit,
    private val hiddenState: FocusRequesterTarget,
    private val visibleFlag: MutableState<Boolean>,
    private val scrollState: MutableState4,
    private val loopState: MutableState<Boolean>,
    private val onReset: FocusRequesterTarget
) {
    suspend fun run() {
        // Returns at once when already hidden or when count() is zero or less.
        if (!visibleFlag.value || scrollState.count() <= 0) return
        // Poll 24 times, 48 ms apart, as long as the toggle stays on
        for (i in 0 until 24) {
            if (!unwrapToggle(visibleFlag)) return
            if (!loopState.value) tryRequestFocus(onReset)
            delay(48)
        }
        // This point is reached after about 1152 ms (24 × 48). The flag is cleared before onHide,
        // and focus falls back to onReset when hiddenState can't take it.
        if (visibleFlag.value) {
            visibleFlag.value = false
            onHide()
            if (!loopState.value && !tryRequestFocus(hiddenState)) {
                tryRequestFocus(onReset)
            }
        }
    }
}

/** The suggestion index slot's value (a ParcelableIntState: its current), as this loop reads it. */
private fun MutableState4.count(): Int = intValue

/** SearchScreenKt.unwrapToggle, unqualified as this loop calls it. */
private fun unwrapToggle(state: MutableState<Boolean>): Boolean = SearchScreenKt.unwrapToggle(state)
