// Declarations of EpisodeComposables.kt left out of the build: they name classes and members that exist nowhere in the app or copy library internals, and nothing on the app's start path calls them.
package app.core
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.MovieSubtitle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.TreeMap
import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.XmlPullParserUtil
import androidx.media3.ui.PlayerView
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.google.common.collect.ImmutableList
import com.velranix.app.R
import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.tv.material3.MaterialTheme
import coil3.EventListener
import coil3.asDrawable
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.size.Precision
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.velranix.app.data.dto.MovieCover
import com.velranix.app.data.dto.SeriesDetailData
import app.core.*
import app.core.SeriesDetailScreen as seriesDetailScreenOf
import android.os.IBinder
import java.util.Locale
import android.os.Parcelable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import com.velranix.app.data.dto.MovieSubject
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.RectangleShape

val defaultCallback: IndexedCallback = IndexedCallback(11)

val disabledOption: BooleanOption = BooleanOption(false)

fun attachHandleIfNeeded(model: ScopedModel, registry: StateRegistry, lifecycle: LifecycleHost) {
    val controller = model.getTaggedCloseable("androidx.lifecycle.savedstate.vm.tag") as HandleController?
    if (controller != null && !controller.isAttached) {
        controller.attachTo(lifecycle, registry)
        runWhenStarted(lifecycle, registry)
    }
}

fun collectInteractionAsState(source: InteractionFeed, composer: UiComposer, changed: Int): MutableValue {
    // The state and the collector block occupy two consecutive remembered slots, so the order of
    // these reads must not change.
    var rememberedState = composer.rememberedValue()
    val empty = ComposerDefaults.Empty
    if (rememberedState === empty) {
        rememberedState = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(rememberedState)
    }
    val state = rememberedState as MutableValue
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4
    var rememberedBlock = composer.rememberedValue()
    if (sourceChanged || rememberedBlock === empty) {
        rememberedBlock = InteractionCollectorLambda(source, state, null, 0)
        composer.updateRememberedValue(rememberedBlock)
    }
    // Keyed on source, so a new source cancels the old collection and starts a new one writing
    // into the same state.
    ComposeEffects.launchedEffect(source, composer, rememberedBlock as Function2<*, *, *>)
    return state
}

fun createHandleController(
    registry: StateRegistry,
    lifecycle: LifecycleHost,
    key: String?,
    defaultArgs: Bundle?,
): HandleController {
    var source = defaultArgs
    // Restored state, when present, replaces defaultArgs entirely; the two are not merged.
    val restored = registry.consumeRestoredState(key)
    if (restored != null) {
        source = restored
    }
    val handle: SavedHandle
    if (source == null) {
        handle = SavedHandle()
    } else {
        val classLoader = SavedHandle::class.java.classLoader
        // The loader must be set before the values are read, or custom Parcelable entries in the
        // bundle cannot be unmarshalled.
        source.classLoader = classLoader!!
        val values = BuiltMap(source.size())
        for (name in source.keySet()) {
            values.put(name!!, source.get(name))
        }
        handle = SavedHandle(values.build())
    }
    val controller = HandleController(key, handle)
    controller.attachTo(lifecycle, registry)
    runWhenStarted(lifecycle, registry)
    return controller
}

