// The series/movie player route's view model (EpisodeComposables' SeriesDetailScreen, the SeriesDetailScreen overlay, BoundFunctionAdapter's season change), written from its callers: loads the title, its seasons and episodes, and plays the current episode inline on the app's PlayerManager.
package app.core

import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectType
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesSeason
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchEntity
import androidx.media3.common.C
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The player screen's state: the title, its seasons and episodes, the episode playing, and the loading/preparing/unavailable states. */
data class SeriesDetailUiState(
    @JvmField val seriesId: String = "",
    @JvmField val seriesName: String = "",
    @JvmField val isLoading: Boolean = true,
    @JvmField val isPreparing: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val detail: SeriesDetailData? = null,
    @JvmField val posterUrl: String? = null,
    @JvmField val isMovie: Boolean = false,
    @JvmField val seasons: List<SeriesSeason> = emptyList(),
    @JvmField val selectedSeason: Int = 1,
    @JvmField val episodes: List<SeriesEpisode> = emptyList(),
    @JvmField val episodesLoading: Boolean = false,
    @JvmField val similar: List<MovieSubject> = emptyList(),
    @JvmField val currentEpisode: SeriesEpisode? = null,
    @JvmField val unavailable: Boolean = false,
    @JvmField val unavailableTitle: String? = null,
    @JvmField val unavailableMessage: String? = null,
    /** The episode's subtitle tracks and the one selected (SubtitleLoader2 swaps in a resolved track). */
    @JvmField val subtitles: List<MovieSubtitle> = emptyList(),
    @JvmField val selectedSubtitleUrl: String? = null,
) {
    /** A title has loaded (the overlay's section title follows it). */
    val hasContent: Boolean get() = detail != null

    fun isMovie(): Boolean = isMovie

    fun detail(): SeriesDetailData? = detail

    fun currentEpisode(): SeriesEpisode? = currentEpisode

    /** The title has no playable resource: the screen shows the notice instead of the error card. */
    fun isUnavailable(): Boolean = unavailable
}

/** A question the player puts to the viewer (confirm or dismiss), such as going on to the next episode. */
data class PlayerPrompt(@JvmField val title: String, @JvmField val message: String, @JvmField val confirmLabel: String, @JvmField val dismissLabel: String)

/** The player's settings the screen applies. */
data class PlaybackSettings(@JvmField val keepScreenOn: Boolean = true)

/** How the video fills the screen. */
enum class VideoScaleMode { FIT, FILL, ZOOM }

/** The screen's player settings source. */
class PlayerSettingsSource {
    private val state = MutableStateFlow(PlaybackSettings())
    val settings: StateFlow<PlaybackSettings> = state.asStateFlow()
}

/** The app's PlayerManager as the player screen reads it: the player once playing, its playing/buffering/error states, the prompt and the settings. */
class SeriesPlayback(@JvmField val manager: PlayerManager, settings: StateFlow<PlaybackSettings>, scope: CoroutineScope) {
    private val playerState = MutableStateFlow<ExoPlayer?>(null)
    val player: StateFlow<ExoPlayer?> = playerState.asStateFlow()
    val isPlaying: StateFlow<Boolean> get() = manager.isPlaying
    val isBuffering: StateFlow<Boolean> get() = manager.isBuffering

