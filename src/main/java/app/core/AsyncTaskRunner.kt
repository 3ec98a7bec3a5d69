package app.core

import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import java.time.Instant

internal suspend fun ChannelRepository2.loadHomeData(
    collector: FlowCollector<HomeDataState>
) {
        val dao = homePageCacheDao
        val movies = dao.get("movies")
        val channels = dao.get("channels")
        val radio = dao.get("radio")
        val youtube = dao.get("youtube")

        // If we have any cache (even stale), show it immediately while refreshing
        val hasCache = listOf(movies, channels, radio, youtube).any { it != null }
        if (hasCache) {
                val cached = buildHomeState(movies, channels, radio, youtube, isStale = true)
                collector.emit(CacheHitState(cached))
        }

        // Determine which caches need refreshing based on their staleness
        val refreshMovies = movies?.isStale(1800000L) ?: true
        // Thresholds are milliseconds: movies 30 minutes, channels 1 hour, radio 2 hours, youtube
        // 15 minutes. A missing entry always refreshes.
        val refreshChannels = channels?.isStale(3600000L) ?: true
        val refreshRadio = radio?.isStale(7200000L) ?: true
        val refreshYoutube = youtube?.isStale(900000L) ?: true

        // If all caches are fresh, we're done
        if (!refreshMovies && !refreshChannels && !refreshRadio && !refreshYoutube) {
                return
        }

        try {
                // Load fresh data only for stale caches
                var freshMovies = movies
                var freshChannels = channels
                var freshRadio = radio
                var freshYoutube = youtube
                // Returns only after every launched refresh ends; one failure cancels the rest and
                // reaches the catch. Sections not refreshed keep their cached value.
                coroutineScope {
                        if (refreshMovies) launch { freshMovies = refreshSection("movies") }
                        if (refreshChannels) launch { freshChannels = refreshSection("channels") }
                        if (refreshRadio) launch { freshRadio = refreshSection("radio") }
                        if (refreshYoutube) launch { freshYoutube = refreshSection("youtube") }
                }

                // Build final state from merged data (fresh + stale cached)
                val fresh = buildHomeState(freshMovies, freshChannels, freshRadio, freshYoutube, isStale = false)
                // Marked not stale even though unrefreshed sections come from cache, since those
                // were within their thresholds.
                collector.emit(ChannelListReady(fresh))
        } catch (e: Exception) {
                // Cached data is already on screen, so no error is shown
                if (hasCache) return
                // Reached only when nothing was cached, so no data has been shown yet.
                collector.emit(ChannelsError(HttpUtils.sanitizeErrorMessage(e.message ?: "Failed to load home data")))
        }
}

/**
 * Awaits both episode sources, derives the episode for the preferred resolution, and
 * applies it only if [subjectId] is still the current subject and no playable link is
 * selected yet.
 */
internal suspend fun MovieDetailViewModel.resolveEpisodeSelection(
    subjectId: String,
    resolutionsSource: Deferred<Result<Int>>,
    episodesSource: Deferred<Result<List<SeriesEpisode>>>
) {
    val state = uiState
    val resolution = preferredResolution()
    val resolutions = resolutionsSource.await()
    val episodes = episodesSource.await()
    val episode = pickEpisodeFromSources(resolutions, episodes, resolution, state.value.availableResolutions)
    // Checked after the awaits because the subject can change while they are pending; a late
    // result is dropped.
    if (!isCurrentSubject(subjectId)) return
    // An already selected episode with a playable link is never replaced.
    if (state.value.selectedEpisode?.resourceLink?.isNotBlank() == true) return
    episode?.let { applyResolutionChoice(it, subjectId, resolution) }
}

/**
 * Loads the series episode data from two sources concurrently, picks the episode for
 * [episodeNumber], resolves its playable link when missing, and stores the bundle for [s].
 */
internal suspend fun SeriesEpisodeSource.fetchSeriesSourceBundle(
        s: String,
        episodeNumber: Int
): Result<MoviePrefetchBundle> = coroutineScope {
        val episodesRequest = async { runCatching { linkService.getSeriesEpisodes(s) } }
        val movieRequest = async { runCatching { linkService.getMovie(s) } }
        // These are children of this scope, so the bundle is not returned until they finish.
        launch { prefetchSeasons(s) }
        launch { prefetchDetails(s) }
        // runCatching turns a failed source into null; the movie source's episode is used only
        // when the series source has no match.
        val primary: SeriesEpisodesData? = episodesRequest.await().getOrNull()
        val fallback: SeriesEpisodesData? = movieRequest.await().getOrNull()
        val episode = selectEpisode(primary, episodeNumber) ?: selectEpisode(fallback, episodeNumber)
        var link = episode?.resourceLink?.takeIf { it.isNotBlank() }
        if (episode != null && link == null) {
                try {
                        link = linkService.getResourceLinkForEpisode(s, episode.resourceId).link
                } catch (e: Exception) {
                        // The bundle is kept without a link when resolving it fails
                }
        }
        val bundle = MoviePrefetchBundle(s, episode, link)
        // This write holds bundleMutex.
        bundleMutex.withLock {
                prefetchBundles[s] = bundle
        }
        Result.success(bundle)
}

/**
 * Runs the TV registration countdown, derived from [expiresAt] when it parses and from
 * [startSeconds] otherwise, and requests a new code in [refreshScope] once it runs out.
 */
internal suspend fun TvPaymentController.runActivationCountdown(
        scope: CoroutineScope,
        refreshScope: CoroutineScope,
        expiresAt: String?,
        startSeconds: Int
) {
        val expiresAtEpoch = expiresAt?.let { DateUtils.parseInstant(it)?.epochSecond }
        var remaining = startSeconds.coerceAtLeast(0)
        while (scope.isActive) {
                val secondsLeft = if (expiresAtEpoch != null) {
                        // Recomputed from the clock each tick, so loop delays never make the shown
                        // time drift; a past expiry shows 0.
                        maxOf(0, (expiresAtEpoch - Instant.now().epochSecond).toInt())
                } else if (remaining > 0) {
                        // Post-decrement yields the old value: startSeconds 3 shows 3, 2, 1, then
                        // 0.
                        remaining--
                } else remaining

                stateFlow.update { it.copy(expiresInSeconds = secondsLeft) }
                if (secondsLeft > 0) {
                        delay(1000)
                        continue
                }
                // While paused the countdown stays frozen and no reset is counted
                if (paused) {
                        delay(1000)
                        continue
                }
                // Six refreshes at most; the next expiry ends the countdown with a final error.
                if (resetCount >= 6) {
                        stateFlow.update { it.copy(error = "Session expired. Leave this screen and try again.", isLoading = false) }
                        stopPolling()
                        break
                }
                resetCount++
                stateFlow.update { it.copy(error = "Session expired — refreshing QR...") }
                stopPolling()
                requestActivationCode(refreshScope, 6)
                break
        }
}
