// The Recent screen's view model, UI state and the effect, focus and list pieces UiHelpers.RecentScreen is built from.
package app.core

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.compose.AsyncImage
import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.RecentRadioDao
import com.velranix.app.core.cache.RecentRadioEntity
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The accent colour chosen in the settings, as the theme provides it. */
object AccentTheme {
    @Composable
    @JvmStatic
    fun current(): Color = e77.accent.current
}

/** A channel the user watched recently. */
data class RecentChannel(val id: Int, val title: String, val logo: String?)

/** Where the recently watched channels come from and how one is forgotten. */
interface RecentChannelSource {
    val recentChannels: Flow<List<RecentChannel>>

    suspend fun removeChannel(channelId: Int)
}

/** What the Recent screen shows. */
data class RecentUiState(
    val continueWatching: List<ContinueWatchingEntity>,
    val channels: List<RecentChannel>,
    val radios: List<RadioDto>,
    val isLoading: Boolean,
)

/** An item the user asked to remove from the Recent screen. */
sealed class RecentDeleteRequest {
    abstract fun label(): String

    data class ContinueWatching(val entity: ContinueWatchingEntity) : RecentDeleteRequest() {
        override fun label(): String = entity.title
    }

    data class Channel(val channel: RecentChannel) : RecentDeleteRequest() {
        override fun label(): String = channel.title
    }

    data class Radio(val radio: RadioDto) : RecentDeleteRequest() {
        override fun label(): String = radio.name
    }
}

/** The Recent screen's state: continue watching, recent channels and recent radios, and item removal. */
class RecentViewModel(
    private val continueWatchingDao: ContinueWatchingDao,
    private val recentRadioDao: RecentRadioDao,
    private val channelSource: RecentChannelSource,
    private val hintPreferences: SharedPreferences,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(RecentUiState(emptyList(), emptyList(), emptyList(), true))
    val uiState: StateFlow<RecentUiState> = mutableUiState.asStateFlow()

    private val mutableDeleteRequest = MutableStateFlow<RecentDeleteRequest?>(null)
    val deleteRequest: StateFlow<RecentDeleteRequest?> = mutableDeleteRequest.asStateFlow()

    /** The delete hint shows until the user has removed an item once. */
    private val mutableShowDeleteHint = MutableStateFlow(!hintPreferences.getBoolean(DELETE_HINT_DONE, false))
    val showDeleteHint: StateFlow<Boolean> = mutableShowDeleteHint.asStateFlow()

    private var loadJob: Job? = null

    /** (Re)starts following the three sources. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val radios = recentRadioDao.getAll() as Flow<List<RecentRadioEntity>>
            combine(continueWatchingDao.observeAll(), channelSource.recentChannels, radios) { watching, channels, recentRadios ->
                RecentUiState(
                    watching.sortedByDescending { it.updatedAt },
                    channels,
                    recentRadios.sortedByDescending { it.playedAt }.map { it.toRadioDto() },
                    false,
                )
            }.collect { mutableUiState.value = it }
        }
    }

    fun requestDelete(request: RecentDeleteRequest) {
        mutableDeleteRequest.value = request
    }

    fun dismissDelete() {
        mutableDeleteRequest.value = null
    }

    /** Removes the requested item; the sources then emit the list without it. */
    fun confirmDelete() {
        val request = mutableDeleteRequest.value ?: return
        mutableDeleteRequest.value = null
        hintPreferences.edit().putBoolean(DELETE_HINT_DONE, true).apply()
        mutableShowDeleteHint.value = false
        viewModelScope.launch {
            when (request) {
                is RecentDeleteRequest.ContinueWatching -> continueWatchingDao.delete(request.entity.subjectId)
                is RecentDeleteRequest.Channel -> channelSource.removeChannel(request.channel.id)
                is RecentDeleteRequest.Radio -> recentRadioDao.deleteByUrl(request.radio.source_url)
            }
        }
    }

    private fun RecentRadioEntity.toRadioDto(): RadioDto = RadioDto(0, title, logo, sourceUrl, 0, 1)

    private companion object {
        const val DELETE_HINT_DONE = "recent_delete_hint_done"
    }
}

/** Focus requesters of the screen's items by key. */
class ItemFocusRegistry {
    private val requesters = HashMap<String, FocusRequester>()

    fun requesterFor(key: String): FocusRequester = requesters.getOrPut(key) { FocusRequester() }

    /** Moves focus to the item; false when it is not laid out (yet). */
    fun requestFocus(key: String): Boolean {
        val requester = requesters[key] ?: return false
        return try {
            requester.requestFocus()
            true
        } catch (e: IllegalStateException) {
            false
        }
    }
}

/** Adds one to a counter (kind 1: the refresh counter). */
class CounterIncrement(private val counter: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        counter.intValue += kind
    }
}

