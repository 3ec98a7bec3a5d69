/*
 * Scrolls the list state to index with zero offset, does nothing when index is outside items, and
 * discards any failure from scrollToItem through runCatching.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
// The row's Compose list state (scrollToItem(index, offset)).
import androidx.compose.foundation.lazy.LazyListState as ChannelPager

class IndexedItemRunner(
    val index: Int,
    val items: List<Any?>,
    val source: ChannelPager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index < 0 || index >= items.size) {
            return
        }
        runCatching {
            source.scrollToItem(index, 0)
        }
    }
}
