/*
 * Fetches home-page data from remote APIs, turns it into JSON with the repository's Gson, and
 * upserts it into the home page cache under a type key, returning the entity it wrote. The movie
 * path needs two requests in order, because the bottom-tab response supplies the default tabId
 * that the tab-operating request needs. Both methods rethrow cancellation so that coroutine
 * cancellation still propagates.
 */
package app.core

import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieTabOperatingData
import kotlin.coroutines.cancellation.CancellationException

class HomePageCacheRefresher(
    private val repository: ChannelRepository2
) {
    /**
     * Any exception other than cancellation gives null without writing, so whatever was cached
     * under "movies" stays as it was.
     */
    suspend fun refreshMovies(): HomePageCacheEntity? = try {
        val tabs = repository.movieApi.requestJson(
            bucket = "tab",
            method = "GET",
            path = "/wefeed-mobile-bff/subject-api/bottom-tab"
        ).let { repository.gson.fromJson(it, MovieBottomTabsData::class.java) }
        // A missing default tab, or a response that parses to null, returns null before the second
        // request is sent.
        val tabId = tabs?.defaultTab?.tabId ?: return null
        val data = repository.movieApi.requestJson(
            bucket = "tab",
            method = "GET",
            path = "/wefeed-mobile-bff/tab-operating",
            params = mapOf(
                "page" to "1",
                "tabId" to tabId,
                "version" to ""
            )
        ).let { repository.gson.fromJson(it, MovieTabOperatingData::class.java) } ?: return null
        // Only a fully parsed tab-operating response is stored, and the upsert replaces any
        // earlier "movies" row.
        HomePageCacheEntity(type = "movies", jsonBlob = repository.gson.toJson(data))
            .also { repository.homePageCacheDao.upsert(it) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        null
    }

    suspend fun refreshYoutube(): HomePageCacheEntity? = try {
        // A null body or null data gives null without writing, so the "youtube" entry is replaced
        // only on success.
        repository.apiService.getYoutubeHome().body()?.data?.let { data ->
            HomePageCacheEntity(type = "youtube", jsonBlob = repository.gson.toJson(data))
                .also { repository.homePageCacheDao.upsert(it) }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        null
    }
}