/** Opens the player for an item and marks the screen as being left. */
class PlayerNavigator(
    private val viewModel: RecentViewModel,
    private val onNavigateToPlayer: (String, String) -> Unit,
    private val isLeaving: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(contentId: String, contentType: String) {
        isLeaving.value = true
        viewModel.dismissDelete()
        onNavigateToPlayer(contentId, contentType)
    }
}

/** Starts the view model's loading while the screen is shown; a pending removal is dropped when it goes. */
fun RecentViewModelEffect(viewModel: RecentViewModel, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    viewModel.refresh()
    onDispose { viewModel.dismissDelete() }
}

/** Hands the screen's refresh to the host while the screen is shown. */
fun RefreshRegistration(
    registerRefresh: ((() -> Unit)?) -> Unit,
    currentRefresh: State<() -> Unit>,
    kind: Int,
): DisposableEffectScope.() -> DisposableEffectResult = {
    registerRefresh { currentRefresh.value() }
    onDispose { registerRefresh(null) }
}

/** After a refresh, focus goes back to the last focused item (or the first one). */
fun RefreshFocusTask(
    hasContent: Boolean,
    refreshCounter: MutableIntState,
    uiState: State<RecentUiState>,
    lastFocusedKey: MutableState<String?>,
    focusRegistry: ItemFocusRegistry,
    pendingFocusKey: MutableState<String?>,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    if (refreshCounter.intValue > 0 && hasContent) {
        val key = lastFocusedKey.value ?: UiHelpers.firstItemKey(uiState)
        if (key != null) {
            UiHelpers.requestItemFocus(scope, focusRegistry, pendingFocusKey, key)
        }
    }
}

/** Once loading ends with content, the first item takes focus (once). */
fun InitialFocusTask(
    hasContent: Boolean,
    uiState: State<RecentUiState>,
    initialFocusPending: MutableState<Boolean>,
    pendingFocusKey: MutableState<String?>,
    scope: CoroutineScope,
    focusRegistry: ItemFocusRegistry,
): suspend CoroutineScope.() -> Unit = {
    if (initialFocusPending.value && hasContent && !uiState.value.isLoading) {
        initialFocusPending.value = false
        val key = UiHelpers.firstItemKey(uiState)
        if (key != null) {
            UiHelpers.requestItemFocus(scope, focusRegistry, pendingFocusKey, key)
        }
    }
}

/** When the host selects the screen again, focus returns to the pending item (or the first one). */
fun ReselectFocusTask(
    triggerKey: Int,
    restoreFlag: State<Boolean>,
    hasContent: Boolean,
    uiState: State<RecentUiState>,
    isLeaving: MutableState<Boolean>,
    pendingFocusKey: MutableState<String?>,
    scope: CoroutineScope,
    focusRegistry: ItemFocusRegistry,
): suspend CoroutineScope.() -> Unit = {
    if (triggerKey > 0 && hasContent && !restoreFlag.value) {
        isLeaving.value = false
        val key = pendingFocusKey.value ?: UiHelpers.firstItemKey(uiState)
        if (key != null) {
            UiHelpers.requestItemFocus(scope, focusRegistry, pendingFocusKey, key)
        }
    }
}

/** On resume after leaving for the player, the screen refreshes (unless it shows the empty message). */
fun ResumeRefreshEffect(
    showEmpty: Boolean,
    lifecycleOwner: LifecycleOwner,
    currentLeaving: State<Boolean>,
    currentRefresh: State<() -> Unit>,
    restoreFlag: State<Boolean>,
    isLeaving: MutableState<Boolean>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && currentLeaving.value) {
            isLeaving.value = false
            if (!showEmpty || !restoreFlag.value) {
                currentRefresh.value()
            }
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/** The delete dialog's actions: 0 confirms, 1 and 2 (back) dismiss. */
class DeleteDialogAction(private val viewModel: RecentViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.confirmDelete()
        } else {
            viewModel.dismissDelete()
        }
    }
}

/** Asks whether to remove [label] from the Recent screen. */
@Composable
fun DeleteConfirmDialog(label: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.download_delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
        title = { Text(stringResource(R.string.recent_delete_hint_title)) },
        text = { Text(label) },
        containerColor = AppColors.Surface,
        titleContentColor = AppColors.TextPrimary,
        textContentColor = AppColors.TextSecondary,
    )
}

/** Focuses the item with [key] once it is laid out, and clears the pending key. */
fun ItemFocusTask(key: String, focusRegistry: ItemFocusRegistry, state: MutableState<String?>): suspend CoroutineScope.() -> Unit = {
    state.value = key
    var attempts = 0
    while (!focusRegistry.requestFocus(key) && attempts < 10) {
        kotlinx.coroutines.delay(50)
        attempts++
    }
    if (state.value == key) {
        state.value = null
    }
}

/** The layer of the recent rows and cards: not clipped, so a focused (scaled) card can overflow. */
class RecentLayerBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.clip = false
    }
}

/** Scales a card by the animated focus scale. */
class ScaleLayerBlock(private val scale: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale.value
        scope.scaleY = scale.value
    }
}

