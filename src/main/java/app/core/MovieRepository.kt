/*
 * Loads the catalogue data behind the movie screens: titles, seasons and episodes, search,
 * rankings, staff, filtered lists and the home page. It uses two network clients and parses their
 * JSON with Gson. Several loads pass through cached, which stores each result in one of the
 * in-memory TTL caches under a prefixed string key and returns the old value when a reload fails.
 * The public fetch wrappers move the work onto Dispatchers.IO. For the home page, refreshHome
 * writes the tab list and the default tab's page as JSON rows through the two DAOs; readCachedTabs
 * and loadSidebarTabs read the tabs back, and buildHomeData turns a page's JSON into MoviesData,
 * filtered by the PinManager preference flows.
 */
package app.core

import com.google.gson.Gson
import com.velranix.app.core.cache.MovieCacheDao
import com.velranix.app.core.cache.MovieTabsCacheDao
import com.velranix.app.core.cache.MovieTabsCacheEntity
import com.velranix.app.core.cache.MovieCacheEntity
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectListRequest
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieTabOperatingData
import com.velranix.app.data.dto.MovieTabResolver.INSTANCE as MovieTabResolver
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import com.velranix.app.data.dto.CaptionsData
import com.velranix.app.data.dto.MovieGenreTopData
import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.MovieSearchResultData
import com.velranix.app.data.dto.MovieSubjectListData
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.MovieTrendingV2Data
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesSeasonInfoData
import com.velranix.app.data.dto.StaffInfoData
import com.velranix.app.data.dto.StaffSubjectListData
import com.google.gson.JsonObject
import retrofit2.Response
import app.core.named.MoviesData
import com.velranix.app.data.dto.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Apart from the caches below, the class keeps no mutable state. The loader objects built in the
 * wrapper methods get this instance as a parameter.
 */
