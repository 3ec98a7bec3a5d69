// StreamfreeRepository's prefetch of a selected category's streams (memory, stored copy or network) in its own scope.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CategoryPrefetchTask(
    private val repository: StreamfreeRepository,
    private val category: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val key = category?.takeIf { it.isNotBlank() } ?: "all"
        // A fresh cache entry needs nothing; otherwise the observe call fills the caches.
        if (!repository.streamsCache.isFresh(key)) repository.observeStreams(key, false).collect { }
        return Unit
    }
}
