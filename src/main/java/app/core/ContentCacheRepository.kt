/*
 * Serves rank, movie, live TV, radio and search-suggestion lists from TtlCache instances and falls
 * back to the network on a miss. Each load method builds a normalized key and takes that key's
 * mutex through fetchWithMutex. It then switches to the IO dispatcher and either reads its cache
 * or fetches and stores the result. All of this is wrapped in a Result, so a failure is returned
 * instead of thrown. Movie searches arrive as raw JSON and are flattened into MovieSubject lists
 * by parseSubjects before caching, and the companion's key builders let outside callers address
 * the same entries.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSearchResultData
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * apiService serves live TV, radio and suggestions; upstream serves rank and movie search; gson
 * decodes movie-search JSON in parseSubjects.
 */
class ContentCacheRepository(val apiService: ApiService, val upstream: MovieApiClient, val gson: Gson) {
    /**
     * This class writes rankCache only under the single key "rank".
     */
    val rankCache = TtlCache<String, List<MovieSubject>>(1_800_000L, 4)

    val movieCache = TtlCache<String, List<MovieSubject>>(600_000L, 250)

    val liveTvCache = TtlCache<String, List<ChannelDto>>(600_000L, 200)

    val suggestionCache = TtlCache<String, List<String>>(300_000L, 150)

    val radioCache = TtlCache<String, List<RadioDto>>(600_000L, 200)

    /**
     * Mutexes are created on first use for each distinct key; concurrent first calls still share
     * one, since getOrPut on a ConcurrentHashMap returns the stored winner.
     */
    val mutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun loadRank(): Result<List<MovieSubject>> {
        return fetchWithMutex("rank") {
            // runCatching turns an upstream exception into a failed Result, and because put sits
            // inside also after the fetch, a failure leaves the cache untouched.
            runCatching {
                // Rank has no forceRefresh, so a stored list is returned for as long as the cache
                // keeps it.
                rankCache.get("rank") ?: upstream.fetchRank().also { rankCache.put("rank", it) }
            }
        }
    }

    suspend fun loadMovie(keyword: String, page: Int, forceRefresh: Boolean): Result<List<MovieSubject>> {
        // The mutex key equals the cache key, so two concurrent calls for "Matrix" page 2 both
        // lock "movie:matrix:2". The second waits, and unless it forces a refresh it then finds
        // the list the first one stored.
        return fetchWithMutex(movieKey(page, keyword)) {
            runCatching {
                val key = movieKey(page, keyword)
                // forceRefresh skips only the read; the fresh result still overwrites the cached
                // entry.
                val cached = if (forceRefresh) null else movieCache.get(key)
                // Here `this` is the repository, which parseSubjects needs for its Gson.
                cached ?: parseSubjects(this, upstream.searchMovies(keyword, page)).also { movieCache.put(key, it) }
            }
        }
    }

    suspend fun loadLiveTv(keyword: String, forceRefresh: Boolean): Result<List<ChannelDto>> {
        return fetchWithMutex(liveTvKey(keyword)) {
            runCatching {
                val key = liveTvKey(keyword)
                val cached = if (forceRefresh) null else liveTvCache.get(key)
                cached ?: apiService.searchLiveTv(keyword).also { liveTvCache.put(key, it) }
            }
        }
    }

    suspend fun loadRadio(keyword: String, forceRefresh: Boolean): Result<List<RadioDto>> {
        return fetchWithMutex(radioKey(keyword)) {
            runCatching {
                val key = radioKey(keyword)
                val cached = if (forceRefresh) null else radioCache.get(key)
                cached ?: apiService.searchRadioStations(keyword).also { radioCache.put(key, it) }
            }
        }
    }

    suspend fun loadSuggestions(keyword: String): Result<List<String>> {
        return fetchWithMutex(suggestionsKey(keyword)) {
            runCatching {
                val key = suggestionsKey(keyword)
                // Suggestions have no forceRefresh path, so only a cache miss reaches the network.
                suggestionCache.get(key) ?: apiService.searchSuggestions(keyword).also { suggestionCache.put(key, it) }
            }
        }
    }

    /**
     * These use the same key normalization as loadLiveTv, so callers can check or read the cache
     * without the mutex or a network call.
     */
    fun isLiveTvFresh(query: String): Boolean = liveTvCache.isFresh(liveTvKey(query))

    fun getLiveTv(query: String): List<ChannelDto>? = liveTvCache.get(liveTvKey(query))

    // One mutex per cache key, so concurrent loads of the same key run one after another on the IO dispatcher
    private suspend fun <T> fetchWithMutex(key: String, block: suspend () -> Result<T>): Result<T> {
        val mutex = mutexes.getOrPut(key) { Mutex() }
        return mutex.withLock {
            // Holding the lock across the IO switch serializes the whole read-fetch-store sequence
            // for a key, not just the cache read.
            withContext(Dispatchers.IO) {
                block()
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseSubjects(m: ContentCacheRepository, json: JsonObject): List<MovieSubject> {
            // If Gson maps the object to null, an empty list is returned.
            val wrapper = m.gson.fromJson(json, MovieSearchResultData::class.java)
                ?: return emptyList()
            // Only results whose topicType is "SUBJECT" are kept; their subjects are flattened,
            // converted and deduplicated by subjectId, with title used when the id is null, and
            // distinctBy keeps the first one. A null results list gives an empty list.
            val subjects = wrapper.results?.filter { it.topicType == "SUBJECT" }?.flatMap { it.subjects ?: emptyList() }?.map { it.toMovieSubject() }?.distinctBy { it.subjectId ?: it.title } ?: emptyList()
            return subjects
        }

        @JvmStatic
        fun liveTvKey(keyword: String): String = "livetv:${keyword.trim().lowercase()}"

        /**
         * Every key builder trims and lowercases the keyword, so "  Jazz " and "jazz" share
         * "radio:jazz", and each prefix keeps the content kinds apart.
         */
        @JvmStatic
        fun radioKey(keyword: String): String = "radio:${keyword.trim().lowercase()}"

        /**
         * The page goes last, as in "Matrix" page 2 giving "movie:matrix:2", so each page is
         * cached separately.
         */
        @JvmStatic
        fun movieKey(page: Int, keyword: String): String = "movie:${keyword.trim().lowercase()}:$page"

        @JvmStatic
        fun suggestionsKey(keyword: String): String = "suggestions:${keyword.trim().lowercase()}"

        /** The search steps' names for radioKey and suggestionsKey. */
        @JvmStatic
        fun cacheKey(keyword: String): String = radioKey(keyword)

        @JvmStatic
        fun suggestionKey(keyword: String): String = suggestionsKey(keyword)
    }

    // The names the search steps (ChannelSearchJob, RadioSearchCall, the rank loader) use.
    val API_SERVICE: ApiService get() = apiService
    val api: MovieApiClient get() = upstream
    val moviesCache: TtlCache<String, List<MovieSubject>> get() = movieCache
    /**
     * This returns the same object as radioCache, so an entry written under either name is seen
     * through the other.
     */
    val searchCache: TtlCache<String, List<RadioDto>> get() = radioCache

    /** The last search-rank answer (MovieSearchRankData), kept 30 minutes like rankCache. */
    val rankMemory = TtlCache<String, Any>(1_800_000L, 4)
}
