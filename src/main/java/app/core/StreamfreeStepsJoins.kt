// Names the first commit's StreamFree steps call that exist nowhere, written from those calls: StreamfreeCoroutine
// case 8 (the TV player's StreamFree category load), case 9 (its stream switch), 6 (a kept session closed a frame later) and 7
// (a heavy work item with its completion). The player's StreamFree state is the first commit's TvPlayerUiState (PlayerState2 in
// the steps); PlayerViewModel.setContent runs 8 then 9 for a "streamfree" content, and the channel panel's event pick runs 9.
// StreamActionCoroutine's StreamFree kinds name more: kind 4 (a category's events load, which selectCategory runs; there the
// state is PlayerUiState and a category a StreamSource) and kind 5 (the waiting countdown, which the waiting state runs).
// Then the radio grid card's lambdas of UpdateStateContent mode 1 (the first commit's grid item, which RadioGridContent draws).
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.key.KeyEvent
import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.StreamfreePlayData
import com.velranix.app.data.dto.StreamfreeStreamDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The TV player's state as the StreamFree steps name it. */
typealias PlayerState2 = TvPlayerUiState

/** A StreamFree category of the player's panel: its [slug] and [label], whether its events are [loading], and its events. */
data class CategoryItem(val slug: String, val label: String, val loading: Boolean, val channels: List<StreamfreeStreamDto>) {
    companion object {
        /**
         * copy with a keep-mask, as StreamActionCoroutine's category load (kind 4, where a category is a StreamSource) calls it:
         * bit 4 keeps the events ([channels] otherwise; none as empty), the slug and label stay, and [loading] is set.
         */
        @JvmStatic
        fun copyOf(item: CategoryItem, channels: List<StreamfreeStreamDto>?, loading: Boolean, mask: Int): CategoryItem =
            item.copy(loading = loading, channels = if (mask and 4 != 0) item.channels else channels.orEmpty())
    }
}

/** A category's key as the category load (kind 4) reads it: its slug. */
val CategoryItem.id: String get() = slug

/** The player's state flow under the StreamFree steps' name. */
val PlayerViewModel.stateFlow: MutableStateFlow<TvPlayerUiState> get() = uiState

/** The StreamFree categories of case 8: [streamfreeCategories] with the one at [selectedCategoryIndex] selected. */
fun TvPlayerUiState.copy(streamfreeCategories: List<CategoryItem>, selectedCategoryIndex: Int): TvPlayerUiState =
    streamfree(streamfreeCategories = streamfreeCategories, selectedIndex = selectedCategoryIndex)

/**
 * The stream switch of case 9: loading [isLoading] with [error], the event's [title], its category at [selectedCategoryIndex],
 * and the played event ([currentChannelId] is its stream key) with its category, start time and thumbnail.
 */
fun TvPlayerUiState.copy(
    isLoading: Boolean, error: String?, title: String, selectedCategoryIndex: Int, currentChannelId: String?,
    currentStreamCategory: String?, currentStreamMatchTimestamp: Long?, currentStreamThumbnail: String?,
): TvPlayerUiState = streamfree(
    isLoading, error, title, selectedIndex = selectedCategoryIndex, streamKey = currentChannelId, category = currentStreamCategory,
    matchTimestamp = currentStreamMatchTimestamp, thumbnail = currentStreamThumbnail,
)

private fun TvPlayerUiState.streamfree(
    isLoading: Boolean = this.isLoading, error: String? = this.error, title: String? = this.title,
    waiting: Boolean = streamfreeWaiting, waitingTimestamp: Long? = streamfreeMatchTimestamp, countdown: String? = streamfreeCountdownText,
    kickoff: String? = streamfreeKickoffText, message: String? = streamfreeWaitingMessage,
    streamfreeCategories: List<CategoryItem> = this.streamfreeCategories, selectedIndex: Int = streamfreeSelectedCategoryIndex,
    streamKey: String? = currentStreamKey, category: String? = currentStreamCategory, matchTimestamp: Long? = currentStreamMatchTimestamp,
    thumbnail: String? = currentStreamThumbnail,
) = TvPlayerUiState(
    isLoading, error, title, sources, selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode, currentChannelId, currentChannel,
    categories, selectedCategoryIndex, categoriesLoading, categoriesError, waiting, waitingTimestamp, countdown, kickoff, message,
    streamfreeCategories, selectedIndex, streamKey, category, matchTimestamp, thumbnail, webViewUrl, lindaBandoUnsupportedVisible,
)

