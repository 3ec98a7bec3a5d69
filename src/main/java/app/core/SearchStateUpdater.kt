/*
 * Decides, once search data arrives, whether the search screen shows only the results or the full
 * layout, and then steers focus after the next frame. didFetchHome is cleared first and set again
 * only after awaitFrame, so it reads true only once the layout mode and focus targets are settled.
 * The full layout ends by bumping userHistoryFocusRequestToken. The results layout waits 40 ms
 * more and then either bumps homeFocusRequestToken to restore a remembered item or launches a
 * focus request on the results target or the history target.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.velranix.app.data.dto.MovieSearchRankItem
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

object SearchStateUpdater {
    suspend fun update(
        scope: CoroutineScope,
        state: SearchUiState,
        subjects: List<MovieSubject>,
        isCachedSnapshot: Boolean,
        rankItems: List<MovieSearchRankItem>,
        searchResultsRequester: FocusTarget,
        userHistoryRequester: FocusTarget,
        didFetchHome: MutableState<Boolean>,
        showSearchResultsOnly: MutableState<SearchLayoutMode>,
        focusUserHistoryRequester: FocusTarget,
        hasInitialFocusDone: MutableState<Boolean>,
        homeFocusRequestToken: CounterState,
        userHistoryFocusRequestToken: CounterState
    ) {
        didFetchHome.value = false
        val currentFocusId = state.lastFocusedResultId
        // An item matches when its non-blank subjectId, or else its title (empty if null), equals
        // lastFocusedResultId; a null or blank id matches nothing.
        val hasMatchingFocusedSubject = currentFocusId?.takeIf { it.isNotBlank() }?.let { targetId ->
            subjects.any { (it.subjectId?.takeIf { id -> id.isNotBlank() } ?: it.title.orEmpty()) == targetId }
        } ?: false

        val hasMatchingFocusedRankItem = currentFocusId?.takeIf { it.isNotBlank() }?.let { targetId ->
            !isCachedSnapshot && rankItems.any { (it.subjectId?.takeIf { id -> id.isNotBlank() } ?: it.title.orEmpty()) == targetId }
        } ?: false

        // 待恢复焦点的条目仍在列表中
        val shouldRestoreFocus = state.pendingPlayerRestore && (hasMatchingFocusedSubject || hasMatchingFocusedRankItem)

        // Example: a cached snapshot with no subjects, not loading and with no error gives FULL,
        // because rank items cannot match in a cached snapshot and an empty subject list cannot
        // match either.
        val shouldShowSearchResultsLayout = (isCachedSnapshot && (subjects.isNotEmpty() || state.isLoading || state.error != null)) || shouldRestoreFocus

        showSearchResultsOnly.value = if (shouldShowSearchResultsLayout) {
            SearchLayoutMode.RESULTS
        } else {
            SearchLayoutMode.FULL
        }

        if (!shouldShowSearchResultsLayout) {
            updateFocusTargets(userHistoryRequester, focusUserHistoryRequester)
        }

        // 等待下一帧
        frameClockOf(coroutineContext).awaitFrame { }
        didFetchHome.value = true

        if (!shouldShowSearchResultsLayout) {
            updateFocusTargets(userHistoryRequester, focusUserHistoryRequester)
            userHistoryFocusRequestToken.count++
            return
        }

        updateFocusTargets(userHistoryRequester, focusUserHistoryRequester)
        delay(40L)

        if (shouldRestoreFocus) {
            hasInitialFocusDone.value = true
            homeFocusRequestToken.count++
        } else if (subjects.isEmpty() && rankItems.isEmpty()) {
            launchFocusRequest(scope, userHistoryRequester)
        } else {
            launchFocusRequest(scope, searchResultsRequester)
        }
    }
}
