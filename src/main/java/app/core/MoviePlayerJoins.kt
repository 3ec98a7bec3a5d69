// The movie/series player's loaders (SeriesEpisodeLoader, SeriesEpisodeLoader2) name a view model the first commit lacks:
// MoviePlayerViewModel, on the first commit's MoviePlayerUiState. It is written here from those two loaders, with only the
// members they call, and those StateFlagCollector calls (its owner, named MovieDetailViewModel there as in SeriesEpisodeLoader2:
// the view model of MoviePlayerUiState); nothing in the first commit constructs it (the player route runs on MovieDetailViewModel). Bodies are
// inferred from the loaders' comments and the state's fields; each member says what it does.
package app.core

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import com.velranix.app.data.dto.SeriesSeasonInfoData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** Picks a resolution among those a season offers: the preferred one if offered, else the highest below it, else the lowest. */
object ResolutionPicker {
    fun pick(preferred: Int, available: List<Int>): Int {
        if (available.isEmpty()) return preferred
        if (preferred in available) return preferred
        return available.filter { it < preferred }.maxOrNull() ?: available.min()
    }
}

/**
 * The loaders' copy of [MoviePlayerUiState] with their field names: isAnime (subject type 5) is the state's isCourse,
 * isShortForm its isShorts, seasonsLoaded its subjectTypeResolved (set once the season info has given the subject type).
 */
fun MoviePlayerUiState.copy(
    detail: SeriesDetailData? = this.detail,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    pendingResumePositionMs: Long = this.pendingResumePositionMs,
    seasons: List<*> = this.seasons,
    selectedSeason: Int = this.selectedSeason,
    availableResolutions: List<*> = this.availableResolutions,
    selectedResolution: Int = this.selectedResolution,
    episodes: List<*> = this.episodes,
    episodesCoverUrl: String? = this.episodesCoverUrl,
    selectedEpisode: SeriesEpisode? = this.selectedEpisode,
    isPlaybackLoading: Boolean = this.isPlaybackLoading,
    isMovie: Boolean = this.isMovie,
    isAnime: Boolean = this.isCourse,
    isShortForm: Boolean = this.isShorts,
    seasonsLoaded: Boolean = this.subjectTypeResolved,
    pendingResumeSeason: Int = this.pendingResumeSeason,
    pendingResumeEpisode: Int = this.pendingResumeEpisode,
    pendingResumeResolution: Int = this.pendingResumeResolution,
): MoviePlayerUiState = MoviePlayerUiState(
    subjectId, detail, seasons, selectedSeason, availableResolutions, selectedResolution, episodes, episodesCoverUrl,
    related, isLoading, isPlaybackLoading, isEpisodesLoading, episodesError, error, selectedEpisode, isMovie, isAnime,
    isShortForm, seasonsLoaded, pendingResumePositionMs, pendingResumeSeason, pendingResumeEpisode, pendingResumeResolution,
    forcePlay, availableSubtitles, selectedSubtitleUrl, retryAttempt, retryCountdown,
)

/**
 * The season page SeriesEpisodeLoader2 asks for (season [se], page [ep]) when it looks for episode [nextEp]: the repository's
 * season episodes. ([nextEp] is nullable only to keep this apart from DownloadRepository's private form with the same JVM types.)
 */
suspend fun MovieRepository.fetchRecommendations(subjectId: String, se: Int, ep: Int, nextEp: Int?): Result<SeriesEpisodesData> =
    fetchRecommendations(subjectId, se, ep, 0)

