/*
 * Suspends to move focus onto one channel item in a lazy row when a newer focus trigger arrives.
 * It picks a target index from the channel list, scrolls the list so the item before the target is
 * shown, then tries up to eight times to find a FocusRequester for the target and request focus on
 * it. scrollState keeps the last trigger it handled, so a repeated or older trigger returns at
 * once. focusRequested stays true while the restore runs and is cleared on success or once the
 * retries end.
 */
package app.core

import app.core.DebugLog as AppUtils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

// Restores focus to the target channel of a row once a new focus trigger arrives.
internal suspend fun rememberScrollToRestore(
    triggerIndex: Int,
    initialIndex: MutableState<Int>,
    restoreFlag: MutableState<Boolean>,
    focusRequested: MutableState<Boolean>,
    scrollState: MutableIntState,
    onRestore: MutableState<() -> Unit>,
    CardWidthDp: MutableState<Boolean>,
    channels: MutableState<List<ChannelDto>>,
    channelId: MutableState<Int?>,
    listStateHolder: LazyListState,
    rowKeyValue: String,
    density: Density,
    offsetFraction: Float,
    composedItems: Map<Int, FocusRequester>,
    itemMap: Map<Int, FocusRequester>,
) {
    // Only a positive trigger above the stored one starts a restore: stored 3 with trigger 3
    // returns, stored 3 with trigger 4 runs and stores 4.
    if (triggerIndex > 0 && triggerIndex > scrollState.intValue) {
        scrollState.intValue = triggerIndex
        restoreFlag.value = true
        onRestore.value()
        yield()
    } else {
        return
    }
    // Waits about one frame, then calls onRestore again before reading the channel state.
    delay(16)
    onRestore.value()
    val fromFirst = CardWidthDp.value
    var targetIdx = 0
    var targetId: Int? = null
    val ch = channels.value
    val cacheKey = channelId.value
    // When CardWidthDp is true or the list is empty, targetIdx stays 0.
    if (!fromFirst && ch.isNotEmpty()) {
        if (cacheKey != null) {
            val idx = ch.indexOfFirst { it.id == cacheKey }
            if (idx >= 0) {
                targetIdx = idx
                AppUtils.logWithExtras("ResolveIndex", "by channelId", mapOf(
                    "channelId" to cacheKey, "index" to idx,
                    "title" to ch[idx].displayTitle(),
                ))
            } else {
                AppUtils.logWithExtras("ResolveIndex", "channelId not in list — using fallback", mapOf(
                    "channelId" to cacheKey, "fallbackIndex" to initialIndex.value,
                ))
                // The list is non-empty here, so the clamp is valid: an initialIndex of 9 with 5
                // channels gives 4, and -2 gives 0.
                targetIdx = initialIndex.value.coerceIn(0, ch.lastIndex)
                AppUtils.logWithExtras("ResolveIndex", "fallback index", mapOf(
                    "fallbackIndex" to initialIndex.value, "result" to targetIdx,
                ))
            }
        } else {
            targetIdx = initialIndex.value.coerceIn(0, ch.lastIndex)
            AppUtils.logWithExtras("ResolveIndex", "fallback index", mapOf(
                "fallbackIndex" to initialIndex.value, "result" to targetIdx,
            ))
        }
    }
    // This is null when the list is empty, so lookups below fall back to the index map.
    targetId = channels.value.getOrNull(targetIdx)?.id
    AppUtils.logWithExtras("RowRestore", "focus restore started", mapOf(
        "row" to rowKeyValue,
        "focusTrigger" to triggerIndex,
        "targetIndex" to targetIdx,
        "targetId" to targetId,
        "focusToFirst" to CardWidthDp.value,
        "focusChannelId" to channelId.value,
        "initialIndex" to initialIndex.value,
        "listFirstVisible" to listStateHolder.firstVisibleItemIndex,
        "composedCount" to composedItems.size,
        "channels" to AppUtils.formatChannelList(channels.value),
    ))
    focusRequested.value = true
    // Negative offset keeps the previous item partly visible before the target.
    val scrollPad = -(with(density) { 14.toDp().value } + offsetFraction * 0.55f).toInt()
    val MAX_ATTEMPTS = 8
    for (attempt in 0 until MAX_ATTEMPTS) {
        if (attempt > 0) {
            delay(40)
            onRestore.value()
        }
        try {
            // Scrolls to the item before the target, so target 5 becomes scrollToItem(4, pad),
            // while target 0 scrolls to 0 with no offset.
            val scrollIdx = when {
                targetIdx == 0 -> 0
                else -> (targetIdx - 1).coerceAtLeast(0)
            }
            val scrollOffset = if (targetIdx == 0) 0 else scrollPad
            listStateHolder.scrollToItem(scrollIdx, scrollOffset)
        } catch (e: Exception) { }
        // Waits up to one retry interval for the target item to be composed when it is not there yet.
        val requester = targetId?.let { composedItems[it] }
            ?: itemMap[targetIdx]
            ?: try {
                // Returns null after 40 ms if no requester shows up, so the loop moves on to the
                // next attempt.
                withTimeoutOrNull(40) {
                    snapshotFlow { targetId?.let { composedItems[it] } ?: itemMap[targetIdx] }
                        .first { it != null }
                }
            } catch (e: Exception) {
                null
            }
        // An exception from requestFocus is ignored and the loop tries again after the next delay.
        if (requester != null) {
            try {
                requester.requestFocus()
                delay(16)
                focusRequested.value = false
                AppUtils.logWithExtras("RowRestore", "SUCCESS requestFocus", mapOf(
                    "row" to rowKeyValue,
                    "targetIndex" to targetIdx,
                    "targetId" to targetId,
                    "attempt" to attempt + 1,
                ))
                return
            } catch (e: Exception) { }
        }
    }
    // After all eight attempts fail, focus goes to the target if it now exists, otherwise to any
    // composed item.
    focusRequested.value = false
    try {
        val requester = targetId?.let { composedItems[it] }
            ?: itemMap[targetIdx]
            ?: composedItems.values.firstOrNull()
            ?: itemMap.values.firstOrNull()
        requester?.requestFocus()
    } catch (e: Exception) { }
}
