// The series player screen's (EpisodeComposables' SeriesDetailScreen) effect, callback and content lambdas under the shrunk lambda-group names it constructs them by (dz3, uy3, ... b43; vy3 is EpisodeSaveAction, ze4 the SeriesDetailScreen overlay), written from what the screen's comments and keys say each one does, with its notice, prompt and video composables.
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.focusGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive

/** The episode effect (EpisodeSaveAction): plays the current episode when its keys change. */
typealias vy3 = EpisodeSaveAction

/** The controls overlay's content (the SeriesDetailScreen Function3: episodes, progress bar, actions). */
typealias ze4 = SeriesDetailScreen

@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit): n62 = (block as Any) as n62

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.set(value: T) {
    (this as MutableState<T>).value = value
}

private fun disposable(onDispose: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() = onDispose()
}

/** At the player's end, offers the next episode (the prompt). */
fun dz3(vm: MovieDetailViewModel, completion: Any?, kind: Int): n62 = effect {
    vm.playerManager.manager.playbackState.collect { state -> if (state == Player.STATE_ENDED) vm.onPlaybackEnded() }
}

/**
 * Keyed on the player: reads it twice a second while it lasts. The three states are filled as the controls overlay (ze4, the
 * SeriesDetailScreen Function3) reads the two it gets: the screen's bufferedPosition slot is its playback position and the
 * lastPosition slot its duration; the third (totalDuration) keeps the buffered position.
 */
fun uy3(
    currentViewModel: State<*>, exoPlayerState: State<*>, totalDuration: MutableState<*>, lastPosition: MutableState<*>,
    bufferedPosition: MutableState<*>, completion: Any?, kind: Int,
): n62 = effect {
    while (isActive) {
        val player = exoPlayerState.value as ExoPlayer? ?: break
        val duration = player.duration
        if (duration != C.TIME_UNSET && duration > 0L) lastPosition.set(duration)
        bufferedPosition.set(player.currentPosition.coerceAtLeast(0L))
        totalDuration.set(player.bufferedPosition.coerceAtLeast(0L))
        delay(500L)
    }
}

/** On entering the screen, any prompt left from an earlier title goes. */
fun n14(currentViewModel: State<*>, exoPlayerState: State<*>, completion: Any?, kind: Int): n62 = effect {
    (currentViewModel.value as MovieDetailViewModel).dismissPrompt()
}

/** Keyed on the player: keeps the screen's tracks (playbackInfo) current while it plays. */
fun oy3(currentViewModel: State<*>, playbackInfo: MutableState<*>, exoPlayerState: State<*>, kind: Int): k62 = { scope ->
    scope as DisposableEffectScope
    val player = exoPlayerState.value as ExoPlayer?
    val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            playbackInfo.set(tracks)
        }
    }
    player?.addListener(listener)
    disposable { player?.removeListener(listener) }
}

/** Keyed on the id and name: loads the title. */
fun bz3(vm: MovieDetailViewModel, seriesId: String, seriesName: String, completion: Any?, kind: Int): n62 = effect {
    vm.loadSeries(seriesId, seriesName)
}

/** Keyed on the state's title id: a new title has not started playing yet. */
fun tx3(hasStartedPlayback: MutableState<*>, completion: Any?, kind: Int): n62 = effect {
    hasStartedPlayback.set(false)
}

/** Keyed on playing and the title id: once it plays, playback has started. */
fun pv3(isPlayingState: State<*>, hasStartedPlayback: MutableState<*>, completion: Any?, kind: Int): n62 = effect {
    if (isPlayingState.value == true) hasStartedPlayback.set(true)
}

/** Hands the route's playback gate each passcode request of an episode's play (the route opens the passcode screen). */
fun cz3(vm: MovieDetailViewModel, onPlaybackEvent: j62, completion: Any?, kind: Int): n62 = effect {
    vm.passcodeRequired.collect { onPlaybackEvent.invoke() }
}

/** Stops playback when the screen leaves. */
fun zu3(currentViewModel: State<*>, exoPlayerState: State<*>, kind: Int): k62 = {
    disposable { (currentViewModel.value as MovieDetailViewModel).release() }
}

/** Keyed on the side panel: opening it puts away the prompt (the panel takes the screen's focus). */
fun ns(vm: MovieDetailViewModel, showSidePanel: MutableState<*>, completion: Any?, kind: Int): n62 = effect {
    if (showSidePanel.value == true) vm.dismissPrompt()
}