class MoviePlayerViewModel(
    @JvmField val movieRepository: MovieRepository,
    private val continueWatching: ContinueWatchingRepository,
    private val playerPreferences: PlayerPreferences,
    private val playerManager: PlayerManager,
) : ViewModel() {

    @JvmField val _uiState = MutableStateFlow(
        MoviePlayerUiState(
            "", null, emptyList<Any>(), 1, emptyList<Any>(), 0, emptyList<Any>(), null, emptyList<Any>(), true, false,
            false, false, null, null, false, false, false, false, 0L, 0, 0, 0, false, emptyList<Any>(), null, 0, 0,
        )
    )

    /** The subtitle reference kept for the episode playing; cleared before another episode plays. */
    var trySaveSubtitleReference: String? = null

    /** Whether a subtitle is picked on its own when an episode starts (StateFlagCollector kind 0 sets it from the settings). */
    @JvmField var autoSelectSubtitle: Boolean = false

    /** A refresh of the title is running (StateFlagCollector's other kinds set it). */
    @JvmField val refreshing = MutableStateFlow(false)

    /** Stops a pending retry: the state's retry attempt and countdown go back to none (StateFlagCollector kind 1). */
    fun cancelRetry() {
        val current = _uiState.value
        _uiState.value = MoviePlayerUiState.copy(
            current, null, null, null, 0, null, 0, null, null, null, false, false, false, false, null, null, false, false,
            false, false, 0L, 0, 0, 0, false, null, null, 0, 0, 0x03FFFFFF,
        )
    }

    /** The detail path of the title loaded last (applyDetail keeps it). */
    var detailPath: String = ""
        private set

    fun isCurrentSubject(subjectId: String): Boolean = _uiState.value.subjectId == subjectId

    suspend fun loadDetail(subjectId: String): Result<SeriesDetailData> = movieRepository.loadSubjectDetail(subjectId)

    suspend fun loadSeasonInfo(subjectId: String): Result<SeriesSeasonInfoData> = movieRepository.fetchSeasonInfo(subjectId)

    suspend fun loadWatchHistory(subjectId: String): ContinueWatchingEntity? = continueWatching.get(subjectId)

    /** Where the title was left, in ms (0 when never played). */
    suspend fun loadPlaybackProgress(subjectId: String): Long = continueWatching.get(subjectId)?.lastPositionMs ?: 0L

    suspend fun preferredResolution(): Int = playerPreferences.defaultResolution.first()

    /** Stores the loaded title (or its failure) if it is still the current one. */
    fun applyDetail(result: Result<SeriesDetailData>, subjectId: String, detailPath: String) {
        if (!isCurrentSubject(subjectId)) return
        this.detailPath = detailPath
        result.fold(
            { detail -> _uiState.update { it.copy(detail = detail, isLoading = false) } },
            { error -> _uiState.update { it.copy(error = error.message, isLoading = false) } },
        )
    }

    /** Titles like this one: the first commit names no related-titles request, so the state's list stays as it is. */
    suspend fun loadRelated(subjectId: String) {
    }

    /** Carries the stored resume point (season, episode, resolution, position) into the state for the season pick. */
    suspend fun restoreResume(historyJob: Deferred<ContinueWatchingEntity?>, progressJob: Deferred<Long>, subjectId: String) {
        val history = historyJob.await() ?: return
        val position = progressJob.await()
        if (!isCurrentSubject(subjectId)) return
        _uiState.update {
            it.copy(
                pendingResumePositionMs = position,
                pendingResumeSeason = history.lastSeason,
                pendingResumeEpisode = history.lastEpisode,
                pendingResumeResolution = history.lastResolution,
            )
        }
    }

    /** A failed season load: a cancellation is consumed (the load stops); any other error is shown and the load goes on. */
    fun handleLoadError(error: Throwable): Boolean {
        if (error is CancellationException) return true
        _uiState.update { it.copy(error = error.message) }
        return false
    }

    /** The selected episode is one of the listed episodes (same season and episode number). */
    fun isSameEpisode(episode: SeriesEpisode, episodes: List<*>): Boolean =
        episodes.filterIsInstance<SeriesEpisode>().any { it.se == episode.se && it.ep == episode.ep }

    /** The episode the stored history points at (season and episode, at a resolution the title offers), or none. */
    fun pickResumeEpisode(history: ContinueWatchingEntity?, progress: Long, preferredResolution: Int, availableResolutions: List<*>): SeriesEpisode? {
        if (history == null || progress <= 0L) return null
        val offered = availableResolutions.filterIsInstance<Int>()
        val resolution = if (history.lastResolution > 0 && history.lastResolution in offered) history.lastResolution
        else ResolutionPicker.pick(preferredResolution, offered)
        return SeriesEpisode(se = history.lastSeason, ep = history.lastEpisode, episode = history.lastEpisode, resolution = resolution)
    }

    /**
     * Loads a season's episodes at [resolution] (at [fallbackResolution] when that gives none). With [playWhenLoaded] the
     * episode numbered [episode] (of [episodeSeason] when given), else the first with a link, is selected and played; without,
     * a selected episode is replaced by its entry in the new list.
     */
    suspend fun loadEpisodes(
        subjectId: String,
        season: Int,
        resolution: Int,
        playWhenLoaded: Boolean,
        episode: Int? = null,
        episodeSeason: Int? = null,
        fallbackResolution: Int = 0,
    ) {
        var data = movieRepository.fetchRecommendations(subjectId, season, 1, resolution).getOrNull()
        if (data?.list.isNullOrEmpty() && fallbackResolution > 0 && fallbackResolution != resolution) {
            data = movieRepository.fetchRecommendations(subjectId, season, 1, fallbackResolution).getOrNull()
        }
        if (!isCurrentSubject(subjectId)) return
        val episodes = data?.list.orEmpty()
        val selected = _uiState.value.selectedEpisode
        val target = if (playWhenLoaded) {
            pickEpisodeForResolution(episodes, episode ?: 0, episodeSeason, null, listOf(resolution))
                ?: episodes.firstOrNull { !it.resourceLink.isNullOrBlank() }
        } else {
            selected?.let { pickEpisodeForResolution(episodes, it.ep, it.se, null, listOf(resolution)) } ?: selected
        }
        _uiState.update { it.copy(episodes = episodes, episodesCoverUrl = data?.cover?.url ?: it.episodesCoverUrl, selectedEpisode = target) }
        if (playWhenLoaded && target != null) playEpisode(target, subjectId, resolution)
    }

    /** The listed episode numbered [episodeNumber] (of [season], with id [episodeId] when given) with a link, at the first of [resolutions] it comes in. */
    fun pickEpisodeForResolution(episodes: List<*>, episodeNumber: Int, season: Int?, episodeId: Int?, resolutions: List<*>): SeriesEpisode? {
        val matches = episodes.filterIsInstance<SeriesEpisode>().filter {
            it.ep == episodeNumber && (season == null || it.se == season) && (episodeId == null || it.episode == episodeId) &&
                !it.resourceLink.isNullOrBlank()
        }
        for (resolution in resolutions.filterIsInstance<Int>()) {
            matches.firstOrNull { it.resolution == resolution }?.let { return it }
        }
        return matches.firstOrNull()
    }

    /** Plays [episode] of [subjectId]: its own link, or its entry in the season's list at [resolution]. */
    suspend fun playEpisode(episode: SeriesEpisode, subjectId: String, resolution: Int) {
        val playable = episode.takeIf { !it.resourceLink.isNullOrBlank() }
            ?: pickEpisodeForResolution(
                movieRepository.fetchRecommendations(subjectId, episode.se, 1, resolution).getOrNull()?.list.orEmpty(),
                episode.ep, episode.se, null, listOf(resolution),
            )
            ?: return
        playEpisode(playable, false, _uiState.value.pendingResumePositionMs)
    }

    /** Starts [episode]'s link on the app's player from [seekPositionMs] and marks it selected. */
    fun playEpisode(episode: SeriesEpisode, triggeredByAutoPlay: Boolean, seekPositionMs: Long) {
        val link = episode.resourceLink?.takeIf { it.isNotBlank() } ?: return
        playerManager.play(MediaSourceRequest(link, emptyMap()), _uiState.value.detail?.title ?: episode.displayTitle)
        if (seekPositionMs > 0L) playerManager.localPlayer.seekTo(seekPositionMs)
        _uiState.update { it.copy(selectedEpisode = episode, isPlaybackLoading = false) }
    }
}