fun readCompositionLocal(consumer: LocalConsumerNode, local: CompositionKey): Any? {
    // Throws when the modifier node is detached, since there is no layout node to read locals
    // from.
    if (!(consumer as ModifierNode).node.isAttached) {
        Checks.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    val localValues = NodeLookups.requireLayoutNode(consumer).compositionLocalMap as LocalValues
    return LocalReads.read(localValues, local)
}

@Suppress("UNCHECKED_CAST")
fun findLinkedValues(
    table: VersionLinkTable,
    startIndex: Int,
    endIndex: Int,
): List<Any?>? {
    // Walks from startIndex to endIndex through links, collecting one value per hop; equal indexes
    // give an empty list, and a missing map or a hop with no key in range gives null.
    val tree = table.links
    if (startIndex == endIndex) return emptyList()

    val goingForward = endIndex > startIndex
    var index = startIndex
    val result = ArrayList<Any?>()

    while (if (goingForward) index < endIndex else index > endIndex) {
        val pair: ValuePair?
        if (goingForward) {
            // Going forward, the descending key order makes each hop take the largest key in
            // (index, endIndex]. Example: links {1: {3: a, 5: b}, 5: {6: c}}, 1 to 6 hops 1 to 5
            // to 6 and returns [b, c].
            val subMap = tree[index] as TreeMap<Int, Any?>?
            pair = if (subMap != null) ValuePair(subMap, subMap.descendingKeySet()) else null
        } else {
            // Going backward, ascending key order makes each hop take the smallest key in
            // [endIndex, index).
            val subMap = tree[index] as TreeMap<Int, Any?>?
            pair = if (subMap != null) ValuePair(subMap, subMap.keys) else null
        }
        if (pair == null) return null

        val subMap = pair.first as Map<Int, Any?>
        var found = false
        for (key in pair.second as Iterable<*>) {
            val nextIndexInLoop = (key as Number).toInt()
            val isInRange = if (goingForward) nextIndexInLoop in (index + 1)..endIndex
            else nextIndexInLoop in endIndex..<index
            if (!isInRange) continue

            // A key that maps to null throws here instead of being skipped.
            val crossHierarchyItem = subMap[nextIndexInLoop]!!
            result.add(crossHierarchyItem)
            found = true
            index = nextIndexInLoop
            break
        }

        if (!found) return null
    }

    return result
}

fun combineFlags(
    directionFlags: Int,
    wrapFlags: TextWeight,
): Int {
    val wrap = wrapFlags.compareWith(TextWeight.REFERENCE) >= 0
    val dir = directionFlags == 1
    // Bit 1 is set when wrapFlags is at least REFERENCE and bit 2 when directionFlags is 1.
    return when {
        dir && wrap -> 3
        wrap -> 1
        dir -> 2
        else -> 0
    }
}

/**
 * Reads an MPEG audio frame header and returns the frame's byte length, or -1 when the sync bits
 * (top 11 bits all set) are missing or any field holds a reserved or unusable value.
 */
fun computeFrameLength(frameHeader: Int): Int {
    if ((frameHeader and -2097152) != -2097152) {
        return -1
    }
    val versionId = (frameHeader ushr 19) and 3
    if (versionId == 1) {
        return -1
    }
    val layer = (frameHeader ushr 17) and 3
    if (layer == 0) {
        return -1
    }
    // Indexes 0 and 15 are rejected, so every table below is read with bitrateIndex - 1, in range
    // 0..13, matching their 14 entries.
    val bitrateIndex = ((frameHeader ushr 12) and 15)
    if (bitrateIndex == 0 || bitrateIndex == 15) {
        return -1
    }
    val sampleRateIndex = ((frameHeader ushr 10) and 3)
    if (sampleRateIndex == 3) {
        return -1
    }
    var sampleRate = XMP_LENGTH_OFFSETS[sampleRateIndex]
    // Sample rate index 0 gives 44100 for V1, 22050 for V2 and 11025 for V2.5.
    sampleRate = when (versionId) {
        2 -> sampleRate / 2 // V2
        0 -> sampleRate / 4 // V2.5
        else -> sampleRate // V1
    }
    val padding = (frameHeader ushr 9) and 1
    // Example: V1 Layer 1, bitrate index 1 (32000), 44100 Hz, no padding gives 4 * (384000 / 44100
    // + 0) = 4 * 8 = 32 bytes; the integer division drops the fraction before the slot count is
    // scaled.
    if (layer == 3) return 4 * (12 * (if (versionId == 3) XMP_PADDING_OFFSETS[bitrateIndex - 1] else XMP_MIME_OFFSETS[bitrateIndex - 1]) / sampleRate + padding) // Layer 1.
    val bitrate = if (versionId == 3) {
        if (layer == 2) bitrateTableV1L2[bitrateIndex - 1] else XMP_SEMANTIC_OFFSETS[bitrateIndex - 1]
    } else XMP_TIMESTAMP_OFFSETS[bitrateIndex - 1] // V2, Layer 2, or V2, Layer 3.
    if (versionId == 3) {
        return MathOps.scaleDivideAdd(bitrate, 144, sampleRate, padding)
    }
    // For V2 and V2.5 the factor is 72 when layer is 1 and 144 when layer is 2.
    return MathOps.scaleDivideAdd(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
}

fun getDefaultSpacing(): Spacing = Spacing.DEFAULT

fun getNavigatorName(clazz: Class<*>): String {
    // Only successful lookups are cached; a class without the annotation, or with an empty name,
    // throws on every call.
    return NavigatorNames.cache.getOrPut(clazz) {
        val annotation = clazz.getAnnotation(NavigatorName::class.java)
        val annotationValue = annotation?.value
        annotationValue?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${clazz.simpleName}")
    }
}

fun secondaryContainerColor(composer: UiComposer): Long {
    composer.startReplaceGroup(-1985676637)
    composer.startReplaceGroup(-690187929)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).secondaryContainer
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}

fun tertiaryTintColor(composer: UiComposer): Long {
    composer.startReplaceGroup(-1477211171)
    composer.startReplaceGroup(-1749472407)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).tertiary
    composer.endGroup(false)
    // Same color at 28% alpha
    val tinted = ColorValues.copyColor(color, 0.28f, 0.0f, 0.0f, 0.0f, 14)
    composer.endGroup(false)
    return tinted
}

fun applyDefaults(
    modifier: Modifier2,
    colors: ColorScheme,
): Modifier2 {
    return swipeableModifier(modifier, colors, false)
}

fun isMigrationRequired(settings: DatabaseSettings, fromVersion: Int, toVersion: Int): Boolean {
    // A downgrade never requires migration when downgrade reset is allowed.
    if (fromVersion > toVersion && settings.allowDowngradeReset) {
        return false
    }
    val exemptVersions = settings.exemptVersions
    // A null exempt set means no version is exempt.
    return settings.requireMigration && (exemptVersions == null || !exemptVersions.contains(fromVersion))
}

/**
 * Elements already in the receiver keep their first position. Only new ones are appended, in the
 * order of elements.
 */