class MovieRepository(
    val apiService: ApiService,
    val upstream: MovieApiClient,
    val movieDao: MovieCacheDao,
    val movieTabsDao: MovieTabsCacheDao,
    val privacyPreferences: PinManager,
    val gson: Gson
) {
    /**
     * Holds title details under "subject:<id>". 120 * 60_000 ms is two hours, and at most 100
     * entries are kept.
     */
    val subjectCache = TtlCache<String, SeriesDetailData?>(ttlMs = 120 * 60_000L, maxSize = 100)
    /**
     * Filled by loadResourceInfo under "resource:<id>:<season>:<mode>:<resolution>", so each
     * combination of the four values gets its own entry.
     */
    val resourceCache = TtlCache<String, SeriesEpisodesData?>(
        ttlMs = 120 * 60_000L,
        maxSize = 100
    )
    val seriesCache = TtlCache<String, SeriesEpisodesData?>(
        ttlMs = 120 * 60_000L,
        maxSize = 100
    )
    /**
     * Holds search rankings under "rank:<rankId>". Its lifetime is one hour (60 * 60_000 ms),
     * shorter than the two-hour caches.
     */
    val blockCache = TtlCache<String, MovieSearchRankData?>(
        ttlMs = 60 * 60_000L,
        maxSize = 80
    )
    val sidebarCache = TtlCache<String, List<MovieTab>>(ttlMs = 120 * 60_000L, maxSize = 20)
    /**
     * Holds season lists under "seasons:<id>" for 15 minutes, so a new season appears sooner than
     * changed title details.
     */
    val episodeCache = TtlCache<String, SeriesSeasonInfoData?>(ttlMs = 15 * 60_000L, maxSize = 80)
    val searchCache = TtlCache<String, MovieSubjectListData?>(ttlMs = 120 * 60_000L, maxSize = 60)
    val listCache = TtlCache<String, MovieSubjectListData?>(ttlMs = 120 * 60_000L, maxSize = 80)
    val pageCache = TtlCache<String, MovieTabOperatingData?>(ttlMs = 30 * 60_000L, maxSize = 40)
    /**
     * Shared by trending pages and staff title lists. The "trending:" and "staff:subjects:"
     * prefixes keep their keys apart, and the unchecked cast in cached relies on that separation.
     */
    val shortTermCache = TtlCache<String, Any?>(ttlMs = 15 * 60_000L, maxSize = 40)

    suspend fun visibleSidebarTabs(tabs: MovieBottomTabsData?): List<MovieTab> {
        val sidebarTabs = MovieTabResolver.sidebarTabs(tabs?.tabList)
        // Each first() reads one current value and suspends until the flow emits, so the returned
        // list does not follow later preference changes.
        val hiddenIds = privacyPreferences.attemptLimiter.first()
        val familyMode = privacyPreferences.familyMode.first()
        // A tab is dropped when its non-blank id is in the hidden set, or when family mode is on
        // and the resolver blocks its category. A tab with a blank or null id can only be removed
        // by the family-mode rule.
        return sidebarTabs.filterNot { tab ->
            val tabId = tab.tabId
            (!tabId.isNullOrBlank() && tabId in hiddenIds) || (familyMode && MovieTabResolver.isFamilyModeBlockedCategory(tab))
        }
    }

    // Season 0 loads a single page; other seasons are paged in batches of episodes.
    suspend fun fetchEpisodes(subjectId: String, season: Int, resolution: Int): Result<SeriesEpisodesData> = runCatching {
        if (season == 0) {
            val body = upstream.requestData(
                routeHint = "subj",
                method = "GET",
                path = "/wefeed-mobile-bff/subject-api/resource",
                queryArgs = mapOf(
                    "subjectId" to subjectId,
                    "page" to "1",
                    "perPage" to "10",
                    "all" to "0",
                    "startPosition" to "1",
                    "endPosition" to "1",
                    "pagerMode" to "0",
                    "resolution" to resolution.toString(),
                    "se" to "1",
                    "epFrom" to "1",
                    "epTo" to "1"
                )
            )
            // Gson returns null for an empty body; the elvis turns that into a failed Result
            // instead of a null value.
            return@runCatching gson.fromJson(body, SeriesEpisodesData::class.java)
                ?: throw Exception("No data available")
        }

        val allEpisodes = mutableListOf<SeriesEpisode>()
        var nextPage = 1
        var lastData: SeriesEpisodesData? = null
        val perPage = 10
        // At most 20 pages of 10 episodes are requested, so at most 200 episodes are collected.
        // For example, nextPage 3 gives epFrom 1 + 2 * 10 = 21 and epTo 30.
        while (nextPage <= 20) {
            val epFrom = 1 + (nextPage - 1) * perPage
            val epTo = epFrom + perPage - 1
            val body = try {
                upstream.requestData(
                    routeHint = "subj",
                    method = "GET",
                    path = "/wefeed-mobile-bff/subject-api/resource",
                    queryArgs = mapOf(
                        "subjectId" to subjectId,
                        "perPage" to perPage.toString(),
                        "all" to "0",
                        "startPosition" to "1",
                        "endPosition" to "1",
                        "pagerMode" to "2",
                        "resolution" to resolution.toString(),
                        "se" to season.toString(),
                        "epFrom" to epFrom.toString(),
                        "epTo" to epTo.toString()
                    )
                )
            } catch (e: Exception) {
                // A failed later page keeps the episodes already loaded
                if (allEpisodes.isEmpty()) throw e
                break
            }
            // The code tolerates a null parse: orEmpty adds nothing, and the stop check below ends
            // the loop.
            val parsed = gson.fromJson(body, SeriesEpisodesData::class.java)
            lastData = parsed
            allEpisodes += parsed?.list.orEmpty()
            val hasMore = parsed?.pager?.hasMore ?: false
            // Paging also stops on an empty page, even when the pager still says hasMore. Without
            // that check, a pager that always reports more pages would use up all 20 requests.
            if (!hasMore || parsed?.list.isNullOrEmpty()) break
            nextPage++
        }
        // lastData is the latest page that was parsed. Its other fields are kept, but the list
        // becomes every collected episode and hasMore is forced to false, because every reachable
        // page has already been fetched.
        val data = lastData ?: throw Exception("No data available")
        data.copy(
            pager = data.pager?.copy(hasMore = false),
            list = allEpisodes
        )
    }

    fun hasAnySubjects(page: MovieTabOperatingData?): Boolean {
        // A null page or a page with no blocks sums to 0 and gives false. A single subject in any
        // block gives true.
        return page?.blocks.orEmpty().sumOf { it.subjects?.size ?: 0 } > 0
    }

    suspend fun buildHomeData(
        pageJson: String,
        fromStale: Boolean,
        tabs: List<MovieTab>,
        activeTabId: String?
    ): MoviesData {
        // Any exception, including malformed pageJson, gives an empty MoviesData that still
        // carries fromStale, tabs and activeTabId.
        return try {
            val familyMode = privacyPreferences.familyMode.first()
            val page = gson.fromJson(pageJson, MovieTabOperatingData::class.java)
            // Banner subjects from all banner blocks are merged, and only the first of each key is
            // kept. The key is subjectId, or the title when the id is null. For example, the same
            // id in two banners appears once, in first-seen order.
            val allSlides = page?.blocks
                .orEmpty()
                .filter { FontLoader.isBanner(it) }
                .flatMap { FontLoader.bannerSubjects(it) }
                .fold(mutableListOf<MovieSubject>()) { acc, subject ->
                    val key = subject.subjectId ?: subject.title.orEmpty()
                    if (acc.none { (it.subjectId ?: it.title.orEmpty()) == key }) acc += subject
                    acc
                }
            // Falls back to the first subject of the first block, banner or not, whose subject
            // list is non-empty.
            val featured = allSlides.firstOrNull()
                ?: page?.blocks.orEmpty().firstNotNullOfOrNull { block -> block.subjects?.firstOrNull() }
            // Non-banner blocks become sections. A blank title is replaced by "Movies" before the
            // label checks run, so those checks also see the replacement.
            val albums = page?.blocks
                .orEmpty()
                .filterNot { FontLoader.isBanner(it) }
                .mapNotNull { block ->
                    val title = block.title.orEmpty().ifBlank { "Movies" }
                    when {
                        // Family mode removes blocked labels, and upcoming labels are removed in
                        // every mode. Blocks with no subjects are dropped as well.
                        familyMode && MovieTabResolver.isFamilyModeBlockedLabel(title) -> null
                        MovieTabResolver.isUpcomingCategoryLabel(title) -> null
                        else -> block.subjects.orEmpty().takeIf { it.isNotEmpty() }?.let {
                            // Each section keeps at most its first 20 subjects. The display title
                            // is derived from the title after the "Movies" fallback.
                            MovieSection(
                                title = title.toDisplayTitle(),
                                deepLink = block.deepLink,
                                items = it.take(20)
                            )
                        }
                    }
                }
            MoviesData(
                featured = featured,
                bannerItems = allSlides,
                albums = albums,
                fromStale = fromStale,
                tabs = tabs,
                activeTabId = activeTabId
            ).also { it.logUiModel() }
        } catch (e: Exception) {
            MoviesData(
                featured = null,
                bannerItems = emptyList(),
                albums = emptyList(),
                fromStale = fromStale,
                tabs = tabs,
                activeTabId = activeTabId
            )
        }
    }

    /**
     * This wrapper and the ones below only move their load onto Dispatchers.IO. Each one returns
     * whatever its loader or load method returns.
     */
    suspend fun prepareEpisode(subjectId: String, episode: SeriesEpisode, preferSubtitles: Boolean) = withContext(
        Dispatchers.IO,
        { EpisodeCaptionLoader(episode, this@MovieRepository, subjectId, preferSubtitles).load() }
    )

    suspend fun fetchTabDetail(subjectId: String, tabId: String, pageNum: Int) = withContext(
        Dispatchers.IO,
        { SubtitleLoader(this@MovieRepository, subjectId, tabId, pageNum).load() }
    )

    suspend fun fetchSubjectDetail(subjectId: String) = withContext(
        Dispatchers.IO,
        { loadSubjectDetail(subjectId) }
    )

    suspend fun fetchSearchResults(query: String, page: Int, perPage: Int) = withContext(
        Dispatchers.IO,
        { searchSubjects(query, page, perPage) }
    )

    suspend fun fetchRankings(rankId: String) = withContext(
        Dispatchers.IO,
        { loadSearchRank(rankId) }
    )

    suspend fun fetchRecommendations(subjectId: String, season: Int, page: Int, resolution: Int) = withContext(
        Dispatchers.IO,
        { SeriesEpisodesLoader2(subjectId, season, resolution, page, this@MovieRepository).load() }
    )

    suspend fun fetchCategoryItems(categoryId: String) = withContext(
        Dispatchers.IO,
        { loadGenreTop(categoryId) }
    )

    suspend fun fetchFeaturedItems(rankId: String) = withContext(
        Dispatchers.IO,
        { loadTrending(rankId) }
    )

    suspend fun fetchTrailers(rankId: String) = withContext(
        Dispatchers.IO,
        { loadStaffInfo(rankId) }
    )

    suspend fun fetchPlayInfo(staffId: String, page: Int, perPage: Int) = withContext(
        Dispatchers.IO,
        { loadStaffSubjects(staffId, page, perPage) }
    )

    suspend fun fetchSubjectList(request: MovieSubjectListRequest) = withContext(
        Dispatchers.IO,
        { loadSubjectList(request) }
    )

    suspend fun fetchResourceInfo(subjectId: String, season: Int, mode: Int, resolution: String) = withContext(
        Dispatchers.IO,
        { loadResourceInfo(subjectId, season, mode, resolution) }
    )

    suspend fun readCachedTabs(): MovieBottomTabsData? {
        // Returns null when no row is stored, and also when the stored blob fails to parse, so a
        // corrupt row looks the same as an empty cache.
        return movieTabsDao.get()?.let { entity ->
            try {
                gson.fromJson(entity.jsonBlob, MovieBottomTabsData::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }

    suspend fun loadSidebarTabs(): List<MovieTab> {
        val tabs = readCachedTabs()
        // Only tabs with a blank or null id are dropped. No hidden-id or family-mode filtering
        // happens here, unlike in visibleSidebarTabs.
        return MovieTabResolver.sidebarTabs(tabs?.tabList).filter { !it.tabId.isNullOrBlank() }
    }
    /** The catalogue's movie API client, under the name the caption and genre loaders use. */
    val api: MovieApiClient get() = upstream

    /** The episodes of one season page (season 0: the title's own playable entries), cached. */
    suspend fun fetchSeriesSeasonEpisodes(subjectId: String, season: Int, page: Int, resolution: Int): Result<SeriesEpisodesData> =
        fetchRecommendations(subjectId, season, page, resolution)

    /** The playable subtitles of an episode (its own captions first, then the caption API). */
    suspend fun getSubjectPlayableEpisodeSubtitles(subjectId: String, episode: SeriesEpisode, preferSubtitles: Boolean): List<MovieSubtitle> =
        prepareEpisode(subjectId, episode, preferSubtitles)

    /** The seasons of a series with their resolutions (movies/series/{id}/seasons), cached 15 minutes. */
    suspend fun fetchSeasonInfo(subjectId: String): Result<SeriesSeasonInfoData> = withContext(Dispatchers.IO) {
        // Failures from unwrap, such as HTTP errors or success == false, go through cached, so an
        // older season list can still be returned.
        cached(episodeCache, "seasons:$subjectId") { unwrap(apiService.getSeriesSeasons(subjectId)) }
    }

    /** A title's details (movies/series/{id}), cached 120 minutes. */
    internal suspend fun loadSubjectDetail(subjectId: String): Result<SeriesDetailData> =
        cached(subjectCache, "subject:$subjectId") { unwrap(apiService.getSeriesDetail(subjectId)) }

    /** Keyword search in the catalogue (subject-api/search/v2). */
    internal suspend fun searchSubjects(query: String, page: Int, perPage: Int): Result<MovieSearchResultData> = runCatching {
        // Search results are not cached; each call goes to the network.
        val body = upstream.requestData(
            "subj", "POST", "/wefeed-mobile-bff/subject-api/search/v2",
            body = mapOf("keyword" to query, "page" to page, "perPage" to perPage)
        )
        gson.fromJson(body, MovieSearchResultData::class.java) ?: throw Exception("No search results")
    }

    /** The search ranking ("everyone is searching" and hot lists), cached 60 minutes. */
    internal suspend fun loadSearchRank(rankId: String): Result<MovieSearchRankData> =
        cached(blockCache, "rank:$rankId") {
            // The key uses only rankId because the request takes no other argument.
            val body = upstream.requestData("subj", "GET", "/wefeed-mobile-bff/subject-api/search-rank/v2", queryArgs = mapOf("rankId" to rankId))
            gson.fromJson(body, MovieSearchRankData::class.java) ?: throw Exception("No ranking data")
        }

    /** The top titles of a genre or type (subject-api/genre-top), first page: the first commit's cached load (MediaStateTask). */
    internal suspend fun loadGenreTop(type: String): Result<MovieGenreTopData> = MediaStateTask().loadGenreTop(type, 1, 20, this)

    /** The first trending page of a tab (subject-api/trending/v2), cached 15 minutes. */
    internal suspend fun loadTrending(tabId: String): Result<MovieTrendingV2Data> =
        cached(shortTermCache, "trending:$tabId") {
            // The key holds only the tab id because the page (1) and page size (12) are fixed in
            // the request.
            val body = upstream.requestData(
                "subj", "POST", "/wefeed-mobile-bff/subject-api/trending/v2",
                body = mapOf("tabId" to tabId, "page" to 1, "perPage" to 12)
            )
            gson.fromJson(body, MovieTrendingV2Data::class.java) ?: throw Exception("No trending data")
        }

    /** A staff member's profile (subject-api/staff-info). */
    internal suspend fun loadStaffInfo(staffId: String): Result<StaffInfoData> = runCatching {
        // Staff profiles are not cached; each call makes a new request.
        val body = upstream.requestData("subj", "GET", "/wefeed-mobile-bff/subject-api/staff-info", queryArgs = mapOf("staffId" to staffId))
        gson.fromJson(body, StaffInfoData::class.java) ?: throw Exception("No staff info")
    }

    /**
     * The titles of a staff member (subject-api/staff-subject-list) from position [start] to [end]
     * (StaffViewModel pages by positions: 1..20, then 21..40), cached 15 minutes.
     */
    internal suspend fun loadStaffSubjects(staffId: String, start: Int, end: Int): Result<StaffSubjectListData> =
        cached(shortTermCache, "staff:subjects:$staffId:$start:$end:0") {
            // start and end are part of the key, so every position range is cached on its own. The
            // trailing ":0" matches the fixed pagerMode.
            val body = upstream.requestData(
                "subj", "GET", "/wefeed-mobile-bff/subject-api/staff-subject-list",
                queryArgs = mapOf("staffId" to staffId, "start" to start.toString(), "end" to end.toString(), "pagerMode" to "0")
            )
            gson.fromJson(body, StaffSubjectListData::class.java) ?: throw Exception("No staff subjects")
        }

    /** A filtered page of a catalogue channel (subject-api/list), cached 120 minutes. */
    internal suspend fun loadSubjectList(request: MovieSubjectListRequest): Result<MovieSubjectListData> =
        cached(listCache, "list:" + gson.toJson(request)) {
            // The key is the request serialised to JSON, so equal requests share an entry. The
            // body is the same request turned back into a string-keyed map through Gson.
            val body = upstream.requestData(
                "subj", "POST", "/wefeed-mobile-bff/subject-api/list",
                body = gson.fromJson(gson.toJson(request), Map::class.java).entries.associate { (k, v) -> k.toString() to v }
            )
            gson.fromJson(body, MovieSubjectListData::class.java) ?: throw Exception("No list data")
        }

    /** The playable resources of a season at a resolution ("0" or blank: any), cached 120 minutes. */
    internal suspend fun loadResourceInfo(subjectId: String, season: Int, mode: Int, resolution: String): Result<SeriesEpisodesData> =
        cached(resourceCache, "resource:$subjectId:$season:$mode:$resolution") {
            // A resolution that is blank or not a number becomes 0. mode is used only in the cache
            // key, and getOrThrow rethrows the failure so that cached can return an older value.
            fetchEpisodes(subjectId, season, resolution.toIntOrNull() ?: 0).getOrThrow()
        }

    /** The data of an ApiService answer, or its error as a failure. */
    private fun <T> unwrap(response: Response<ApiResponse<T>>): T {
        val body = response.body()
        // Fails when the HTTP status is not successful, when there is no body, or when the body's
        // success flag is false.
        if (!response.isSuccessful || body == null || !body.success) {
            // The message is chosen in order: error, then message, then the status. For example, a
            // 404 with no body gives "HTTP 404".
            throw Exception(body?.error ?: body?.message ?: "HTTP ${response.code()}")
        }
        // An answer that succeeds but has null data also fails, so callers get either a value or a
        // failure, never null.
        return body.data ?: throw Exception("No data available")
    }

    /** A fresh cached value, else [load] (stored on success); a failed load falls back to a stale value. */
    private suspend fun <T : Any> cached(cache: TtlCache<String, in T?>, key: String, load: suspend () -> T): Result<T> {
        // The entry is read before the freshness check so that it can still be used after a failed
        // load. A null entry counts as absent.
        @Suppress("UNCHECKED_CAST")
        val stale = cache.get(key) as T?
        if (stale != null && cache.isFresh(key)) return Result.success(stale)
        val result = runCatching { load() }
        // Only successful, non-null results are stored, so a failure never replaces a good entry.
        result.getOrNull()?.let { cache.put(key, it) }
        // On failure the old value wins, if there is one; otherwise the failure is returned as is.
        return if (result.isFailure && stale != null) Result.success(stale) else result
    }
    /**
     * The periodic refresh: stores the catalogue tabs (movies/bottom-tabs) and the default tab's page
     * (movies/tab-operating) in Room. A failed call leaves the cached rows as they were.
     */
    suspend fun refreshHome() {
        // Exceptions thrown by the ApiService calls are not caught here and reach the caller.
        val tabsResponse = apiService.getMovieTabs()
        val tabs = tabsResponse.body()?.takeIf { tabsResponse.isSuccessful && it.success }?.data ?: return
        // The tab list is saved before the page is requested. If the default tab is missing or the
        // page call fails, new tabs can be stored next to an older page row.
        movieTabsDao.upsert(MovieTabsCacheEntity(jsonBlob = gson.toJson(tabs)))
        val tabId = tabs.defaultTab?.tabId?.takeIf { it.isNotBlank() } ?: return
        val pageResponse = apiService.getTabContent(tabId)
        val page = pageResponse.body()?.takeIf { pageResponse.isSuccessful && it.success }?.data ?: return
        // The page row is keyed by the default tab's id, so each tab keeps its own stored page.
        movieDao.upsert(MovieCacheEntity(tabId = tabId, jsonBlob = gson.toJson(page)))
    }
}