/** The delete (or menu) key asks to remove the focused card. */
class DeleteKeyHandler(private val kind: Int, private val onDelete: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown && (event.key == Key.Delete || event.key == Key.Backspace || event.key == Key.Menu)) {
            onDelete()
            return true
        }
        return false
    }
}

/** Tracks a card's focus and reports when it gains focus. */
class FocusChangeHandler(private val onFocused: () -> Unit, private val focused: MutableState<Boolean>, private val kind: Int) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) {
            onFocused()
        }
    }
}

/** A recent card's picture: the logo or cover when there is one, else the title's initial. */
@Composable
fun RecentChannelArtwork(logoUrl: String?, title: String) {
    Box(modifier = Modifier.fillMaxSize().background(AppColors.Surface), contentAlignment = Alignment.Center) {
        if (!logoUrl.isNullOrBlank()) {
            AsyncImage(
                model = logoUrl,
                contentDescription = title,
                modifier = Modifier.fillMaxSize().padding(8.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Text(title.take(1).uppercase(), color = AppColors.TextPrimary, fontSize = 28.sp)
        }
    }
}

/**
 * The Recent list: the delete hint, then the continue-watching, live-TV and radio rows. The first row's up key goes
 * to [onAction] (the screen's top bar).
 */
fun RecentListContent(
    hasContinue: Boolean,
    hasChannels: Boolean,
    hasRadios: Boolean,
    showDeleteHint: State<Boolean>,
    uiState: State<RecentUiState>,
    openPlayer: (String, String) -> Unit,
    viewModel: RecentViewModel,
    firstSection: String?,
    onAction: () -> Unit,
    focusRegistry: ItemFocusRegistry,
    lastFocusedKey: MutableState<String?>,
    pendingFocusKey: MutableState<String?>,
    onPlayRadio: (RadioDto) -> Unit,
    isLeaving: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    if (showDeleteHint.value) {
        item(key = "delete_hint") { UiHelpers.RecentDeleteHint(Modifier.padding(horizontal = 56.dp, vertical = 8.dp)) }
    }
    if (hasContinue) {
        item(key = "continue_title") { UiHelpers.RecentSectionTitle(stringResource(R.string.recent_continue_watching)) }
        item(key = "continue") {
            UpKeyRow(firstSection == "continue", onAction) {
                items(uiState.value.continueWatching, key = { "cw_" + it.subjectId }) { entity ->
                    val key = "cw_" + entity.subjectId
                    val remove = { viewModel.requestDelete(RecentDeleteRequest.ContinueWatching(entity)) }
                    UiHelpers.RecentChannelCard(
                        entity.title,
                        entity.coverUrl,
                        { openPlayer(entity.subjectId, if (entity.subjectType == 2) "series" else "movie") },
                        remove,
                        focusRegistry.requesterFor(key),
                        { lastFocusedKey.value = key },
                        remove,
                    )
                }
            }
        }
    }
    if (hasChannels) {
        item(key = "livetv_title") { UiHelpers.RecentSectionTitle(stringResource(R.string.recent_live_tv)) }
        item(key = "livetv") {
            UpKeyRow(firstSection == "livetv", onAction) {
                items(uiState.value.channels, key = { "ch_" + it.id }) { channel ->
                    val key = "ch_" + channel.id
                    val remove = { viewModel.requestDelete(RecentDeleteRequest.Channel(channel)) }
                    UiHelpers.RecentChannelCard(
                        channel.title,
                        channel.logo,
                        { openPlayer(channel.id.toString(), "channel") },
                        remove,
                        focusRegistry.requesterFor(key),
                        { lastFocusedKey.value = key },
                        remove,
                    )
                }
            }
        }
    }
    if (hasRadios) {
        item(key = "radio_title") { UiHelpers.RecentSectionTitle(stringResource(R.string.recent_radio)) }
        item(key = "radio") {
            UpKeyRow(firstSection == "radio", onAction) {
                items(uiState.value.radios, key = { "radio_" + it.source_url }) { radio ->
                    val key = "radio_" + radio.source_url
                    val remove = { viewModel.requestDelete(RecentDeleteRequest.Radio(radio)) }
                    UiHelpers.RecentChannelCard(
                        radio.name,
                        radio.logo,
                        {
                            isLeaving.value = true
                            onPlayRadio(radio)
                        },
                        remove,
                        focusRegistry.requesterFor(key),
                        { lastFocusedKey.value = key },
                        remove,
                    )
                }
            }
        }
    }
}

/** A recent row; in the first row the up key goes to [onUp]. */
@Composable
private fun UpKeyRow(isFirst: Boolean, onUp: () -> Unit, content: LazyListScope.() -> Unit) {
    Box(
        modifier = if (isFirst) {
            Modifier.onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                    onUp()
                    true
                } else {
                    false
                }
            }
        } else {
            Modifier
        },
    ) {
        UiHelpers.RecentRow(content)
    }
}
