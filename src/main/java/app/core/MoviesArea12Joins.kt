// The movies tab's return-from-player restore (SubtitleSelectionJob) names a list state, a section, a screen
// state and two MoviesViewModel members the first commit lacks; they are written here from that job, with only
// the members it calls.
package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.StateFlow

/** A Compose list state, built as ResponseMapper(0, 0) by SubtitleSelectionJob. */
typealias ResponseMapper = LazyListState

/** Scrolls the list to the item at once (SubtitleSelectionJob, CacheRefreshJob). */
internal suspend fun ResponseMapper.jumpTo(index: Int) = scrollToItem(index)

/** A titled row of the movies tab (its title and subjects): the first commit's MovieSection. */
typealias SectionItem = MovieSection

/** The screen state the restore reads: whether the tab still loads, and the rows shown above the sections. */
data class PlayerUiState(val isLoading: Boolean, val isLoadingDetails: List<Any?>)

/** The movies tab's state, under the name the restore reads. */
internal val MoviesViewModel.stateFlow: StateFlow<MoviesUiState> get() = uiState

/** Drops the pending restore, so it runs once. */
internal fun MoviesViewModel.clearSelection() = clearRestoreState()