// The first commit's UrlVideoPlayer (EpisodeComposables; PlayerActivity's video) names these shrunk Media3 and Compose helpers
// and its own lambdas; each hands on to the real API.

/** Media3's ExoPlayer.Builder. */
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder

/** Media3's MediaItem. */
typealias MediaEntry = androidx.media3.common.MediaItem

/** Guava's ImmutableList as UrlVideoPlayer builds its one-item playlist. */
object FrozenList {
    @JvmStatic fun <T : Any> of(element: T): List<T> = com.google.common.collect.ImmutableList.of(element)
}

/** Compose's AndroidView(factory, modifier, update) in the form the decompiled composables call. */
object AndroidViewHost {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun androidView(factory: Function1<*, *>, modifier: androidx.compose.ui.Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.viewinterop.AndroidView(
                factory = factory as (android.content.Context) -> android.view.View,
                modifier = modifier,
                update = (update ?: { _: android.view.View -> }) as (android.view.View) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** UrlVideoPlayer's DisposableEffect (kind 19, the only one constructed): hands the player to the callback; nothing on dispose. */
class PlayerEffectLambda(private val onPlayerCreated: (ExoPlayer) -> Unit, private val kind: Int, private val player: ExoPlayer) :
    Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        onPlayerCreated(player)
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** UrlVideoPlayer's view factory (kind 2, the only one constructed): the app's TextureView PlayerView layout showing the player. */
class PlayerViewFactoryLambda(private val player: ExoPlayer, private val kind: Int) : Function1<android.content.Context, android.view.View> {
    override fun invoke(context: android.content.Context): android.view.View =
        (android.view.LayoutInflater.from(context).inflate(com.velranix.app.R.layout.player_texture_view, null) as androidx.media3.ui.PlayerView)
            .also { it.player = player }
}

/** UrlVideoPlayer's restart (kind 24, the only one constructed): composes it again with the same arguments. */
class RestartLambda(private val url: String, private val onPlayerCreated: (ExoPlayer) -> Unit, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UrlVideoPlayer(url, onPlayerCreated, composer, ChangedFlags.update(changed or 1))
    }
}

/** A path builder that starts at (x, y): Compose's PathBuilder().moveTo(x, y) (EpisodeComposables' icon getters). */
object PathStarts {
    @JvmStatic fun startAt(x: Float, y: Float): IconPathBuilder = IconPathBuilder().moveTo(x, y)
}

// The theme reads of EpisodeComposables' player composables (PlaybackTimeBar, ActionButtons, AnimatedActionButton, TabButton,
// SeekBar): the accent is the one chosen in the settings (e77.accent, as ThemeColors.accent reads it), the text colours are AppColors'.

/** The accent colour chosen in the settings. */
@androidx.compose.runtime.Composable
fun accentColor(): androidx.compose.ui.graphics.Color = e77.accent.current

/** The theme's accent colour, under the name the player's buttons and seek bar read. */
@androidx.compose.runtime.Composable
fun themeAccentColor(): androidx.compose.ui.graphics.Color = accentColor()

/** AppColors.TextPrimary. */
val TextPrimary: androidx.compose.ui.graphics.Color get() = AppColors.TextPrimary

/** AppColors.TextSecondary. */
val TextSecondary: androidx.compose.ui.graphics.Color get() = AppColors.TextSecondary
