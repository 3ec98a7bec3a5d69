package app.core

import com.velranix.app.data.dto.MovieSubject

// Loads one page of subject search results. A fresh cached page is returned unless
// forceRefresh is set; otherwise the page is fetched and cached, and on failure a
// stale cached page is used if there is one.
internal class SubjectSearchContinuation(
    private val repository: ContentCacheRepository,
    private val keyword: String,
    private val page: Int,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): Result<List<MovieSubject>> {
        val key = repository.movieKey(page, keyword)
        val cache = repository.movieCache
        if (!forceRefresh) {
            val cached = cache.get(key)
            // A cached page is returned here only while fresh; a stale one stays in the cache and
            // is only used below if the fetch fails.
            if (cached != null && cache.isFresh(key)) {
                return Result.success(cached)
            }
        }
        // On failure, a stale cached page replaces the error; with nothing cached, the result
        // carries the original exception.
        return runCatching {
            val data = repository.upstream.requestData(
                routeHint = "subj",
                method = "POST",
                path = "/wefeed-mobile-bff/subject-api/search/v2",
                body = mapOf("page" to page, "perPage" to 15, "keyword" to keyword.trim()),
            )
            val v = repository.parseSubjects(data)
            cache.put(key, v)
            v
        }.recoverCatching { t -> cache.get(key) ?: throw t }
    }
}
