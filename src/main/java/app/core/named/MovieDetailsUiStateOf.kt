// MovieDetailsUiState (a Java class) made and copied with the argument names DetailViewModel uses:
// similar = cast, relatedSubjects = categories, isInWatchlist = inMyStuff, playbackMode = playLabel,
// totalDurationMs = durationMs.
package app.core.named

import app.core.MovieDetailsUiState
import app.core.PlaybackMode
import com.velranix.app.data.dto.SeriesDetailData

/**
 * The body calls the Java constructor, not this function, because an explicitly imported class
 * outranks a declaration from the same package in Kotlin's name lookup. Arguments go across by
 * position, so their order here must match the constructor's; with four List<Any?> parameters in a
 * row and several Boolean ones, a mismatch would still compile and put values in the wrong fields.
 */
fun MovieDetailsUiState(
    isLoading: Boolean,
    detail: SeriesDetailData?,
    similar: List<Any?>,
    seasons: List<Any?>,
    episodes: List<Any?>,
    relatedSubjects: List<Any?>,
    selectedSeason: Int,
    isSeries: Boolean,
    isSeasonsLoading: Boolean,
    isEpisodesLoading: Boolean,
    isPreparingDownload: Boolean,
    error: String?,
    contentId: String?,
    contentType: String?,
    isInWatchlist: Boolean,
    playbackMode: PlaybackMode,
    resumePositionMs: Long,
    totalDurationMs: Long
): MovieDetailsUiState = MovieDetailsUiState(
    isLoading, detail, similar, seasons, episodes, relatedSubjects, selectedSeason, isSeries, isSeasonsLoading,
    isEpisodesLoading, isPreparingDownload, error, contentId, contentType, isInWatchlist, playbackMode,
    resumePositionMs, totalDurationMs
)

/**
 * Each default reads the current field, so only named arguments change: copy(isInWatchlist = true)
 * keeps every list, flag and position as they are and sets only inMyStuff. The result is a new
 * object built through the same positional constructor call as the function above.
 */
fun MovieDetailsUiState.copy(
    isLoading: Boolean = this.isLoading,
    detail: SeriesDetailData? = this.detail,
    similar: List<Any?> = this.cast,
    seasons: List<Any?> = this.seasons,
    episodes: List<Any?> = this.episodes,
    relatedSubjects: List<Any?> = this.categories,
    selectedSeason: Int = this.selectedSeason,
    isSeries: Boolean = this.isSeries,
    isSeasonsLoading: Boolean = this.isSeasonsLoading,
    isEpisodesLoading: Boolean = this.isEpisodesLoading,
    isPreparingDownload: Boolean = this.isPreparingDownload,
    error: String? = this.error,
    contentId: String? = this.contentId,
    contentType: String? = this.contentType,
    isInWatchlist: Boolean = this.inMyStuff,
    playbackMode: PlaybackMode = this.playLabel,
    resumePositionMs: Long = this.resumePositionMs,
    totalDurationMs: Long = this.durationMs
): MovieDetailsUiState = MovieDetailsUiState(
    isLoading, detail, similar, seasons, episodes, relatedSubjects, selectedSeason, isSeries, isSeasonsLoading,
    isEpisodesLoading, isPreparingDownload, error, contentId, contentType, isInWatchlist, playbackMode,
    resumePositionMs, totalDurationMs
)
