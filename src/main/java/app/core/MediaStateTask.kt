package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.media3.common.PlaybackException
import com.google.gson.JsonObject
import com.velranix.app.data.dto.MovieGenreTopData
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.delay

class MediaStateTask {

    /**
     * Tries to take focus up to ten times; once focus is taken, a full panel is shrunk back
     * to its suggested size.
     */
    suspend fun countdownOwnerRefreshIfNeeded(scope: FocusRequesterTarget, flag: MutableState<SheetMode>) {
        val limit = 10
        var active = false
        for (i in 0 until limit) {
            // Once focus is taken, the remaining iterations do nothing, so no further delays are
            // spent.
            if (active) continue
            if (i > 0) {
                delay(60L)
            }
            try {
                scope.requestFocus()
                active = true
            } catch (e: Exception) {
                // focus target not ready yet, retry
            }
        }
        // Without focus, the sheet mode is left unchanged.
        if (!active) return
        delay(40L)
        if (flag.value == SheetMode.FULL) {
            flag.value = SheetMode.SUGGESTED
        }
    }

    /**
     * Cache-backed genre-top snapshot for one type.
     * Cache key carries page + perPage so different categories / page sizes never collide.
     */
    suspend fun loadGenreTop(
        type: String,
        page: Int,
        perPage: Int,
        repo: MovieRepository
    ): Result<MovieGenreTopData> {
        val cache = repo.genreTopCache
        // Example: type "movie", page 2, perPage 20 gives "genretop:movie:p2:pp20".
        val key = "genretop:" + type + ":p" + page + ":pp" + perPage
        val cached = cache.get(key) as MovieGenreTopData?
        if (cached != null && cache.isFresh(key)) {
            return Result.success(cached)
        }
        val result = runCatching {
            val params = mapOf(
                "type" to type,
                "page" to page,
                "perPage" to perPage
            )
            val bff = repo.api.request("subj", "POST", "/wefeed-mobile-bff/subject-api/genre-top", body = params)
            repo.gson.fromJson(bff as JsonObject, MovieGenreTopData::class.java)
                ?: throw Exception("No genre-top data")
        }
        // Only a success is cached. A failure is returned as is, without touching or falling back
        // to the cached entry.
        val value = result.getOrNull()
        if (value != null) {
            cache.put(key, value)
        }
        return result
    }
}
