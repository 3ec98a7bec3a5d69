package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.snapshotFlow
import com.velranix.app.data.dto.StaffSubjectItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class SubjectSyncCoroutine(
    private val vm: StaffViewModel,
    private val requesters: Map<Int, FocusRequesterTarget>,
    private val savedFocus: FocusRequesterTarget,
    private var lastSeenCount: ParcelableIntState,
    private var readyCount: ParcelableIntState,
    private val state: State<SubjectState>,
    private val rootRequester: FocusRequesterTarget,
    private val pageLoader: LazyGridState,
    private val reqMap: Map<String, FocusRequesterTarget>,
    private val markPending: MutableState<Boolean>,
    // The screen builds it as a LaunchedEffect block (a suspend lambda); a continuation slot it passes null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    // The effect's body: the restore below.
    override suspend fun invoke(p1: CoroutineScope) = restoreSubjectFocusIfNeeded()

    suspend fun restoreSubjectFocusIfNeeded() {
        // Runs only once per new lastSeenCount value. Copying it into readyCount makes repeat
        // calls for the same count return at once.
        if (lastSeenCount.current <= 0) return
        if (lastSeenCount.current <= readyCount.current) return
        readyCount.current = lastSeenCount.current

        val oldKey = state.value.selectedKey
        val oldItems: List<StaffSubjectItem> = state.value.items
        if (oldKey.isNullOrBlank() || oldItems.isEmpty()) {
            vm.resetState()
            return
        }

        // A key no longer in the list falls back to index 0.
        val oldIndex = oldItems.indexOfFirst { it.oldKey() == oldKey }.takeIf { it >= 0 } ?: 0
        val oldItem = oldItems.getOrNull(oldIndex)
        val oldItemKey = oldItem?.oldKey()

        // Focus failures are ignored; the retry loop below tries again.
        try {
            rootRequester.requestFocus()
        } catch (e: Exception) {
        }

        // Worst case without the waits for a requester is 11 × 80 + 12 × (40 + 16) = 1552 ms.
        val tries = 12

        /*
         * Each attempt scrolls to the remembered item, waits briefly and requests
         * focus on its requester (by key, then by index, then the first one that appears).
         * Falls back to the root requester while the item has not taken focus.
         */
        for (attempt in 0 until tries) {
            if (attempt > 0) delay(80)

            runCatching { pageLoader.scrollToItem(oldIndex) }
            delay(40)

            val itemRequester = oldItemKey?.let { reqMap[it] }
                ?: requesters[oldIndex]
                ?: runCatching {
                    // Waits until the key or index lookup yields a non-null requester, for at most
                    // 80 ms per attempt.
                    withTimeoutOrNull(80) {
                        snapshotFlow { oldItemKey?.let { reqMap[it] } ?: requesters[oldIndex] }
                            .first { it != null }
                    }
                }.getOrNull()

            if (itemRequester != null) {
                try {
                    itemRequester.requestFocus()
                    // Gives markPending a moment to change. Once it is set, the restore ends
                    // early.
                    delay(16)
                    if (markPending.value) {
                        vm.resetState()
                        return
                    }
                } catch (e: Exception) {
                }
            }

            // If the item has not taken focus, fall back to the root requester.
            if (!markPending.value) {
                try {
                    rootRequester.requestFocus()
                } catch (e: Exception) {
                }
            }
        }

        // After all tries, one last request goes to the index requester, or else savedFocus.
        try {
            (requesters[oldIndex] ?: savedFocus).requestFocus()
        } catch (e: Exception) {
        }
        vm.resetState()
    }
}

/** The key the screen's item requesters are stored under (StaffScreenKt.subjectKey). */
private fun StaffSubjectItem.oldKey(): String = StaffScreenKt.subjectKey(this)
