package app.core

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Side panel that shows the selected item's video, controls and time bar while browsing in the
 * split layout.
 */
@Composable
fun BrowsePlayerSplit(browsePlaybackManager: BrowsePlaybackManager, onExpandToFullScreen: (BrowseItem) -> Unit, modifier: Modifier) {
    val playerController = browsePlaybackManager.playerController
    val selectedItem by browsePlaybackManager.selectedItem.collectAsState()
    val isVisible by browsePlaybackManager.isVisible.collectAsState()
    val layoutMode by browsePlaybackManager.layoutMode.collectAsState()
    val isPlaying by playerController.isPlaying.collectAsState()
    val isBuffering by playerController.isBuffering.collectAsState()
    val surfaceSettings by playerController.surfaceSettings.collectAsState()
    val player = playerController.player
    // Only shown while the split layout is active and something is playing
    if (!isVisible || layoutMode != BrowseLayoutMode.SPLIT || selectedItem == null || player == null) return
    // A delegated property cannot be smart-cast, so the non-null item is read again here.
    val item = selectedItem ?: return
    val isLive = item.isLive

    // Keyed on the player, so a new player instance starts again from zero position and duration.
    val positionMs = remember(player) { mutableLongStateOf(0L) }
    val durationMs = remember(player) { mutableLongStateOf(0L) }
    // Polls the player every 500 ms. The loop restarts when the player or live flag changes and
    // stops when the panel leaves composition.
    LaunchedEffect(player, isLive) {
        while (isActive) {
            positionMs.longValue = player.currentPosition
            // Live items report zero duration, and negative durations are clamped to zero, so the
            // time bar gets no progress for either.
            durationMs.longValue = if (isLive) 0L else player.duration.coerceAtLeast(0L)
            delay(500L)
        }
    }
    val position = positionMs.longValue
    val duration = durationMs.longValue
    // Zero duration gives zero progress instead of dividing by zero. For example, 30000 / 120000
    // gives 0.25, and a position past the duration is clamped to 1.
    val progress = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(PlayerColors.panelBackground)
            .padding(start = 8.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
    ) {
        ActionButtons(
            item.title,
            { browsePlaybackManager.close() },
            { onExpandToFullScreen(item) },
            { browsePlaybackManager.toggleMute() },
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(PlayerColors.videoBackground)
        ) {
            VideoSurface(player, Modifier.fillMaxSize(), keepScreenOn = surfaceSettings.keepScreenOn, startPositionMs = 0L)
            if (isBuffering) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f)),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingSpinner(36)
                }
            }
        }
        PlaybackTimeBar(
            item.isLive,
            isPlaying,
            progress,
            position,
            duration,
            { browsePlaybackManager.togglePlayback(item) },
            Modifier.padding(top = 14.dp)
        )
    }
}

@Composable
fun FullScreenDialog(onDismiss: () -> Unit, immersivePlayer: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val view = LocalView.current
    val context = LocalContext.current
    val window = remember(context) { context.findActivity()?.window }
    // Caps the dialog content at 78% of screen height. For example, an 800 dp screen gives 624 dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.78f
    val isLightTheme = AppTheme.colors.isLight
    DisposableEffect(window) {
        // With no activity window, no system bar changes are made at all.
        val insetsController = if (window == null) null else WindowCompat.getInsetsController(window, view)
        insetsController?.systemBarsBehavior =
            if (immersivePlayer) {
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            }
        insetsController?.isAppearanceLightStatusBars = isLightTheme
        if (immersivePlayer) {
            insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        }

        // Bars are shown again only when this effect hid them.
        onDispose {
            if (immersivePlayer) {
                insetsController?.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = true, dismissOnClickOutside = true, dismissOnBackPress = true)) {
        Box(modifier = Modifier.heightIn(max = maxHeight.dp)) { content() }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedModalPanel(onDismiss: () -> Unit, modifier: Modifier = Modifier, visibleFraction: Float = 0.7f, targetFraction: Float? = null, blockInput: Boolean = false, content: @Composable () -> Unit) {
    // A draggable panel is only needed while the target height is above the current one
    val expanding = targetFraction != null && targetFraction > 0.01f + visibleFraction
    // A missing target, or one no more than 0.01 above the visible fraction, uses the static
    // sheet. For example, 0.7 visible and 0.71 target stays static.
    if (!expanding) {
        BottomSheetContent(onDismiss, visibleFraction, blockInput, content)
        return
    }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Clamping happens after the expanding check, so visible 0.2 with target 0.25 gives start and
    // end both 0.3.
    val startFraction = visibleFraction.coerceIn(0.3f, 0.95f)
    // Non-null because expanding requires a target. The end is never below the start and at most
    // 0.98.
    val endFraction = targetFraction!!.coerceIn(startFraction, 0.98f)
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // A new state is built whenever either fraction changes, so the panel restarts at Expanded.
    val dragState = remember(startFraction, endFraction) {
        AnchoredDraggableState(
            initialValue = PanelAnchor.Expanded,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 220),
            decayAnimationSpec = decayAnimationSpec,
        )
    }
    // Dismisses once the panel settles on Hidden. The updated-state holder makes the latest
    // onDismiss run without restarting collection.
    LaunchedEffect(dragState) {
        snapshotFlow { dragState.settledValue }.collect { value ->
            if (value == PanelAnchor.Hidden) currentOnDismiss()
        }
    }
    val nestedScrollConnection = remember(dragState) { PanelNestedScrollConnection(dragState) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .zIndex(40f)
    ) {
        DraggablePanelContent(startFraction, endFraction, dragState, scope, nestedScrollConnection, content)
    }
}
