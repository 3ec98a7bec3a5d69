/*
 * Scrolls a channel grid to a restored channel and focuses it, once per request id newer than the
 * last one handled. The target is the first channel when useCache is true, otherwise
 * initialChannelId's position, falling back to 0. After up to eight scroll-and-focus tries it
 * falls back to any registered focus target.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.core.DebugLog as AppUtils

import androidx.compose.runtime.MutableState
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.delay

suspend fun restoreSidebarChannel(
    requestId: Int,
    channels: MutableState<List<ChannelDto>>,
    useCache: MutableState<Boolean>,
    initialChannelId: MutableState<Int?>,
    scrollIndexFocusTargets: Map<Int, FocusRequesterTarget>,
    fallbackFocusTargets: Map<Int, FocusRequesterTarget>,
    observedLayoutVersion: ParcelableIntState,
    isLoading: MutableState<Boolean>,
    autoScrollEnabled: MutableState<Boolean>,
    loadingTracker: LazyGridState
) {
    // Stale or repeated ids are dropped: with current at 3, ids 0 through 3 return at once, while
    // 4 proceeds and becomes the new current.
    if (requestId <= 0 || requestId <= observedLayoutVersion.current) return
    observedLayoutVersion.current = requestId
    isLoading.value = true
    TaskAndComposeUtils.awaitYield()
    delay(16)
    val channelList = channels.value
    if (channelList.isEmpty()) {
        isLoading.value = false
        return
    }
    val useDefault = useCache.value
    val targetIndex = if (useDefault) 0 else {
        val idx = initialChannelId.value
        // With channel ids [7, 9, 12] and initialChannelId 12 the index is 2; an unknown id gives
        // -1 and so falls back to 0.
        val cachedIndex = idx?.let { id -> channelList.indexOfFirst { ch -> ch.id == id } }
        if (cachedIndex != null && cachedIndex >= 0) cachedIndex else 0
    }
    // Shadows the parameter of the same name; from here it holds the id found at targetIndex.
    val initialChannelId = channelList.getOrNull(targetIndex)?.id
    autoScrollEnabled.value = true
    // Retry scrolling to and focusing the restored channel up to eight times
    repeat(8) { attempt ->
        if (attempt > 0) delay(80)
        try {
            loadingTracker.scrollToItem(targetIndex)
        } catch (e: Exception) { }
        delay(50)
        // Looks up by channel id first, then by grid index; if neither is registered yet, this
        // attempt ends and the next waits 80 ms.
        val target = (initialChannelId?.let {
            EventHelpers.findByKey(
                it,
                fallbackFocusTargets
            )
        } ?: EventHelpers.findByKey(
            targetIndex,
            scrollIndexFocusTargets
        )) ?: return@repeat
        try {
            FocusRequesterTarget.requestFocus(target)
            delay(16)
            autoScrollEnabled.value = false
            val payload = MapUtils.toMap(
                KeyValue2("target", targetIndex),
                KeyValue2("channelId", initialChannelId),
                KeyValue2("attempt", attempt + 1),
                KeyValue2("trigger", requestId)
            )
            AppUtils.logWithExtras("SidebarGridRestore", "SUCCESS", payload)
            isLoading.value = false
            return
        } catch (e: Exception) { }
    }
    autoScrollEnabled.value = false
    try {
        // Tries the channel's own target, then the index's, then any registered one.
        val fallbackTarget = (initialChannelId?.let { fallbackFocusTargets[it] }
            ?: scrollIndexFocusTargets[targetIndex]
            ?: fallbackFocusTargets.values.firstOrNull()
            ?: scrollIndexFocusTargets.values.firstOrNull())
        fallbackTarget?.let { FocusRequesterTarget.requestFocus(it) }
    } catch (e: Exception) { }
    isLoading.value = false
}
