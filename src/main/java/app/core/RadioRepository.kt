package app.core

import com.google.gson.Gson
import com.velranix.app.core.cache.FavouriteRadioDao
import com.velranix.app.core.cache.FavouriteRadioEntity
import com.velranix.app.core.cache.RadioCacheDao
import com.velranix.app.core.cache.RadioCacheEntity
import com.velranix.app.core.cache.RecentRadioDao
import com.velranix.app.core.cache.RecentRadioEntity
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.RadioHomeData
import com.velranix.app.data.dto.toRadioDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RadioRepository(
    private val apiService:   ApiService,
    private val radioDao:     RadioCacheDao,
    private val favouriteDao: FavouriteRadioDao,
    private val recentDao:    RecentRadioDao,
    private val gson:         Gson,
) {

    // ── Home ──────────────────────────────────────────────────────────────────

    suspend fun fetchHome(country: String, page: Int): Result<RadioHome> = withContext(Dispatchers.IO) {
        // Only request or body-read failures end up as a failure here, because parseHome absorbs
        // its own errors.
        runCatching {
            parseHome(apiService.getRadioHome(country, page).string(), false)
        }
    }

    /**
     * Parses a home payload. Any parse failure yields an empty home.
     */
    private fun parseHome(json: String, fromCache: Boolean): RadioHome {
        return try {
            val data: RadioHomeData? = gson.fromJson(json, RadioHomeData::class.java)
            // Lists that are missing are treated as empty.
            val localStations = (data?.local_radios ?: emptyList()).map { it.toRadioDto() }
            val apiStations = (data?.api_stations ?: emptyList()).map { it.toRadioDto() }
            // Featured falls back to the API stations when the backend sends none.
            val featured = data?.featured?.takeIf { it.isNotEmpty() } ?: apiStations
            // Prefer the backend's country sections; otherwise group the API stations by subtitle.
            val byCountry = data?.by_country?.takeIf { it.isNotEmpty() }
                ?.map { RadioSection(it.country, it.stations.take(20)) }
                ?: data?.api_stations
                    ?.groupBy { it.subtitle ?: "Other" }
                    ?.map { (key, stations) -> RadioSection(key, stations.map { it.toRadioDto() }) }
                ?: emptyList()
            // Local stations come first, so they win on a duplicate source_url.
            val items = (localStations + apiStations).distinctBy { it.source_url }
            // If no stations are listed, the featured list is used as the items.
            RadioHome(
                items.ifEmpty { featured },
                data?.country,
                data?.has_more == true,
                featured,
                byCountry,
                fromCache,
            )
        } catch (e: Exception) {
            // An empty home still keeps the fromCache flag.
            RadioHome(emptyList(), null, false, emptyList(), emptyList(), fromCache)
        }
    }

    // ── Forms the other callers use ──────────────────────────────────────────

    /** The API the radio search and the country pages call. */
    val api: ApiService get() = apiService

    @Suppress("PropertyName")
    val API_SERVICE: ApiService get() = apiService

    /** The favourite stations (RadioViewModel's first item flow). */
    val primaryDao: FavouriteRadioDao get() = favouriteDao

    /** The recently played stations (RadioViewModel's second item flow). */
    val secondaryDao: RecentRadioDao get() = recentDao

    /**
     * The background cache refresh: the first page of the default country's radio home, stored as
     * it came so the next start can show it before the network answers.
     */
    suspend fun refreshRadioList() = withContext(Dispatchers.IO) {
        val json = apiService.getRadioHome("", 0).string()
        radioDao.upsert(RadioCacheEntity(jsonBlob = json))
    }

    // ── Favourite and recent stations, keyed by the station's source URL ──────

    /** Records [radio] as played now (a station played again moves to the top of the recent list). */
    suspend fun addRecent(radio: RadioDto) = withContext(Dispatchers.IO) {
        recentDao.insert(RecentRadioEntity(radio.source_url, radio.name, null, radio.logo))
    }

    /** Marks [radio] a favourite, or unmarks it when it is one already. */
    suspend fun toggleFavourite(radio: RadioDto) = withContext(Dispatchers.IO) {
        if (favouriteDao.isFavourite(radio.source_url).first() as Boolean) {
            favouriteDao.deleteByUrl(radio.source_url)
        } else {
            favouriteDao.insert(FavouriteRadioEntity(radio.source_url, radio.name, null, radio.logo))
        }
    }
}
