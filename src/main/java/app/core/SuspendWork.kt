/*
 * Wraps a suspending job as a function object whose invoke dispatches on kind; kind 7 loads the
 * movie search rank through the ContentCacheRepository passed as argument, and any other kind
 * throws IllegalStateException. That job returns a fresh rankMemory entry without a request;
 * otherwise it calls the search-rank endpoint, parses the JsonObject with the repository's gson
 * and stores the result. On failure it falls back to the cached entry. Callers get a Result
 * wrapping MovieSearchRankData.
 */
package app.core

import android.os.Looper
import com.google.gson.JsonObject
import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.math.abs

/**
 * Suspending work unit; [kind] selects which job runs on [target] and [argument].
 */
class SuspendWork private constructor(
    private val kind: Int,
    private val label: Int,
    private val target: Any?,
    private val argument: Any?,
) : suspend () -> Any? {
    /**
     * Both secondary constructors set label to 0, and invoke reads only kind and argument.
     */
    constructor(target: Any?, argument: Any?, kind: Int) : this(kind, 0, target, argument)

    constructor(argument: Any?, kind: Int) : this(kind, 0, null, argument)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (kind) {
            7 -> runContentWork(argument as ContentCacheRepository)
            else -> error("SuspendWork kind $kind is left out of the build (SuspendWorkOutOfBuild.kt)")
        }

    private suspend fun runContentWork(
        self: ContentCacheRepository,
    ): Any? {
        // A cached entry is returned here only when isFresh also holds; a stale one stays in
        // memory for the fallback below.
        val cached = self.rankMemory.get("movie_rank") as MovieSearchRankData?
        if (cached != null && self.rankMemory.isFresh("movie_rank")) {
            return Result.success(cached)
        }
        var result =
            runCatching {
                val tail = mapOf("everyoneSearch" to "1", "room" to "1")
                val obj =
                    self.api.request(
                        "subj",
                        "GET",
                        "/wefeed-mobile-bff/subject-api/search-rank/v2",
                        tail,
                    ) as JsonObject
                val provided = self.gson.fromJson(obj, MovieSearchRankData::class.java)
                self.rankMemory.put("movie_rank", provided)
                provided
            }
        // On failure fall back to any cached value, even a stale one.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            result =
                runCatching {
                    // With nothing cached, the original failure is rethrown inside runCatching, so
                    // the returned Result carries that error.
                    self.rankMemory.get("movie_rank") as MovieSearchRankData? ?: throw failure
                }
        }
        return result
    }
}
