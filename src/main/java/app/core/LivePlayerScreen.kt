// The player routes of ComposableRouteBuilder, written from their calls: the live channel player ("player/{id}/live", SettingsOptionRow.PlayerScreen),
// which runs the first commit's parts on PlayerViewModel: StoreWriteCoroutine sets the route's content (the channel's stream, from
// SeriesEpisodeSource.loadChannelStream, plays on the app's PlayerManager), KeyEventHandler3 handles its keys (Back closes the open
// overlay or leaves, the centre key plays or pauses, the settings keys open the player's settings overlay (its decoder choice,
// PlayerDecoderSettings), the Menu key opens the channel panel, the first commit's ChannelListContent), PlayerViewUpdater (through
// VideoPlayer) sets up its PlayerView; a stream that needs a passcode opens the playback gate (the passcode screen); and the "direct-play" screen
// (ComposeModifierKt.Content).
package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.velranix.app.data.dto.ChannelDto

/** The player screen's holder as ComposableRouteBuilder calls it. */
object SettingsOptionRow {
    /** A choice of the player settings' decoder-mode and tunneling lists (SettingsChoiceContent): the settings button. */
    @JvmStatic
    @Composable
    fun ActionButton(title: String, subtitle: String?, icon: ImageVector? = null, selected: Boolean,
                     focusRequester: FocusRequester?, onClick: NoArgFunction) =
        SettingsComponentsKt.ActionButton(title, subtitle, icon, selected, focusRequester) { onClick() }

