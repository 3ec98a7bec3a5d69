package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * Channel search with cache fallback.
 *
 * Pipeline:
 *   1. Try the cache first (unless [forceRefresh]); a fresh hit is returned directly.
 *   2. Otherwise → hit [ApiService.search].
 *   3. On API success → write to [ContentCacheRepository.liveTvCache] → return data.
 *   4. On API failure → fall back to the cached list if available.
 *   5. If nothing is available → return the failure.
 */
class ChannelSearchJob(
    private val repository: ContentCacheRepository,
    private val forceRefresh: Boolean,
    private val query: String,
) {
    suspend fun run(): Result<List<ChannelDto>> {

        // Step 1: Cache lookup — skip API if fresh
        if (!forceRefresh) {
            // A cached entry that is not fresh falls through to the API and is reused only if that
            // call fails.
            val cached = repository.getLiveTv(query)
            if (cached != null && repository.isLiveTvFresh(query)) {

                return Result.success(cached)
            }
        }

        return runCatching {

            // Step 2: API call
            val response = repository.apiService.search(query = query.trim())
            val body = response.body()

            if (response.isSuccessful && body != null && body.success) {
                // A successful response with no data is cached and returned as an empty list.
                val channels = body.data?.channels ?: emptyList()

                // Save results to cache so the next press of the same query is instant.
                repository.liveTvCache[ContentCacheRepository.liveTvKey(query)] = channels

                // This returns from run() itself, so a success never reaches recoverCatching.
                return Result.success(channels)
            } else {
                // The thrown error is captured by runCatching and handled by the cache fallback
                // below.
                error(body?.error ?: "Search failed (${response.code()})")
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { error ->
            // Step 3: Cache fallback on API failure
            repository.getLiveTv(query)?.let { stale ->

                return@recoverCatching stale
            }
            throw error
        }
    }
}
