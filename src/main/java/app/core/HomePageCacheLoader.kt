/*
 * Each enabled flag starts one repository fetch as a child coroutine before any result is awaited,
 * so the fetches overlap and loadAll takes about as long as the slowest one. Results are then
 * awaited in a fixed order and written to the matching state, and a disabled section or a null
 * result leaves its state unchanged.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.velranix.app.core.cache.HomePageCacheEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the requested home page cache sections in parallel and stores
 * each non-null result.
 */
class HomePageCacheLoader(
    private val repository: ChannelRepository,
    private val loadFeatured: Boolean,
    private val loadTrending: Boolean,
    private val loadRecent: Boolean,
    private val loadBanner: Boolean,
    private val featuredCache: MutableState<HomePageCacheEntity?>,
    private val trendingCache: MutableState<HomePageCacheEntity?>,
    private val recentCache: MutableState<HomePageCacheEntity?>,
    private val bannerCache: MutableState<HomePageCacheEntity?>
) {
    suspend fun loadAll() {
        // coroutineScope returns only after every fetch finishes; a failing fetch cancels the
        // others and is rethrown to the caller.
        coroutineScope {
            val featuredJob = if (loadFeatured) async { repository.fetchFeatured() } else null
            val trendingJob = if (loadTrending) async { repository.fetchTrending() } else null
            val recentJob = if (loadRecent) async { repository.fetchRecent() } else null
            val bannerJob = if (loadBanner) async { repository.fetchBanner() } else null
            featuredJob?.await()?.let { featuredCache.value = it }
            trendingJob?.await()?.let { trendingCache.value = it }
            recentJob?.await()?.let { recentCache.value = it }
            bannerJob?.await()?.let { bannerCache.value = it }
        }
    }
}