    /** The player's settings rows (SettingsItemContent) call it with a null callback where the focus requester stands. */
    @JvmStatic
    fun ActionButton(title: String, subtitle: String?, icon: ImageVector?, selected: Boolean, @Suppress("UNUSED_PARAMETER") unused: Function0<*>?,
                     onClick: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        trackRowButton(title, subtitle, icon, selected, onClick, composer)

    /**
     * The live player for [contentId]: [onBack] leaves, [onPlaybackGate] opens the passcode screen when the stream needs one.
     * [onOpenSettings] (the settings keys open the player's own settings overlay, as KeyEventHandler3 keeps it), [onChannelEvent] and
     * the two view model slots (null at the call: the graph's view model) are kept for the route.
     */
    @JvmStatic
    fun PlayerScreen(
        contentId: String, contentType: String, onBack: Function0<*>, onOpenSettings: Function0<*>, onPlaybackGate: Function0<*>,
        onChannelEvent: Function1<*, *>, viewModel: Any?, unused: Any?, composer: Composer, changed: Int,
    ) = composeIn(composer) { LivePlayerContent(contentId, contentType, onBack, onOpenSettings, onPlaybackGate, viewModel as PlayerViewModel?) }


    /** The channel group panel that RecomposeLambda2 restarts (its body is PlayerPanelsJoins.kt's channelGroupPanel). */
    @JvmStatic
    fun ChannelGroupPanel(items: List<*>, index: Int, onSelect: UnaryFunction, count: Int, onFocus: UnaryFunction, onSecond: UnaryFunction,
                          focusRequester: FocusRequester?, modifier: Modifier2?, composer: Composer, changed: Int) =
        channelGroupPanel(items, index, onSelect, count, onFocus, onSecond, focusRequester, modifier, composer, changed)

    /** The TV player's channel panel as ChannelListContent draws it (28 parameters; its body is ChannelListContentJoins.kt's ChannelDetailPanelContent). */
    @JvmStatic
    fun ChannelDetailPanel(
        channels: List<*>, categories: List<*>, selectedCategoryIndex: Int, onSelectCategory: Function1<*, *>, selectedChannelId: Int,
        currentChannel: ChannelDto?, title: String?, thumbnailUrl: String?, onPrefetchChannel: Function1<*, *>,
        onChannelClick: Function1<*, *>, onClose: Function0<*>, onSwitchPanel: Function0<*>, onToggleFavourite: Function0<*>,
        isFavourite: Boolean, favouriteMode: Boolean, onDismiss: Function0<*>, streamfreeMode: Boolean, streamfreeCategories: List<*>,
        streamfreeSelectedCategoryIndex: Int, streamfreeCurrentStreamKey: String?, streamfreeCurrentMatchTimestamp: Long?,
        onSelectStreamfreeCategory: Function1<*, *>, onStreamClick: Function1<*, *>, focusRequester: FocusRequester?,
        layout: LiveTvChannelLayout?, modifier: Modifier, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        ChannelDetailPanelContent(channels, categories, selectedCategoryIndex, onSelectCategory, selectedChannelId, currentChannel, title,
            thumbnailUrl, onPrefetchChannel, onChannelClick, onClose, onSwitchPanel, onToggleFavourite, isFavourite, favouriteMode, onDismiss,
            streamfreeMode, streamfreeCategories, streamfreeSelectedCategoryIndex, streamfreeCurrentStreamKey,
            streamfreeCurrentMatchTimestamp, onSelectStreamfreeCategory, onStreamClick, focusRequester, layout, modifier)
    }

    /** A State's value as a float (ComposeContentLambda case 6's glow alpha). */
    @JvmStatic
    fun floatOf(state: androidx.compose.runtime.State<*>): Float = (state.value as Number).toFloat()

    /** The player overlay of ComposeContentLambda's default body (its body is ComposeContentLambdaJoins.kt's PlayerActionsOverlay). */
    @JvmStatic
    @Composable
    fun Overlay(visible: Boolean, playerActive: Boolean, onMain: () -> Any?, onFirst: () -> Any?, onSecond: () -> Any?) =
        PlayerActionsOverlay(visible, playerActive, onMain, onFirst, onSecond)
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun LivePlayerContent(contentId: String, contentType: String, onBack: Function0<*>, onOpenSettings: Function0<*>,
    onPlaybackGate: Function0<*>, given: PlayerViewModel?) {
    val viewModel = given ?: run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        ViewModels.viewModel(PlayerViewModel::class.java, owner, ViewModelFactories.hiltFactory(owner, currentComposer), extras,
            currentComposer) as PlayerViewModel
    }
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val needsPasscode by viewModel.needsPasscode.collectAsState()
    val isPlaying = viewModel.playerManager.isPlaying.collectAsState()
    val playerConfig by viewModel.playerManager.stateFlowX.collectAsState()
    // The first commit's content step (StoreWriteCoroutine kind 0: PlayerViewModel.setContent with the route's id and type).
    LaunchedEffect(contentId, contentType,
        block = StoreWriteCoroutine(viewModel, contentId, contentType, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    DisposableEffect(viewModel) { onDispose { viewModel.stop() } }
    LaunchedEffect(needsPasscode) { if (needsPasscode) onPlaybackGate.invoke() }
    BackHandler { onBack.invoke() }
    val prompt = remember { mutableStateOf<ActiveRequest?>(null) }
    val menuOpen = remember { mutableStateOf(false) }
    val settingsOpen = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val infoOpen = remember { mutableStateOf(false) }
    val controlsShown = remember { mutableStateOf(false) }
    val flashIcon = remember { mutableStateOf<ImageVector?>(null) }
    // The settings keys open the player's settings overlay (its decoder choice), with the keys on its list while it shows.
    val settingsFocus = remember { FocusRequester() }
    LaunchedEffect(settingsOpen.value) {
        if (!settingsOpen.value) { if (!menuOpen.value) focus.requestFocus(); return@LaunchedEffect }
        // The marked row takes the focus once its list has laid it out.
        repeat(30) { withFrameNanos { }; if (runCatching { settingsFocus.requestFocus() }.isSuccess) return@LaunchedEffect }
    }
    LaunchedEffect(flashIcon.value) { if (flashIcon.value != null) { delay(700); flashIcon.value = null } }
    // The channel keys step through the played channel's category among the player's categories (the first commit's CategoryLoader2).
    val channels = state.categories.map { it.channels }.firstOrNull { list -> list.any { it.id == state.currentChannelId } }.orEmpty()
    val error = state.error?.takeIf { !needsPasscode }
    // The first commit's key handler: with an error shown Back leaves and other keys rest; otherwise Back closes the open overlay
    // first, the centre key plays or pauses.
    val keys = KeyEventHandler3(error, onBack, false, channels, viewModel, { icon: Any? -> flashIcon.value = icon as ImageVector? },
        prompt, menuOpen, settingsOpen, infoOpen, uiState as MutableState<TvPlayerUiState>, isPlaying as MutableState<Boolean>, controlsShown)
    // The first commit's channel panel (ChannelListContent) over the player while the menu is open: the selected category's channels,
    // the played channel's favourite mark, the live TV channel layout; its pick closes the menu, its switch mark opens the settings.
    val context = LocalContext.current
    // In StreamFree mode the panel lists the selected StreamFree category's events.
    val panelChannels = remember(state.categories, state.selectedCategoryIndex, state.streamfreeCategories, state.streamfreeSelectedCategoryIndex) {
        mutableStateOf(if (contentType == "streamfree") state.streamfreeCategories.getOrNull(state.streamfreeSelectedCategoryIndex)?.channels.orEmpty()
            else state.categories.getOrNull(state.selectedCategoryIndex)?.channels.orEmpty())
    }
    val favourite = remember(state.currentChannelId) {
        viewModel.channelsRepository.favouriteChannelDao.isFavourite(state.currentChannelId) as Flow<Boolean>
    }.collectAsState(false) as MutableState<Boolean>
    val layout = remember(context) {
        LiveTvPreferences.dataStore(context).data.map { prefs ->
            LiveTvChannelLayout.values().firstOrNull { it.name == prefs[LiveTvPreferences.channelLayoutKey] } ?: LiveTvPreferences.defaultLayout
        }
    }.collectAsState(LiveTvPreferences.defaultLayout) as MutableState<LiveTvChannelLayout>
    val panelFocus = remember { FocusRequester() }
    // The keys go to the player, and to the panel's channel list while it shows (once its first frame has laid the list out).
    LaunchedEffect(menuOpen.value) { if (menuOpen.value) { withFrameNanos { }; panelFocus.requestFocus() } else focus.requestFocus() }
    val panel = ChannelListContent(viewModel, contentType, { menuOpen.value = false }, panelFocus, panelChannels,
        uiState as MutableState<TvPlayerUiState>, menuOpen, settingsOpen, favourite, layout)
    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(focus).focusable()
            .onKeyEvent(KeyEventWrapper.wrap(keys as (Any?) -> Any?))
    ) {
        // A decoder pick plays the stream on a player built anew with the new settings: the view takes that one.
        key(playerConfig) {
            VideoPlayer(viewModel.playerManager.localPlayer, Modifier.fillMaxSize(), VideoScaleMode.FIT, false, true, 0L, 0, currentComposer, 0, 0)
        }
        if (state.isLoading) LoadingIndicator(Modifier.fillMaxSize())
        if (error != null) emptyMessage(error, Modifier.fillMaxSize())
        // A StreamFree event not started yet shows the server's message (StreamfreeCoroutine case 9's waiting state).
        val waiting = state.streamfreeWaitingMessage
        if (state.streamfreeWaiting && waiting != null) emptyMessage(listOfNotNull(waiting, state.streamfreeCountdownText).joinToString("\n"), Modifier.fillMaxSize())
        val icon = flashIcon.value
        if (icon != null) Icon(icon, null, Modifier.align(Alignment.Center).size(72.dp), tint = Color.White)
        AnimatedVisibility(menuOpen.value) { panel.invoke(this, currentComposer, 0) }
        AnimatedVisibility(settingsOpen.value, Modifier.align(Alignment.CenterEnd)) {
            PlayerDecoderSettings(viewModel, settingsFocus, Modifier.width(360.dp).padding(24.dp))
        }
    }
}

/** The "direct-play" route's screen (ComposableRouteBuilder case 1, through ComposeModifierKt.Content): plays the main screen's pending request (ChannelRepository3.helper). */
object DirectPlayScreen {
    @JvmStatic
    fun Content(onBack: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) { DirectPlayContent(onBack) }

}

@Composable
private fun DirectPlayContent(onBack: Function0<*>) {
    val activity = LocalContext.current as ComponentActivity
    val factory = GraphViewModelFactory.of(activity.application)
    val shared = ViewModels.viewModel(ChannelRepository3::class.java, activity, factory, activity.defaultViewModelCreationExtras,
        currentComposer) as ChannelRepository3
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = ViewModels.viewModel(PlayerViewModel::class.java, owner, factory, extras, currentComposer) as PlayerViewModel
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.playDirect(shared.helper.state.get()) }
    DisposableEffect(viewModel) { onDispose { viewModel.stop() } }
    BackHandler { onBack.invoke() }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        VideoPlayer(viewModel.playerManager.localPlayer, Modifier.fillMaxSize(), VideoScaleMode.FIT, true, true, 0L, 0, currentComposer, 0, 0)
        val error = state.error
        if (error != null) emptyMessage(error, Modifier.fillMaxSize())
    }
}
