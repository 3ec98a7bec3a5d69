/*
 * Loads the movie home screen for a flow collector, first from the local cache and then from the
 * upstream service. The cached tab list picks an active tab, and that tab's stored content may be
 * emitted as a cache hit. The network is skipped only when neither cache is stale, and the caller
 * did not force a refresh. Otherwise the bottom tabs are fetched and stored, and up to four
 * candidate tabs are fetched in order. The first acceptable tab is emitted as ready, and errors
 * are raised only when no strong cache was emitted.
 */
package app.core

import com.velranix.app.core.cache.MovieCacheEntity
import com.velranix.app.core.cache.MovieTabsCacheEntity
import com.velranix.app.data.dto.MovieBottomTabsData
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieTabOperatingData
import com.velranix.app.data.dto.MovieTabResolver.INSTANCE as MovieTabResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits at most one cached model, then refreshes from the network unless every cache is fresh.
 * Errors are emitted only when no cached model was emitted for the active tab.
 */
internal suspend fun FlowCollector<Any?>.loadMovieTabs(repo: MovieRepository, forceRefresh: Boolean) {
    val movieDao = repo.movieDao
    val gson = repo.gson
    var cached: MovieCacheEntity? = null
    AppUtils.logWithMap("load", "start", emptyMap())
    val cachedTabs = repo.readCachedTabs()
    if (cachedTabs != null) {
        AppUtils.logBottomTabs(cachedTabs, true)
    }
    val tabs = cachedTabs
    val tabButtons = repo.visibleSidebarTabs(tabs)
    val tabCandidates = tabs?.moviesTabCandidates.orEmpty()
    // The active tab is the visible button matching the cached movies tab, else the one matching
    // the default tab, else the first visible button. It is null when there are no visible
    // buttons.
    val activeTab = tabButtons.firstOrNull { it.tabId == tabs?.moviesTab?.tabId }
        ?: tabButtons.firstOrNull { it.tabId == tabs?.defaultTab?.tabId }
        ?: tabButtons.firstOrNull()

    // A content lookup happens only when an active tab id exists, so missing tabs leave cached
    // null and force a network load.
    cached = activeTab?.tabId?.let { movieDao.getForTab(it) }
    val cachedOps = cached?.let {
        // A blob that fails to parse yields null operating data, which makes the cache weak rather
        // than throwing.
        runCatching { gson.fromJson(it.jsonBlob, MovieTabOperatingData::class.java) }.getOrNull()
    }
    // Strong means a stored entity exists and its parsed data has at least one subject.
    val contentCacheStrong = cached != null && repo.hasAnySubjects(cachedOps)

    // This condition is reused before every error emission, so errors stay hidden exactly when a
    // cache hit was emitted here.
    if (forceRefresh || cached == null || !contentCacheStrong) {
        AppUtils.logWithMap(
            "cache",
            if (cached == null) "content miss" else "content weak — will refetch",
            mapOf(
                "tabId" to activeTab?.tabId,
                "tabName" to activeTab?.name,
                "candidates" to tabCandidates.joinToString { it.tabId.orEmpty() },
                "forceRefresh" to forceRefresh,
            )
        )
    } else {
        AppUtils.logWithMap(
            "cache",
            "content hit",
            mapOf("tabId" to activeTab?.tabId, "tabName" to activeTab?.name, "bytes" to cached.jsonBlob.length)
        )
        AppUtils.logTabOperating(activeTab?.tabId, cachedOps, cached.jsonBlob, fromCache = true)
        val model = repo.buildHomeData(
            rawJson = cached.jsonBlob,
            isCache = true,
            tabButtons = tabButtons,
            activeTabId = activeTab?.tabId,
        )
        // The cached model is emitted before staleness is checked, so stale content still shows
        // while the refresh runs.
        emit(CacheHitState(model))
    }

    val tabsCache = repo.movieTabsDao.get()
    val tabsNeedNetwork = tabsCache == null || tabsCache.isStale()
    val contentNeedNetwork = cached == null || cached.isStale() || !contentCacheStrong
    // Any single reason forces a fetch. For example, fresh tabs with stale content still go to the
    // network.
    val canSkipNetwork = !forceRefresh && !tabsNeedNetwork && !contentNeedNetwork
    if (canSkipNetwork) {
        AppUtils.logWithMap("load", "skip network — cache fresh", emptyMap())
        return
    }

    try {
        AppUtils.logWithMap("bottom-tab", "network fetch", emptyMap())
        val remoteTabsJson = repo.upstream.requestJson("tab", "GET", "/wefeed-mobile-bff/subject-api/bottom-tab")
        AppUtils.logRawJson("bottom-tab", remoteTabsJson.toString())
        val tabsPayload = gson.fromJson(remoteTabsJson, MovieBottomTabsData::class.java)
        AppUtils.logBottomTabs(tabsPayload, false)
        if (tabsPayload != null) {
            // Only a parsed payload is stored, so a null response keeps the previous tabs cache.
            repo.movieTabsDao.upsert(MovieTabsCacheEntity(blob = gson.toJson(tabsPayload)))
        }

        val visibleButtons = repo.visibleSidebarTabs(tabsPayload)
        // Server candidates are used, or the visible buttons when there are none. Only candidates
        // with a non-blank id that matches a visible button are kept, and an empty result falls
        // back to the visible buttons. With candidates [A, B] and visible [B, C], the list is [B].
        // With candidates [A] and visible [B, C], it is [B, C].
        val candidateList = tabsPayload?.moviesTabCandidates.orEmpty().ifEmpty { visibleButtons }
            .filter { !it.tabId.isNullOrBlank() && visibleButtons.any { b -> b.tabId == it.tabId } }
            .ifEmpty { visibleButtons }

        // This is reached only when the payload has no visible buttons at all.
        if (candidateList.isEmpty()) {
            if (forceRefresh || cached == null || !contentCacheStrong) {
                emit(ChannelsError(HttpUtils.sanitizeErrorMessage("No movie categories")))
            }
            return
        }

        AppUtils.logWithMap(
            "bottom-tab",
            "candidates",
            mapOf("order" to candidateList.joinToString(" > ") { it.tabId.orEmpty() })
        )

        // First weak tab that is not a likely movie catalogue, used when no candidate is accepted
        var weakTabFallback: Pair<MovieTab, String>? = null
        // Tabs are fetched one after another, and the loop stops at the first accepted one.
        for (tab in candidateList.take(4)) {
            // Ids can be null only when the list fell back to visible buttons.
            val tabId = tab.tabId ?: continue
            AppUtils.logWithMap(
                "tab-operating",
                "network fetch",
                mapOf(
                    "tabId" to tabId,
                    "tabName" to (tab.name ?: "?"),
                    "likelyMovie" to MovieTabResolver.isLikelyMovieCatalogue(tab),
                )
            )
            val rawOperatingStr = repo.upstream.requestJson(
                type = "tab",
                method = "GET",
                path = "/wefeed-mobile-bff/tab-operating",
                query = mapOf("page" to "1", "tabId" to tabId, "version" to "")
            )
            val rawOperating = rawOperatingStr.toString()
            val operating = gson.fromJson(rawOperatingStr, MovieTabOperatingData::class.java)
            AppUtils.logTabOperating(tabId, operating, rawOperating, fromCache = false)
            if (operating != null) {
                val raw = gson.toJson(operating)
                // Every parsed response is cached, weak ones included, so a later load of that tab
                // can read it from the DAO.
                movieDao.upsert(MovieCacheEntity(tabId = tabId, jsonBlob = raw))
                val weakContent = !repo.hasAnySubjects(operating)
                val likelyMovie = MovieTabResolver.isLikelyMovieCatalogue(tab)
                // Weak content is still accepted when the tab looks like a movie catalogue.
                if (weakContent && !likelyMovie) {
                    if (weakTabFallback == null) {
                        weakTabFallback = tab to raw
                    }
                    AppUtils.logWithMap(
                        "tab-operating",
                        "skip weak tab — trying next candidate",
                        mapOf("tabId" to tabId, "tabName" to tab.name)
                    )
                    continue
                }
                val model = repo.buildHomeData(
                    rawJson = raw,
                    isCache = false,
                    tabButtons = visibleButtons,
                    activeTabId = tabId,
                )
                emit(ChannelListReady(model))
                AppUtils.logWithMap(
                    "tab-operating",
                    "accepted",
                    mapOf("tabId" to tabId, "tabName" to tab.name)
                )
                return
            }
        }

        // Copying to a val allows smart casting of the mutable variable.
        val weak = weakTabFallback
        if (weak != null) {
            AppUtils.logWithMap(
                "tab-operating",
                "accepting weak fallback",
                mapOf("tabId" to weak.first.tabId, "tabName" to weak.first.name)
            )
            val model = repo.buildHomeData(
                rawJson = weak.second,
                isCache = false,
                tabButtons = visibleButtons,
                activeTabId = weak.first.tabId,
            )
            emit(ChannelListReady(model))
            return
        }

        // This is reached when every fetched response parsed to null or no candidate had an id.
        if (forceRefresh || cached == null || !contentCacheStrong) {
            emit(ChannelsError(HttpUtils.sanitizeErrorMessage("No movie content")))
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that coroutine cancellation is not turned into an error
        // emission.
        if (e is CancellationException) throw e
        // Failures are silent when cached content was emitted.
        if (forceRefresh || cached == null || !contentCacheStrong) {
            emit(ChannelsError(HttpUtils.sanitizeErrorMessage(e.message ?: "Failed")))
        }
    }
}
