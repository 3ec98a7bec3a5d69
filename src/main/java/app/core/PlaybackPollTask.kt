/*
 * Applies the first channel selection at most once, and only when no focus is pending, the overlay
 * is idle and the first section is ready with items. run hands the held state to
 * LiveTvComposables, then resyncs it twice after delays.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaybackPollTask(
    private val pendingFocus: PendingFocus?,
    private val sections: List<ChannelSection>,
    private val started: MutableState<Boolean>,
    private val overlayState: MutableState<Boolean>,
    private val listController: ItemListController,
    private val listState: MutableState<Any>,
    private val gridState: MutableState<Any>,
    private val focusedRow: MutableState<Any>,
    private val focusedColumn: MutableState<Any>,
    private val focusTarget: MutableState<Any>,
    private val rowIndex: ParcelableIntState,
    private val pendingScroll: MutableState<Any>,
    private val scrollOffset: MutableState<Any>,
    private val columnCount: Int,
    private val initialIndex: Int?,
    private val columnIndex: ParcelableIntState?
) {

    /**
     * Applies the initial selection once, then syncs it again after short delays so the
     * layout has settled.
     */
    suspend fun run() {
        if (started.value || pendingFocus != null || LiveTvComposables.isInteracting(overlayState)) {
            return
        }
        val section = sections.firstOrNull()
        // Only the first section is checked, and returning here leaves started false, so a later
        // run can try again.
        if (section == null || !section.isReady || section.items.isEmpty()) {
            return
        }
        // Set before the calls below, so a run made during the delays stops at the first check.
        started.value = true
        LiveTvComposables.applyInitialSelection(
            pendingFocus, listController, sections, overlayState, listState, gridState, focusedRow,
            focusedColumn, focusTarget, rowIndex, pendingScroll, scrollOffset, columnCount, initialIndex, columnIndex
        )
        // The two resyncs land 120 ms and then 300 ms after the selection is applied.
        delay(120)
        LiveTvComposables.syncSelection(columnCount, initialIndex, columnIndex, focusedColumn, focusTarget, focusedRow, rowIndex)
        delay(180)
        LiveTvComposables.syncSelection(columnCount, initialIndex, columnIndex, focusedColumn, focusTarget, focusedRow, rowIndex)
    }
}
