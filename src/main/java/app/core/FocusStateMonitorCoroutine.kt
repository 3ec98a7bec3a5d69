package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun monitorFocusState(
    onDetach: () -> Unit,
    it: FocusRequester,
    hasFocus: MutableState<Boolean>,
    windowInfoProvider: MutableState4,
    expanded: MutableState<Boolean>,
    searchFocusRequester: FocusRequester,
    settingsFocusRequester: FocusRequester
) {
    // Runs only while focus is held and getCurrent() is positive.
    if (hasFocus.value && windowInfoProvider.getCurrent() > 0) {
        // Keep retrying while focus is held; stop entirely once it is released.
        repeat(24) {
            if (!isStateTrue(hasFocus)) return
            if (!expanded.value) {
                tryFocusOrFallback(settingsFocusRequester, searchFocusRequester)
            }
            // 24 tries 48 ms apart, about 1.15 s.
            delay(48L)
        }
        // Still holding focus after all retries: release it and restore focus elsewhere.
        if (hasFocus.value) {
            // Focus is marked released before onDetach runs.
            hasFocus.value = false
            onDetach()
            if (!expanded.value) {
                // Falls back only if this requester fails.
                if (!tryRequestFocus(it)) {
                    tryFocusOrFallback(settingsFocusRequester, searchFocusRequester)
                }
            }
        }
    }
}

/** The index slot's value (a ParcelableIntState: its current), as this job reads it. */
private fun MutableState4.getCurrent(): Int = intValue

/** SearchComposablesKt.isStateTrue, unqualified as this job calls it. */
private fun isStateTrue(state: MutableState<Boolean>): Boolean = SearchComposablesKt.isStateTrue(state)