fun <T> Set<T>.plusAll(elements: LinkedHashSet<T>): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(hashCapacity(size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

@OptIn(UnstableApi::class)
@Throws(IOException::class, XmlPullParserException::class)
fun parseXmpMetadata(xmpString: String): XmpMetadata? {
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(xmpString))
    parser.next()
    // The parser must sit on the root x:xmpmeta start tag after the first event. Any other first
    // element throws instead of returning null.
    if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
        throw ParserException.createForMalformedManifest("Couldn't find xmp metadata", null)
    }

    var containerItems: List<ContainerItem> = ImmutableList.of()
    var videoStartTimestampUs = C.TIME_UNSET

    // Every element is scanned until the closing x:xmpmeta. A later Container or GContainer
    // directory replaces any items set by an earlier rdf:Description.
    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
            val flag = (0 until 4).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, MOTION_PHOTO_FLAG_ATTRIBUTES[index])
            } ?: return null
            // A flag that is not numeric throws NumberFormatException from toInt rather than
            // returning null.
            if (flag.toInt() != 1) {
                return null
            }
            val timestamp = (0 until 4).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, TIMESTAMP_ATTRIBUTES[index])
            }?.toLong()
            // A missing timestamp and the value -1 both become C.TIME_UNSET.
            videoStartTimestampUs = if (timestamp == null || timestamp == -1L) C.TIME_UNSET else timestamp

            val videoOffset = (0 until 2).firstNotNullOfOrNull { index ->
                XmlPullParserUtil.getAttributeValue(parser, VIDEO_OFFSET_ATTRIBUTES[index])
            }
            // Two items are built from the offset, in the (length, padding, mime) order that
            // parseContainerItems uses. The video item's length is the offset value, and the image
            // item's length is 0.
            containerItems = if (videoOffset != null) {
                ImmutableList.of(
                    ContainerItem(0L, 0L, "image/jpeg"),
                    ContainerItem(videoOffset.toLong(), 0L, "video/mp4")
                )
            } else {
                ImmutableList.of()
            }
        } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
            containerItems = parseContainerItems(parser, "Container", "Item")
        } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
            containerItems = parseContainerItems(parser, "GContainer", "GContainerItem")
        }
    } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"))

    // An empty item list means no usable container, so the result is null rather than metadata
    // with no items.
    return if (containerItems.isNotEmpty()) {
        XmpMetadata(videoStartTimestampUs, containerItems, 4)
    } else {
        null
    }
}

@OptIn(UnstableApi::class)
@Throws(IOException::class, XmlPullParserException::class)
fun parseContainerItems(
    parser: XmlPullParser,
    directoryPrefix: String,
    itemPrefix: String,
): ImmutableList<ContainerItem> {
    val builder = ImmutableList.builder<ContainerItem>()
    // The item tag uses the directory prefix while its attributes use the item prefix. For
    // example, "Container:Item" carries "Item:Mime".
    val itemTag = "$directoryPrefix:Item"
    val directoryTag = "$directoryPrefix:Directory"
    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
            val mimeAttribute = "$itemPrefix:Mime"
            val semanticAttribute = "$itemPrefix:Semantic"
            val lengthAttribute = "$itemPrefix:Length"
            val paddingAttribute = "$itemPrefix:Padding"
            val mime = XmlPullParserUtil.getAttributeValue(parser, mimeAttribute)
            val semantic = XmlPullParserUtil.getAttributeValue(parser, semanticAttribute)
            val length = XmlPullParserUtil.getAttributeValue(parser, lengthAttribute)
            val padding = XmlPullParserUtil.getAttributeValue(parser, paddingAttribute)
            // One item without a mime or semantic discards the whole directory. The parser is left
            // inside the directory, and the caller's loop keeps scanning from there.
            if (mime == null || semantic == null) {
                return ImmutableList.of()
            }
            // A missing length or padding counts as 0. A non-numeric value throws
            // NumberFormatException.
            builder.add(ContainerItem(length?.toLong() ?: 0L, padding?.toLong() ?: 0L, mime))
        }
    } while (!XmlPullParserUtil.isEndTag(parser, directoryTag))
    return builder.build()
}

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

/**
 * Applies the request's transformations to the bitmap of [input] and returns the result
 * with the transformed image.
 */
suspend fun loadBitmapDrawable(
    input: BitmapResult,
    request: ImageRequest,
    options: Options,
    eventListener: EventListener,
): BitmapResult {
    val transformations = request.transformations
    // With no transformations the input is returned unchanged and no drawable is created.
    if (transformations.isEmpty()) return input

    val drawable = input.image.asDrawable(request.context.resources)
    val isBitmapDrawable = drawable is BitmapDrawable
    // Transformations need a bitmap; skip them when conversion to a bitmap is disabled.
    if (!isBitmapDrawable && !request.allowConversionToBitmap) return input

    var bitmap: Bitmap
    if (isBitmapDrawable) {
        bitmap = (drawable as BitmapDrawable).bitmap
        // A null config is treated as ARGB_8888 for this check, so such bitmaps are passed to the
        // transformations as they are.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // A bitmap whose config is outside TRANSFORMATION_CONFIGS is drawn again into a new bitmap
        // using options.bitmapConfig before any transformation sees it.
        if (config !in TRANSFORMATION_CONFIGS) {
            // The last argument is true only when the requested precision is INEXACT.
            bitmap = convertToBitmap(
                drawable,
                options.bitmapConfig,
                options.size,
                options.scale,
                options.precision == Precision.INEXACT,
            )
        }
    } else {
        bitmap = convertToBitmap(
            drawable,
            options.bitmapConfig,
            options.size,
            options.scale,
            options.precision == Precision.INEXACT,
        )
    }

    // Each transformation receives the previous one's output, so the list order decides the
    // result.
    for (transformation in transformations) {
        bitmap = transformation.transform(bitmap, options.size)
        // Checking after each transformation lets a cancelled load stop between steps with a
        // CancellationException instead of running the rest of the list.
        coroutineContext.ensureActive()
    }

    val resources = request.context.resources
    // Only the image is replaced; isSampled, dataSource and key are carried over from the input.
    return BitmapResult(
        image = BitmapDrawable(resources, bitmap).asImage(),
        isSampled = input.isSampled,
        dataSource = input.dataSource,
        key = input.key,
    )
}

