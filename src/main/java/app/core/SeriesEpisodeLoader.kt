/*
 * Loads a title's seasons and first episodes on the caller's scope: it starts the detail, season
 * info, watch history and playback progress loads on the view model at once, then picks a season
 * and resolution from the season info and asks the view model to load episodes. It shares the view
 * model's _uiState flow, where the pending resume season, episode and resolution are read and then
 * reset to 0. After each wait, isCurrentSubject is checked, so results for a subject no longer
 * shown are dropped. If season info fails and resume is not skipped, it plays a resume episode
 * from history and progress, or loads the selected season.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.velranix.app.data.dto.MovieSubjectType.INSTANCE as MovieSubjectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks the initial season + resolution and loads episodes.
 */
internal class SeriesEpisodeLoader(
    private val subjectId: String,
    private val detailPath: String,
    private val viewModel: MoviePlayerViewModel,
    private val skipResume: Boolean,
) {

    /**
     * This is the view model's own flow, so updates here reach the view model and its collectors
     * directly.
     */
    private val state: MutableStateFlow<MoviePlayerUiState> = viewModel._uiState

    suspend operator fun invoke(callerScope: CoroutineScope) {
        val vm = viewModel
        // All four loads start before anything is awaited, so they run concurrently; the history
        // and progress jobs are shared by restoreResume and the failure fallback at the end.
        val detailJob = callerScope.async { vm.loadDetail(subjectId) }
        val seasonInfoJob = callerScope.async { vm.loadSeasonInfo(subjectId) }
        val historyJob = callerScope.async { vm.loadWatchHistory(subjectId) }
        val progressJob = callerScope.async { vm.loadPlaybackProgress(subjectId) }
        // applyDetail waits for the detail in its own coroutine, so the season path below never
        // waits for it.
        callerScope.launch { vm.applyDetail(detailJob.await(), subjectId, detailPath) }
        callerScope.launch { vm.loadRelated(subjectId) }
        if (!skipResume) {
            callerScope.launch { vm.restoreResume(historyJob, progressJob, subjectId) }
        }

        val seasonResult = seasonInfoJob.await()
        if (!vm.isCurrentSubject(subjectId)) return
        val error = seasonResult.exceptionOrNull()
        // When handleLoadError returns false, the code goes on so the failure branch below still
        // sets the type flags.
        if (error != null && vm.handleLoadError(error)) return
        val preferredResolution = vm.preferredResolution()

        seasonResult.onSuccess { info ->
            if (vm.isCurrentSubject(subjectId) && vm.isCurrentSubject(subjectId)) {
                val seasons = info.seasons ?: emptyList()
                var available: List<Int> = emptyList()
                // The season info's type wins; the detail's type is used only if the detail is
                // already in state.
                val subjectType = info.subjectType ?: state.value.detail?.subjectType
                // Without a subject type, a series whose seasons are all 0 is treated as a movie.
                val isMovieNow = subjectType == 1 ||
                    (subjectType == null && seasons.isNotEmpty() && seasons.all { it.se == 0 })
                val isAnimeNow = subjectType == 5
                val isShortForm = MovieSubjectType.isShortForm(subjectType ?: 0)

                val current = state.value
                var targetSeason = current.pendingResumeSeason
                val carriedEp = current.pendingResumeEpisode
                val carriedResolution = current.pendingResumeResolution
                // Example: a pending resume season of 3 with seasons [1, 2] falls back to season
                // 1; with no seasons at all, a movie gets 0 and anything else 1.
                if (targetSeason <= 0 || seasons.none { it.se == targetSeason }) {
                    targetSeason = seasons.firstOrNull()?.se ?: if (isMovieNow) 0 else 1
                }

                val season = seasons.firstOrNull { it.se == targetSeason }
                // Example: resolutions [720, 0, 1080, 720] give available [720, 1080].
                season?.resolutions?.let { resolutions ->
                    available = resolutions.mapNotNull { it.resolution.takeIf { res -> res > 0 } }
                        .distinct()
                        .sorted()
                }

                // A carried resolution is kept only if this season offers it.
                val initialRes = if (carriedResolution > 0 && available.contains(carriedResolution)) {
                    carriedResolution
                } else {
                    ResolutionPicker.pick(preferredResolution, available)
                }

                val selectedEpisode = current.selectedEpisode
                // An episode counts as pre-selected only with a non-blank link and a match in the
                // loaded episodes.
                val preSelectedEp = selectedEpisode != null &&
                    !selectedEpisode.resourceLink.isNullOrBlank() &&
                    vm.isSameEpisode(selectedEpisode, current.episodes)

                // The pending resume fields are reset to 0 here, so a carried season, episode or
                // resolution is applied once.
                state.update {
                    it.copy(
                        seasons = seasons,
                        selectedSeason = targetSeason,
                        availableResolutions = available,
                        selectedResolution = selectedEpisode?.resolution?.takeIf { res -> res > 0 } ?: initialRes,
                        isMovie = isMovieNow,
                        isAnime = isAnimeNow,
                        isShortForm = isShortForm,
                        seasonsLoaded = true,
                        pendingResumeSeason = 0,
                        pendingResumeEpisode = 0,
                        pendingResumeResolution = 0,
                    )
                }

                val preSelectedEpisodeRes = selectedEpisode?.resolution?.takeIf { it > 0 }
                // A pre-selected episode still has to be reloaded when its resolution
                // differs from the one picked here and no resolution was carried over.
                val needsResolutionSwitch = preSelectedEp && carriedResolution <= 0 && initialRes > 0 &&
                    (preSelectedEpisodeRes == null || preSelectedEpisodeRes != initialRes)
                // Example: a pre-selected episode at 480 with initialRes 720 and nothing carried
                // needs a switch and is reloaded below at 720.
                if (preSelectedEp && !needsResolutionSwitch) {
                    if (state.value.episodes.isEmpty()) {
                        vm.loadEpisodes(subjectId, targetSeason, initialRes, false, carriedEp.takeIf { it > 0 })
                    }
                } else {
                    // A carried episode number takes precedence over the selected episode's
                    // number.
                    val episode = carriedEp.takeIf { it > 0 } ?: selectedEpisode?.ep
                    vm.loadEpisodes(
                        subjectId,
                        targetSeason,
                        initialRes,
                        !needsResolutionSwitch,
                        episode,
                        selectedEpisode?.se,
                        initialRes,
                    )
                }
            }
        }

        // On failure the flags come from the detail's type alone, and seasonsLoaded is still set
        // though no seasons were stored.
        if (seasonResult.exceptionOrNull() != null && vm.isCurrentSubject(subjectId)) {
            val subjectType = state.value.detail?.subjectType
            val isMovieNow = subjectType == 1
            val isAnimeNow = subjectType == 5
            val isShortForm = MovieSubjectType.isShortForm(subjectType ?: 0)
            state.update {
                it.copy(
                    isMovie = isMovieNow,
                    isAnime = isAnimeNow,
                    isShortForm = isShortForm,
                    seasonsLoaded = true,
                )
            }
        }

        // The fallback below runs only when season info failed and resume is not skipped.
        if (skipResume || !seasonResult.isFailure) return

        val resourceLink = state.value.selectedEpisode?.resourceLink
        // An episode that already has a playable link is left as it is.
        if (resourceLink != null && !resourceLink.isBlank()) return

        // The snapshot is taken before history and progress are awaited, so its resolutions and
        // season reflect the state at this point.
        val snapshot = state.value
        val history = historyJob.await()
        val progress = progressJob.await()
        val episode = vm.pickResumeEpisode(history, progress, preferredResolution, snapshot.availableResolutions)
        if (vm.isCurrentSubject(subjectId)) {
            if (episode != null) {
                vm.playEpisode(episode, subjectId, preferredResolution)
            } else {
                // A movie loads season 0, otherwise the season already selected in state.
                val season = if (snapshot.isMovie) 0 else snapshot.selectedSeason
                vm.loadEpisodes(subjectId, season, preferredResolution, true, fallbackResolution = preferredResolution)
            }
        }
    }
}
