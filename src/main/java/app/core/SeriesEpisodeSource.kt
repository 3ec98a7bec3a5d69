/*
 * Resolves playable stream sources for TV channels, radio stations and movie or series subjects,
 * and returns each outcome as a Result instead of throwing. The prefetch methods start background
 * work in one shared IO scope and keep the resulting Deferred in a map for each kind, keyed by id.
 * The matching load or resolve method later awaits that job through awaitWithFallback, and reruns
 * the direct fetch when the job was cancelled. getCachedSource memoizes each finished subject
 * source in resolvedSources, so a later lookup for the same key needs no network call. The quality
 * choice follows the user's default resolution through pickEpisodeByResolution.
 */
package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.PasscodeRequiredException
import com.velranix.app.core.network.toApiResult
import com.velranix.app.core.runtime.Agw
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import com.velranix.app.data.dto.SourceDto
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SeriesEpisodeSource internal constructor(
    private val apiService: ApiService,
    internal val moviesRepository: MovieRepository,
    private val moviePlaybackService: PlaybackSourceFetcher,
    private val playerPreferences: PlayerPreferences,
    private val sessionManager: SessionManager2
) {
    /**
     * SupervisorJob keeps one failing prefetch from cancelling its siblings in the same scope, and
     * the IO dispatcher suits the network calls launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Entries are Deferred, so several callers can await one request instead of each starting
     * their own.
     */
    private val channelCache = ConcurrentHashMap<Int, Deferred<Result<List<SourceDto>>>>()
    /**
     * prefetchSubject cancels the previous job before it puts a new one, so each subject keeps at
     * most one live job here.
     */
    private val subjectJobs = ConcurrentHashMap<String, Deferred<Result<MoviePlaybackSource>>>()
    private val radioJobs = ConcurrentHashMap<String, Deferred<Result<SourceDto>>>()

    /**
     * Finished subject sources; only getCachedSource writes to this map.
     */
    private val resolvedSources = ConcurrentHashMap<String, MoviePlaybackSource>()
    private val mutex = Mutex()

    init {
        scope.launch {
        }
    }

    // ─── Episode selection helpers ───

    companion object {
        /**
         * Picks the episode closest to [targetResolution] from the available episodes.
         * Returns null if no valid episodes exist.
         */
        @JvmStatic
        fun pickEpisodeByResolution(
            data: SeriesEpisodesData?,
            targetResolution: Int
        ): SeriesEpisode? {
            // Entries without a usable link are dropped first, so any entry returned has a
            // resourceLink. Null data or a null list gives null.
            val list = data?.list?.filter { !it.resourceLink.isNullOrBlank() } ?: return null
            if (list.isEmpty()) return null
            // Distinct positive resolutions in ascending order: entries at 720, 480, 720 and null
            // give [480, 720].
            val ranked = list.mapNotNull { it.resolution?.takeIf { r -> r > 0 } }.distinct().sorted()
            val chosen = ComposeUiHelpers.closestResolution(targetResolution, ranked)
            // A chosen value of 0 or less skips straight to the highest-resolution entry.
            if (chosen > 0) {
                // When several entries share the chosen resolution, the first one in list order
                // wins.
                list.find { it.resolution == chosen }?.let { return it }
                // Deduplicate and map by position
                val unique = list.distinctBy { it.resourceLink }
                val pos = ranked.indexOf(chosen)
                // A pick by position is made only when each ranked resolution has exactly one
                // unique link, so that the indexes line up.
                if (pos >= 0 && unique.size == ranked.size) return unique[pos]
            }
            // The list is non-empty here. maxBy returns the first entry with the highest
            // resolution and treats a null resolution as 0.
            return list.maxBy { it.resolution ?: 0 }
        }
    }

    /**
     * Resolves the playback source of a subject at the user's preferred quality.
     */
    internal suspend fun resolveWithPreferredQuality(subjectId: String): Result<MoviePlaybackSource> {
        return try {
            // Only the current value of the preference flow is read, and collection then stops.
            val preferred = playerPreferences.defaultResolution.first()
            coroutineScope {
                moviePlaybackService.resolveSubjectSource(subjectId, preferred)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loadChannelStream(channelId: Int): Result<List<SourceDto>> {
        if (channelId <= 0) return Result.failure<List<SourceDto>>(IllegalArgumentException("Invalid channel id"))
        // With no pending entry, the sources are fetched directly and nothing is stored in
        // channelCache.
        val existing = channelCache[channelId] ?: return fetchChannelSources(channelId)
        val result = awaitWithFallback(existing) { fetchChannelSources(channelId) }
        if (result.isFailure) {
            // Two-argument remove drops only this exact Deferred and leaves any newer entry that
            // another caller has put.
            channelCache.remove(channelId, existing)
            val error = result.exceptionOrNull()
            // Every kind of failure, whether passcode, cancellation or other, ends in one fresh
            // fetch whose result is returned as it is.
            if (error is PasscodeRequiredException) {
                return fetchChannelSources(channelId)
            }
            return if (error is CancellationException) {
                fetchChannelSources(channelId)
            } else fetchChannelSources(channelId)
        }
        return result
    }

    private suspend fun <T> awaitWithFallback(
        pending: Deferred<Result<T>>,
        fallback: suspend () -> Result<T>
    ): Result<T> {
        try {
            // Only a cancelled job runs the fallback. Any other exception is returned as a failure
            // with no retry, and a completed result is returned even when it is itself a failure.
            return pending.await()
        } catch (c: CancellationException) {
            // A cancelled prefetch falls back to a direct load
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return fallback()
    }

    suspend fun resolveEpisodeUrl(subjectKey: String, episode: SeriesEpisode): Result<String?> {
        // A non-blank link on the episode wins and needs no network call.
        episode.resourceLink?.takeIf { !it.isBlank() }?.let { return Result.success(it) }
        val pending = subjectJobs[subjectKey]
        val source = if (pending != null) {
            // A failed prefetch yields null here and falls through to the direct fetch below.
            awaitWithFallback(pending) { resolveWithPreferredQuality(subjectKey) }.getOrNull()
        } else {
            getCachedSource(subjectKey)
        }
        source?.url?.let { return Result.success(it) }
        return try {
            // The last resort fetches by the episode's resourceId. A null resolvedUrl still counts
            // as a success.
            Result.success(moviePlaybackService.fetchPlaybackSource(subjectKey, episode.resourceId).resolvedUrl)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun loadRadioStream(radioId: String): Result<SourceDto> {
        if (radioId.isBlank()) return Result.failure(IllegalArgumentException("Invalid radio id"))
        val pending = radioJobs[radioId]
        return if (pending != null) {
            awaitWithFallback(pending) { fetchRadioStream(radioId) }
        } else {
            fetchRadioStream(radioId)
        }
    }

    private suspend fun fetchChannelSources(channelId: Int): Result<List<SourceDto>> {
        return try {
            val channelKey = channelId.toString()
            val nativePath = try {
                // A non-blank string from the native helper is used as the request path. A blank
                // string, or any Throwable, falls back to the default path below.
                val scrambled = Agw.nativeChannelSources(channelKey)
                scrambled.takeIf { !it.isBlank() }
            } catch (_: Throwable) { null }
            val sourceUrl = nativePath ?: "v1/otv/channels/$channelKey/sources"
            // Null sources in a successful response become an empty list.
            apiService.getChannelSources(sourceUrl).toApiResult({ true }, "No sources available")
                .map { it.sources ?: emptyList() }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    internal suspend fun fetchRadioStream(radioId: String): Result<SourceDto> {
        return try {
            val response = apiService.getRadioStreamUrl(radioId)
            val body = response.body()?.data
            val streamUrl = body?.stream_url
            // Success needs both a body and a non-blank stream_url. The station name becomes the
            // title.
            if (body != null && !streamUrl.isNullOrBlank()) {
                Result.success(
                    SourceDto(
                        id = 0,
                        title = body.station_name,
                        type = "0",
                        url = streamUrl
                    )
                )
            } else {
                Result.failure(Exception("No stream available"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getCachedSource(subjectKey: String): MoviePlaybackSource? {
        // A memo hit returns at once. With no job and no memo, the result is null.
        if (resolvedSources[subjectKey] != null) return resolvedSources[subjectKey]
        val pending = subjectJobs[subjectKey] ?: return resolvedSources[subjectKey]
        // This suspends until the prefetch finishes. A failed job returns whatever is memoized,
        // which may be null.
        val source = pending.await().getOrNull() ?: return resolvedSources[subjectKey]
        mutex.withLock { resolvedSources[subjectKey] = source }
        return resolvedSources[subjectKey]
    }

    fun prefetchChannel(channelId: Int) {
        if (channelId <= 0) return
        // Fire-and-forget: the loaded result is discarded.
        scope.launch {
            loadChannelStream(channelId)
        }
    }

    fun prefetchSubject(subjectId: String) {
        if (subjectId.isBlank()) return
        // Cancelling the older job first makes a caller that awaits it through awaitWithFallback
        // fall back to its own direct resolve.
        subjectJobs[subjectId]?.cancel()
        subjectJobs[subjectId] = scope.async {
            resolveWithPreferredQuality(subjectId)
        }
    }

    fun prefetchRadio(radioId: String) {
        if (radioId.isBlank()) return
        // Same replacement rule as for subjects: the older radio job is cancelled before the new
        // one is stored.
        radioJobs[radioId]?.cancel()
        radioJobs[radioId] = scope.async {
            fetchRadioStream(radioId)
        }
    }
    /**
     * A movie's playback source at [preferred] resolution: the playable entry nearest to it
     * (pickEpisodeByResolution over the title's own entries), else the fetcher's best source.
     */
    private suspend fun PlaybackSourceFetcher.resolveSubjectSource(subjectId: String, preferred: Int): Result<MoviePlaybackSource> =
        runCatching {
            // A failed episode fetch becomes null, which sends control to fetchPlaybackSource
            // below.
            val entries = moviesRepository.fetchSeriesSeasonEpisodes(subjectId, 0, 1, preferred).getOrNull()
            val picked = pickEpisodeByResolution(entries, preferred)
            val link = picked?.resourceLink
            if (picked != null && !link.isNullOrBlank()) {
                // Quality is the picked resolution as text, or "0" when the resolution is unknown.
                MoviePlaybackSource(url = link, quality = (picked.resolution ?: 0).toString())
            } else {
                fetchPlaybackSource(subjectId, null)
            }
        }

    /** The prefetched bundles by subject (fetchSeriesSourceBundle), written under [bundleMutex]. */
    internal val bundleMutex = Mutex()
    internal val prefetchBundles = HashMap<String, MoviePrefetchBundle>()
}
