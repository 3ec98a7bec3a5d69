// View model of the player shared by the main screen: the player panel (visibility, layout, attached player) and the TV player's
// state. The live player screen (SettingsOptionRow.PlayerScreen) plays through it: the members the first commit's player parts call
// (StoreWriteCoroutine's setContent, KeyEventHandler3's playChannel and syncFullscreen, StreamRefresher's playSource and retries,
// BoundFunctionAdapter's selectCategory/loadChannelsForCategory/selectEpisode, ReceiverIntAction's selectIndex and prefetch,
// CategoryLoader2's loadChannelGroup, ChannelSwitchJob's loadCounter/resolveChannelById/trackChannelSource/reportError) were
// written from those callers. The player's categories are the first commit's PlayerChannelCategory (CategoryLoader2 builds them).
package app.core

import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.core.network.PasscodeRequiredException
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerViewModel(
    @JvmField val channelHistory: WatchHistoryStore,
    @JvmField val playerManager: PlayerManager,
    internal val sources: SeriesEpisodeSource,
    @JvmField val channelsRepository: ChannelRepository,
    @JvmField val castController: CastController,
    @JvmField val tvPlayerSettings: PlayerPreferences,
    @JvmField val playerConfigSyncService: CastPolicy,
    /** The StreamFree repository (the first commit's StreamFree load and switch, StreamfreeCoroutine cases 8 and 9, ask it). */
    @JvmField val repository: StreamfreeRepository,
) : BaseViewModel() {
    @JvmField val panel = PlayerPanelState()

    /** The TV player's state; it starts loading, with no source, channel or category yet. */
    @JvmField val uiState = MutableStateFlow(
        TvPlayerUiState(
            true, null, "", emptyList<Any>(), 0, true, false, CategoryOrder.DEFAULT, -1, null, emptyList<Any>(), 0, false, null,
            false, null, null, null, null, emptyList<CategoryItem>(), 0, null, null, null, null, null, false,
        )
    )

    /** Set when the content's stream needs an activated passcode (the screen then opens the playback gate). */
    @JvmField val needsPasscode = MutableStateFlow(false)

    /** The content the player shows (the route's id and type), as setContent was last called. */
    @JvmField var contentId: String? = null
    @JvmField var contentType: String? = null

    /** The automatic retries of the current stream so far (StreamRefresher kind 7). */
    @JvmField var retryAttempt = 0

    /** The category lists' look-ahead (ReceiverIntAction kind 0): loads a category's channels before it is chosen. */
    @JvmField val playbackPrefetchService = PlaybackPrefetchService(this)

    /** What the player's jobs (StreamRefresher) keep beside [uiState]. */
    @JvmField val jobState = PlayerJobState()

    /** The channel switches so far (ChannelSwitchJob drops the answer of a switch that a newer one or a new content superseded). */
    @JvmField var loadCounter = 0

    /** The source the switched-to channel plays first (ChannelSwitchJob's trackChannelSource). */
    @JvmField var channelSource: SourceDto? = null

    internal var loadJob: Job? = null
    private var categoriesJob: Job? = null
    private val categoryJobs = HashMap<Int, Job>()
    private val loadedGroups = HashSet<Int>()

    fun openPanel(mode: PanelMode) = panel.show(mode)

    fun closePanel() {
        panel.hide()
        panel.attach(null)
    }

    fun attachPlayer(player: ExoPlayer?) = panel.attach(player)

    override fun onCleared() {
        panel.attach(null)
    }

    /** The state's channel: its current channel, else the one with its id among its categories' channels. */
    fun findChannel(state: TvPlayerUiState): ChannelDto? =
        state.currentChannel ?: state.categories.asSequence()
            .flatMap { it.channels.asSequence() }
            .firstOrNull { it.id == state.currentChannelId }

    /**
     * Shows [contentId] of [contentType] (the player route's arguments): the channel's sources load and the first one with a URL
     * plays on the app's player.
     */
    fun setContent(contentId: String, contentType: String) {
        this.contentId = contentId
        this.contentType = contentType
        retryAttempt = 0
        loadCounter++
        val channelId = contentId.toIntOrNull() ?: 0
        loadJob?.cancel()
        if (contentType != "streamfree") loadCategories()
        needsPasscode.value = false
        uiState.update {
            it.copy(isLoading = true, error = null, sources = emptyList<Any>(), selectedSourceIndex = 0, isLive = true,
                currentChannelId = channelId)
        }
        // A StreamFree event ("category:streamKey") loads through the first commit's StreamFree load and switch (StreamfreeStepsJoins.kt).
        if (contentType == "streamfree") {
            loadJob = launchStreamfree(contentId)
            return
        }
        loadJob = viewModelScope.launch {
            sources.loadChannelStream(channelId)
                .onSuccess { list ->
                    val index = list.indexOfFirst { !it.streamUrl.isNullOrBlank() || it.url.isNotBlank() }
                    if (index < 0) {
                        uiState.update { it.copy(isLoading = false, sources = list, error = "This channel has no stream right now.") }
                        return@onSuccess
                    }
                    uiState.update { it.copy(sources = list, title = list[index].title.orEmpty()) }
                    playSource(list[index], index, startPlayback = true)
                }
                .onFailure { error ->
                    needsPasscode.value = error is PasscodeRequiredException
                    uiState.update { it.copy(isLoading = false, error = error.message ?: "Unable to play this channel") }
                }
        }
    }

    /** Plays [source], the content's source at [index]; with [startPlayback] false it is only selected. */
    fun playSource(source: SourceDto, index: Int, startPlayback: Boolean) {
        uiState.update { it.copy(isLoading = false, error = null, selectedSourceIndex = index) }
        if (!startPlayback) return
        val url = source.streamUrl?.takeIf { it.isNotBlank() } ?: source.url
        playerManager.play(MediaSourceRequest(url, source.headers.orEmpty()), source.title, source)
    }

    /** Plays the content's source at [index] (the source list's choice). */
    fun selectIndex(index: Int) {
        val source = uiState.value.sources.getOrNull(index) as? SourceDto ?: return
        playSource(source, index, startPlayback = true)
    }

    /** The source list's choice under the name SettingAdapter case 28 calls it (SubtitleLambda's "selectSource(I)V" reference). */
    fun playSourceAt(index: Int) = selectIndex(index)

    /** The channel list's category choice under the name SettingAdapter's default case calls it (ChannelListContent's reference). */
    fun selectChannelAt(position: Int) = selectCategory(position)

    /**
     * Switches the player to channel [channelId] (the channel keys and lists) through the first commit's ChannelSwitchJob, which
     * runs [onSwitched] once the channel plays.
     */
    fun playChannel(channelId: Int, onSwitched: ChannelSelectionAction) {
        loadJob?.cancel()
        val switch = ++loadCounter
        needsPasscode.value = false
        uiState.update { it.copy(isLoading = true, error = null) }
        loadJob = viewModelScope.launch { ChannelSwitchJob(this@PlayerViewModel, channelId, switch, onSwitched).switchChannel() }
    }

    /** The channel with [channelId] from the channel cache (ChannelSwitchJob's fallback when no category lists it). */
    suspend fun resolveChannelById(channelId: Int): ChannelDto? =
        channelsRepository.channelDao.getByIds(listOf(channelId)).firstOrNull()?.let { e ->
            ChannelDto(e.id, e.title, e.logo, e.categoryId, e.categoryName, null, null, null, e.free, e.hasSource, e.lindaBando)
        }

    /** Notes the source a channel switch plays first (null when the channel has none). */
    fun trackChannelSource(source: SourceDto?) {
        channelSource = source
    }

    /**
     * Shows a failed step's [error] (its safe message, else [fallback]); with [stopPlayback] the player stops too. A stream that
     * needs an activated passcode opens the playback gate, as setContent does.
     */
    fun reportError(error: Throwable, fallback: String, stopPlayback: Boolean) {
        needsPasscode.value = error is PasscodeRequiredException
        val message = HttpUtils.getSafeErrorMessage(error)?.takeIf { it.isNotBlank() } ?: fallback
        uiState.update { it.copy(isLoading = false, error = message) }
        if (stopPlayback) playerManager.stop()
    }

    /** Loads the player's channel categories once (the first commit's CategoryLoader2, which loads the first group's channels). */
    fun loadCategories() {
        if (uiState.value.categories.isNotEmpty() || categoriesJob?.isActive == true) return
        categoriesJob = viewModelScope.launch { CategoryLoader2(this@PlayerViewModel).load() }
    }

    /** The centre key's play/pause: pauses a playing stream, else plays it (the key handler then flashes the matching icon). */
    fun syncFullscreen() {
        if (playerManager.isPlaying.value) PlayerManager.pause(playerManager) else PlayerManager.play(playerManager)
    }

    /** Shows the channel list's category [position] and loads its channels. */
    fun selectCategory(position: Int) {
        if (contentType == "streamfree") return selectStreamfreeCategoryAt(position)
        if (position !in uiState.value.categories.indices) return
        uiState.update { it.copy(selectedCategoryIndex = position) }
        loadChannelsForCategory(position)
    }

    /** Loads the channels of the category at [categoryIndex] (BoundFunctionAdapter's name for loadChannelGroup). */
    fun loadChannelsForCategory(categoryIndex: Int) = loadChannelGroup(categoryIndex)

    /**
     * Loads the channels of the player's category at [index] into its state (once; a running load is kept): the cached channels
     * first, then the server's.
     */
    fun loadChannelGroup(index: Int) {
        val category = uiState.value.categories.getOrNull(index) as? PlayerChannelCategory ?: return
        if (category.id in loadedGroups || categoryJobs[category.id]?.isActive == true) return
        categoryJobs[category.id] = viewModelScope.launch {
            replaceCategory(category.id) { PlayerChannelCategory.`copy$default`(it, null, true, 4) }
            ChannelSyncFlow(channelsRepository, category.id)()
                .flowOn(Dispatchers.IO)
                .collect { step ->
                    val list = (step as? CacheLoadState)?.channels
                    if (step is ChannelListReady) loadedGroups += category.id
                    replaceCategory(category.id) {
                        if (list == null) PlayerChannelCategory.`copy$default`(it, null, false, 4)
                        else PlayerChannelCategory.`copy$default`(it, list, step is CacheHitState, 0)
                    }
                }
        }
    }

    /** Plays the channel at [episodeNumber] of the selected category (the channel list's pick). */
    fun selectEpisode(episodeNumber: Int) {
        val state = uiState.value
        val category = state.categories.getOrNull(state.selectedCategoryIndex) ?: return
        val channel = category.channels.getOrNull(episodeNumber) ?: return
        playChannel(channel.id, ChannelSelectionAction(5))
    }

    /** Loads the current StreamFree content again (its stream's token ran out or it failed). */
    fun reloadStreamfreeSource() {
        val id = contentId ?: return
        setContent(id, contentType ?: "streamfree")
    }

    private fun replaceCategory(id: Int, change: (PlayerChannelCategory) -> PlayerChannelCategory) = uiState.update { state ->
        state.copy(categories = state.categories.map { if (it is PlayerChannelCategory && it.id == id) change(it) else it })
    }

    /** Plays a direct-play [request] (the "direct-play" route); with none pending the screen says so. */
    @Suppress("UNCHECKED_CAST")
    fun playDirect(request: DirectPlayRequest?) {
        loadJob?.cancel()
        if (request == null || request.url.isBlank()) {
            uiState.update { it.copy(isLoading = false, error = "Nothing to play.") }
            return
        }
        uiState.update { it.copy(isLoading = false, error = null, isLive = false) }
        playerManager.play(MediaSourceRequest(request.url, request.headers as Map<String, String>), null)
    }

    /** Stops playback when the player screen leaves. */
    fun stop() {
        loadJob?.cancel()
        playerManager.stop()
    }

    /** Holds formatStreamTitle (StreamfreeStepsJoins.kt), which the StreamFree switch calls on the class. */
    companion object
}

/** ReceiverIntAction kind 0's service: a category's channels load ahead of its selection. */
class PlaybackPrefetchService(private val viewModel: PlayerViewModel) {
    fun prefetch(index: Int) = viewModel.loadChannelsForCategory(index)

    /** A channel's sources (ChannelSwitchJob's load), through the app's source cache. */
    suspend fun loadChannelStream(channelId: Int): Result<List<SourceDto>> = viewModel.sources.loadChannelStream(channelId)
}
