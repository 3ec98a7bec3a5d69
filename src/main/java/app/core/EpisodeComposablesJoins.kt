// What EpisodeComposables' app composables name that exists nowhere (BrowsePlayerSplit, AnimatedModalPanel, the bottom
// sheet, FullScreenDialog, the theme colour readers, getDefaultSpacing, applyDefaults and the file's two constants),
// written from their bodies. Colours, the sheet's inset and the drag panel's anchors are inferred; each says so.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** EpisodeComposables' defaultCallback: a callback holder of the given kind (no file calls it). */
class IndexedCallback(@JvmField val kind: Int)

/** EpisodeComposables' disabledOption: an on/off option, here off (no file reads it). */
class BooleanOption(@JvmField val enabled: Boolean)

/** The theme colours secondaryContainerColor, tertiaryTintColor and surfaceColor read: material3's scheme, packed. */
object ThemeColorLocals {
    @JvmField
    val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = compositionLocalWithComputedDefaultOf {
        val scheme = MaterialThemeBridge.colorScheme().currentValue
        ThemeColors(scheme.secondaryContainer.value.toLong(), scheme.tertiary.value.toLong(), scheme.surface.value.toLong())
    }
}

/** applyDefaults: the movies tab row's swipeableModifier (horizontalScroll, not reversed) on a Modifier2 chain. */
fun swipeableModifier(modifier: Modifier2, state: androidx.compose.foundation.ScrollState, reverse: Boolean): Modifier2 =
    Modifier2Of((modifier as Modifier).horizontalScroll(state, reverseScrolling = reverse))

/** The Context's Activity, unwrapping ContextWrappers (ActivityWindowHelper's). */
fun Context.findActivity(): Activity? = ActivityWindowHelper.findActivity(this)

/** What FullScreenDialog reads as AppTheme.colors: whether the theme is light (the scheme's background is bright). */
object AppThemeColors {
    val isLight: Boolean
        @Composable get() = MaterialTheme.colorScheme.background.luminance() > 0.5f
}

// ---- The bottom sheet (EpisodeComposables.BottomSheetContent) and the modal panel (AnimatedModalPanel) ----

/** The bottom inset the sheet keeps clear of (none unless provided). */
class SheetInsets(val bottom: Dp)

val LocalSheetInsets = staticCompositionLocalOf { SheetInsets(0.dp) }

/** The sheet's scrim, body and drag handle (inferred: dimmed black, the app's panel colour, a faint white bar). */
fun scrimColor(): Color = Color.Black.copy(alpha = 0.6f)
fun sheetColor(): Color = Color(AppColors.panel.toULong())
fun handleColor(): Color = Color.White.copy(alpha = 0.3f)

/** AnimatedModalPanel's static sheet: the bottom sheet with [content] as its column. */
@Composable
fun BottomSheetContent(onDismiss: () -> Unit, heightRatio: Float, autoFit: Boolean, content: @Composable () -> Unit) =
    EpisodeComposables.BottomSheetContent(onDismiss, heightRatio, autoFit) { content() }

/**
 * The drag panel's scroll link: an upward scroll first pulls the panel up, a downward one left over by the content pulls it
 * down; a fling settles it (material3's sheet behaviour).
 */
class PanelNestedScrollConnection(private val state: AnchoredDraggableState<PanelAnchor>) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f && source == NestedScrollSource.UserInput) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
        val offset = state.requireOffset()
        return if (available.y < 0f && offset > state.anchors.minPosition()) {
            state.settle(available.y)
            available
        } else Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        state.settle(available.y)
        return available
    }
}

/**
 * The expanding panel: as tall as [endFraction] of the screen, shown down to [startFraction] (PartiallyExpanded), fully
 * (Expanded) or off screen (Hidden, which dismisses). Anchors and look are inferred from AnimatedModalPanel's state.
 */
@Composable
fun BoxScope.DraggablePanelContent(startFraction: Float, endFraction: Float, state: AnchoredDraggableState<PanelAnchor>,
    scope: CoroutineScope, connection: PanelNestedScrollConnection, content: @Composable () -> Unit) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val heightPx = with(LocalDensity.current) { screenHeight.toPx() }
    val panelPx = heightPx * endFraction
    state.updateAnchors(DraggableAnchors {
        PanelAnchor.Expanded at 0f
        PanelAnchor.PartiallyExpanded at panelPx - heightPx * startFraction
        PanelAnchor.Hidden at panelPx
    })
    Column(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(screenHeight * endFraction)
            .offset { IntOffset(0, state.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0) }
            .nestedScroll(connection)
            .anchoredDraggable(state, Orientation.Vertical)
            .background(sheetColor(), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    ) {
        content()
    }
}