fun Parcel.writeOptionalInt(position: Int, i64: Int?) {
    if (i64 == null) {
        return
    }
    // There is no back-patching here because the length is known up front: 4 is the byte size of
    // the single Int written next.
    writeIntPair(this, position, 4)
    writeInt(i64)
}


    /**
     * Reading any of these tables before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tableEntries: Array<TableEntry>

    lateinit var lookupIndex: LookupIndex

    @JvmStatic
    fun PlayerSettingsMenu(
        player: ExoPlayer?,
        tracksInfo: PlayerTracks?,
        resolution: Int,
        resolutions: List<Int>,
        subtitles: List<MovieSubtitle>,
        subtitleUrl: String?,
        config: PlayerConfig,
        mode: ScreenMode?,
        onBack: Callback1,
        onSettings: Callback1,
        onAudio: Callback1,
        onQuality: Callback1,
        onClose: Callback0,
        focusTarget: FocusRequesterTarget,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1412092634)
        val flags = changed or (if (composer.changedInstance(player)) 4 else 2) or
            (if (composer.changedInstance(tracksInfo)) 32 else 16) or
            (if (composer.changedInt(resolution)) 256 else 128) or
            (if (composer.changedInstance(resolutions)) 2048 else 1024) or
            (if (composer.changedInstance(subtitles)) 16384 else 8192) or
            (if (composer.changed(subtitleUrl)) 131072 else 65536) or
            (if (composer.changed(config)) 1048576 else 524288) or
            (if (composer.changedInt(mode?.ordinal ?: -1)) 8388608 else 4194304) or
            (if (composer.changedInstance(onBack)) 67108864 else 33554432) or
            (if (composer.changedInstance(onSettings)) 536870912 else 268435456)
        // onClose, focusTarget and modifier are never compared, so their slots carry a fixed
        // value. Changing only them does not by itself defeat skipping.
        val flags1 = 0x6d80 or (if (composer.changedInstance(onAudio)) 4 else 2) or
            (if (composer.changedInstance(onQuality)) 32 else 16)
        // Skipping happens only when every compared parameter slot holds its "unchanged" value and
        // the composer allows skipping. A single changed argument, or a new onAudio or onQuality,
        // forces a full pass.
        if ((flags and 0x12492493) == 306783378 && (flags1 and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Without a player nothing is drawn. The restart group is closed early with a restart
            // lambda marked 0, and both branches return, so the endRestartGroup at the bottom is
            // not reached.
            if (player == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = PlayerSettingsMenuRestart(
                        player, tracksInfo, resolution, resolutions, subtitles, subtitleUrl, config, mode,
                        onBack, onSettings, onAudio, onQuality, onClose, focusTarget, modifier, changed, 0
                    )
                    return
                }
                return
            }

            // The page shown, starting from the requested one.
            composer.startReplaceGroup(5004770)
            // The mode slot spans three bits of flags. Equality with 8388608 means the caller
            // passed a different mode than last time, which discards the remembered page and
            // starts again from the new one.
            val modeFlags = 0x1c00000 and flags
            val modeChanged = modeFlags == 8388608
            var modeValue = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (modeChanged || modeValue === empty) {
                // Falls back to Main when no page is requested.
                modeValue = StateFactory.mutableValueOf(mode ?: ScreenMode.Main)
                composer.updateRememberedValue(modeValue)
            }
            val modeState = modeValue as MutableValue<*>
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            // The sync task is rebuilt whenever the mode argument changes or the state object is
            // replaced, so it never holds an old state reference.
            val modeSyncChanged = (modeFlags == 8388608) or composer.changed(modeState)
            var modeSyncValue = composer.rememberedValue()
            if (modeSyncChanged || modeSyncValue === empty) {
                modeSyncValue = SuspendTask(mode, modeState, null, 20)
                composer.updateRememberedValue(modeSyncValue)
            }
            val modeSync = modeSyncValue as Callback2
            composer.endReplaceGroup()
            // Keyed on mode, so this effect reruns only when the caller's requested page changes.
            // Page switches made inside the menu leave it alone.
            EffectSupport.launchedEffect(mode, composer, modeSync)

            val currentMode = modeState.value as ScreenMode
            composer.startReplaceGroup(5004770)
            var focusValue = composer.rememberedValue()
            if (focusValue === empty) {
                focusValue = FocusRequestTask(1, null, focusTarget)
                composer.updateRememberedValue(focusValue)
            }
            val focusEffect = focusValue as Callback2
            composer.endReplaceGroup()
            // Keyed on the page actually shown, so this effect reruns after every page switch,
            // including switches made inside the menu.
            EffectSupport.launchedEffect(currentMode, composer, focusEffect)

            // Whether a video track override points at one of the current video groups.
            val playerImpl = player as PlayerImpl
            val selectionParams = playerImpl.getTrackSelectionParams()
            composer.startReplaceGroup(-1633490746)
            // Recomputed when the selection parameters or the track info change by equality.
            // Changes to other parameters reuse the cached flag.
            val overrideChanged = composer.changed(selectionParams) or composer.changed(tracksInfo)
            var overrideValue = composer.rememberedValue()
            if (overrideChanged || overrideValue === empty) {
                val overrides = playerImpl.getTrackSelectionParams().overrides.values
                // True only when an override targets a group that is also one of the current video
                // groups (track type 2 in Media3). Overrides for audio, text or groups no longer
                // present do not count, and a null tracksInfo always gives false.
                overrideValue = overrides.any { override ->
                    tracksInfo?.getGroups()?.any { group ->
                        group.trackGroup == override.trackGroup && group.getType() == 2
                    } == true
                }
                composer.updateRememberedValue(overrideValue)
            }
            val hasVideoOverride = overrideValue as Boolean
            composer.endReplaceGroup()

            val noResolutions = resolutions.isEmpty()
            val hasApiResolutions = !noResolutions
            composer.startReplaceGroup(-1633490746)
            val qualityOptionsChanged = composer.changed(tracksInfo) or composer.changed(resolutions)
            var qualityOptionsValue = composer.rememberedValue()
            if (qualityOptionsChanged || qualityOptionsValue === empty) {
                if (!resolutions.isEmpty()) {
                    // API heights take precedence and replace track-derived entries entirely, with
                    // no "Auto" entry. For example, [1080, 480, 1080, 720] gives three options,
                    // "1080p HD", "480p" and "720p HD", in the order set by
                    // ResolutionOrder.comparator.
                    qualityOptionsValue = resolutions.distinct().sortedWith(ResolutionOrder.comparator).map { height ->
                        ApiQualityOption(height, "${height}p" + (if (height >= 720) " HD" else ""))
                    }
                } else {
                    // Without API heights the list always starts with Auto, then has one entry per
                    // supported video track.
                    val options = arrayListOf<QualityOption>(AutoQualityOption)
                    if (tracksInfo != null) {
                        val groups = tracksInfo.getGroups()
                        if (groups != null) {
                            for (group in groups.filter { it.getType() == 2 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSupported(index)) {
                                        val format = group.getTrackFormat(index)
                                        val height = format.height
                                        val label = "${height}p" + (if (height >= 720) " HD" else "")
                                        options.add(TrackQualityOption(label, group, index, height))
                                    }
                                }
                            }
                        }
                    }
                    // Deduplication is by label, so two tracks of the same height in different
                    // groups collapse to the first one found before sorting.
                    qualityOptionsValue = options.distinctBy { option ->
                        when (option) {
                            is ApiQualityOption -> "api_" + option.height
                            is AutoQualityOption -> "auto"
                            is TrackQualityOption -> option.label
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }.sortedWith(SortRule(26))
                }
                composer.updateRememberedValue(qualityOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val qualityOptions = qualityOptionsValue as List<QualityOption>
            composer.endReplaceGroup()

            val noSubtitles = subtitles.isEmpty()
            val hasSubtitles = !noSubtitles
            composer.startReplaceGroup(-1633490746)
            val subtitleOptionsChanged = composer.changed(tracksInfo) or composer.changed(subtitles)
            var subtitleOptionsValue = composer.rememberedValue()
            if (subtitleOptionsChanged || subtitleOptionsValue === empty) {
                // Off is always the first entry. External subtitles, when present, suppress
                // embedded text tracks (type 3) completely.
                val options = arrayListOf<SubtitleOption>(SubtitleOffOption)
                subtitleOptionsValue = options
                if (!noSubtitles) {
                    for (subtitle in subtitles) {
                        options.add(ExternalSubtitleOption(subtitle, subtitleDisplayName(subtitle)))
                    }
                } else if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 3 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSupported(index)) {
                                    val format = group.getTrackFormat(index)
                                    val language = format.language
                                    val locale = if (language != null) Locale(language) else null
                                    // The name falls back from the capitalised locale display
                                    // name, to the format label, to "Subtitle N", where N is the
                                    // list size so far. Off counts, so the first unnamed track is
                                    // "Subtitle 1".
                                    val displayName = locale?.getDisplayName(Locale.getDefault())?.let { name ->
                                        if (name.length > 0) name[0].uppercase(Locale.ROOT) + name.substring(1) else name
                                    } ?: format.label ?: "Subtitle ${options.size}"
                                    options.add(EmbeddedSubtitleOption(displayName, group, index))
                                }
                            }
                        }
                    }
                }
                composer.updateRememberedValue(subtitleOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val subtitleOptions = subtitleOptionsValue as List<SubtitleOption>
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val audioOptionsChanged = composer.changed(tracksInfo)
            var audioOptionsValue = composer.rememberedValue()
            if (audioOptionsChanged || audioOptionsValue === empty) {
                val options = ArrayList<AudioTrackOption>()
                audioOptionsValue = options
                if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 1 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSupported(index)) {
                                    val format = group.getTrackFormat(index)
                                    // The running list size is passed so unlabeled tracks get
                                    // distinct numbered labels. The header label further down
                                    // passes 0 instead.
                                    val label = PlayerUiSupport.audioTrackLabel(format, options.size)
                                    options.add(AudioTrackOption(label, group, index))
                                }
                            }
                        }
                    }
                }
                composer.updateRememberedValue(audioOptionsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val audioOptions = audioOptionsValue as List<AudioTrackOption>
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1224400529)
            // The resolutions list is tracked only through hasApiResolutions. A new list with the
            // same emptiness keeps the cached label, while the resolution slot triggers a
            // recompute only when it reports a change.
            val qualityLabelChanged = composer.changedBoolean(hasVideoOverride) or composer.changed(tracksInfo) or
                ((flags and 0x380) == 256) or composer.changedBoolean(hasApiResolutions)
            var qualityLabelValue = composer.rememberedValue()
            if (qualityLabelChanged || qualityLabelValue === empty) {
                var label: String
                // A positive API resolution wins and gets the " HD" suffix from 720 up. Otherwise
                // the label is "Auto", unless no override is active and resolution is positive,
                // which yields the bare height: 1080 gives "1080p" without " HD". With an
                // override, the last selected video track's height is shown.
                if (!noResolutions && resolution > 0) {
                    label = "${resolution}p" + (if (resolution >= 720) " HD" else "")
                } else {
                    label = "Auto"
                    if (!hasVideoOverride) {
                        if (resolution > 0) {
                            label = "${resolution}p"
                        }
                    } else if (tracksInfo != null) {
                        val groups = tracksInfo.getGroups()
                        if (groups != null) {
                            for (group in groups.filter { it.getType() == 2 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSelected(index)) {
                                        val format = group.getTrackFormat(index)
                                        val height = format.height
                                        label = "${height}p" + (if (height >= 720) " HD" else "")
                                    }
                                }
                            }
                        }
                    }
                }
                qualityLabelValue = label
                composer.updateRememberedValue(qualityLabelValue)
            }
            val qualityLabel = qualityLabelValue as String
            composer.endReplaceGroup()

            // Type 3 is the text track type in Media3. When it is disabled, the subtitle label is
            // "Off" unless an external URL is set.
            val textDisabled = playerImpl.getTrackSelectionParams().disabledTrackTypes.contains(3)
            composer.startReplaceGroup(-1224400529)
            val subtitleLabelChanged = composer.changedBoolean(textDisabled) or composer.changed(tracksInfo) or
                composer.changed(subtitles) or ((flags and 0x70000) == 131072)
            var subtitleLabelValue = composer.rememberedValue()
            if (subtitleLabelChanged || subtitleLabelValue === empty) {
                val onLabel = "On"
                // A selected external URL takes precedence and shows the matching subtitle's name,
                // or "On" when the URL matches none of the list. Without a URL the label is "Off"
                // if text tracks are disabled or none is selected. Otherwise it is the name of the
                // last selected embedded track.
                if (subtitleUrl != null) {
                    val selected = subtitles.firstOrNull { it.playbackUrl == subtitleUrl }
                    subtitleLabelValue = if (selected != null) subtitleDisplayName(selected) else onLabel
                } else {
                    subtitleLabelValue = "Off"
                    if (!textDisabled) {
                        var label: String
                        val groups = tracksInfo?.getGroups()
                        if (groups != null) {
                            label = "Off"
                            for (group in groups.filter { it.getType() == 3 }) {
                                val count = group.length
                                for (index in 0 until count) {
                                    if (group.isTrackSelected(index)) {
                                        val format = group.getTrackFormat(index)
                                        val language = format.language
                                        val locale = if (language != null) Locale(language) else null
                                        label = locale?.getDisplayName(Locale.getDefault())?.let { name ->
                                            if (name.length > 0) name[0].uppercase(Locale.ROOT) + name.substring(1) else name
                                        } ?: format.label ?: "On"
                                    }
                                }
                            }
                        } else {
                            label = "Off"
                        }
                        subtitleLabelValue = label
                    }
                }
                composer.updateRememberedValue(subtitleLabelValue)
            }
            val subtitleLabel = subtitleLabelValue as String
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val audioLabelChanged = composer.changed(tracksInfo)
            var audioLabelValue = composer.rememberedValue()
            if (audioLabelChanged || audioLabelValue === empty) {
                // Stays "Default" unless some audio track is selected. If several are selected,
                // the last one found wins.
                var label = "Default"
                if (tracksInfo != null) {
                    val groups = tracksInfo.getGroups()
                    if (groups != null) {
                        for (group in groups.filter { it.getType() == 1 }) {
                            val count = group.length
                            for (index in 0 until count) {
                                if (group.isTrackSelected(index)) {
                                    val format = group.getTrackFormat(index)
                                    label = PlayerUiSupport.audioTrackLabel(format, 0)
                                }
                            }
                        }
                    }
                }
                audioLabelValue = label
                composer.updateRememberedValue(audioLabelValue)
            }
            val audioLabel = audioLabelValue as String
            composer.endReplaceGroup()

            // Outer box holding the menu.
            LayoutHooks.beforeLayout(composer)
            val boxAlignment = Alignments.boxDefault
            val outerPolicy = BoxLayout.boxPolicy(boxAlignment, false)
            val outerHash = CompositeKeys.currentHash(composer).hashCode()
            val outerLocals = composer.currentLocals()
            val outerModifier = EffectSupport.materialize(composer, modifier)
            val outerFactory = ComposeShortcuts.startLayoutNode(NodeFactories.layoutNode, composer)
            if (composer.isInserting()) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                NodeUpdates.applyPolicyAndLocals(composer, outerPolicy, composer, outerLocals, outerHash),
                composer, composer, outerModifier
            )

            // Menu column on a darkening vertical gradient.
            val base = BaseModifier.empty
            val filled = SizeModifiers.fillMaxSize(base)
            // The stops darken downward: transparent at the top, 45% black by 8% of the height,
            // 78% by 40% and 94% at the bottom.
            val scrimStops = arrayOf(
                Pairs.pairOf(0.0f, UiColor.box(Palette.transparent())),
                Pairs.pairOf(0.08f, UiColor.box(UiColor.copy(Palette.black(), 0.45f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(0.4f, UiColor.box(UiColor.copy(Palette.black(), 0.78f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(1.0f, UiColor.box(UiColor.copy(Palette.black(), 0.94f, 0.0f, 0.0f, 0.0f, 14)))
            )
            val scrimModifier = Decorations.backgroundBrush(filled, UiSupport.verticalGradient(scrimStops), null, 6)
            composer.startReplaceGroup(-1633490746)
            // onClose is not a key here, so a new onClose lambda is picked up only when modeState
            // is replaced.
            val keyHandlerChanged = composer.changed(modeState)
            var keyHandlerValue = composer.rememberedValue()
            if (keyHandlerChanged || keyHandlerValue === empty) {
                keyHandlerValue = KeyEventHandler(onClose, modeState, 2)
                composer.updateRememberedValue(keyHandlerValue)
            }
            val keyHandler = keyHandlerValue as Callback1
            composer.endReplaceGroup()
            val menuModifier = KeyModifiers.onKeyEvent(scrimModifier, keyHandler)
            val columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.columnHorizontal, composer, 0)
            val columnHash = CompositeKeys.currentHash(composer).hashCode()
            val columnLocals = composer.currentLocals()
            val columnModifier = EffectSupport.materialize(composer, menuModifier)
            val columnFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                ComposeShortcuts.applyColumnPolicy(composer, columnPolicy, composer, columnLocals, columnHash),
                composer, composer, columnModifier
            )

            // Header box with the title row.
            val headerPadding = Paddings.symmetric(SizeModifiers.fillMaxWidth(base), 24, 20)
            val headerPolicy = BoxLayout.boxPolicy(boxAlignment, false)
            val headerHash = CompositeKeys.currentHash(composer).hashCode()
            val headerLocals = composer.currentLocals()
            val headerModifier = EffectSupport.materialize(composer, headerPadding)
            val headerFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.applyHashAndModifier(
                composer,
                NodeUpdates.applyPolicyAndLocals(composer, headerPolicy, composer, headerLocals, headerHash),
                composer, composer, headerModifier
            )
            val rowAlignment = Alignments.rowVertical
            val rowPolicy = RowLayout.policy(Arrangements.start, rowAlignment, composer, 48)
            val rowHash = CompositeKeys.currentHash(composer).hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = EffectSupport.materialize(composer, base)
            val rowFactory = UiNodeOps.factory()
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            PlayerUiSupport.applyToNode(rowPolicy, composer, UiNodeOps.setPolicy())
            PlayerUiSupport.applyToNode(rowLocals, composer, UiNodeOps.setLocals())
            NodeUpdates.applyHashAndModifier(composer, rowHash, composer, composer, rowModifier)

            // Sub pages get a focusable back button whose tint turns white while it has focus. The
            // main page shows a static menu icon instead.
            if (modeState.value as ScreenMode != ScreenMode.Main) {
                // Focusable back button on sub pages.
                var focusedValue = ComposeShortcuts.startGroupsAndRemember(-222534657, 1849434622, composer)
                if (focusedValue === empty) {
                    focusedValue = StateFactory.mutableValueOf(false)
                    composer.updateRememberedValue(focusedValue)
                }
                val focusedState = focusedValue as MutableValue<*>
                composer.endReplaceGroup()
                val backIcon = RuntimeSupport.backIcon()
                val tint = if (focusedState.value as Boolean) Palette.white() else ThemeColors.unfocusedTint()
                val iconSize = SizeModifiers.size(base, 22)
                composer.startReplaceGroup(5004770)
                var focusSetterValue = composer.rememberedValue()
                if (focusSetterValue === empty) {
                    focusSetterValue = FocusStateSetter(20, focusedState)
                    composer.updateRememberedValue(focusSetterValue)
                }
                val focusSetter = focusSetterValue as Callback1
                composer.endReplaceGroup()
                val focusableIcon = FocusableModifiers.focusable(FocusModifiers.onFocusChanged(iconSize, focusSetter), null, 2)
                composer.startReplaceGroup(5004770)
                val backClickChanged = composer.changed(modeState)
                var backClickValue = composer.rememberedValue()
                if (backClickChanged || backClickValue === empty) {
                    backClickValue = BackClick(11, modeState)
                    composer.updateRememberedValue(backClickValue)
                }
                val backClick = backClickValue as Callback0
                composer.endReplaceGroup()
                IconView.show(
                    backIcon, "Back",
                    Paddings.all(ClickModifiers.clickable(focusableIcon, false, null, backClick, 15), 2),
                    tint, composer, 48, 0
                )
                SpacerView.show(composer, SizeModifiers.width(base, 10))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-221776335)
                val menuIcon = MenuIcons.menuIcon()
                val iconTint = UiColor.copy(Palette.white(), 0.85f, 0.0f, 0.0f, 0.0f, 14)
                IconView.show(menuIcon, null, SizeModifiers.size(base, 22), iconTint, composer, 3504, 0)
                SpacerView.show(composer, SizeModifiers.width(base, 10))
                composer.endReplaceGroup()
            }
            // The title follows the ScreenMode ordinal. A new ScreenMode entry needs a title here,
            // or this throws.
            val title = when ((modeState.value as ScreenMode).ordinal) {
                0 -> "Player Settings"
                1 -> "Video Quality"
                2 -> "Subtitles"
                3 -> "Audio Track"
                4 -> "Video Decoder"
                5 -> "AV Tunneling"
                else -> throw NoWhenBranchMatchedException()
            }
            val titleColor = ThemeColors.titleColor()
            val titleSize = TextUnits.sp(16)
            TextView.show(
                title, null, titleColor, titleSize, Decorations.titleWeight(), null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131026
            )
            // Closes the title row and then the header box, in reverse of their opening order.
            composer.endNode()
            composer.endNode()

            // Divider fading out at both ends.
            BoxLayout.emptyBox(
                Decorations.backgroundBrush(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1),
                    UiSupport.horizontalGradient(
                        14,
                        listOf(
                            UiColor.box(Palette.transparent()),
                            UiColor.box(UiColor.copy(Palette.white(), 0.18f, 0.0f, 0.0f, 0.0f, 14)),
                            UiColor.box(Palette.transparent())
                        )
                    ),
                    null, 6
                ),
                composer, 6
            )
            val shownMode = modeState.value as ScreenMode
            // The animated switch runs again whenever the shown page changes. The content lambda
            // receives every option list and label computed above.
            AnimatedSwitch.show(
                shownMode, LayoutWeight(1.0f, true), null, null, "settingsMenuAnim", null,
                ComposableLambdas.remember(
                    -601499613,
                    SettingsPageContent(
                        qualityOptions, qualityLabel, focusTarget, modeState, hasSubtitles, subtitleOptions,
                        subtitleLabel, audioOptions, audioLabel, config, resolution, hasVideoOverride, tracksInfo,
                        player, onBack, subtitleUrl, textDisabled, onSettings, onAudio, onQuality
                    ),
                    composer
                ),
                composer, 1597440, 44
            )
            // Closes the menu column and then the outer box. The node starts above must stay
            // balanced with these two calls and the two after the title.
            composer.endNode()
            composer.endNode()
        }
        // On a normal pass the restart lambda is registered with 1, unlike the early exit above,
        // which uses 0.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(
                PlayerSettingsMenuRestart(
                    player, tracksInfo, resolution, resolutions, subtitles, subtitleUrl, config, mode,
                    onBack, onSettings, onAudio, onQuality, onClose, focusTarget, modifier, changed, 1
                )
            )
        }
    }

    /**
     * Writes a list of parcelables as a length-prefixed block; each item is preceded by a
     * presence flag and its byte length.
     */
    @JvmStatic
    fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?) {
        // A null list writes nothing at all, not even the block header.
        if (list == null) {
            return
        }
        val start = beginVariableData(id, parcel)
        val size = list.size
        parcel.writeInt(size)
        for (index in 0 until size) {
            // A non-Parcelable element throws ClassCastException here, after the block header and
            // size have already been written.
            val parcelable = list[index] as Parcelable?
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // For a non-null item, the int at this position is first written as 1 and then
                // replaced with the item's byte length once that is known.
                val lengthPosition = parcel.dataPosition()
                parcel.writeInt(1)
                val dataStart = parcel.dataPosition()
                parcelable.writeToParcel(parcel, 0)
                val dataEnd = parcel.dataPosition()
                // Overwrite the placeholder with the item's byte length
                parcel.setDataPosition(lengthPosition)
                parcel.writeInt(dataEnd - dataStart)
                // Move back to the end of the item so the next item is appended after it instead
                // of overwriting it.
                parcel.setDataPosition(dataEnd)
            }
        }
        finishVariableData(start, parcel)
    }

    /**
     * Bottom sheet overlay: a scrim that dismisses on tap and a sheet with a handle and content column
     */
    @Composable
    fun BottomSheetContent(
        onDismiss: () -> Unit,
        heightRatio: Float,
        autoFit: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val screenHeightRaw = LocalConfiguration.current.screenHeightDp.toFloat()
        // Clamped to 30–95% of the screen height. For an 800dp screen, a ratio of 1.0 gives 760dp
        // and 0.1 gives 240dp.
        val maxHeight = screenHeightRaw * heightRatio.coerceIn(0.3f, 0.95f)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(40f),
            contentAlignment = Alignment.TopStart,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(scrimColor(), RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss,
                    ),
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = LocalSheetInsets.current.bottom)
                    .then(
                        if (autoFit) {
                            // autoFit fixes the sheet at maxHeight. Otherwise the sheet wraps its
                            // content up to that limit.
                            Modifier.height(maxHeight.dp)
                        } else {
                            Modifier.heightIn(max = maxHeight.dp)
                        }
                    )
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(sheetColor(), RectangleShape)
                    .padding(top = 10.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(100))
                        .background(handleColor(), RectangleShape),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (autoFit) Modifier.weight(1f) else Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = content,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

    }


