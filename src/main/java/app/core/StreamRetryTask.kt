/*
 * Moves focus onto a chosen stream in a lazy grid. It picks a target key and index, scrolls the
 * grid there, and focuses the entry cached under that key. It retries up to eight times, 60 ms
 * apart, and returns focus to the initial entry after each miss.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay
import app.core.io6
import app.core.StreamfreeUtilKt.streamCacheKey

class StreamRetryTask(
    private val owner: StreamfreeCategoriesViewModel,
    private val preferredUrl: String?,
    private val preferredIndex: Int?,
    private val initialEntry: FocusRequesterTarget,
    private val sourceRef: LazyGridState,
    private val cacheRef: io6<String, FocusRequesterTarget>,
) {
    suspend fun run() {
        val streams = owner.stateLiveData.value.streams
        if (streams.isEmpty()) return
        // With no preferred URL the first stream's key is used, and the task returns when that
        // yields null.
        val targetUrl =
            preferredUrl
                ?: streams.firstOrNull()?.let(::streamCacheKey)
                ?: return
        val foundIndex = streams.indexOfFirst { streamCacheKey(it) == targetUrl }.takeIf { it >= 0 }
        // A key match wins; otherwise preferredIndex is clamped, e.g. 12 in a five-item list
        // becomes 4.
        val startIdx = foundIndex
            ?: preferredIndex?.coerceIn(0, streams.lastIndex)
            ?: 0
        tryRequestFocus(initialEntry)
        delay(16L)
        val rounds = 8
        var step = 0
        // Scroll to the stream, then try to focus its entry; otherwise fall back to the initial entry.
        while (step < rounds) {
            if (step > 0) {
                delay(60L)
            }
            try {
                sourceRef.scrollToItem(startIdx)
            } catch (e: Exception) {
                // a failed scroll still goes on to the focus attempt
            }
            val next = cacheRef.get(targetUrl)
            if (next != null && tryRequestFocus(next)) {
                return
            }
            tryRequestFocus(initialEntry)
            step += 1
        }
    }
}
