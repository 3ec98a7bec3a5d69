// The home screen's repository (graph binding 1): the four home sections kept in HomePageCacheDao, refreshed from the APIs.
package app.core

import com.google.gson.Gson
import com.velranix.app.core.cache.HomePageCacheDao
import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.core.network.ApiService

/**
 * Each home section ("movies", "channels", "radio", "youtube") is one HomePageCacheEntity row
 * holding the section's JSON. A refresh fetches one section and replaces its row; a failed fetch
 * leaves the row as it was (the section helpers return null then).
 */
class ChannelRepository2(
    val apiService: ApiService,
    val upstream: MovieApiClient,
    val homePageCacheDao: HomePageCacheDao,
    val gson: Gson,
) {
    // The names the section helpers use for the same parts.
    val api: ApiService get() = apiService
    val movieApi: MovieApiClient get() = upstream
    val cacheDao: HomePageCacheDao get() = homePageCacheDao

    /** Fetches and caches one home section; null when the fetch fails or the section is unknown. */
    suspend fun refreshSection(section: String): HomePageCacheEntity? = when (section) {
        "movies" -> HomePageCacheRefresher(this).refreshMovies()
        "channels" -> ChannelCacheFetcher(this).fetch()
        "radio" -> refreshRadioHome(this)
        "youtube" -> HomePageCacheRefresher(this).refreshYoutube()
        else -> null
    }

    /** Refreshes every home section in turn (the background cache refresh). */
    suspend fun refreshHome() {
        for (section in SECTIONS) {
            refreshSection(section)
        }
    }

    companion object {
        val SECTIONS = listOf("movies", "channels", "radio", "youtube")
    }
}