fun setBooleanState(state: MutableValue, value: Boolean) {
    state.value = value
}

fun normalizeSet(input: BuiltSet): BuiltSet {
    val backing = input.backing
    // The backing store is built before its count is read, and an empty result is replaced by the
    // shared EMPTY instance.
    backing.build()
    if (backing.entryCount > 0) {
        return input
    }
    return BuiltSet.EMPTY
}

fun surfaceColor(composer: UiComposer): Long {
    composer.startReplaceGroup(57708221)
    composer.startReplaceGroup(-685946987)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).surface
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}

/**
 * The receiver's iteration order is kept and the element goes last. If the element is already
 * present, the order and size are unchanged.
 */
fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(hashCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/** Runs the task right away once the lifecycle is started, otherwise defers it through an observer. */
fun m0(lifecycle: t03, task: b56) {
    val currentState = (lifecycle as b13).d
    // Runs at once when the state is INITIALIZED or at least STARTED. Any other state below
    // STARTED adds an observer carrying the task instead.
    if (currentState != s03.INITIALIZED && currentState.compareTo(s03.STARTED) < 0) {
        lifecycle.a(s71(lifecycle, task))
        return
    }
    task.d()
}

fun n0(modifier: kb4, config: e76): kb4 {
    return g0(modifier, config, true)
}

/** Writes a nullable boolean field; nothing is written for null. */
fun o0(parcel: Parcel, id: Int, value: Boolean?) {
    if (value == null) {
        return
    }
    z0(parcel, id, 4)
    // True is stored as 1 and false as 0.
    parcel.writeInt(if (value) 1 else 0)
}