/** Keyed on the controls and the side panel: focus goes to the panel, else to the controls, else to the screen. */
fun og(
    controlsFocus: FocusRequester, panelFocus: FocusRequester, rootFocus: FocusRequester, showControls: MutableState<*>,
    showSidePanel: MutableState<*>, completion: Any?, kind: Int,
): n62 = effect {
    delay(80L)
    val target = when {
        showSidePanel.value == true -> panelFocus
        showControls.value == true -> controlsFocus
        else -> rootFocus
    }
    runCatching { target.requestFocus() }
}

/** Once: the screen takes focus. */
fun xb1(kind: Int, completion: Any?, rootFocus: FocusRequester): n62 = effect {
    delay(80L)
    runCatching { rootFocus.requestFocus() }
}

/** Pauses the player when the screen's lifecycle pauses and plays on when it resumes, if it was playing. */
fun mg(lifecycleOwner: LifecycleOwner, vm: MovieDetailViewModel, showControls: MutableState<*>, isPlayingState: State<*>,
    exoPlayerState: State<*>, kind: Int): k62 = {
    var wasPlaying = false
    val observer = LifecycleEventObserver { _, event ->
        val player = exoPlayerState.value as ExoPlayer?
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                wasPlaying = isPlayingState.value == true
                player?.pause()
            }
            Lifecycle.Event.ON_RESUME -> if (wasPlaying) {
                player?.play()
                showControls.set(false)
            }
            else -> Unit
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    disposable { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/** The screen's semantics: which layer shows (error, prompt, side panel, controls or the video). */
fun bk(errorMessage: String?, showControls: MutableState<*>, showSidePanel: MutableState<*>, promptState: State<*>, kind: Int): k62 = { receiver ->
    (receiver as SemanticsPropertyReceiver).stateDescription = when {
        errorMessage != null && errorMessage.isNotBlank() -> "Error"
        promptState.value != null -> "Prompt"
        showSidePanel.value == true -> "Settings panel"
        showControls.value == true -> "Controls"
        else -> "Playing"
    }
    Unit
}

/**
 * The screen's keys: Back closes the side panel, else hides the controls, else leaves (at once on an error); Menu opens the
 * side panel; OK or a direction shows the controls when they are hidden.
 */
fun xe4(errorMessage: String?, onNavigateBack: j62, vm: MovieDetailViewModel, showControls: MutableState<*>,
    showSidePanel: MutableState<*>): (KeyEvent) -> Boolean = { event ->
    val back = event.key == Key.Back || event.key == Key.Escape
    if (back && event.type == KeyEventType.KeyDown) {
        // Back acts on its release; its press is kept from the activity.
        true
    } else if (back && event.type == KeyEventType.KeyUp) {
        when {
            errorMessage != null && errorMessage.isNotBlank() -> onNavigateBack.invoke()
            showSidePanel.value == true -> showSidePanel.set(false)
            showControls.value == true -> showControls.set(false)
            else -> onNavigateBack.invoke()
        }
        true
    } else if (event.type != KeyEventType.KeyDown) {
        false
    } else when (event.key) {
        Key.Menu -> {
            showSidePanel.set(true)
            true
        }
        Key.DirectionCenter, Key.Enter, Key.DirectionUp, Key.DirectionDown, Key.DirectionLeft, Key.DirectionRight ->
            if (showControls.value != true && showSidePanel.value != true) {
                showControls.set(true)
                true
            } else {
                false
            }
        else -> false
    }
}

/** The slide offset of the controls and the panel: their full size (in from below). */
fun xc4(kind: Int): k62 = { size -> size }

/**
 * The side panel: the first commit's player settings menu (EpisodeComposables.PlayerSettingsMenu) opened on the page
 * [selectedTrack] holds (a ScreenMode the overlay's Quality and Subs buttons set; Subtitles when none) with the playing
 * title's tracks (no API heights or subtitle files here: the title's subtitle files are side-loaded into the stream). A pick
 * on a page (its sheet's onQuality, onSettings or onAudio) and the decoder and tunneling pages' row (onBack) close the panel,
 * as does Back on the main page.
 */
fun fq5(vm: MovieDetailViewModel, exoPlayerState: State<*>, panelFocus: FocusRequester, playbackInfo: MutableState<*>,
    uiState: State<*>, playbackSettings: State<*>, selectedTrack: MutableState<*>, showSidePanel: MutableState<*>): Any {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val mode = selectedTrack.value as? ScreenMode ?: ScreenMode.Subtitle
        val tracks = playbackInfo.value as Tracks?
        val player = exoPlayerState.value as ExoPlayer?
        val config = androidx.compose.runtime.remember(vm) { vm.playerManager.manager.currentConfig() }
        val pick: Callback1 = { _: Any? -> showSidePanel.set(false) }
        val close = object : Callback0 {
            override fun invoke() = showSidePanel.set(false)
        }
        EpisodeComposables.PlayerSettingsMenu(player, tracks, 0, emptyList(), emptyList(), null, config, mode, pick, pick, pick, pick,
            close, panelFocus, Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)), currentComposer, 0)
    }
    return content
}

