package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay
// The channel row's Compose list state (scrolled to the wanted item before focusing it).
import androidx.compose.foundation.lazy.LazyListState as ChannelPager

/**
 * Retries moving focus: either once a flag is set, or after scrolling the
 * pager to the wanted item, falling back to the first known item.
 */
class RetryCollector(
    private val mode: Int,
    private val delayMillis: Int,
    private val action: ((Boolean) -> Unit)?,
    private val actionRef: FocusRequesterTarget?,
    private val flagRef: MutableState<Boolean>?,
    private val stateRef: ParcelableIntState?,
    private val itemMapRef: SnapshotStateMap<Int, FocusRequesterTarget>?,
    private val pagerRef: ChannelPager?,
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> runWithFlag()
            else -> runWithState()
        }
    }

    private suspend fun runWithFlag() {
        // In flag mode delayMillis only gates the run. Zero or negative returns before action is
        // called.
        if (delayMillis <= 0) return
        action!!.invoke(true)
        delay(40L)
        repeat(8) { attempt ->
            if (attempt > 0) {
                delay(40L)
            }
            // Checks flagRef up to seven times, 40 ms apart. The eighth attempt requests focus
            // regardless, after 40 + 7×40 = 320 ms.
            if (flagRef!!.value || attempt >= 7) {
                try {
                    FocusRequesterTarget.requestFocus(actionRef!!)
                    return
                } catch (_: Exception) { }
            }
        }
    }

    private suspend fun runWithState() {
        // In state mode delayMillis is the fallback index. The saved state replaces it when the
        // map holds an item for it.
        var  focusIndex = delayMillis
        val map = itemMapRef!!
        val state = stateRef!!.current
        if (map.containsKey(state)) {
            focusIndex = state
        }
        repeat(10) {
            try {
                ChannelPager.fetchPage(pagerRef!!, focusIndex)
                delay(80L)
                val item = map[focusIndex]
                // A missing entry still returns. Only an exception leads to the first-item
                // fallback.
                item?.let { FocusRequesterTarget.requestFocus(it) }
                return
            } catch (_: Exception) {
                // With an empty map there is no fallback, so the loop waits 60 ms and retries, up
                // to 10 times.
                val first = map.values.firstOrNull()
                if (first != null) {
                    try {
                        FocusRequesterTarget.requestFocus(first)
                        return
                    } catch (_: Exception) { }
                }
                delay(60L)
            }
        }
    }
}

/** ChannelPager.fetchPage(pager, index): scrolls the list state to the item at [index]. */
private suspend fun ChannelPager.Companion.fetchPage(pager: ChannelPager, index: Int) = pager.scrollToItem(index)
