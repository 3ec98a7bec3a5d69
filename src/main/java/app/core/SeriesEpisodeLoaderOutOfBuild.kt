// The top-level function of SeriesEpisodeLoader.kt left out of the build: autoSelectAfterDelay, which nothing calls, reads
// SelectionUiState.isLoading and calls resolveSelection(uiState) and applySelection(scope, target, selection, resolved),
// which exist nowhere (no first-commit file says what a selection resolves to or how it is applied).
// Moved unchanged from SeriesEpisodeLoader.kt.
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly and then applies the automatically resolved selection,
 * unless the user is editing, loading is in progress or a selection was already made.
 */
internal suspend fun autoSelectAfterDelay(
    itemCount: Int,
    isEditing: MutableState<Boolean>,
    autoSelect: Boolean,
    uiState: MutableState<SelectionUiState>,
    userSelected: MutableState<Boolean>,
    selection: MutableState<String>,
    scope: CoroutineScope,
    target: SelectionTarget,
) {
    if (itemCount <= 0 || isEditing.value || uiState.value.isLoading || !autoSelect || userSelected.value) {
        return
    }
    // The selection is resolved after this wait, so it reflects the state at that point.
    delay(120L)
    if (isEditing.value || uiState.value.isLoading || userSelected.value) {
        return
    }
    val resolved = resolveSelection(uiState)
    if (resolved != null) {
        // The selection is stored before it is applied.
        selection.value = resolved
        applySelection(scope, target, selection, resolved)
    }
}
