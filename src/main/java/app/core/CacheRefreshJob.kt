package app.core

// A Compose list state, built as LazyListState(0, 0) by its callers (SubtitleSelectionJob).
import androidx.compose.foundation.lazy.LazyListState

class CacheRefreshJob(
    private val cache: LazyListState,
    private val accountId: Int,
    private val userId: Int,
    private val operation: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Operation 0 refreshes and lets failures propagate; 1 jumps and any other value animates
        // to userId.
        when (operation) {
            0 -> cache.refresh(accountId, userId)
            1 -> try {
                cache.scrollToItem(userId)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
            2 -> try {
                cache.animateTo(userId, 0)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
            else -> try {
                cache.animateTo(userId, 0)
            } catch (e: Exception) {
                // Scroll failures are ignored.
            }
        }
    }
}

/** The list state's scroll forms under the names this job calls. */
private suspend fun LazyListState.refresh(index: Int, offset: Int) = scrollToItem(index, offset)

private suspend fun LazyListState.animateTo(index: Int, offset: Int) = animateScrollToItem(index, offset)