/** An event's title in the player: its name, else [streamKey]. */
fun PlayerViewModel.Companion.formatStreamTitle(dto: StreamfreeStreamDto, streamKey: String): String = dto.name.ifBlank { streamKey }

/**
 * Loads StreamFree content "category:streamKey" (setContent's "streamfree" type): the first commit's category load (case 8) selects
 * the event's category, then its stream switch (case 9) plays the event (its entry in the category's events).
 */
fun PlayerViewModel.launchStreamfree(contentId: String): Job {
    val category = contentId.substringBefore(':', "")
    val streamKey = contentId.substringAfter(':')
    return viewModelScope.launch {
        StreamfreeCoroutine(this@launchStreamfree, category, null, 8).run(null)
        val events = repository.getCachedStreams(category) ?: repository.refreshStreams(category).getOrNull()
        val dto = events?.firstOrNull { it.streamKey == streamKey } ?: StreamfreeStreamDto(streamKey = streamKey, category = category)
        StreamfreeCoroutine(this@launchStreamfree, dto, null, 9).run(null)
    }
}

/** The channel panel's event pick: the first commit's stream switch (case 9) plays [dto]. */
fun PlayerViewModel.switchStreamfreeStream(dto: StreamfreeStreamDto) {
    loadJob?.cancel()
    contentId = dto.contentId
    retryAttempt = 0
    needsPasscode.value = false
    loadJob = viewModelScope.launch { StreamfreeCoroutine(this@switchStreamfreeStream, dto, null, 9).run(null) }
}

/** selectCategory in StreamFree mode: the category at [position] shows; its events load once (StreamActionCoroutine kind 4). */
fun PlayerViewModel.selectStreamfreeCategoryAt(position: Int) {
    val item = uiState.value.streamfreeCategories.getOrNull(position) ?: return
    uiState.update { it.streamfree(selectedIndex = position) }
    if (item.loading || item.channels.isNotEmpty()) return
    viewModelScope.launch { StreamActionCoroutine(this@selectStreamfreeCategoryAt, item, position, 4).invoke(null) }
}

/** The StreamFree repository under the name the category load (kind 4) reads it by. */
val PlayerViewModel.streamRepository: StreamfreeRepository get() = repository

/** A category's events (kind 4): the category's streams, those on now or still to come (StreamUtils.filterLiveStreams). */
@Suppress("UNCHECKED_CAST")
suspend fun StreamfreeRepository.loadLinks(category: String): Result<List<StreamfreeStreamDto>> =
    refreshStreams(category).map { StreamUtils.filterLiveStreams(it) as List<StreamfreeStreamDto> }

/** The loaded events of the category at [index] (kind 4): they are its events and it no longer loads. */
fun PlayerViewModel.applyLinks(index: Int, links: List<StreamfreeStreamDto>) = uiState.update { s ->
    s.streamfree(streamfreeCategories = s.streamfreeCategories.mapIndexed { i, item -> if (i == index) item.copy(loading = false, channels = links) else item })
}

/** The switch's first step: the waiting state of the event played before goes. */
fun PlayerViewModel.stopStatus() = uiState.update {
    it.streamfree(waiting = false, waitingTimestamp = null, countdown = null, kickoff = null, message = null)
}

/** The resolved event [streamKey] plays its playlist with its headers. */
fun PlayerViewModel.onPlayData(streamKey: String, data: StreamfreePlayData) {
    uiState.update { it.streamfree(isLoading = false, error = null, streamKey = streamKey) }
    playerManager.play(MediaSourceRequest(data.m3u8, data.headers.orEmpty()), uiState.value.title)
}

