/*
 * Returns one page of a season's episodes through the repository's TTL cache. A fresh cached entry
 * is returned without fetching. Otherwise the repository is queried, any success is cached, and on
 * failure a stale cached entry, if present, is returned instead of the error.
 */
package app.core

import com.velranix.app.core.cache.TtlCache
import com.velranix.app.data.dto.SeriesEpisodesData

internal class SeriesEpisodesLoader2(
    private val seriesId: String,
    private val season: Int,
    private val revision: Int,
    private val page: Int,
    private val repository: MovieRepository
) {
    suspend fun load(): Result<SeriesEpisodesData> {
        val cache = repository.seriesCache
        // For example, seriesId "abc", season 2, revision 5 and page 1 give
        // "series:eps:abc:s2:r5:p1", so each revision has its own entries.
        val key = buildString {
            append("series:eps:").append(seriesId)
            append(":s").append(season)
            append(":r").append(revision)
            append(":p").append(page)
        }
        val cached = cache.get(key) as SeriesEpisodesData?
        if (cached != null && cache.isFresh(key)) {
            return Result.success(cached)
        }
        val result = repository.fetchEpisodes(seriesId, season, revision)
        result.getOrNull()?.let { cache.put(key, it) }
        // A failed fetch still succeeds when an older cached value exists, even an expired one.
        return result.fold(
            onSuccess = { Result.success(it) },
            onFailure = { cached?.let { c -> Result.success(c) } ?: Result.failure(it) }
        )
    }
}
