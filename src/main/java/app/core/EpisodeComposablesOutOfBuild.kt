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

    /**
     * Writes a list of parcelables as a length-prefixed block; each item is preceded by a
     * presence flag and its byte length.
     */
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