/**
 * An event not started yet: the server's [message] shows with its start ([matchTimestamp], epoch seconds) and nothing plays; then
 * the first commit's countdown (StreamActionCoroutine kind 5) runs on the switch's job until the waiting ends (a new switch or
 * content cancels it; its refresh switches to the event again).
 */
suspend fun PlayerViewModel.showWaitingState(message: String, matchTimestamp: Long?) {
    playerManager.stop()
    uiState.update { it.streamfree(isLoading = false, error = null, waiting = true, waitingTimestamp = matchTimestamp, message = message) }
    showCountdown(message, uiState.value.startTime)
    StreamActionCoroutine(this, message).invoke(null)
}

/** The waiting state as the countdown (kind 5) reads it: whether it waits, the start in epoch ms (as EventClock counts), the message. */
val TvPlayerUiState.awaitingStart: Boolean get() = streamfreeWaiting
val TvPlayerUiState.startTime: Long? get() = streamfreeMatchTimestamp?.times(1000L)
val TvPlayerUiState.statusMessage: String? get() = streamfreeWaitingMessage

/** A countdown tick (kind 5): [message] shows with the time left to [startTime] (epoch ms). */
fun PlayerViewModel.showCountdown(message: String, startTime: Long?) = uiState.update {
    it.streamfree(message = message, countdown = startTime?.let { ts -> StreamUtils.formatCountdown(StreamUtils.nowEpochSeconds(), ts / 1000L) })
}

/**
 * The countdown's refresh every 15 ticks (kind 5): the played event is switched to again (StreamfreeCoroutine case 9), so it plays
 * once the server gives its stream, or waits anew.
 */
fun PlayerViewModel.Companion.refreshEvent(viewModel: PlayerViewModel) {
    val state = viewModel.uiState.value
    val streamKey = state.currentStreamKey ?: return
    val category = state.currentStreamCategory.orEmpty()
    val dto = viewModel.repository.getCachedStreams(category)?.firstOrNull { it.streamKey == streamKey }
        ?: StreamfreeStreamDto(streamKey = streamKey, category = category, matchTimestamp = state.currentStreamMatchTimestamp)
    viewModel.switchStreamfreeStream(dto)
}

/** A session kept by key (StreamfreeCoroutine case 6 closes the one under its key a frame later): closing runs [onClose]. */
class SessionHandle(private val onClose: () -> Unit) {
    companion object {
        @JvmStatic fun close(handle: SessionHandle) = handle.onClose()
    }
}

/** A heavy work item (StreamfreeCoroutine case 7 runs it, then its completion). */
class HeavyWorkHolder(private val work: () -> Unit) {
    companion object {
        @JvmStatic fun run(holder: HeavyWorkHolder) = holder.work()
    }
}

/** The radio grid card's layer (UpdateStateContent mode 1): a first-column card ([firstColumn]) scales from its left edge. */
class StateToggleLambda(private val firstColumn: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.transformOrigin = if (firstColumn) TransformOrigin(0f, 0.5f) else TransformOrigin.Center
    }
}

/**
 * The radio grid card's key hook (UpdateStateContent mode 1): it consumes no key, so the focus system's own moves reach the
 * tab bar and the player bar (as the grid's GridKeyHandler).
 */
class StateCallbackLambda(
    @Suppress("unused") private val firstColumn: Boolean,
    @Suppress("unused") private val searchVisible: MutableState<*>,
    @Suppress("unused") private val focusedColumn: MutableIntState,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}

/** The radio grid card's focus callback (UpdateStateContent mode 1, kind 3): the focused card becomes the pending focus target. */
class ItemCallbackLambda(
    private val focus: FocusRequester,
    @Suppress("unused") private val viewModel: RadioViewModel,
    @Suppress("unused") private val radio: RadioDto,
    private val pendingTarget: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(color: Any?) {
        if (kind != 3) throw IllegalArgumentException("ItemCallbackLambda kind $kind")
        pendingTarget.value = focus
    }
}
