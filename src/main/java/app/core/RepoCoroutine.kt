/*
 * Holds suspend helpers used by the view models and repository: one writes a continue-watching row
 * for an episode, two fetch staff subjects and trending pages through the upstream client with
 * caching, and one retries a focus request. The two fetches share a pattern: check a cache key,
 * call `upstream.requestData`, parse with gson, store only successes, and wrap any thrown error in
 * `Result.failure`. `recordContinueWatching` reads the existing row for the subject before
 * upserting, then calls `onDone` only after the upsert returns.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.JsonObject
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.TtlCache
import com.velranix.app.data.dto.MovieTrendingV2Data
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.StaffSubjectListData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

internal suspend fun recordContinueWatching(
    episode: SeriesEpisode,
    viewModel: DetailViewModel,
    subjectId: String,
    data: SeriesDetailData,
    onDone: () -> Unit
) {
    val repository: ContinueWatchingRepository = viewModel.continueWatching
    val uiState: StateFlow<DetailUiState> = viewModel.uiState
    // A season of 0 or below falls back to the season currently selected in the UI state.
    val season: Int = if (episode.se > 0) episode.se else uiState.value.selectedSeason
    val episodeNumber: Int = if (episode.ep > 0) episode.ep else episode.episode
    val entity: ContinueWatchingEntity? = repository.dao.getBySubjectId(subjectId)
    // The saved position and duration are reused only for the same season and episode; a stored
    // S2E5 row with S2E6 now playing gives false, so playback restarts at 1 ms with a one-hour
    // default duration.
    val watched: Boolean = entity != null && entity.lastSeason == season && entity.lastEpisode == episodeNumber
    val title: String = data.title ?: ""
    val cover: String = data.cover?.url ?: ""
    val genre: String? = data.genre
    val subjectType: Int = data.subjectType ?: 2
    val displayTitle: String = episode.displayTitle
    var position: Long = 1L
    var duration: Long = 3600000L
    if (watched) {
        val last: Long = entity!!.lastPositionMs
        // A stored position of 0 keeps the default of 1 ms.
        if (last >= 1L) {
            position = last
        }
        if (entity.durationMs > 0) {
            duration = entity.durationMs
        }
    }
    // Resolution carries over from any existing row, even one for a different episode.
    val resolution: Int = entity?.lastResolution ?: 0
    // sourceId is set to the number of episodes currently in the UI state.
    val sourceId: Int = uiState.value.episodes.size
    val newEntity: ContinueWatchingEntity = ContinueWatchingEntity(
        subjectId,
        title,
        cover,
        genre,
        subjectType,
        season,
        episodeNumber,
        displayTitle,
        position,
        duration,
        resolution,
        sourceId
    )
    repository.dao.upsert(newEntity)
    onDone()
}

internal suspend fun MovieRepository.fetchStaffSubjects(
    staffId: String,
    page: Int,
    perPage: Int
): Result<StaffSubjectListData> {
    // The trailing 0 matches the pagerMode sent below, and start and end carry page and perPage.
    val cacheKey = "staff:subjects:${staffId}:${page}:${perPage}:0"
    val cached = listCache.get(cacheKey) as? StaffSubjectListData
    // A stale cached value is kept in `cached` so that a failed request can return it below.
    if (cached != null && listCache.isFresh(cacheKey)) {
        return Result.success(cached)
    }
    val result = try {
        val query = mapOf(
            "staffId" to staffId,
            "start" to page.toString(),
            "end" to perPage.toString(),
            "pagerMode" to "0"
        )
        val obj = upstream.requestData(
            "subj",
            "GET",
            "/wefeed-mobile-bff/subject-api/staff-subject-list",
            query
        ) as JsonObject
        val data = gson.fromJson(obj, StaffSubjectListData::class.java) ?: throw Exception("No staff subjects available")
        Result.success(data)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.getOrNull()?.let { (listCache as TtlCache<String, Any?>).put(cacheKey, it) }
    // On failure, fall back to the stale cached copy if there is one.
    return if (result.isFailure && cached != null) Result.success(cached) else result
}

internal suspend fun MovieRepository.fetchTrendingV2(
    tabId: String,
    page: Int,
    sessionId: String,
    perPage: Int
): Result<MovieTrendingV2Data> {
    val cacheKey = "trendingv2:${tabId}:p${page}:s${sessionId}"
    // Only page 1 is read from and written to the short-term cache, and unlike the staff fetch
    // there is no stale fallback on failure.
    if (page == 1) {
        val cached = shortTermCache.get(cacheKey) as? MovieTrendingV2Data
        if (cached != null && shortTermCache.isFresh(cacheKey)) {
            return Result.success(cached)
        }
    }
    val result = try {
        val body = mapOf(
            "tabId" to tabId,
            "page" to page,
            "perPage" to perPage,
            "sessionId" to sessionId,
            "deepLink" to "",
            "disablePlaylist" to true,
            "latest_events" to emptyList<Any>()
        )
        val obj = upstream.requestData(
            "subj",
            "POST",
            "/wefeed-mobile-bff/subject-api/trending/v2",
            body = body
        ) as JsonObject
        Result.success(gson.fromJson(obj, MovieTrendingV2Data::class.java) ?: throw Exception("No trending data"))
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (page == 1) {
        result.getOrNull()?.let { shortTermCache.put(cacheKey, it) }
    }
    return result
}

internal suspend fun retryFocusRequest(
    uiState: State<SubjectState>,
    target: FocusRequesterTarget,
    dropConsumed: MutableState<Boolean>
) {
    // Nothing is attempted while loading, with no subjects, on error, or once the drop is
    // consumed.
    if (uiState.value.isLoading || uiState.value.subjects.isEmpty() || uiState.value.hasError || dropConsumed.value) {
        return
    }
    // Up to 12 attempts run 80 ms apart, at most 880 ms of waiting, with no delay after the last
    // attempt. Exceptions are swallowed, and the loop stops early once dropConsumed turns true.
    for (i in 0 until 12) {
        try {
            FocusRequesterTarget.requestFocus(target)
        } catch (_: Exception) {
        }
        if (i >= 11 || dropConsumed.value) break
        delay(80)
    }
}
