/*
 * Runs a radio search through a TTL cache. Unless forceNetwork is set, a fresh cached list is
 * returned without any network call. Otherwise the API result has blank titles dropped, is mapped,
 * is cached under the query's key and is returned. On any failure other than cancellation it falls
 * back to whatever the cache holds, even if stale, and yields the original error only when the
 * cache has nothing.
 */
package app.core

import com.velranix.app.data.dto.RadioApiStation
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.toRadioDto
import kotlin.coroutines.cancellation.CancellationException

class RadioSearchCall(
    private val forceNetwork: Boolean,
    private val repository: ContentCacheRepository,
    private val query: String
) {
    suspend fun run(): Result<List<RadioDto>> {
        val ttlCache = repository.searchCache
        val key = ContentCacheRepository.cacheKey(query)
        if (!forceNetwork) {
            val cached = ttlCache.get(key) as List<RadioDto>?
            if (cached != null && ttlCache.isFresh(key)) return Result.success(cached)
        }
        return runCatching {
            val response = repository.API_SERVICE.searchRadio(query.trim())
            val body = response.body()
            // A failed HTTP status, a missing body and a false success flag are all treated as the
            // same failure.
            if (!response.isSuccessful || body == null || !body.success) {
                throw IllegalStateException("Radio search failed")
            }
            (body.data ?: emptyList())
                .filter { it.title.isNotBlank() }
                .map(RadioApiStation::toRadioDto)
                .also { ttlCache.put(key, it) }
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                // Fall back to any cached result, fresh or not
                runCatching { ttlCache.get(key) as List<RadioDto>? ?: throw throwable }
            }
        )
    }
}
