/*
 * Applies a pending player restore to the movie browse screen. After a short delay it reads the
 * view model's pending restore, switches tab if one is named, and polls until the state has loaded
 * movies. It then resolves the target section and card and writes them into the shared Compose
 * states it was given. It also picks the preview, bumps the visit token, logs the result and, only
 * on this success path, clears the pending restore in the view model.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay

internal class PendingRestoreTask(
    private val viewModel: MoviesViewModel,
    private val sections: List<MovieSection>,
    private val maxSectionIndex: Int,
    private val restoredCardIndexes: SnapshotStateMap<Int, Int>,
    private val browsePageIndex: MutableIntState,
    private val routeMovieSubjectId: MutableState<String?>,
    private val revealCurrentContent: MutableState<Boolean>,
    private val subjectDetails: Map<String, Any?>,
    private val uiState: MutableState<MoviesUiState>,
    private val selectedPreview: MutableState<MoviePreview?>,
    private val pageVisitToken: MutableIntState
) {
    suspend fun run() {
        delay(100L)
        // No pending restore means nothing to do. The 100ms delay runs before this check.
        val pendingRestore = viewModel.uiState.value.pendingPlayerRestore ?: return
        val requestedTabId = pendingRestore.tabId?.takeIf { it.isNotBlank() }
        // A blank tab id counts as no tab request, so the current tab is kept.
        if (requestedTabId != null && requestedTabId != viewModel.uiState.value.selectedTabId) {
            viewModel.selectTab(requestedTabId)
        }

        // 最多轮询 40 次，未就绪时每次等待 50ms
        repeat(40) {
            val restorableState = viewModel.uiState.value
            val ready = (requestedTabId == null || restorableState.selectedTabId == requestedTabId) &&
                !restorableState.isLoading &&
                restorableState.movieSections.any { it.movies.isNotEmpty() }
            if (ready) return@repeat
            delay(50L)
        }
        // Every early return leaves the pending restore uncleared.
        if (viewModel.uiState.value.movieSections.none { it.movies.isNotEmpty() }) return

        // A title match wins; otherwise the stored index is clamped, e.g. sectionIndex 7 with
        // maxSectionIndex 3 gives 3.
        val targetSectionIndex = sections.indexOfFirst { it.title == pendingRestore.sectionTitle }
            .takeIf { it >= 0 }
            ?: pendingRestore.sectionIndex.coerceIn(0, maxSectionIndex)
        val section = sections.getOrNull(targetSectionIndex)
        val targetMovies = section?.movies.orEmpty()
        // Cards are keyed by subjectId, else title, else empty string. With no match it falls back
        // to the card index remembered for that section, or 0.
        val targetItemIndex = targetMovies.indexOfFirst {
            (it.subjectId ?: it.title ?: "") == pendingRestore.subjectId
        }
            .takeIf { it >= 0 }
            ?: restoredCardIndexes.getOrDefault(targetSectionIndex, 0)

        browsePageIndex.intValue = targetSectionIndex
        restoredCardIndexes[targetSectionIndex] = targetItemIndex
        routeMovieSubjectId.value = pendingRestore.subjectId
        revealCurrentContent.value = false
        val item = targetMovies.getOrNull(targetItemIndex)
        // The fallback index may lie past the list, giving a null item; the featured subject then
        // supplies the preview, or the preview stays null.
        selectedPreview.value = if (item != null) {
            buildMoviePreview(item, subjectDetails)
        } else {
            uiState.value.featuredSubject?.let { buildMoviePreview(it, subjectDetails) }
        }
        // This is raised by one on each applied restore.
        pageVisitToken.intValue = pageVisitToken.intValue + 1
        AppLogger.event(
            "PlayerRestore",
            "apply pending restore",
            mapOf(
                "sectionIndex" to targetSectionIndex,
                "subjectId" to pendingRestore.subjectId,
                "cardIndex" to targetItemIndex
            )
        )
        viewModel.clearPendingPlayerRestore()
    }
}
