/*
 * Queues downloads for a list of series episodes by matching each one against episode data fetched
 * from the movies repository, then handing every usable link to the view model's download manager.
 * The load call sets the preparing flag in uiState, fetches one list, indexes it by season and
 * episode, and then picks the source episode, link, quality and subtitle values for each
 * candidate. Each candidate is enqueued through the short call in subtitle mode and through the
 * series call otherwise. The success count is emitted on eventFlow, and on the single-episode path
 * subtitle work is handed to a background SubtitleFetcher.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the inputs for one load call; fetchAll and subtitleMode choose among the full-season,
 * subtitle and single-episode paths.
 */
class SeriesEpisodesLoader(
    private val detailViewModel: DetailViewModel,
    private val seasonOverride: Int?,
    private val fetchAll: Boolean,
    private val subtitleMode: Boolean,
    private val settings: MovieDetailsUiState,
    private val contentId: String,
    private val episodeList: List<SeriesEpisode>,
    private val subtitleArg: MovieSubtitle?,
    private val languageCode: String,
    private val qualityLabel: String
) {
    suspend fun load(scope: CoroutineScope) {
        val downloadProgress = this.detailViewModel.selectionState
        this.detailViewModel.uiState.update { it.copy(isPreparingDownload = true) }
        try {
            // seasonOverride wins when it is non-null; otherwise the first downloadQuality
            // preference is cast to Int. The value is later passed as the fetch limit and used as
            // the fallback quality.
            val resolvedSeason = this.seasonOverride
                ?: Settings.firstElement(this.detailViewModel.playerPreferences.downloadQuality) as Int

            // fetchAll is checked first, so it wins when both flags are set. On the default path,
            // a selectedSeason of 0 becomes season 1.
            val seasonFilter = when {
                this.fetchAll -> 0
                this.subtitleMode -> 1
                else -> this.settings.selectedSeason.coerceAtLeast(1)
            }

            val episodeLoadResult = this.detailViewModel.moviesRepository.fetchRecommendations(
                contentId = this.contentId,
                season = seasonFilter,
                page = 1,
                limit = resolvedSeason
            )

            // Turn the remote list into a fast lookup table using episode S/E values.
            val episodeLookup = linkedMapOf<String, SeriesEpisode>()
            // A failed result yields null and leaves the lookup empty. Non-full-season candidates
            // then keep their own data, and full-season candidates without their own link are
            // skipped.
            val episodeRead: SeriesEpisodesData? = episodeLoadResult.getOrNull()
            episodeRead?.list?.forEach { episodeItem ->
                val seasonKey = episodeItem.se.takeIf { num -> num > 0 } ?: seasonFilter
                // A fetched item with se 0, ep 0 and episode 3 under seasonFilter 2 gets the key
                // "2_3". A later item with the same key replaces the earlier one.
                val episodeKey = episodeItem.ep.takeIf { num -> num > 0 } ?: episodeItem.episode
                episodeLookup["${seasonKey}_$episodeKey"] = episodeItem
            }

            var queuedDownloads = 0
            val pendingSubtitles = mutableListOf<QueuedDownload>()

            this.episodeList.forEach { episodeCandidate ->
                // Match by season/episode key; full-season mode falls back to any fetched episode with a link.
                val seasonKey = episodeCandidate.se.takeIf { num -> num > 0 } ?: seasonFilter
                val episodeKey = episodeCandidate.ep.takeIf { num -> num > 0 } ?: episodeCandidate.episode
                // In full-season mode, a candidate with its own link is used unchanged. Every
                // linkless candidate takes the first fetched item that has a non-blank link, and
                // if none exists the candidate is skipped.
                val selectedEpisode = if (this.fetchAll) {
                    episodeCandidate.resourceLink.isNullOrBlank()
                        .let { shouldFindBackup ->
                            if (shouldFindBackup) {
                                // If this episode did not carry its own link, look for a backup episode in the
                                // fetched season list.
                                episodeRead?.list?.find { candidate ->
                                    candidate.resourceLink?.isNotBlank() == true
                                }
                            } else {
                                episodeCandidate
                            }
                        }
                } else {
                    // A fetched match replaces the candidate, so its link, resolution and title
                    // are used instead.
                    episodeLookup["${seasonKey}_$episodeKey"] ?: episodeCandidate
                } ?: return@forEach

                // A null or blank link skips this candidate without counting it.
                val downloadUrl = selectedEpisode.resourceLink?.takeIf { link ->
                    link.isNotBlank()
                } ?: return@forEach
                // The fallback chain is resolution, then resolvedSeason, then 1080. For example, a
                // null resolution with resolvedSeason 0 gives 1080.
                val episodeQuality = selectedEpisode.resolution?.takeIf { num -> num > 0 }
                    ?: resolvedSeason.takeIf { num -> num > 0 }
                    ?: 1080
                // Full-season jobs are enqueued with season and episode both set to 0.
                val selectedEpisodeNumber = if (this.fetchAll) 0 else episodeKey
                val selectedSeasonNumber = if (this.fetchAll) 0 else seasonKey
                // The subtitle URL travels with the job only in subtitle and full-season modes,
                // but the language code is passed whenever subtitleArg is present.
                val subtitleUrl = if (this.subtitleMode || this.fetchAll) {
                    this.subtitleArg?.playbackUrl
                } else null
                val subtitleLang = this.subtitleArg?.getLanguageCode()

                val queueResult = if (this.subtitleMode) {
                    // Subtitle mode is queued through the short enqueue call.
                    this.detailViewModel.downloadManager.enqueueShort(
                        movieId = this.contentId,
                        type = this.languageCode,
                        episode = episodeKey,
                        title = selectedEpisode.displayTitle,
                        url = downloadUrl,
                        quality = episodeQuality,
                        qualityLabel = this.qualityLabel,
                        subtitleUrl = subtitleUrl,
                        subtitleLang = subtitleLang
                    )
                } else {
                    this.detailViewModel.downloadManager.enqueueSeriesEpisode(
                        seriesName = this.contentId,
                        languageCode = this.languageCode,
                        season = selectedSeasonNumber,
                        episode = selectedEpisodeNumber,
                        episodeName = selectedEpisode.displayTitle,
                        url = downloadUrl,
                        quality = episodeQuality,
                        qualityLabel = this.qualityLabel,
                        subtitleUrl = subtitleUrl,
                        subtitleLang = subtitleLang
                    )
                }

                // Every state other than ERROR counts as queued.
                if (queueResult != DownloadState.ERROR) {
                    queuedDownloads++
                    if (!this.subtitleMode && !this.fetchAll) {
                        // The deferred id embeds the values that were sent to the enqueue call.
                        // For example, contentId "abc", season 2, episode 5 and quality 720 give
                        // "ep_abc_s2_e5_720p".
                        this.subtitleArg?.let {
                            // Save deferred subtitle work only for the single-episode path.
                            // In subtitle mode and full-season mode, the subtitle URL is passed with the queued job.
                            pendingSubtitles += QueuedDownload(
                                id = "ep_${this.contentId}_s${selectedSeasonNumber}_e${selectedEpisodeNumber}_${episodeQuality}p",
                                seriesEpisode = selectedEpisode
                            )
                        }
                    }
                }
            }

            if (queuedDownloads > 0) {
                // Nothing is emitted when every candidate was skipped or failed.
                this.detailViewModel.eventFlow.emit(queuedDownloads)
            }
            if (pendingSubtitles.isNotEmpty() && this.subtitleArg != null) {
                // Fetch subtitles for the queued episodes in the background.
                this.detailViewModel.viewModelScope.launch {
                    // Launched in viewModelScope rather than awaited here, so the fetch outlives
                    // load and may still be running after the finally block resets state.
                    SubtitleFetcher(
                        items = pendingSubtitles,
                        viewModel = this@SeriesEpisodesLoader.detailViewModel,
                        movieId = this@SeriesEpisodesLoader.contentId,
                        movieSub = this@SeriesEpisodesLoader.subtitleArg
                    ).run()
                }
            }
        } finally {
            // Runs on success and on any thrown exception, so the preparing flag never stays set
            // after load returns.
            this.detailViewModel.uiState.update { it.copy(isPreparingDownload = false) }
            // Clears the episode selection once queuing has finished.
            downloadProgress.value = SelectionState()
        }
    }
}
