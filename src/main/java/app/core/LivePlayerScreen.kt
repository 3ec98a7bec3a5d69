// The player routes of ComposableRouteBuilder, written from their calls: the live channel player ("player/{id}/live", SettingsOptionRow.PlayerScreen): the
// channel's stream (SeriesEpisodeSource.loadChannelStream) plays on the app's PlayerManager; a stream that needs a passcode opens the
// playback gate (the passcode screen), Back leaves, Menu opens the settings; and the "direct-play" screen (ComposeModifierKt.Content).
package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.velranix.app.core.network.PasscodeRequiredException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The live player's state: the channel, while its stream loads, whether it needs a passcode, and the error shown. */
data class LivePlayerUiState(
    @JvmField val channelId: Int = 0,
    @JvmField val isLoading: Boolean = true,
    @JvmField val needsPasscode: Boolean = false,
    @JvmField val error: String? = null,
)

/** Loads a channel's stream and plays it on the app's PlayerManager. */
class LivePlayerViewModel(private val sources: SeriesEpisodeSource, @JvmField val manager: PlayerManager) : BaseViewModel() {
    private val state = MutableStateFlow(LivePlayerUiState())
    val uiState: StateFlow<LivePlayerUiState> = state.asStateFlow()
    private var loadJob: Job? = null

    /** Plays channel [contentId] (the route's id); the first source with a URL is the one played. */
    fun load(contentId: String) {
        val channelId = contentId.toIntOrNull() ?: 0
        loadJob?.cancel()
        state.value = LivePlayerUiState(channelId = channelId)
        loadJob = viewModelScope.launch {
            sources.loadChannelStream(channelId)
                .onSuccess { list ->
                    val source = list.firstOrNull { !it.streamUrl.isNullOrBlank() || it.url.isNotBlank() }
                    if (source == null) {
                        state.update { it.copy(isLoading = false, error = "This channel has no stream right now.") }
                        return@onSuccess
                    }
                    manager.play(MediaSourceRequest(source.streamUrl?.takeIf { it.isNotBlank() } ?: source.url, source.headers.orEmpty()),
                        source.title, source)
                    state.update { it.copy(isLoading = false) }
                }
                .onFailure { error ->
                    state.update {
                        it.copy(isLoading = false, needsPasscode = error is PasscodeRequiredException,
                            error = error.message ?: "Unable to play this channel")
                    }
                }
        }
    }

    /** Plays a direct-play [request] (the "direct-play" route); with none pending the screen says so. */
    @Suppress("UNCHECKED_CAST")
    fun playDirect(request: DirectPlayRequest?) {
        loadJob?.cancel()
        if (request == null || request.url.isBlank()) {
            state.value = LivePlayerUiState(isLoading = false, error = "Nothing to play.")
            return
        }
        state.value = LivePlayerUiState(isLoading = false)
        manager.play(MediaSourceRequest(request.url, request.headers as Map<String, String>), null)
    }

    /** Stops playback when the screen leaves. */
    fun stop() {
        loadJob?.cancel()
        manager.stop()
    }
}

/** The player screen's holder as ComposableRouteBuilder calls it. */
object SettingsOptionRow {
    /**
     * The live player for [contentId]: [onBack] leaves, [onOpenSettings] opens the settings, [onPlaybackGate] opens the passcode screen
     * when the stream needs one. [onChannelEvent] and the two view model slots (null at the call: the graph's view model) are kept for
     * the route.
     */
    @JvmStatic
    fun PlayerScreen(
        contentId: String, contentType: String, onBack: Function0<*>, onOpenSettings: Function0<*>, onPlaybackGate: Function0<*>,
        onChannelEvent: Function1<*, *>, viewModel: Any?, unused: Any?, composer: Composer, changed: Int,
    ) = livePlayerIn(composer) { LivePlayerContent(contentId, onBack, onOpenSettings, onPlaybackGate, viewModel as LivePlayerViewModel?) }

    @Suppress("UNCHECKED_CAST")
    private fun livePlayerIn(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun LivePlayerContent(contentId: String, onBack: Function0<*>, onOpenSettings: Function0<*>, onPlaybackGate: Function0<*>,
    given: LivePlayerViewModel?) {
    val viewModel = given ?: run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        ViewModels.viewModel(LivePlayerViewModel::class.java, owner, ViewModelFactories.hiltFactory(owner, currentComposer), extras,
            currentComposer) as LivePlayerViewModel
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(contentId) { viewModel.load(contentId) }
    DisposableEffect(viewModel) { onDispose { viewModel.stop() } }
    LaunchedEffect(state.needsPasscode) { if (state.needsPasscode) onPlaybackGate.invoke() }
    BackHandler { onBack.invoke() }
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(focus).focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Menu) { onOpenSettings.invoke(); true } else false
            }
    ) {
        VideoPlayer(viewModel.manager.localPlayer, Modifier.fillMaxSize(), VideoScaleMode.FIT, false, true, 0L, 0, currentComposer, 0, 0)
        if (state.isLoading) LoadingIndicator(Modifier.fillMaxSize())
        val error = state.error
        if (error != null && !state.needsPasscode) emptyMessage(error, Modifier.fillMaxSize())
    }
}

/** The "direct-play" route's screen (ComposableRouteBuilder case 1, through ComposeModifierKt.Content): plays the main screen's pending request (ChannelRepository3.helper). */
object DirectPlayScreen {
    @JvmStatic
    fun Content(onBack: Function0<*>, composer: Composer, changed: Int) = directPlayIn(composer) { DirectPlayContent(onBack) }

    @Suppress("UNCHECKED_CAST")
    private fun directPlayIn(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun DirectPlayContent(onBack: Function0<*>) {
    val activity = LocalContext.current as ComponentActivity
    val factory = GraphViewModelFactory.of(activity.application)
    val shared = ViewModels.viewModel(ChannelRepository3::class.java, activity, factory, activity.defaultViewModelCreationExtras,
        currentComposer) as ChannelRepository3
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val viewModel = ViewModels.viewModel(LivePlayerViewModel::class.java, owner, factory, extras, currentComposer) as LivePlayerViewModel
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.playDirect(shared.helper.state.get()) }
    DisposableEffect(viewModel) { onDispose { viewModel.stop() } }
    BackHandler { onBack.invoke() }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        VideoPlayer(viewModel.manager.localPlayer, Modifier.fillMaxSize(), VideoScaleMode.FIT, true, true, 0L, 0, currentComposer, 0, 0)
        val error = state.error
        if (error != null) emptyMessage(error, Modifier.fillMaxSize())
    }
}