/** The paused-video hint: a nudging arrow towards the side panel with a glowing line. */
fun w70(settingsNudge: State<Float>, hintGlowAlpha: State<Float>): Any {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.BottomEnd) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.graphicsLayer { translationX = settingsNudge.value }) {
                Text("Press Menu for audio and subtitles", color = Color.White, fontSize = 14.sp,
                    modifier = Modifier.alpha(hintGlowAlpha.value))
                Text("\u2192", color = Color.White, fontSize = 18.sp)
            }
        }
    }
    return content
}

/** The prompt and error card's callbacks: 2 confirms the prompt, 3 dismisses it, 4 retries playback. */
fun my3(vm: MovieDetailViewModel?, kind: Int): j62 = {
    when (kind) {
        2 -> vm?.confirmPrompt()
        3 -> vm?.dismissPrompt()
        else -> vm?.retry()
    }
    Unit
}

/** The screen's restart: composes it again with the view model it resolved. */
fun b43(seriesId: String, seriesName: String, onNavigateBack: j62, onOpenSettings: j62, onPlaybackEvent: j62,
    viewModel: MovieDetailViewModel?, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    EpisodeComposables.SeriesDetailScreen(seriesId, seriesName, onNavigateBack, onOpenSettings, onPlaybackEvent, viewModel, composer,
        tp2.c0(changed or 1))
}

/** Throws if the state holds null or a non-Boolean value (as readShowControls). */
fun readIsPlaying(state: MutableState<*>): Boolean = state.value as Boolean

/** The player's video: a Media3 PlayerView on [player], without its own controller, scaled by [mode] or zoomed ([resizeMode] 4). */
fun VideoPlayer(player: ExoPlayer, modifier: Modifier, mode: VideoScaleMode, useController: Boolean, keepScreenOn: Boolean,
    unused: Long, resizeMode: Int, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
    AndroidView(
        // The app's PlayerView layouts (as PlayerSurface inflates them): a SurfaceView here; PlayerActivity's takes the TextureView one.
        factory = { context -> android.view.LayoutInflater.from(context).inflate(com.velranix.app.R.layout.player_surface_view, null) as PlayerView },
        modifier = modifier,
        // The first commit's update step (PlayerViewUpdater): the player, resize mode, black shutter, keep-screen-on, and the
        // view's own controls from the player view state.
        update = PlayerViewUpdater(player, when {
            resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            mode == VideoScaleMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            mode == VideoScaleMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }, android.graphics.Color.BLACK, keepScreenOn, PlayerState(showControls = useController)) as (PlayerView) -> Unit,
    )
}

/** The notice for a title that can't be played: its title and why. */
fun UnavailableNotice(title: String?, message: String?, modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) {
    Column(modifier.background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title ?: "Not available", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (message != null) Text(message, color = Color.LightGray, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
    }
}

/** The player's prompt (qm8.c): its title and message with confirm and dismiss. */
fun PlayerPromptDialog(prompt: PlayerPrompt, onConfirm: j62, onDismiss: j62, modifier: Modifier, composer: Composer, changed: Int) =
    composeIn(composer) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Column(Modifier.background(Color(0xF0101010), RoundedCornerShape(12.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(prompt.title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(prompt.message, color = Color.LightGray, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
                Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(prompt.confirmLabel, color = Color.White, modifier = Modifier.clickable { onConfirm.invoke() }.padding(8.dp))
                    Text(prompt.dismissLabel, color = Color.White, modifier = Modifier.clickable { onDismiss.invoke() }.padding(8.dp))
                }
            }
        }
    }