    /** The player's error code as the message the screen shows (null while there is none). */
    val errorMessage: StateFlow<String?> = manager.errorState
        .map { code -> code?.let { "Playback failed (error " + it + ")" } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    @JvmField val promptState = MutableStateFlow<PlayerPrompt?>(null)
    val prompt: StateFlow<PlayerPrompt?> = promptState.asStateFlow()
    val playbackSettings: StateFlow<PlaybackSettings> = settings

    /** Plays the stream at [url] (with the side-loaded [subtitles]) and hands the player to the screen. */
    fun play(url: String, title: String?, subtitles: List<MovieSubtitle>? = null) {
        manager.play(MediaSourceRequest(url, emptyMap(), subtitles = subtitles), title)
        playerState.value = manager.localPlayer
    }

    /** Stops playback; the screen drops the player. */
    fun stop() {
        manager.stop()
        playerState.value = null
    }
}

class MovieDetailViewModel(
    private val repository: MovieRepository,
    private val continueWatching: ContinueWatchingRepository,
    private val myStuff: MyStuffRepository,
    manager: PlayerManager,
    private val finishedWatch: FinishedWatchRepository,
) : BaseViewModel() {
    @JvmField val settingsRepository = PlayerSettingsSource()
    @JvmField val playerManager = SeriesPlayback(manager, settingsRepository.settings, viewModelScope)

    /** The subtitle cache a picked subtitle is converted into (SubtitleSelectJob; java.io.tmpdir is the app's cache on Android). */
    @JvmField val subtitleNormalizer = ContentViewModel(java.io.File(System.getProperty("java.io.tmpdir"), "subtitles"))

    /** My Stuff, as SuspendAction's save (case 28) reads it. */
    val myStuffRepository: MyStuffRepository get() = myStuff

    private val state = MutableStateFlow(SeriesDetailUiState())
    val uiState: MutableStateFlow<SeriesDetailUiState> = state

    /** A subtitle track is being loaded (SubtitleLoader2 clears it when done). */
    var subtitleLoading: Boolean = false
    /** Whether the title is in My Stuff (the overlay's Save/Saved button). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val isSaved: StateFlow<Boolean> = state.map { it.seriesId }.distinctUntilChanged()
        .flatMapLatest { id -> if (id.isBlank()) flowOf(false) else myStuff.isSaved(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val scaleModeState = MutableStateFlow(VideoScaleMode.FIT)
    val scaleMode: StateFlow<VideoScaleMode> = scaleModeState.asStateFlow()

    /** One event each time the server asks for the passcode before an episode plays (the route's playback gate). */
    private val playbackEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val passcodeRequired: SharedFlow<Unit> = playbackEvents.asSharedFlow()

    private var loadJob: Job? = null
    private var episodesJob: Job? = null
    private var playJob: Job? = null

    val isLoading: Boolean get() = state.value.isLoading

    /** Where the current title was left (0 when it was not). */
    var resumePositionMs: Long = 0L
        private set

    /** Loads the title [seriesId] ([seriesName] shows until its detail arrives), its seasons and the season's episodes. */
    fun loadSeries(seriesId: String, seriesName: String) {
        if (seriesId == state.value.seriesId && state.value.detail != null) return
        loadJob?.cancel()
        episodesJob?.cancel()
        state.value = SeriesDetailUiState(seriesId = seriesId, seriesName = seriesName, isLoading = true)
        if (seriesId.isBlank()) {
            state.update { it.copy(isLoading = false, errorMessage = "Missing content id") }
            return
        }
        loadJob = viewModelScope.launch {
            repository.fetchSubjectDetail(seriesId)
                .onSuccess { detail ->
                    val type = detail.subjectType ?: MovieSubjectType.SERIES
                    // The route passes the content type as the name ("movie", "series", "shorts") until the detail says.
                    val isMovie = type == MovieSubjectType.MOVIE || (detail.subjectType == null && seriesName == "movie")
                    val resume = continueWatching.get(seriesId)
                    resumePositionMs = resume?.lastPositionMs?.takeIf { it > 0L && !continueWatching.isNearEnd(it, resume.durationMs) } ?: 0L
                    state.update {
                        it.copy(detail = detail, posterUrl = detail.cover?.url, isMovie = isMovie,
                            unavailable = detail.hasResource == false,
                            unavailableTitle = if (detail.hasResource == false) detail.title ?: seriesName else null,
                            unavailableMessage = if (detail.hasResource == false) "This title is not available to play yet." else null)
                    }
                    if (detail.hasResource == false) {
                        state.update { it.copy(isLoading = false) }
                        return@onSuccess
                    }
                    if (isMovie) {
                        val episodes = repository.fetchSeriesSeasonEpisodes(seriesId, 0, 1, 0).getOrNull()?.list.orEmpty()
                        state.update { it.copy(episodes = episodes, currentEpisode = episodes.firstOrNull(), isLoading = false) }
                    } else {
                        val seasons = repository.fetchSeasonInfo(seriesId).getOrNull()?.seasons.orEmpty()
                            .filter { it.se > 0 }.distinctBy { it.se }.sortedBy { it.se }
                        val season = resume?.lastSeason?.takeIf { last -> seasons.any { it.se == last } } ?: seasons.firstOrNull()?.se ?: 1
                        state.update { it.copy(seasons = seasons, selectedSeason = season, isLoading = false) }
                        loadEpisodes(season, resume?.lastEpisode ?: 0)
                    }
                }
                .onFailure { error ->
                    state.update { it.copy(isLoading = false, errorMessage = error.message ?: "Unable to load this title") }
                }
        }
    }

    /** Shows the episodes of [season] (BoundFunctionAdapter's season picker). */
    fun changeSeason(season: Int) {
        if (season == state.value.selectedSeason && state.value.episodes.isNotEmpty()) return
        state.update { it.copy(selectedSeason = season) }
        loadEpisodes(season, 0)
    }

    private fun loadEpisodes(season: Int, preferredEpisode: Int) {
        val subjectId = state.value.seriesId
        episodesJob?.cancel()
        episodesJob = viewModelScope.launch {
            state.update { it.copy(episodesLoading = true) }
            val episodes = repository.fetchSeriesSeasonEpisodes(subjectId, season, 1, 0).getOrNull()?.list.orEmpty()
                .distinctBy { it.ep.takeIf { ep -> ep > 0 } ?: it.episode }
                .sortedBy { it.ep.takeIf { ep -> ep > 0 } ?: it.episode }
            state.update {
                it.copy(episodes = episodes, episodesLoading = false,
                    currentEpisode = it.currentEpisode ?: episodes.firstOrNull { e -> e.ep == preferredEpisode } ?: episodes.firstOrNull())
            }
        }
    }

    /** Makes [episode] the current one; the screen's episode effect then plays it. */
    fun selectEpisode(episode: SeriesEpisode) {
        resumePositionMs = 0L
        state.update { it.copy(currentEpisode = episode) }
    }

    /**
     * Plays [episode] from [positionMs]: its own link, or the one the season's list gives for it. While [loading] the title is
     * still loading and nothing starts.
     */
    fun playEpisode(episode: SeriesEpisode, loading: Boolean, positionMs: Long) {
        if (loading) return
        playJob?.cancel()
        playJob = viewModelScope.launch {
            state.update { it.copy(isPreparing = true, errorMessage = null) }
            val link = episode.resourceLink?.takeIf { it.isNotBlank() }
                ?: repository.fetchSeriesSeasonEpisodes(state.value.seriesId, episode.se, 1, episode.resolution ?: 0)
                    .onFailure { if (it is com.velranix.app.core.network.PasscodeRequiredException) playbackEvents.tryEmit(Unit) }
                    .getOrNull()?.list.orEmpty().firstOrNull { it.ep == episode.ep && !it.resourceLink.isNullOrBlank() }?.resourceLink
            if (link == null) {
                state.update { it.copy(isPreparing = false, errorMessage = "This episode has no playable stream.") }
                return@launch
            }
            playerManager.play(link, state.value.detail?.title ?: state.value.seriesName)
            if (positionMs > 0L) playerManager.manager.localPlayer.seekTo(positionMs)
            state.update { it.copy(isPreparing = false) }
            // The first commit's subtitle step: loads the episode's subtitles, picks one, converts it to a local WebVTT file and
            // plays on with it.
            SubtitleSelectJob(this@MovieDetailViewModel, state.value.seriesId, episode, state.value.selectedSubtitleUrl, link, positionMs).run()
        }
    }

    /** Plays the current episode again (the error card's retry). */
    fun retry() {
        val episode = state.value.currentEpisode ?: return
        state.update { it.copy(errorMessage = null) }
        playEpisode(episode, state.value.isLoading, playerManager.manager.localPlayer.currentPosition)
    }

    /** The prompt's confirm: goes on to the next episode of the list. */
    fun confirmPrompt() {
        playerManager.promptState.value = null
        val current = state.value.currentEpisode ?: return
        val episodes = state.value.episodes
        val next = episodes.getOrNull(episodes.indexOf(current) + 1) ?: return
        selectEpisode(next)
    }

    fun dismissPrompt() {
        playerManager.promptState.value = null
    }

    /** Called as playback ends: offers the next episode when there is one. */
    fun onPlaybackEnded() {
        val current = state.value.currentEpisode ?: return
        val episodes = state.value.episodes
        val next = episodes.getOrNull(episodes.indexOf(current) + 1) ?: return
        playerManager.promptState.value = PlayerPrompt("Up next", next.displayTitle, "Play", "Cancel")
    }

    fun setScaleMode(mode: VideoScaleMode) {
        scaleModeState.value = mode
    }

    /** Stops playback when the screen leaves. */
    fun release() {
        recordPlayback()
        playJob?.cancel()
        playerManager.stop()
    }

    /** Holds the subtitle step's helpers (namesMatch, playWithSources: SeriesEpisodesJoins.kt). */
    companion object {}

    override fun onCleared() {
        release()
    }

    /** The overlay's progress bar: moves playback to [positionMs]. */
    fun seekTo(positionMs: Long) {
        playerManager.manager.localPlayer.seekTo(positionMs.coerceAtLeast(0L))
    }

    /** The overlay's Play/Pause button. */
    fun togglePlayPause() {
        if (playerManager.manager.localPlayer.playWhenReady) PlayerManager.pause(playerManager.manager) else PlayerManager.play(playerManager.manager)
    }

    /** The overlay's Save/Saved button: adds the title to My Stuff or removes it (nothing before its detail has loaded). */
    fun toggleSaved() {
        val id = state.value.seriesId
        val detail = state.value.detail ?: return
        if (id.isBlank()) return
        viewModelScope.launch { myStuff.toggle(id, detail) }
    }

    /** A More Like This title: the player stops and loads that title instead. */
    fun openSimilar(subject: MovieSubject) {
        val id = subject.subjectId?.takeIf { it.isNotBlank() } ?: return
        release()
        loadSeries(id, MovieSubjectType.INSTANCE.toPlayerContentType(subject.subjectType))
    }

    /** The episode's subtitles: those its listing carries, else the title's captions from the server (SubtitleLoader); none on failure. */
    internal suspend fun loadSubtitles(episode: SeriesEpisode): List<MovieSubtitle>? =
        episode.extCaptions?.takeIf { it.isNotEmpty() }
            ?: repository.fetchTabDetail(state.value.seriesId, episode.resourceId.orEmpty(), episode.ep).getOrNull()?.tracks?.takeIf { it.isNotEmpty() }

    /**
     * Leaving playback: where the current episode was left goes to continue watching (the recent tab and Resume read it); an
     * episode left near its end ([ContinueWatchingRepository.isNearEnd]) counts as watched to the end: the title goes to the
     * finished-watching records ("Watch again") and leaves continue watching. Nothing is recorded before an episode has played.
     */
    fun recordPlayback() {
        val current = state.value
        val detail = current.detail ?: return
        val episode = current.currentEpisode ?: return
        if (playerManager.player.value == null) return
        val player = playerManager.manager.localPlayer
        // Like the details screen's record (recordContinueWatching): at least 1 ms, and an hour while the length is unknown.
        val position = player.currentPosition.coerceAtLeast(1L)
        val duration = player.duration.takeIf { it != C.TIME_UNSET && it > 0L }
            ?: episode.duration?.takeIf { it > 0L }?.times(1000L) ?: 3_600_000L
        val subjectId = current.seriesId
        val title = detail.title ?: current.seriesName
        val cover = detail.cover?.url.orEmpty()
        val type = detail.subjectType ?: if (current.isMovie) MovieSubjectType.MOVIE else MovieSubjectType.SERIES
        val finished = continueWatching.isNearEnd(position, duration)
        // The view model's scope ends as the screen leaves: the record is written on the player's (the app's) scope.
        playerManager.manager.scope.launch {
            if (finished) {
                finishedWatch.dao.upsert(FinishedWatchEntity(subjectId, title, cover, detail.genre, type, duration))
                continueWatching.dao.delete(subjectId)
            } else {
                continueWatching.dao.upsert(ContinueWatchingEntity(subjectId, title, cover, detail.genre, type,
                    if (episode.se > 0) episode.se else current.selectedSeason, if (episode.ep > 0) episode.ep else episode.episode,
                    episode.displayTitle, position, duration, episode.resolution ?: 0, current.episodes.size))
            }
        }
    }
}