// ---- The browse split panel (BrowsePlayerSplit) ----

/** A title the browse screens preview in the split panel. */
class BrowseItem(@JvmField val title: String, @JvmField val isLive: Boolean)

/** The browse screens' layout: the panel shows only in SPLIT. */
enum class BrowseLayoutMode { FULL, SPLIT }

/** The preview surface's settings. */
class SurfaceSettings(@JvmField val keepScreenOn: Boolean)

/** The preview's player: the ExoPlayer attached to the panel and its playing and buffering states. */
class BrowsePlayerController {
    @JvmField var player: ExoPlayer? = null
    @JvmField val isPlaying = MutableStateFlow(false)
    @JvmField val isBuffering = MutableStateFlow(false)
    @JvmField val surfaceSettings = MutableStateFlow(SurfaceSettings(keepScreenOn = true))
}

/** BrowsePlaybackManager's split-panel state (its field `split`): the selected title, shown or not, the layout. */
class BrowseSplitState {
    @JvmField val playerController = BrowsePlayerController()
    @JvmField val selectedItem = MutableStateFlow<BrowseItem?>(null)
    @JvmField val isVisible = MutableStateFlow(false)
    @JvmField val layoutMode = MutableStateFlow(BrowseLayoutMode.FULL)
}

val BrowsePlaybackManager.playerController: BrowsePlayerController get() = split.playerController
val BrowsePlaybackManager.selectedItem: MutableStateFlow<BrowseItem?> get() = split.selectedItem
val BrowsePlaybackManager.isVisible: MutableStateFlow<Boolean> get() = split.isVisible
val BrowsePlaybackManager.layoutMode: MutableStateFlow<BrowseLayoutMode> get() = split.layoutMode

/** The panel's close: stops the preview and hides the panel. */
fun BrowsePlaybackManager.close() {
    split.playerController.player?.stop()
    split.isVisible.value = false
    split.selectedItem.value = null
}

/** Mutes the preview, or unmutes it. */
fun BrowsePlaybackManager.toggleMute() {
    val player = split.playerController.player ?: return
    player.volume = if (player.volume > 0f) 0f else 1f
}

/** Pauses the preview of [item], or plays it on. */
fun BrowsePlaybackManager.togglePlayback(@Suppress("UNUSED_PARAMETER") item: BrowseItem) {
    val player = split.playerController.player ?: return
    if (player.isPlaying) player.pause() else player.play()
    split.playerController.isPlaying.value = player.playWhenReady
}

/** The panel's colours (inferred: the app's panel colour, a black video area). */
object PlayerColors {
    val panelBackground: Color = Color(AppColors.panel.toULong())
    val videoBackground: Color = Color.Black
}

/** The preview's video: a Media3 PlayerView on [player] without its own controls (startPositionMs unused: the player keeps its place). */
@Composable
fun VideoSurface(player: ExoPlayer, modifier: Modifier, keepScreenOn: Boolean, @Suppress("UNUSED_PARAMETER") startPositionMs: Long) {
    AndroidView(
        factory = { context -> PlayerView(context).apply { useController = false } },
        modifier = modifier,
        update = { view ->
            view.player = player
            view.keepScreenOn = keepScreenOn
        },
    )
}

/**
 * AnimatedModalPanel's state in the form it builds it (initial value, thresholds, snap and decay specs). Compose 1.8's
 * AnchoredDraggableState takes only the initial value: the thresholds and specs go with the drag's fling behaviour, which
 * DraggablePanelContent leaves at anchoredDraggable's defaults.
 */
fun <T> AnchoredDraggableState(
    initialValue: T,
    @Suppress("UNUSED_PARAMETER") positionalThreshold: (Float) -> Float,
    @Suppress("UNUSED_PARAMETER") velocityThreshold: () -> Float,
    @Suppress("UNUSED_PARAMETER") snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") decayAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
): AnchoredDraggableState<T> = AnchoredDraggableState(initialValue)
