/*
 * Applies the owner's pending player restore once the player is not loading. It finds the saved
 * section and item, then scrolls the outer list to the section and that section's list state to
 * the item. It calls owner.clearSelection at the end, or without scrolling when no section exists.
 * Scroll failures are swallowed, but cancellation is rethrown.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class SubtitleSelectionJob(
    private val owner: MoviesViewModel,
    private val groups: List<SectionItem>,
    private val availableSelections: List<MovieSection>,
    private val sessionCache: MutableMap<String, LazyListState>,
    private val state: State<PlayerUiState>,
    private val pendingRestoreConsumer: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.isLoading) return
        val restore = owner.stateFlow.value.pendingPlayerRestore ?: return

        val groupIndex = groups.indexOfFirst { it.title == restore.sectionTitle }

        // An unmatched title falls back to subjectIndex clamped into range; with no groups it
        // clamps to 0 and getOrNull then yields null.
        val clampedGroupIndex = if (groupIndex >= 0) groupIndex else restore.subjectIndex.coerceIn(0, (groups.size - 1).coerceAtLeast(0))
        val titleTab = groups.getOrNull(clampedGroupIndex)

        if (titleTab == null) {
            owner.clearSelection()
            return
        }

        var itemIndex = titleTab.items.indexOfFirst { subject: MovieSubject ->
            val id = subject.subjectId ?: subject.title ?: ""
            id == restore.subjectId
        }
        if (itemIndex < 0) itemIndex = 0

        // Each section takes two rows after the header rows shown above it.
        val homeWrapperOffset = if (availableSelections.isNotEmpty()) 1 else 0
        // Example: group 2, with selections present and isLoadingDetails non-empty, gives 2 * 2 +
        // 1 + 2 = 7.
        val listIndex = clampedGroupIndex * 2 + 1 +
            if (state.value.isLoadingDetails.isNotEmpty()) homeWrapperOffset + 1 else homeWrapperOffset
        runCatching { pendingRestoreConsumer.scrollToItem(listIndex) }.onFailure { if (it is CancellationException) throw it }

        val cache = sessionCache.getOrPut(titleTab.title) { LazyListState(0, 0) }
        runCatching { cache.scrollToItem(itemIndex) }.onFailure { if (it is CancellationException) throw it }
        owner.clearSelection()
    }
}
