/*
 * Drives a title's detail screen. Its init block starts watching the title's saved (watchlist)
 * flag and loads the subject detail; that load then sets the series flag and the resume,
 * watch-again or play mode, and loads seasons and, for series, episodes. Queuing a download runs
 * through a chain of steps: resolvePlayback picks the qualities, selectEpisode fetches the
 * episodes for the chosen quality, autoAdvance asks for a subtitle when there is more than one,
 * and startPlayback or playEpisode enqueue the episodes. Each step advances the shared selection
 * flow through the Loading, Quality, Episodes and Subtitle steps. The steps pass the chosen
 * quality, episodes, subtitles and autoPlay flag to each other through private fields, so they
 * must run in that order.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchEntity
import com.velranix.app.data.dto.MovieSubjectType.INSTANCE as MovieSubjectType
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import javax.inject.Inject
import app.core.named.MovieDetailsUiState
import app.core.named.copy
import app.core.named.enqueueSeriesEpisode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(
    internal val moviesRepository: MovieRepository,
    internal val myStuffRepository: MyStuffRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val finishedWatchRepository: FinishedWatchRepository,
    internal val downloadManager: DownloadManager,
    internal val playerPreferences: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * The route must supply a content id; a missing one throws here while the ViewModel is being
     * built, while a blank one only reaches the "Missing content id" error in loadDetail.
     */
    private val contentId: String = savedStateHandle["contentId"] ?: error("Required value was null.")
    /**
     * A missing content type is treated as a movie; only the value "series" (any case) forces the
     * series layout, and "shorts" (any case) counts as short form in startPlayback.
     */
    private val contentType: String = savedStateHandle["contentType"] ?: "movie"
    /**
     * Replaced by each non-blank query passed to searchContent; toggleWishlist falls back to it
     * when the detail has no subject id.
     */
    private var currentContentId =
        contentId
    /**
     * Starts in the loading state, with season 1 selected and PLAY mode at position 0; loadDetail
     * fills in the detail, the series flag and the playback mode.
     */
    private val _uiState = MutableStateFlow(
        MovieDetailsUiState(
            isLoading = true,
            detail = null,
            similar = emptyList(),
            seasons = emptyList(),
            episodes = emptyList(),
            relatedSubjects = emptyList(),
            selectedSeason = 1,
            isSeries = false,
            isSeasonsLoading = false,
            isEpisodesLoading = false,
            isPreparingDownload = false,
            error = null,
            contentId = contentId,
            contentType = contentType,
            isInWatchlist = false,
            playbackMode = PlaybackMode.PLAY,
            resumePositionMs = 0L,
            totalDurationMs = 0L
        )
    )
    val uiStateFlow: StateFlow<MovieDetailsUiState> = _uiState.asStateFlow()

    /** The state as the episode steps and the playback side effect (SeriesSideEffect) update and read it. */
    @JvmField val uiState: MutableStateFlow<MovieDetailsUiState> = _uiState

    /** The id the playback side effect falls back to when the state names none (the route's content id). */
    @JvmField val fallbackSubjectId: String = contentId

    // What the playback side effect last resolved for: series preferred, short form, and its cleared paging state.
    @JvmField var preferSeries: Boolean = false
    @JvmField var shortForm: Boolean = false
    @JvmField var pendingItems: List<*> = emptyList<Any>()
    @JvmField var loadedItems: List<*> = emptyList<Any>()
    @JvmField var page: Int = 0

    /** The catalogue repository the episode steps fetch from. */
    val repository: MovieRepository get() = moviesRepository

    /** The content id the screen was opened with (its route argument). */
    val detailPath: String get() = contentId

    /** The download/play selection as the episode steps update it. */
    val downloadState: MutableStateFlow<DownloadState> get() = _selectionState
    /**
     * Each value is a 1 meaning at least one download was queued. The one-slot buffer lets emit
     * return without waiting while a subscriber is busy with the previous event.
     */
    private val _events = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val events: SharedFlow<Int> = _events.asSharedFlow()

    /**
     * An empty DownloadState is the idle selection; every path that ends or abandons a download
     * resets it to this.
     */
    private val _selectionState = MutableStateFlow(DownloadState())
    /** The download selection as the series download step resets it (SeriesEpisodesLoader). */
    internal val selectionState: MutableStateFlow<DownloadState> get() = _selectionState
    /** The queued-downloads count events as the series download step emits them. */
    internal val eventFlow: MutableSharedFlow<Int> get() = _events
    val selectionFlow: StateFlow<DownloadState> = _selectionState.asStateFlow()

    /**
     * Read by selectEpisode, startPlayback and autoAdvance to force season 1, short form and
     * direct enqueueing; nothing here assigns it.
     */
    private var isSeriesType = false
    /**
     * The quality chosen in selectEpisode; startPlayback and playEpisode fall back to it when an
     * episode carries no resolution.
     */
    private var preferredResolution: Int = 0
    /**
     * Held so that a repeat searchContent call can cancel the earlier watchlist collection.
     */
    private var searchJob: Job? = null
    /**
     * Held so that switching seasons cancels an episode fetch still running for the previous
     * season.
     */
    private var resolveJob: Job? = null
    /**
     * The episodes selectEpisode chose to enqueue; startPlayback enqueues every entry in this
     * list.
     */
    private var episodes: List<SeriesEpisode> = emptyList()
    /**
     * Kept between steps; selectEpisode and autoAdvance fetch subtitles only when this holds none,
     * or at most one.
     */
    private var subtitles: List<MovieSubtitle> = emptyList()
    /**
     * True when the subject being resolved is a single title (state.isMovie). It sends
     * selectEpisode down the single-episode path and lets startPlayback use playEpisode when there
     * is nothing to enqueue.
     */
    private var autoPlay: Boolean = false

    /**
     * Both calls launch coroutines and return at once, so the watchlist flag and the detail load
     * in parallel.
     */
    init {
        searchContent(contentId)
        loadDetail()
    }

    /**
     * Returns the playback mode plus its start position and total duration in milliseconds.
     * Continue-watching wins when it holds a positive position and duration that is not near the
     * end. For example, 600000 of 6000000 gives RESUME at 600000, assuming isNearEnd is false. A
     * near-end entry falls through to WATCH_AGAIN if a finished record exists, else to PLAY at 0.
     */
    private fun resolveInitialAction(
        cw: ContinueWatchingEntity?,
        fw: FinishedWatchEntity?
    ): Triple<PlaybackMode, Long, Long> {
        if (cw != null && cw.lastPositionMs > 0L && cw.durationMs > 0L) {
            val position =
                if (cw.lastPositionMs <= 0L || continueWatchingRepository.isNearEnd(
                        cw.lastPositionMs,
                        cw.durationMs
                    )
                ) {
                    0L
                } else {
                    cw.lastPositionMs
                }
            if (position > 0L) {
                return Triple(PlaybackMode.RESUME, position, cw.durationMs)
            }
        }
        if (fw != null) {
            return Triple(PlaybackMode.WATCH_AGAIN, 0L, fw.durationMs)
        }
        return Triple(PlaybackMode.PLAY, 0L, 0L)
    }

    /**
     * Queues one series episode under the current season. When the episode has no resource link
     * the coroutine returns before onCompleted runs, so the caller's callback is skipped.
     */
    fun requestEpisodeDownload(episode: SeriesEpisode, onCompleted: () -> Unit) {
        val detail = _uiState.value.detail ?: return
        val videoId = _uiState.value.contentId.ifBlank { contentId }
        viewModelScope.launch {
            val streamUrl = episode.resourceLink ?: return@launch
            // A blank or missing title is stored as "Untitled". The cover prefers displayUrl, then
            // url, then an empty string.
            val contentTitle = detail.title.orEmpty().ifBlank { "Untitled" }
            val contentCover = detail.cover?.displayUrl ?: detail.cover?.url ?: ""
            val result = downloadManager.enqueueSeriesEpisode(
                parentId = videoId,
                title = contentTitle,
                seasonNumber = _uiState.value.selectedSeason,
                episodeNumber = episode.ep,
                episodeTitle = episode.displayTitle,
                streamUrl = streamUrl,
                resolution = episode.resolution?.takeIf { it > 0 } ?: playerPreferences.defaultResolution.first(),
                cover = contentCover,
                subtitleUrl = null,
                subtitleLanguage = null
            )
            // Any result except ERROR counts as queued and is reported through the events flow.
            if (result != EnqueueResult.ERROR) {
                _events.emit(1)
            }
            onCompleted()
        }
    }

    /**
     * Resolves the subject's playback choices (the side effect's ResolvePlaybackBlock): the selection shows Loading,
     * then the Quality step with the resolutions found; a single resolution is taken at once.
     */
    suspend fun resolvePlayback(subjectId: String, shortForm: Boolean, state: MovieDetailsUiState) {
        // autoPlay is set before the options load because selectEpisode, autoAdvance and
        // startPlayback read it later in the same chain.
        autoPlay = state.isMovie
        _selectionState.value = DownloadState(LoadState.Loading)
        val options = loadResolutionOptions(subjectId, state.isMovie, shortForm, state, 0)
        // A single quality skips the Quality step. An empty list still shows the Quality step,
        // with no options.
        if (options.size == 1) {
            selectEpisode(options[0].resolution, options)
        } else {
            _selectionState.value = DownloadState(LoadState.Quality, options)
        }
    }

    /** Queues the first shown episode of the selection's season (else of [season]) for download. */
    fun downloadSelectedEpisode(season: Int, selectedSeason: Int) {
        // A positive selectedSeason wins; otherwise season is used. Only the first episode of that
        // season in the loaded list is queued, and nothing happens if there is none.
        val wanted = if (selectedSeason > 0) selectedSeason else season
        val episode = _uiState.value.episodes.firstOrNull { it.se == wanted } ?: return
        // The callback clears the preparing flag once the enqueue finishes, but it does not run
        // when the episode has no resource link.
        requestEpisodeDownload(episode) { _uiState.update { it.copy(isPreparingDownload = false) } }
    }

    /**
     * Returns the selection to idle and clears the preparing flag, for example when the selection
     * is dismissed.
     */
    fun resetPlayback() {
        _selectionState.value = DownloadState()
        _uiState.update {
            it.copy(isPreparingDownload = false)
        }
    }

    /**
     * Records the chosen quality and gathers the episodes to enqueue. Single titles go straight to
     * autoAdvance. Series go to the Episodes step when more than one episode is found, otherwise
     * to autoAdvance.
     */
    private suspend fun selectEpisode(resolution: Int, options: List<ResolutionOption>) {
        preferredResolution = resolution
        val currentState = _uiState.value
        val detail = currentState.detail ?: return
        // The detail's subject id is preferred, then the state's content id, then the route id.
        val subjectId = detail.subjectId?.takeIf { it.isNotBlank() }
            ?: currentState.contentId.ifBlank { contentId }
        if (autoPlay) {
            // A single title: reuse the episode already resolved for this quality, else look one up.
            val resolved = options.firstOrNull { it.resolution == resolution }?.episode
                ?: findPlayableEpisode(subjectId, resolution)
            if (resolved != null) {
                episodes = listOf(resolved)
                if (subtitles.isEmpty()) {
                    subtitles = moviesRepository.getSubjectPlayableEpisodeSubtitles(subjectId, resolved, true)
                }
            }
            // autoAdvance runs even when no episode was resolved; episodes then keeps its previous
            // contents.
            autoAdvance()
            return
        }
        // Short-form content, or a state with no valid season, uses season 1.
        val season = if (isSeriesType || currentState.selectedSeason < 1) {
            1
        } else {
            currentState.selectedSeason
        }
        // Page 1 of the season at the chosen quality. Duplicates are removed by ep, or by episode
        // when ep is not positive, and the list is sorted by that same key. For example, ep values
        // 2, 1, 2 become 1, 2.
        val result = moviesRepository.fetchSeriesSeasonEpisodes(subjectId, season, 1, resolution)
            .getOrNull()?.list.orEmpty()
            .distinctBy { episode -> episode.ep.takeIf { it > 0 } ?: episode.episode }
            .sortedBy { episode -> episode.ep.takeIf { it > 0 } ?: episode.episode }
        // An empty or failed fetch leaves the shown episode list unchanged, and the already loaded
        // episodes are used instead.
        if (result.isNotEmpty()) {
            _uiState.update {
                it.copy(episodes = result)
            }
        }
        val finalEpisodes = result.ifEmpty { currentState.episodes }
        episodes = finalEpisodes
        // More than one episode lets the user pick in the Episodes step, carrying forward the
        // options, quality and subtitles; one or none proceeds directly.
        if (finalEpisodes.size > 1) {
            _uiState.update {
                it.copy(isPreparingDownload = false)
            }
            _selectionState.value = DownloadState(
                step = LoadState.Episodes,
                options = options,
                resolution = resolution,
                subtitles = subtitles
            )
            return
        }
        autoAdvance()
    }

    /**
     * Builds the quality choices, best first. For example, season resolutions 720, 1080, 1080 and
     * 0 become 1080 and 720. The resolution argument is only used as the fallback quality when a
     * single title yields no playable episodes.
     */
    private suspend fun loadResolutionOptions(
        subjectId: String,
        isMovie: Boolean,
        isShortForm: Boolean,
        state: MovieDetailsUiState,
        resolution: Int
    ): List<ResolutionOption> {
        if (isMovie) {
            // Single titles live in season 0. Only episodes with a link and a positive resolution
            // count, and each quality keeps its first episode.
            val episodeOptions = moviesRepository.fetchSeriesSeasonEpisodes(subjectId, 0, 1, 0)
                .getOrNull()?.list.orEmpty()
                .filter { !it.resourceLink.isNullOrBlank() }
                .mapNotNull { episode ->
                    episode.resolution?.takeIf { it > 0 }?.let { ResolutionOption(it, episode.size, episode) }
                }
                .distinctBy { it.resolution }
                .sortedByDescending { it.resolution }
            if (episodeOptions.size > 1) return episodeOptions
            // The seasons in the state are used when present, which saves a second fetch.
            val seasons = state.seasons.ifEmpty {
                moviesRepository.fetchSeasonInfo(subjectId).getOrNull()?.seasons.orEmpty()
            }
            val seasonResolutions = seasons.flatMap { it.resolutions.orEmpty() }
                .map { it.resolution }
                .filter { it > 0 }
                .distinct()
                .sortedDescending()
            // Season qualities take over when there are several. Each is paired with the matching
            // episode option's size and episode when one exists, and left null otherwise.
            if (seasonResolutions.size > 1) {
                return seasonResolutions.map { value ->
                    val match = episodeOptions.firstOrNull { it.resolution == value }
                    ResolutionOption(value, match?.size, match?.episode)
                }
            }
            // With no playable episode a single placeholder quality is returned. resolvePlayback
            // passes 0, so it becomes 1080 with no size or episode.
            if (episodeOptions.isEmpty()) {
                return listOf(
                    ResolutionOption(
                        resolution.takeIf { it > 0 } ?: 1080,
                        episodeOptions.firstOrNull()?.size,
                        episodeOptions.firstOrNull()?.episode
                    )
                )
            }
            // Here exactly one episode option remains.
            return episodeOptions
        }
        // Series use the selected season, or season 1 for short form or an invalid selection; the
        // season's qualities come from state, else from a fresh fetch.
        val seasonNumber = if (isShortForm || state.selectedSeason < 1) 1 else state.selectedSeason
        val season = state.seasons.firstOrNull { it.se == seasonNumber }
            ?: moviesRepository.fetchSeasonInfo(subjectId).getOrNull()?.seasons
                ?.firstOrNull { it.se == seasonNumber }
        val seasonResolutions = season?.resolutions.orEmpty()
            .map { it.resolution }
            .filter { it > 0 }
            .distinct()
            .sortedDescending()
        // Several season qualities win, then several qualities across the loaded episodes. After
        // that a single quality from either source is used, and empty means none is known.
        if (seasonResolutions.size > 1) return seasonResolutions.map { ResolutionOption(it) }
        val episodeResolutions = state.episodes
            .mapNotNull { episode -> episode.resolution?.takeIf { it > 0 } }
            .distinct()
            .sortedDescending()
        if (episodeResolutions.size > 1) return episodeResolutions.map { ResolutionOption(it) }
        if (seasonResolutions.isNotEmpty()) return seasonResolutions.map { ResolutionOption(it) }
        if (episodeResolutions.isNotEmpty()) return episodeResolutions.map { ResolutionOption(it) }
        return emptyList()
    }

    /**
     * Called from loadDetail for every title. It keeps only positive season numbers, each once and
     * in ascending order, then loads that season's episodes through loadSeason.
     */
    private suspend fun loadSeasons(preferredSeason: Int) {
        var season = preferredSeason
        val subjectId = _uiState.value.contentId.ifBlank { contentId }
        val result = moviesRepository.fetchSeasonInfo(subjectId)
        result.onSuccess { data ->
            val seasons = data.seasons.orEmpty()
                .filter { it.se > 0 }
                .distinctBy { it.se }
                .sortedBy { it.se }
            // Fall back to the first season when the preferred one does not exist.
            if (seasons.none { it.se == season }) {
                // For example, a preferred season 1 with seasons 2 and 3 falls back to 2. An empty
                // list keeps the preferred value.
                seasons.firstOrNull()?.let { season = it.se }
            }
            _uiState.update {
                it.copy(seasons = seasons, selectedSeason = season, isSeasonsLoading = false)
            }
            loadSeason(season)
        }
        // On failure both loading flags are cleared so the screen does not keep showing a spinner;
        // seasons and episodes stay as they were.
        result.onFailure {
            _uiState.update {
                it.copy(isSeasonsLoading = false, isEpisodesLoading = false)
            }
        }
    }

    /**
     * Enqueues one playable season-0 episode, as season 0 episode 0, with the given subtitle. The
     * finally block clears the preparing flag and the selection even on the early returns inside
     * try.
     */
    suspend fun playEpisode(resolution: Int, subtitle: MovieSubtitle?) {
        val currentState = _uiState.value
        val detail = currentState.detail ?: return
        val subjectId = detail.subjectId?.takeIf { it.isNotBlank() }
            ?: currentState.contentId.ifBlank { contentId }
        if (subjectId.isBlank()) return
        _uiState.update {
            it.copy(isPreparingDownload = true)
        }
        try {
            // A non-positive resolution falls back to the stored default preference.
            val requestedResolution = resolution.takeIf { it > 0 } ?: playerPreferences.defaultResolution.first()
            val episode = findPlayableEpisode(subjectId, requestedResolution) ?: return
            val title = detail.title.orEmpty().ifBlank { "Untitled" }
            val cover = detail.cover?.displayUrl ?: detail.cover?.url ?: ""
            val streamUrl = episode.resourceLink ?: return
            val result = downloadManager.enqueueSeriesEpisode(
                parentId = subjectId,
                title = title,
                seasonNumber = 0,
                episodeNumber = 0,
                episodeTitle = episode.displayTitle,
                streamUrl = streamUrl,
                resolution = episode.resolution?.takeIf { it > 0 }
                    ?: requestedResolution.takeIf { it > 0 }
                    ?: 1080,
                cover = cover,
                subtitleUrl = subtitle?.playbackUrl,
                subtitleLanguage = subtitle?.languageCode
            )
            // The events flow is told only when the enqueue did not fail.
            if (result != EnqueueResult.ERROR) {
                _events.emit(1)
            }
        } finally {
            _uiState.update {
                it.copy(isPreparingDownload = false)
            }
            _selectionState.value = DownloadState()
        }
    }

    /**
     * Fetches page 1 of season 0 at the given quality and returns the first episode with a
     * non-blank link. It returns null on failure or when no episode has a link.
     */
    suspend fun findPlayableEpisode(contentId: String, resolution: Int): SeriesEpisode? {
        return moviesRepository.fetchSeriesSeasonEpisodes(contentId, 0, 1, resolution)
            .getOrNull()?.list.orEmpty()
            .firstOrNull {
                !it.resourceLink.isNullOrBlank()
            }
    }

    fun loadDetail() {
        // A blank id stops loading with an error instead of querying the repository.
        if (contentId.isBlank()) {
            _uiState.update {
                it.copy(isLoading = false, error = "Missing content id")
            }
            return
        }
        viewModelScope.launch {
            // A failure keeps detail null and stores the exception message as the error, which may
            // itself be null.
            moviesRepository.fetchSubjectDetail(contentId)
                .onSuccess { detail ->
                    _uiState.update {
                        it.copy(detail = detail, isLoading = false, error = null)
                    }
                    // A "series" route, or a subject type other than movies (1), type 3 and the short forms, is a series
                    // (the rule the first commit's series details apply): its seasons and episodes load below.
                    val subjectType = detail.subjectType
                    // For example, a "movie" route whose subject type is 2 is treated as a series,
                    // assuming 2 is not a short form, while type 1 or 3 is not.
                    _uiState.update {
                        it.copy(isSeries = contentType.equals("series", true) ||
                            (subjectType != null && subjectType != 1 && subjectType != 3 && !MovieSubjectType.isShortForm(subjectType)))
                    }
                    // Both watch histories are looked up by the route id, not by the detail's
                    // subject id.
                    val (mode, position, duration) = resolveInitialAction(
                        continueWatchingRepository.get(contentId),
                        finishedWatchRepository.get(contentId)
                    )
                    _uiState.update {
                        it.copy(playbackMode = mode, resumePositionMs = position, totalDurationMs = duration)
                    }
                    // Reads selectedSeason after the updates above, so the initial value of 1 is
                    // the preferred season.
                    loadSeasons(_uiState.value.selectedSeason)
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(isLoading = false, error = error.message)
                    }
                }
        }
    }

    /**
     * Only a series with a positive season fetches episodes; any other call empties the list. The
     * fetch reads page 1 only with no quality filter, and a failure yields an empty list.
     */
    fun loadSeason(seasonNumber: Int) {
        if (_uiState.value.isSeries && seasonNumber > 0) {
            // Cancelling the previous job keeps a slower, older season request from overwriting
            // the newer season's episodes.
            resolveJob?.cancel()
            resolveJob = viewModelScope.launch {
                _uiState.update {
                    it.copy(isEpisodesLoading = true)
                }
                val subjectId = _uiState.value.contentId.ifBlank { contentId }
                val seasonEpisodes = moviesRepository.fetchSeriesSeasonEpisodes(subjectId, seasonNumber, 1, 0)
                    .getOrNull()?.list.orEmpty()
                _uiState.update {
                    it.copy(episodes = seasonEpisodes, isEpisodesLoading = false)
                }
            }
            return
        }
        _uiState.update {
            it.copy(episodes = emptyList(), isEpisodesLoading = false)
        }
    }

    /**
     * Despite its name, this only follows the saved state of the id in query. Each emission of
     * isSaved updates isInWatchlist until the collection is replaced or the scope ends.
     */
    fun searchContent(query: String) {
        if (query.isBlank()) return
        currentContentId = query
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            myStuffRepository.isSaved(query).collect { saved ->
                _uiState.update {
                    it.copy(isInWatchlist = saved)
                }
            }
        }
    }

    /**
     * Final step of the chain. It enqueues every episode in episodes, or falls back to playEpisode
     * for a single title with none, and resets the selection and the preparing flag on every path.
     */
    suspend fun startPlayback(subtitle: MovieSubtitle?) {
        val selectedEpisodes = episodes
        if (selectedEpisodes.isEmpty() && autoPlay) {
            playEpisode(preferredResolution, subtitle)
            return
        }
        val resolution = preferredResolution
        // Nothing to enqueue for a series: the selection returns to idle.
        if (selectedEpisodes.isEmpty()) {
            _uiState.update {
                it.copy(isPreparingDownload = false)
            }
            _selectionState.value = DownloadState()
            return
        }
        val currentState = _uiState.value
        val detail = currentState.detail
        if (detail == null) {
            _selectionState.value = DownloadState()
            return
        }
        val subjectId = detail.subjectId?.takeIf { it.isNotBlank() }
            ?: currentState.contentId.ifBlank { contentId }
        if (subjectId.isBlank()) return
        val title = detail.title.orEmpty().ifBlank { "Untitled" }
        val cover = detail.cover?.displayUrl ?: detail.cover?.url ?: ""
        val subjectType = detail.subjectType ?: 1
        // Short form is true when forced, when the subject type is a short form, or when the route
        // type is "shorts". A missing subject type counts as 1.
        val shortForm = isSeriesType || MovieSubjectType.isShortForm(subjectType) ||
            currentState.contentType.equals("shorts", ignoreCase = true)
        // Single titles and items that are neither series nor short form are stored as season 0,
        // episode 0; series keep their season and episode numbers.
        val isMovie = autoPlay || !(currentState.isSeries || shortForm)
        val downloadResolution = resolution.takeIf { it > 0 }
            ?: preferredResolution.takeIf { it > 0 }
        // Enqueueing runs in its own coroutine, so this function returns before the downloads are
        // queued.
        viewModelScope.launch {
            try {
                var queued = false
                selectedEpisodes.forEach { episode ->
                    val streamUrl = episode.resourceLink ?: return@forEach
                    val result = downloadManager.enqueueSeriesEpisode(
                        parentId = subjectId,
                        title = title,
                        seasonNumber = if (isMovie) 0 else currentState.selectedSeason,
                        episodeNumber = if (isMovie) 0 else episode.ep,
                        episodeTitle = episode.displayTitle,
                        streamUrl = streamUrl,
                        resolution = episode.resolution?.takeIf { it > 0 } ?: downloadResolution ?: 1080,
                        cover = cover,
                        subtitleUrl = subtitle?.playbackUrl,
                        subtitleLanguage = subtitle?.languageCode
                    )
                    if (result != EnqueueResult.ERROR) {
                        queued = true
                    }
                }
                // One event is sent for the whole batch, and only if at least one enqueue did not
                // return ERROR.
                if (queued) {
                    _events.emit(1)
                }
            } finally {
                _uiState.update {
                    it.copy(isPreparingDownload = false)
                }
                _selectionState.value = DownloadState()
            }
        }
    }

    /**
     * Chooses the subtitle step. Subtitles are fetched for the first episode only when at most one
     * is known. Several subtitles open the Subtitle step; one or none starts the enqueue with that
     * subtitle or with none.
     */
    suspend fun autoAdvance() {
        if (isSeriesType) {
            startPlayback(null)
            return
        }
        var availableSubtitles = subtitles
        val subjectId = _uiState.value.contentId.ifBlank { contentId }
        val firstEpisode = episodes.firstOrNull()
        if (availableSubtitles.size <= 1 && firstEpisode != null) {
            availableSubtitles = moviesRepository.getSubjectPlayableEpisodeSubtitles(
                subjectId, firstEpisode, autoPlay
            )
            subtitles = availableSubtitles
        }
        // The Subtitle step keeps the quality options already shown so the selection can still
        // show them.
        if (availableSubtitles.size > 1) {
            _uiState.update {
                it.copy(isPreparingDownload = false)
            }
            _selectionState.value = DownloadState(
                step = LoadState.Subtitle,
                options = _selectionState.value.options,
                resolution = preferredResolution,
                subtitles = availableSubtitles
            )
            return
        }
        startPlayback(availableSubtitles.firstOrNull())
    }

    /**
     * Non-positive seasons and the season already selected are ignored, so reselecting the same
     * season does not refetch.
     */
    fun setSeason(seasonNumber: Int) {
        if (seasonNumber <= 0 || seasonNumber == _uiState.value.selectedSeason) return
        _uiState.update {
            it.copy(selectedSeason = seasonNumber)
        }
        loadSeason(seasonNumber)
    }

    /**
     * The detail's subject id is preferred, then the last non-blank searched id. With neither, or
     * before the detail loads, nothing happens.
     */
    fun toggleWishlist() {
        val detail = _uiState.value.detail ?: return
        val subjectId = detail.subjectId?.takeIf { it.isNotBlank() }
            ?: currentContentId.takeIf { it.isNotBlank() }
            ?: return
        viewModelScope.launch {
            myStuffRepository.toggle(subjectId, detail)
        }
    }

    /** The continue-watching store, as recordContinueWatching (RepoCoroutine) reads it. */
    internal val continueWatching: ContinueWatchingRepository get() = continueWatchingRepository
}
