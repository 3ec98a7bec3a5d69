package app.core

import com.google.gson.Gson
import com.velranix.app.core.cache.MovieCacheDao
import com.velranix.app.core.cache.MovieTabsCacheDao
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectListRequest
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieTabOperatingData
import com.velranix.app.data.dto.MovieTabResolver
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class MovieRepository(
    val apiService: ApiService,
    val upstream: MovieApiClient,
    val movieDao: MovieCacheDao,
    val movieTabsDao: MovieTabsCacheDao,
    val privacyPreferences: ContinuationOwner,
    val gson: Gson
) {
    /**
     * Entries live 120 minutes, and each cache holds at most 100 keys.
     */
    val subjectCache = TtlCache<String, FooterViewHolder3>(ttlMs = 120 * 60_000L, maxSize = 100)
    val resourceCache = TtlCache<String, com.velranix.app.data.dto.SeriesResourceData?>(
        ttlMs = 120 * 60_000L,
        maxSize = 100
    )
    val seriesCache = TtlCache<String, TaskRunnerCompatProgressBar?>(
        ttlMs = 120 * 60_000L,
        maxSize = 100
    )
    val blockCache = TtlCache<String, SearchViewHolderPlayerItem?>(
        ttlMs = 60 * 60_000L,
        maxSize = 80
    )
    val sidebarCache = TtlCache<String, List<MovieTab>>(ttlMs = 120 * 60_000L, maxSize = 20)
    /**
     * Episode and short-term entries expire after 15 minutes, sooner than the 120-minute subject,
     * list and search caches.
     */
    val episodeCache = TtlCache<String, MovieAdapterItemPlayer?>(ttlMs = 15 * 60_000L, maxSize = 80)
    val searchCache = TtlCache<String, MovieSubjectListData?>(ttlMs = 120 * 60_000L, maxSize = 60)
    val listCache = TtlCache<String, MovieSubjectListData?>(ttlMs = 120 * 60_000L, maxSize = 80)
    /**
     * Operating pages expire after 30 minutes, and block entries after 60 minutes.
     */
    val pageCache = TtlCache<String, MovieTabOperatingData?>(ttlMs = 30 * 60_000L, maxSize = 40)
    val shortTermCache = TtlCache<String, Any?>(ttlMs = 15 * 60_000L, maxSize = 40)

    suspend fun visibleSidebarTabs(tabs: MovieBottomTabsData?): List<MovieTab> {
        val sidebarTabs = MovieTabResolver.sidebarTabs(tabs?.tabList)
        // Hidden ids and the family-mode flag are read once per call; later changes need another
        // call.
        val hiddenIds = privacyPreferences.attemptLimiter.first()
        val familyMode = privacyPreferences.saltStore.first()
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
            // Gson returns null for an empty body, so that case fails the Result instead of
            // returning null.
            return@runCatching gson.fromJson(body, SeriesEpisodesData::class.java)
                ?: throw Exception("No data available")
        }

        val allEpisodes = mutableListOf<SeriesEpisode>()
        var nextPage = 1
        var lastData: SeriesEpisodesData? = null
        val perPage = 10
        // At most 20 pages of 10 are requested, so one season returns no more than 200 episodes.
        while (nextPage <= 20) {
            // Page n asks for episodes 1 + (n - 1) * 10 through that plus 9; page 3 asks for 21 to
            // 30.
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
            val parsed = gson.fromJson(body, SeriesEpisodesData::class.java)
            lastData = parsed
            allEpisodes += parsed?.list.orEmpty()
            val hasMore = parsed?.pager?.hasMore ?: false
            // An empty page also stops the loop, so a pager that keeps reporting more cannot loop
            // on empty pages.
            if (!hasMore || parsed?.list.isNullOrEmpty()) break
            nextPage++
        }
        // A null parse of the first page leaves this null and ends as a failed Result.
        val data = lastData ?: throw Exception("No data available")
        // The last page's metadata is kept, but its list becomes every loaded episode and hasMore
        // is forced false, because all pages are already merged.
        data.copy(
            pager = data.pager?.copy(hasMore = false),
            list = allEpisodes
        )
    }

    fun hasAnySubjects(page: MovieTabOperatingData?): Boolean {
        // A null page or one with only empty blocks counts as having no subjects.
        return page?.blocks.orEmpty().sumOf { it.subjects?.size ?: 0 } > 0
    }

    suspend fun buildHomeData(
        pageJson: String,
        fromStale: Boolean,
        tabs: List<MovieTab>,
        activeTabId: String?
    ): MoviesData {
        return try {
            val familyMode = privacyPreferences.saltStore.first()
            val page = gson.fromJson(pageJson, MovieTabOperatingData::class.java)
            val allSlides = page?.blocks
                .orEmpty()
                .filter { FontLoader.isBanner(it) }
                .flatMap { FontLoader.bannerSubjects(it) }
                .fold(mutableListOf<MovieSubject>()) { acc, subject ->
                    val key = subject.subjectId ?: subject.title.orEmpty()
                    // Banner subjects are deduplicated by subjectId, falling back to title, and
                    // the first occurrence is kept.
                    if (acc.none { (it.subjectId ?: it.title.orEmpty()) == key }) acc += subject
                    acc
                }
            // With no banner slides, the featured item falls back to the first subject of the
            // first block that has any.
            val featured = allSlides.firstOrNull()
                ?: page?.blocks.orEmpty().firstNotNullOfOrNull { block -> block.subjects?.firstOrNull() }
            val albums = page?.blocks
                .orEmpty()
                .filterNot { FontLoader.isBanner(it) }
                .mapNotNull { block ->
                    val title = block.title.orEmpty().ifBlank { "Movies" }
                    when {
                        familyMode && MovieTabResolver.isFamilyModeBlockedLabel(title) -> null
                        MovieTabResolver.isUpcomingCategoryLabel(title) -> null
                        else -> block.subjects.orEmpty().takeIf { it.isNotEmpty() }?.let {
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
            // Any parse or mapping failure yields an empty model that still carries the tabs,
            // active tab and stale flag, so the caller always gets a MoviesData.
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
     * Each fetch below runs its loader on Dispatchers.IO, so callers may use any dispatcher.
     */
    suspend fun prepareEpisode(subjectId: String, episode: SeriesEpisode, preferSubtitles: Boolean) = withContext(
        Dispatchers.IO,
        EpisodeCaptionLoader(episode, repository = this@MovieRepository, subjectId = subjectId, preferSubtitles = preferSubtitles)
    )

    suspend fun fetchTabDetail(subjectId: String, tabId: String, pageNum: Int) = withContext(
        Dispatchers.IO,
        SubtitleLoader(repository = this@MovieRepository, subjectId = subjectId, tabId = tabId, pageNum = pageNum)
    )

    suspend fun fetchSubjectDetail(subjectId: String) = withContext(
        Dispatchers.IO,
        TaskRunner3(subjectId = subjectId, repository = this@MovieRepository, 17)
    )

    suspend fun fetchSearchResults(query: String, page: Int, autoSwitchTab: Int) = withContext(
        Dispatchers.IO,
        MediaStateTask(query = query, page = page, autoSwitchTab = autoSwitchTab, repository = this@MovieRepository)
    )

    suspend fun fetchRankings(rankId: String) = withContext(
        Dispatchers.IO,
        CoroutineTaskRunner(rankId = rankId, repository = this@MovieRepository, 16)
    )

    suspend fun fetchRecommendations(subjectId: String, page: Int, perPage: Int, showHistoricalMetrics: Int) = withContext(
        Dispatchers.IO,
        SeriesEpisodesLoader2(subjectId = subjectId, page = page, perPage = perPage, showHistoricalMetrics = showHistoricalMetrics, repository = this@MovieRepository)
    )

    suspend fun fetchCategoryItems(categoryId: String) = withContext(
        Dispatchers.IO,
        CoroutineTaskRunner(rankId = categoryId, repository = this@MovieRepository, 17)
    )

    suspend fun fetchFeaturedItems(rankId: String) = withContext(
        Dispatchers.IO,
        CoroutineTaskRunner(rankId = rankId, repository = this@MovieRepository, 18)
    )

    suspend fun fetchTrailers(rankId: String) = withContext(
        Dispatchers.IO,
        CoroutineTaskRunner(rankId = rankId, repository = this@MovieRepository, 19)
    )

    suspend fun fetchPlayInfo(subjectId: String, season: Int, episode: Int) = withContext(
        Dispatchers.IO,
        RepoCoroutine(subjectId = subjectId, season = season, episode = episode, repository = this@MovieRepository)
    )

    suspend fun fetchSubjectList(request: MovieSubjectListRequest) = withContext(
        Dispatchers.IO,
        TaskRunner3(request = request, repository = this@MovieRepository, 18)
    )

    suspend fun fetchResourceInfo(subjectId: String, season: Int, mode: Int, resolution: String) = withContext(
        Dispatchers.IO,
        RepoCoroutine(subjectId = subjectId, season = season, mode = mode, repository = this@MovieRepository, resolution = resolution)
    )

    suspend fun readCachedTabs(): MovieBottomTabsData? {
        return movieTabsDao.get()?.let { entity ->
            try {
                // A corrupt cached blob reads as no cached tabs instead of throwing.
                gson.fromJson(entity.jsonBlob, MovieBottomTabsData::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }

    suspend fun loadSidebarTabs(): List<MovieTab> {
        val tabs = readCachedTabs()
        // Unlike visibleSidebarTabs, this drops tabs with a blank id and applies no hidden-id or
        // family-mode filter.
        return MovieTabResolver.sidebarTabs(tabs?.tabList).filter { !it.tabId.isNullOrBlank() }
    }
}
