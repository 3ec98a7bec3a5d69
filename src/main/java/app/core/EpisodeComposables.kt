/*
 * Builds the series detail and player screens of a TV app in Compose, along with the Parcel, set
 * and hash helpers that sit beside them. SeriesDetailScreen works against the composer directly:
 * it reads its state from the view model and its player manager and keeps flags, positions and
 * focus requesters in remembered slots. It emits the video, poster, overlays, side panel, hint,
 * error and prompt layers inside one root node. PlayerSettingsMenu derives the quality, subtitle
 * and audio choices and their current labels from the player's tracks and the caller's lists,
 * remembers each result until its inputs change, and switches pages through one mode state. The
 * Parcel writers share one protocol, in which writeSizeHeader reserves a length slot that
 * finishSizedField fills after the payload, and the three vector icons are built on first use into
 * top-level caches.
 */
@file:kotlin.OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material.icons.filled.Palette
import android.content.Context
import androidx.compose.foundation.verticalScroll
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

/**
 * Cache for arrowForwardIcon: null until its first call, then the one built icon that every later
 * call returns.
 */
var arrowForwardIconCache: VectorIcon? = null

/**
 * Same caching role, for darkModeIcon.
 */
var darkModeIconCache: VectorIcon? = null

const val ZERO: Int = 0

/**
 * Same caching role, for lockIcon.
 */
var lockIconCache: VectorIcon? = null

/**
 * Thirteen pairs with the letters C through O in alphabetical order, each paired with an int
 * larger than the one before it, from 2 up to 25.
 */
val entries: Array<CharIntPair> = arrayOf(
    CharIntPair('C', 2),
    CharIntPair('D', 3),
    CharIntPair('E', 4),
    CharIntPair('F', 7),
    CharIntPair('G', 8),
    CharIntPair('H', 10),
    CharIntPair('I', 13),
    CharIntPair('J', 15),
    CharIntPair('K', 18),
    CharIntPair('L', 20),
    CharIntPair('M', 22),
    CharIntPair('N', 23),
    CharIntPair('O', 25),
)

val MPEG_AUDIO_MIME_TYPES: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

val XMP_LENGTH_OFFSETS =
    intArrayOf(44100, 48000, 32000)

/**
 * This and the next four tables hold fourteen strictly ascending entries each, so valid indexes
 * run from 0 to 13; XMP_LENGTH_OFFSETS above holds three.
 */
val XMP_PADDING_OFFSETS =
    intArrayOf(
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000,
        416000, 448000
    )

val XMP_MIME_OFFSETS =
    intArrayOf(
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000,
        224000, 256000
    )

val bitrateTableV1L2 =
    intArrayOf(
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
        320000, 384000
    )

val XMP_SEMANTIC_OFFSETS =
    intArrayOf(
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
        256000, 320000
    )

val XMP_TIMESTAMP_OFFSETS =
    intArrayOf(
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
        160000
    )

/**
 * Each name appears under both the Camera: and GCamera: prefixes, so matching against every entry
 * accepts either spelling.
 */
val MOTION_PHOTO_NAMES: Array<String> =
    arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo")

/**
 * Index i here lines up with index i of MOTION_PHOTO_NAMES: same prefix and same MotionPhoto or
 * MicroVideo family.
 */
val MOTION_PHOTO_TIMESTAMP_NAMES: Array<String> =
    arrayOf(
        "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    )

/**
 * Only the MicroVideo family has an offset name, listed under both prefixes.
 */
val MICRO_VIDEO_OFFSET_NAMES: Array<String> = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

/**
 * Starts a length-prefixed field. The first int carries sizeSpec in its low 16 bits with all 16
 * upper bits set, and the second is a zero placeholder for the payload length. The returned
 * position is where the payload begins; it must be handed unchanged to finishSizedField once the
 * payload is written.
 */
fun writeSizeHeader(
    sizeSpec: Int,
    dest: Parcel,
): Int {
    // -0x10000 is 0xFFFF0000, so sizeSpec 3 writes 0xFFFF0003 (the int -65533); any bits of
    // sizeSpec above the low 16 are lost in the ones already set.
    dest.writeInt(-0x10000 or sizeSpec)
    // Placeholder that finishSizedField later overwrites with the payload length.
    dest.writeInt(0)
    // The position 8 bytes past where the header began: the first byte of the payload.
    return dest.dataPosition()
}

/**
 * Fills in the length reserved by writeSizeHeader, taking the distance from sizePosition to the
 * current end as the payload size. Example: header at 0, placeholder at 4, sizePosition 8; a
 * 12-byte payload ends at 20, so 12 is written into bytes 4 to 7.
 */
fun finishSizedField(sizePosition: Int, dest: Parcel) {
    val position = dest.dataPosition()
    val size = position - sizePosition

    // Write the payload length into the slot just before the payload
    dest.setDataPosition(sizePosition - 4)
    dest.writeInt(size)

    // Moves back to the end of the payload; otherwise the next write would land right after the
    // length slot and overwrite the payload.
    dest.setDataPosition(position)
}

/**
 * Picks the first of label, lanName, language, lan, langCode and lanCode that is non-null and not
 * blank by TextChecks.isBlank, and falls back to the literal "Subtitle". Example: label "  ",
 * lanName null and language "English" returns "English".
 */
fun subtitleDisplayName(subtitle: MovieSubtitle): String {
    var label = subtitle.label
    var fallback: String? = null
    if (label != null) {
        if (TextChecks.isBlank(label)) {
            label = null
        }
        if (label != null) {
            return label
        }
    }
    var lanName = subtitle.lanName
    if (lanName == null || TextChecks.isBlank(lanName)) {
        lanName = null
    }
    if (lanName == null) {
        lanName = subtitle.language
        if (lanName == null || TextChecks.isBlank(lanName)) {
            lanName = null
        }
        if (lanName == null) {
            lanName = subtitle.lan
            if (lanName == null || TextChecks.isBlank(lanName)) {
                lanName = null
            }
            if (lanName == null) {
                lanName = subtitle.langCode
                if (lanName == null || TextChecks.isBlank(lanName)) {
                    lanName = null
                }
                if (lanName == null) {
                    val lanCode = subtitle.lanCode
                    if (lanCode != null && !TextChecks.isBlank(lanCode)) {
                        fallback = lanCode
                    }
                    if (fallback == null) {
                        // Reached only when all six fields are null or blank.
                        return "Subtitle"
                    }
                    return fallback
                }
            }
        }
    }
    return lanName
}

/**
 * Formats a duration with zero-padded minutes and seconds. 65_000 ms gives "01:05", and 3_725_000
 * ms (3725 s, which is 1 h 2 min 5 s) gives "1:02:05"; fractions of a second are dropped by
 * integer division.
 */
fun formatDuration(millis: Long): String {
    // Zero and negative durations both print as "00:00".
    if (millis <= 0L) {
        return "00:00"
    }
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // Hours appear only from 3_600_000 ms up and are not padded, so 36_000_000 ms prints
    // "10:00:00".
    if (hours > 0L) {
        return String.format("%d:%02d:%02d", hours, minutes, seconds)
    }
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Builds a HashSet presized by CapacityMath.mapCapacity for the argument count. Duplicate
 * arguments collapse to one element, and iteration follows hash order rather than argument order.
 */
fun hashSetOf(vararg elements: Any?): HashSet<Any?> {
    return elements.toCollection(HashSet<Any?>(CapacityMath.mapCapacity(elements.size)))
}

// Copies the set without the first element equal to value
fun Set<Any?>.dropThrough(value: Any?): LinkedHashSet<Any?> {
    // The LinkedHashSet keeps the receiver's iteration order. A Set holds no two equal elements,
    // so at most one match exists; when value is absent, the result has the same elements as the
    // receiver.
    val result = LinkedHashSet<Any?>(CapacityMath.mapCapacity(size))
    var removed = false
    for (element in this) {
        var keep = true
        if (!removed && element == value) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(element)
        }
    }
    return result
}

/**
 * Returns the receiver's elements that are not in elements, in the receiver's order; every path
 * builds a new set and leaves the receiver as it was. Example: {1, 2, 3} minus listOf(2, 2) gives
 * {1, 3}.
 */
fun Set<Any?>.subtract(elements: Iterable<Any?>): Set<Any?> {
    // A plain Iterable is copied into a list first, so it is traversed only once and can then be
    // checked for emptiness and tested for membership.
    val other = when (elements) {
        is Collection -> elements
        else -> elements.toCollection(mutableListOf())
    } as Collection<Any?>

    // Nothing to remove, so the result is the receiver's elements passed through toSet.
    if (other.isEmpty()) return toSet()

    // With a Set argument, each membership test is a lookup in that set; mutableSetOf builds a
    // LinkedHashSet, so the order is kept.
    if (other is Set<*>) return this.filterNotTo(mutableSetOf()) { it in other }

    // For lists and other collections, removeAll on a LinkedHashSet copy drops every element that
    // equals some member of other.
    val result = LinkedHashSet<Any?>(this)
    result.removeAll(other)
    return result
}

/**
 * Builds an insertion-ordered set of the arguments; a repeated argument keeps the position of its
 * first occurrence, so linkedSetOf(3, 1, 3) iterates 3 and then 1.
 */
fun linkedSetOf(vararg elements: Any?): Set<Any?> {
    return elements.toCollection(LinkedHashSet<Any?>(CapacityMath.mapCapacity(elements.size)))
}

// Defined in other files of this package and used here:
//   fun formatDuration(l: Long): String
//   MOTION_PHOTO_FLAG_ATTRIBUTES, TIMESTAMP_ATTRIBUTES, VIDEO_OFFSET_ATTRIBUTES: Array<String>

fun mixHash(hash: Int): Int {
    // Scrambles the bits of hash by multiplying by a fixed constant, rotating left by 15 and
    // multiplying by a second constant, all in wrapping Int arithmetic. Zero stays zero, because
    // each step maps 0 to 0.
    val mixed = hash * -0x3361d2af
    return (mixed.rotateLeft(15)) * 0x1b873593
}

/**
 * A null receiver hashes as 0, and mixHash(0) is 0, so null gives the same result as any value
 * whose hashCode is 0.
 */
fun Any?.hashOrZero(): Int {
    return mixHash(this?.hashCode() ?: 0)
}

/**
 * Draws one episode as a 16:9 clickable tile with its title along the bottom. It is 200 dp wide
 * (112.5 dp tall), or 168 dp wide (94.5 dp tall) when compact. Left and right D-pad presses jump
 * straight to the neighbour requesters, and selected marks the current episode with a
 * primary-colored border and title.
 */
@Composable
fun EpisodeCard(
    episode: SeriesEpisode,
    title: String?,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    focusRequesterNext: FocusRequester? = null,
    focusRequesterPrev: FocusRequester? = null,
    modifier: Modifier = Modifier,
    compact: Boolean = false
) {
    // Mirrors this card's focus; it is written by the onFocusChanged modifier and read by the
    // scale animation.
    var isFocused by remember { mutableStateOf(false) }
    // Springs between 1.0 and 1.02 with damping 0.5, so a focused card overshoots slightly before
    // it settles. It is applied through graphicsLayer, which scales the drawing without changing
    // the card's layout size.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.02f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "epScale"
    )

    val shape = RoundedCornerShape(10.dp)
    val cardWidth = if (compact) 168.dp else 200.dp

    Surface(
        onClick = onClick,
        // The card always builds its own modifier chain; the modifier argument is not applied.
        modifier = Modifier
            .width(cardWidth)
            .aspectRatio(1.7777778f)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties {
                // These only steer Next and Previous focus moves; D-pad left and right are handled
                // by the key handler below.
                if (focusRequesterNext != null) next = focusRequesterNext
                if (focusRequesterPrev != null) previous = focusRequesterPrev
            }
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .onFocusChanged { isFocused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Only a KeyDown of DirectionRight or DirectionLeft that has a matching requester
                // is consumed. Every other key, and a press with no neighbour requester, returns
                // false, so normal focus search and the Surface's click handling still run.
                val target = when (event.key) {
                    Key.DirectionRight -> focusRequesterNext
                    Key.DirectionLeft -> focusRequesterPrev
                    else -> null
                }
                if (target != null) {
                    target.requestFocus()
                    true
                } else {
                    false
                }
            },
        shape = ClickableSurfaceDefaults.shape(shape = shape),
        border = ClickableSurfaceDefaults.border(
            border = Border(
                border = BorderStroke(
                    width = 2.dp,
                    color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
                ),
                shape = shape
            ),
            focusedBorder = Border(
                border = BorderStroke(width = 2.dp, color = Color.White),
                shape = shape
            )
        )
    ) {
        // Fills the card so that Alignment.BottomCenter pins the title to the bottom edge; a null
        // title renders as empty text.
        Box(modifier = Modifier.fillMaxSize()) {
            // Title (bottom)
            Text(
                text = title.orEmpty(),
                color = if (selected) MaterialTheme.colorScheme.primary else Color.White,
                fontSize = 13.sp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp)
            )
        }
    }
}

/**
 * Maps -1 through 3 onto names; any other value, such as 4 or -2, gives "Invalid".
 */
fun splitModeName(value: Int): String = when (value) {
    -1 -> "Unspecified"
    0 -> "None"
    1 -> "Characters"
    2 -> "Words"
    3 -> "Sentences"
    else -> "Invalid"
}

/**
 * Series detail screen with the inline player, the episode overlay and the side panel.
 * Written against the composer directly.
 */
fun SeriesDetailScreen(
    seriesId: String,
    seriesName: String,
    onNavigateBack: j62,
    onOpenSettings: j62,
    onPlaybackEvent: j62,
    viewModel: MovieDetailViewModel?,
    br: Composer,
    changed: Int
) {
    // Delay handed to the loading overlay until playback has started (see overlayDelay), so the
    // first loading overlay gets zero.
    val noDelay = 0L
    // Starting value for the position, buffered-position and duration states created below.
    val initialPosition: Long = 0L
    // Opens the restart group that endRestartGroup closes at the end; its scope is what re-runs
    // this function on recomposition.
    br.startRestartGroup(-194820472)
    // Each argument gets a three-bit field holding the composer's verdict: 2 or 4 for seriesId, 16
    // or 32 for seriesName, 128 or 256 for onNavigateBack and 8192 or 16384 for onPlaybackEvent,
    // where the larger value means changed. The 0x10000 for viewModel is set without asking the
    // composer.
    val dirty = changed or (if (br.changed(seriesId)) 4 else 2) or (if (br.changed(seriesName)) 32 else 16) or
        (if (br.changedInstance(onNavigateBack)) 256 else 128) or (if (br.changedInstance(onPlaybackEvent)) 16384 else 8192) or
        0x10000
    val resolvedViewModel: MovieDetailViewModel?
    if ((0x12093 and dirty) == 73874 && br.skipping) {
        // Reached only when masking dirty with 0x12093 leaves exactly 0x12092 (73874), with the
        // composer skipping. That means bit 0 is clear, the "same" bits of seriesId, seriesName,
        // onNavigateBack and onPlaybackEvent are set, and the viewModel bit is set. The body is
        // then skipped, and the passed viewModel is kept for the restart lambda.
        br.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        // Group for default parameters: the view model is resolved here, so the composer can tell
        // on a restart whether the defaults must be computed again.
        br.startDefaults()
        val vm: MovieDetailViewModel
        val flags: Int
        // When bit 0 of changed is set and the defaults are still valid, the view model resolved
        // on an earlier pass arrives in viewModel and is reused; the !! throws if it is null on
        // this path.
        if ((changed and 1) != 0 && !br.defaultsInvalid) {
            br.skipToGroupEnd()
            // Clearing bits 16 to 18 removes the viewModel field from the flags that the keys
            // below test.
            flags = dirty and 0x70000.inv()
            vm = viewModel!!
        } else {
            // Resolve the view model from the current ViewModelStoreOwner.
            br.startReplaceableGroup(1890788296)
            // A null result from db3.a throws at once with the message shown, before any view
            // model is created.
            val storeOwner = db3.a(br)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = cm7.m(storeOwner, br)
            br.startReplaceableGroup(1729797275)
            // Owners that are kb2 supply their own creation extras; any other owner gets ny0.b.
            val extras: CreationExtras = if (storeOwner is kb2) storeOwner.defaultViewModelCreationExtras else ny0.b
            // The nested replace groups 1890788296 and 1729797275 are closed in reverse order
            // right after this call.
            val created = qn6.l(MovieDetailViewModel::class.java, storeOwner, factory, extras, br)
            br.endReplaceGroup()
            br.endReplaceGroup()
            // The cast throws ClassCastException if the value from qn6.l is another type.
            vm = created as MovieDetailViewModel
            flags = dirty and 0x70000.inv()
        }
        br.endDefaults()
        // Every composition from here on passes each view-model and player-manager value through
        // co6.j; each result's value is cast where it is used.
        val uiStateFlow = vm.uiState
        val playerManager = vm.playerManager
        val uiState = co6.j(uiStateFlow, br)
        val episodesState = co6.j(vm.isSaved, br)
        val scaleMode = co6.j(vm.scaleMode, br)
        val isPlayingState = co6.j(playerManager.isPlaying, br)
        val isBuffering = co6.j(playerManager.isBuffering, br)
        val playerError = co6.j(playerManager.errorMessage, br)
        val promptState = co6.j(playerManager.prompt, br)
        val playbackSettings = co6.j(playerManager.playbackSettings, br)
        val errorMessage: String?
        if ((uiState.value as SeriesDetailUiState).isUnavailable()) {
            // An unavailable title shows its own notice, so both error sources are suppressed, and
            // the error view below is not emitted for it.
            errorMessage = null
        } else {
            // The UI state's error wins over the player manager's; for example, a null UI error
            // with a player error of "Source error" yields "Source error".
            errorMessage = (uiState.value as SeriesDetailUiState).errorMessage ?: playerError.value as String?
        }
        val exoPlayerState = co6.j(playerManager.player, br)
        co6.j(vm.settingsRepository.settings, br)
        br.startReplaceGroup(5004770)
        val vmChanged = br.changedInstance(vm)
        // Remembered-slot pattern used throughout: read the slot, rebuild it when a key reports a
        // change or the slot still holds the empty value, then store it. Slots are matched by
        // position inside their group, so adding, removing or reordering any rememberedValue or
        // changed call shifts every later slot.
        var loadSlot = br.rememberedValue()
        val empty: Any = vq0.a
        if (vmChanged || loadSlot === empty) {
            loadSlot = dz3(vm, null, 1)
            br.updateRememberedValue(loadSlot)
        }
        val loadBlock = loadSlot as n62
        br.endReplaceGroup()
        val unit = mj7.a
        // The load block, rebuilt only for a new vm instance, is passed to pf3.j together with
        // unit, a value that never changes.
        pf3.j(unit, br, loadBlock)
        br.startReplaceGroup(1849434622)
        // Group 1849434622 holds three positional states, lastPosition, bufferedPosition and
        // totalDuration, each created once from initialPosition.
        var lastPositionSlot = br.rememberedValue()
        if (lastPositionSlot === empty) {
            lastPositionSlot = co6.s(initialPosition)
            br.updateRememberedValue(lastPositionSlot)
        }
        val lastPosition = lastPositionSlot as MutableState<*>
        // The next slot of the same group is read through xj0.g and gets the same empty check as
        // rememberedValue.
        var bufferedPositionSlot = xj0.g(1849434622, br, false)
        if (bufferedPositionSlot === empty) {
            bufferedPositionSlot = co6.s(initialPosition)
            br.updateRememberedValue(bufferedPositionSlot)
        }
        val bufferedPosition = bufferedPositionSlot as MutableState<*>
        var durationSlot = xj0.g(1849434622, br, false)
        if (durationSlot === empty) {
            durationSlot = co6.s(initialPosition)
            br.updateRememberedValue(durationSlot)
        }
        val totalDuration = durationSlot as MutableState<*>
        br.endReplaceGroup()
        // currentViewModel, not vm, keys the progress, release, listener and dispose blocks below.
        val currentViewModel = co6.t(vm, br)
        val currentPlayer = exoPlayerState.value as ExoPlayer?
        br.startReplaceGroup(-1224400529)
        // The progress block is rebuilt when either the player holder or currentViewModel reports
        // a change. It is handed the three position states that the controls overlay content ze4
        // also receives.
        val progressKeysChanged = br.changed(exoPlayerState) or br.changed(currentViewModel)
        var progressSlot = br.rememberedValue()
        if (progressKeysChanged || progressSlot === empty) {
            progressSlot = uy3(currentViewModel, exoPlayerState, totalDuration, lastPosition, bufferedPosition, null, 1)
            br.updateRememberedValue(progressSlot)
        }
        val progressBlock = progressSlot as n62
        br.endReplaceGroup()
        // Its first argument is the current ExoPlayer or null, so a different player instance
        // reaches pf3.j on the next composition.
        pf3.j(currentPlayer, br, progressBlock)
        br.startReplaceGroup(-1633490746)
        val releaseKeysChanged = br.changed(exoPlayerState) or br.changed(currentViewModel)
        var releaseSlot = br.rememberedValue()
        if (releaseKeysChanged || releaseSlot === empty) {
            // Release block with the same keys as the progress block, but passed unit instead of
            // the player.
            releaseSlot = n14(currentViewModel, exoPlayerState, null, 1)
            br.updateRememberedValue(releaseSlot)
        }
        val releaseBlock = releaseSlot as n62
        br.endReplaceGroup()
        pf3.j(unit, br, releaseBlock)
        br.startReplaceGroup(1849434622)
        // A second group with key 1849434622 holds four UI states: showControls, showSidePanel and
        // isZoomed start false, and selectedTrack starts null. The group is closed after isZoomed.
        var showControlsSlot = br.rememberedValue()
        if (showControlsSlot === empty) {
            showControlsSlot = co6.s(false)
            br.updateRememberedValue(showControlsSlot)
        }
        val showControls = showControlsSlot as MutableState<*>
        var sidePanelSlot = xj0.f(1849434622, br)
        if (sidePanelSlot === empty) {
            sidePanelSlot = co6.s(false)
            br.updateRememberedValue(sidePanelSlot)
        }
        val showSidePanel = sidePanelSlot as MutableState<*>
        var trackSlot = xj0.f(1849434622, br)
        if (trackSlot === empty) {
            trackSlot = co6.s(null)
            br.updateRememberedValue(trackSlot)
        }
        val selectedTrack = trackSlot as MutableState<*>
        var zoomSlot = xj0.f(1849434622, br)
        if (zoomSlot === empty) {
            zoomSlot = co6.s(false)
            br.updateRememberedValue(zoomSlot)
        }
        val isZoomed = zoomSlot as MutableState<*>
        br.endReplaceGroup()
        // Only the hasContent flag, not the content itself, keys the section title.
        val hasContent = readUiState(uiState).hasContent
        br.startReplaceGroup(5004770)
        val hasContentChanged = br.changed(hasContent)
        var titleSlot = br.rememberedValue()
        if (hasContentChanged || titleSlot === empty) {
            // Recomputed only when hasContent flips, so the title follows isMovie at that moment:
            // content arriving for a movie sets "More Like This", and for a series "Episodes".
            titleSlot = co6.s(if (readUiState(uiState).isMovie()) "More Like This" else "Episodes")
            br.updateRememberedValue(titleSlot)
        }
        val sectionTitle = titleSlot as MutableState<*>
        val rootFocusSlot = xj0.f(1849434622, br)
        // Four FocusRequester slots. rootFocus goes to the screen modifier and the initial-focus
        // block, listFocus and controlsFocus go to the controls overlay, panelFocus goes to the
        // side panel, and the controls, panel and root requesters all go to the focus block.
        val rootFocus = (if (rootFocusSlot === empty) xj0.o(br) else rootFocusSlot) as FocusRequester
        val listFocusSlot = xj0.f(1849434622, br)
        val listFocus = (if (listFocusSlot === empty) xj0.o(br) else listFocusSlot) as FocusRequester
        val controlsFocusSlot = xj0.f(1849434622, br)
        val controlsFocus = (if (controlsFocusSlot === empty) xj0.o(br) else controlsFocusSlot) as FocusRequester
        val panelFocusSlot = xj0.f(1849434622, br)
        val panelFocus = (if (panelFocusSlot === empty) xj0.o(br) else panelFocusSlot) as FocusRequester
        br.endReplaceGroup()
        val observedPlayer = exoPlayerState.value as ExoPlayer?
        br.startReplaceGroup(5004770)
        // Keyed by the observed player instance. With no player the state holds null; otherwise it
        // holds the value of B() on the player cast to gs1, and that cast throws if the player is
        // not a gs1.
        val observedPlayerChanged = br.changed(observedPlayer)
        var playbackSlot = br.rememberedValue()
        if (observedPlayerChanged || playbackSlot === empty) {
            val player = exoPlayerState.value as ExoPlayer?
            playbackSlot = co6.s(if (player != null) (player as gs1).B() else null)
            br.updateRememberedValue(playbackSlot)
        }
        val playbackInfo = playbackSlot as MutableState<*>
        br.endReplaceGroup()
        val listenedPlayer = exoPlayerState.value as ExoPlayer?
        br.startReplaceGroup(-1746271574)
        // Rebuilt when playbackInfo, currentViewModel or the player holder reports a change; pf3.d
        // receives it with the player itself as its first argument.
        val listenerKeysChanged = br.changed(playbackInfo) or br.changed(currentViewModel) or br.changed(exoPlayerState)
        var listenerSlot = br.rememberedValue()
        if (listenerKeysChanged || listenerSlot === empty) {
            listenerSlot = oy3(currentViewModel, playbackInfo, exoPlayerState, 1)
            br.updateRememberedValue(listenerSlot)
        }
        val listenerEffect = listenerSlot as k62
        br.endReplaceGroup()
        pf3.d(listenedPlayer, listenerEffect, br)
        br.startReplaceGroup(-1746271574)
        val vmChangedForLoad = br.changedInstance(vm)
        val idFlags = flags and 0xe
        // (flags and 0x70) == 32 is seriesName's changed value, and idFlags == 4 is seriesId's.
        // Moving from one series to another with the same name therefore still rebuilds the block,
        // through idFlags.
        val seriesKeysChanged = ((flags and 0x70) == 32) or (vmChangedForLoad or (idFlags == 4))
        var seriesLoadSlot = br.rememberedValue()
        if (seriesKeysChanged || seriesLoadSlot === empty) {
            seriesLoadSlot = bz3(vm, seriesId, seriesName, null, 1)
            br.updateRememberedValue(seriesLoadSlot)
        }
        val seriesLoadBlock = seriesLoadSlot as n62
        br.endReplaceGroup()
        // seriesId and seriesName are the first two arguments, so a change in either reaches
        // pf3.i.
        pf3.i(seriesId, seriesName, seriesLoadBlock, br)
        br.startReplaceGroup(5004770)
        // A new seriesId replaces hasStartedPlayback with a fresh false state; the old state
        // object is dropped, and the blocks keyed on it below are rebuilt.
        val idChanged = idFlags == 4
        var startedSlot = br.rememberedValue()
        if (idChanged || startedSlot === empty) {
            startedSlot = co6.s(false)
            br.updateRememberedValue(startedSlot)
        }
        val hasStartedPlayback = startedSlot as MutableState<*>
        br.endReplaceGroup()
        val stateId = readUiState(uiState).seriesId
        br.startReplaceGroup(5004770)
        val startedChanged = br.changed(hasStartedPlayback)
        var resetSlot = br.rememberedValue()
        if (startedChanged || resetSlot === empty) {
            // The reset block is keyed on the hasStartedPlayback object and handed to pf3.j with
            // the UI state's seriesId.
            resetSlot = tx3(hasStartedPlayback, null, 2)
            br.updateRememberedValue(resetSlot)
        }
        val resetBlock = resetSlot as n62
        br.endReplaceGroup()
        pf3.j(stateId, br, resetBlock)
        val playingKey: Boolean = readIsPlaying(isPlayingState)
        val stateIdKey = readUiState(uiState).seriesId
        br.startReplaceGroup(-1633490746)
        val startKeysChanged = br.changed(isPlayingState) or br.changed(hasStartedPlayback)
        var startSlot = br.rememberedValue()
        if (startKeysChanged || startSlot === empty) {
            // The start block holds isPlayingState and hasStartedPlayback; pf3.i receives the
            // current playing flag and the UI state's seriesId.
            startSlot = pv3(isPlayingState, hasStartedPlayback, null, 3)
            br.updateRememberedValue(startSlot)
        }
        val startBlock = startSlot as n62
        br.endReplaceGroup()
        pf3.i(playingKey, stateIdKey, startBlock, br)
        br.startReplaceGroup(-1633490746)
        // (flags and 0xe000) == 16384 means onPlaybackEvent changed, so a new callback rebuilds
        // the event block even when vm is the same.
        val eventKeysChanged = br.changedInstance(vm) or ((flags and 0xe000) == 16384)
        var eventSlot = br.rememberedValue()
        if (eventKeysChanged || eventSlot === empty) {
            eventSlot = cz3(vm, onPlaybackEvent, null, 1)
            br.updateRememberedValue(eventSlot)
        }
        val eventBlock = eventSlot as n62
        br.endReplaceGroup()
        pf3.j(unit, br, eventBlock)
        val episode: SeriesEpisode? = readUiState(uiState).currentEpisode()
        val episodeNumber: Int? = episode?.ep
        val seasonNumber: Int? = episode?.se
        val resourceId: String? = episode?.resourceId
        val resourceLink: String?
        if (episode != null) {
            resourceLink = episode.resourceLink
        } else {
            resourceLink = null
        }
        // The key array holds the current episode number, season, resource id, and whether the
        // link is null or accepted by iv6.Q. A null episode gives null, null, null, true.
        val episodeKeys = arrayOf<Any?>(episodeNumber, seasonNumber, resourceId, resourceLink == null || iv6.Q(resourceLink))
        br.startReplaceGroup(-1633490746)
        // The block itself is rebuilt only on an episode or vm instance change, while pf3.k
        // receives the key array.
        val episodeKeysChanged = br.changedInstance(episode) or br.changedInstance(vm)
        var episodeSlot = br.rememberedValue()
        if (episodeKeysChanged || episodeSlot === empty) {
            episodeSlot = vy3(episode, vm, null, 1)
            br.updateRememberedValue(episodeSlot)
        }
        val episodeBlock = episodeSlot as n62
        br.endReplaceGroup()
        pf3.k(episodeKeys, episodeBlock, br)
        br.startReplaceGroup(-1633490746)
        val disposeKeysChanged = br.changed(exoPlayerState) or br.changed(currentViewModel)
        var disposeSlot = br.rememberedValue()
        if (disposeKeysChanged || disposeSlot === empty) {
            // Dispose effect with the same keys as the progress block, handed to pf3.d with unit.
            disposeSlot = zu3(currentViewModel, exoPlayerState, 5)
            br.updateRememberedValue(disposeSlot)
        }
        val disposeEffect = disposeSlot as k62
        br.endReplaceGroup()
        pf3.d(unit, disposeEffect, br)
        val sidePanelKey: Boolean = readShowSidePanel(showSidePanel)
        br.startReplaceGroup(-1633490746)
        val vmChangedForPanel = br.changedInstance(vm)
        var panelSlot = br.rememberedValue()
        if (vmChangedForPanel || panelSlot === empty) {
            // The panel block holds showSidePanel and is rebuilt only for a new vm; pf3.j receives
            // the current panel flag.
            panelSlot = ns(vm, showSidePanel, null, 19)
            br.updateRememberedValue(panelSlot)
        }
        val panelBlock = panelSlot as n62
        br.endReplaceGroup()
        pf3.j(sidePanelKey, br, panelBlock)
        val controlsKey: Boolean = readShowControls(showControls)
        val panelKey: Boolean = readShowSidePanel(showSidePanel)
        br.startReplaceGroup(-1224400529)
        var focusSlot = br.rememberedValue()
        if (focusSlot === empty) {
            // Built once and never rebuilt, because it holds the state objects rather than their
            // values; pf3.i receives the current showControls and showSidePanel flags as its first
            // two arguments.
            focusSlot = og(controlsFocus, panelFocus, rootFocus, showControls, showSidePanel, null, 15)
            br.updateRememberedValue(focusSlot)
        }
        val focusBlock = focusSlot as n62
        br.endReplaceGroup()
        pf3.i(controlsKey, panelKey, focusBlock, br)
        br.startReplaceGroup(5004770)
        var initialFocusSlot = br.rememberedValue()
        if (initialFocusSlot === empty) {
            // Initial-focus block holding rootFocus; it is built once and passed with unit.
            initialFocusSlot = xb1(2, null, rootFocus)
            br.updateRememberedValue(initialFocusSlot)
        }
        val initialFocusBlock = initialFocusSlot as n62
        br.endReplaceGroup()
        pf3.j(unit, br, initialFocusBlock)
        // Infinite transition for the paused hint. settingsNudge runs between 0 and -14 and
        // hintGlowAlpha between 0.3 and 1.0, both with RepeatMode.Reverse, built from the 900 and
        // 800 passed to qj8.U; only the hint content w70 receives them.
        val hintTransition: InfiniteTransition = th7.k0("hintTransition", br, 0)
        val nudgeSpec: TweenSpec<Float> = qj8.U(900, 0, wl1.a(), 2) as TweenSpec<Float>
        val reverse = RepeatMode.Reverse
        val settingsNudge: State<Float> = th7.y(hintTransition, 0.0f, -14.0f, (qj8.H(nudgeSpec, reverse, 4) as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>), "settingsNudge", br, 28728, 0)
        val hintGlowAlpha: State<Float> = th7.y(hintTransition, 0.3f, 1.0f, (qj8.H(qj8.U(800, 0, wl1.a(), 2), reverse, 4) as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>), "hintGlowAlpha", br, 29112, 0)
        val lifecycleOwner = br.consume(LocalLifecycleOwner) as LifecycleOwner
        br.startReplaceGroup(-1224400529)
        // The observer is rebuilt when vm, the playing state, the player holder or the
        // LifecycleOwner instance changes; pf3.d receives it with the owner as its first argument.
        val lifecycleKeysChanged = br.changedInstance(vm) or br.changed(isPlayingState) or br.changed(exoPlayerState) or br.changedInstance(lifecycleOwner)
        var lifecycleSlot = br.rememberedValue()
        if (lifecycleKeysChanged || lifecycleSlot === empty) {
            val observer = mg(lifecycleOwner, vm, showControls, isPlayingState, exoPlayerState, 9)
            br.updateRememberedValue(observer)
            lifecycleSlot = observer
        }
        val lifecycleEffect = lifecycleSlot as k62
        br.endReplaceGroup()
        pf3.d(lifecycleOwner, lifecycleEffect, br)
        val modifierCompanion: Modifier = hb4.b
        val fillModifier: kb4 = il6.f(modifierCompanion)
        // rootFocus is attached to the root modifier chain, which gives the initial-focus block a
        // node to target.
        val focusModifier: kb4 = cm7.o(pw7.p(zj0.a(), fillModifier), rootFocus)
        br.startReplaceGroup(-1224400529)
        val keyHandlerChanged = br.changed(errorMessage) or br.changed(promptState)
        var keySlot = br.rememberedValue()
        if (keyHandlerChanged || keySlot === empty) {
            // The key handler captures this composition's errorMessage and promptState, so it is
            // rebuilt whenever either changes; it also holds the two visibility states.
            keySlot = bk(errorMessage, showControls, showSidePanel, promptState, 11)
            br.updateRememberedValue(keySlot)
        }
        val keyHandler = keySlot as k62
        br.endReplaceGroup()
        val keyModifier: kb4 = qz7.x(th7.Q(focusModifier, keyHandler), null, 2)
        br.startReplaceGroup(-1224400529)
        // (flags and 0x380) == 256 means onNavigateBack changed; the handler is rebuilt then, or
        // on a new errorMessage or vm. The cast requires the value from xe4 to be a function from
        // KeyEvent to Boolean.
        val backKeysChanged = ((flags and 0x380) == 256) or br.changed(errorMessage) or br.changedInstance(vm)
        var backSlot = br.rememberedValue()
        if (backKeysChanged || backSlot === empty) {
            val backCallback = xe4(errorMessage, onNavigateBack, vm, showControls, showSidePanel)
            br.updateRememberedValue(backCallback)
            backSlot = backCallback
        }
        val backHandler = backSlot as (androidx.compose.ui.input.key.KeyEvent) -> Boolean
        br.endReplaceGroup()
        val screenModifier: kb4 = v50.J(keyModifier, backHandler)
        val measurePolicy: ag3 = d60.d(pb2.b, false)
        // The composer's current key hash and composition local map; both are applied to the root
        // node through ob3.c.
        val compositeKey = sp2.N(br).hashCode()
        val localMap: CompositionLocalMap = br.currentCompositionLocalMap
        val materialized: kb4 = pf3.i0(br, screenModifier)
        val nodeFactory: ur0 = xj0.n(sq0.e, br)
        // While inserting, a new root node is created from nodeFactory; on recomposition the
        // existing node is reused. endNode near the end closes it, and every child emitted in
        // between belongs to it.
        if (br.inserting) {
            br.createNode(nodeFactory)
        } else {
            br.useNode()
        }
        ob3.y(br, ob3.c(br, measurePolicy, br, localMap, compositeKey), br, br, materialized)
        val showPoster: Boolean
        // The poster shows unless the UI is neither preparing nor loading and playback has
        // started; a started but paused title with nothing loading hides it.
        if (!readUiState(uiState).isPreparing && !readUiState(uiState).isLoading && hasStartedPlayback.value as Boolean) {
            showPoster = false
        } else {
            showPoster = true
        }
        // The detail cover URL wins; posterUrl is used only when there is no detail, cover or
        // cover url.
        val detail: SeriesDetailData? = readUiState(uiState).detail()
        val cover: MovieCover? = detail?.cover
        var url: String? = cover?.url
        if (url == null) {
            url = readUiState(uiState).posterUrl
        }
        // Example: started, buffering, no error and not playing gives true; the same state while
        // playing gives false, because playing overrides every other reason.
        val showLoadingOverlay = (!(hasStartedPlayback.value as Boolean) || readUiState(uiState).isPreparing ||
            isBuffering.value as Boolean || readUiState(uiState).isUnavailable()) &&
            (errorMessage == null || iv6.Q(errorMessage)) && !readIsPlaying(isPlayingState)
        br.startReplaceGroup(1218392201)
        // Backdrop under the player, emitted only while the poster shows with no error and nothing
        // playing.
        if (showPoster && (errorMessage == null || iv6.Q(errorMessage)) && !readIsPlaying(isPlayingState)) {
            val backdropModifier = il6.f(modifierCompanion)
            d60.a(pw7.p(zj0.a(), backdropModifier), br, 0)
        }
        br.endReplaceGroup()
        val player = exoPlayerState.value as ExoPlayer?
        br.startReplaceGroup(1218400441)
        // No player means no video view. The resize value is 4 while zoomed and 0 otherwise,
        // passed next to the scale mode and the keepScreenOn setting.
        if (player != null) {
            val playerModifier = il6.f(modifierCompanion)
            val mode = scaleMode.value as VideoScaleMode
            val keepScreenOn = (playbackSettings.value as PlaybackSettings).keepScreenOn
            val resizeMode = if ((isZoomed.value as Boolean)) 4 else 0
            VideoPlayer(player, playerModifier, mode, false, keepScreenOn, 0L, resizeMode, br, 48, 84)
        }
        br.endReplaceGroup()
        br.startReplaceGroup(1218416730)
        // The poster image needs a non-null URL that iv6.Q rejects, plus the same poster, error
        // and playing conditions as the backdrop.
        if (url != null && !iv6.Q(url) && showPoster && (errorMessage == null || iv6.Q(errorMessage)) && !readIsPlaying(isPlayingState)) {
            val posterModifier = il6.f(modifierCompanion)
            val posterBackground = zj0.a()
            ff7.c(url, null, null, posterModifier, hv0.a, false, posterBackground, null, null, null, br, 28032, 930)
        }
        br.endReplaceGroup()
        // The first argument is true only while loading with no usable URL, no error and playback
        // not yet started.
        sp2.l(readUiState(uiState).isLoading && (url == null || iv6.Q(url)) && (errorMessage == null || iv6.Q(errorMessage)) &&
            !(hasStartedPlayback.value as Boolean),
            il6.f(modifierCompanion), 96, zj0.a(), false, br, 432, 16)
        val controlsVisible = readShowControls(showControls)
        br.startReplaceGroup(1849434622)
        var controlsEnterSlot = br.rememberedValue()
        if (controlsEnterSlot === empty) {
            // xc4(11) is remembered once per slot; the controls enter and exit and the panel enter
            // and exit each read their own slot.
            controlsEnterSlot = xc4(11)
            br.updateRememberedValue(controlsEnterSlot)
        }
        val controlsEnterOffset = controlsEnterSlot as k62
        br.endReplaceGroup()
        // The enter transition combines the xc4 offset with fp1.b built from 300; the exit below
        // uses 200.
        val controlsEnter: EnterTransition = fp1.i(controlsEnterOffset).plus(fp1.b(qj8.U(300, 0, null, 6), 2))
        br.startReplaceGroup(1849434622)
        var controlsExitSlot = br.rememberedValue()
        if (controlsExitSlot === empty) {
            controlsExitSlot = xc4(11)
            br.updateRememberedValue(controlsExitSlot)
        }
        val controlsExitOffset = controlsExitSlot as k62
        br.endReplaceGroup()
        // Controls overlay, visible with showControls. Its content ze4 receives the UI state,
        // section title, vm, list and controls focus, both position states, the playing, zoom,
        // track and panel states, and the saved state.
        qs2.c(controlsVisible, null, controlsEnter, fp1.k(controlsExitOffset).plus(fp1.c(qj8.U(200, 0, null, 6), 2)), null,
            qm8.W(-1568157334, ze4(uiState, sectionTitle, vm, listFocus, controlsFocus, bufferedPosition, lastPosition,
                isPlayingState, isZoomed, selectedTrack, showSidePanel, episodesState), br), br,
            200064, 18)
        val panelVisible = readShowSidePanel(showSidePanel)
        br.startReplaceGroup(1849434622)
        var panelEnterSlot = br.rememberedValue()
        if (panelEnterSlot === empty) {
            panelEnterSlot = xc4(11)
            br.updateRememberedValue(panelEnterSlot)
        }
        val panelEnterOffset = panelEnterSlot as k62
        br.endReplaceGroup()
        // With 1 in each half, the packed value is 0x0000000100000001, which is 4294967297.
        val panelEnterSize = 1L
        // Both halves of the packed size hold 1.
        val panelEnter: EnterTransition = fp1.g(qj8.P(0.0f, 400.0f, io2((panelEnterSize and 0xffffffffL) or (panelEnterSize shl 32)), 1), panelEnterOffset)
            .plus(fp1.b(qj8.U(250, 0, null, 6), 2))
        br.startReplaceGroup(1849434622)
        var panelExitSlot = br.rememberedValue()
        if (panelExitSlot === empty) {
            panelExitSlot = xc4(11)
            br.updateRememberedValue(panelExitSlot)
        }
        val panelExitOffset = panelExitSlot as k62
        br.endReplaceGroup()
        val panelExitSize = 1L
        // Same packing for the exit transition; its fade part uses 200 where the enter uses 250.
        val panelExit: ExitTransition = fp1.j(qj8.P(0.0f, 400.0f, io2((panelExitSize and 0xffffffffL) or (panelExitSize shl 32)), 1), panelExitOffset)
            .plus(fp1.c(qj8.U(200, 0, null, 6), 2))
        val panelAlignment: c40 = pb2.z
        val boxScope: n60 = n60.a
        // Assigned here and in the skip branch, so the restart lambda at the end receives
        // whichever view model this pass used.
        resolvedViewModel = vm
        // Side panel, visible with showSidePanel and placed by pb2.z inside the root. Its fq5
        // content holds the vm, player holder, panel focus, playbackInfo, UI state, settings,
        // selected track and panel flag.
        qs2.c(panelVisible, fp6.p(il6.r(il6.d(boxScope.a(modifierCompanion, panelAlignment)), 340), 8.0f), panelEnter, panelExit, null,
            qm8.W(-1793889965, fq5(resolvedViewModel, exoPlayerState, panelFocus, playbackInfo, uiState, playbackSettings,
                selectedTrack, showSidePanel), br), br, 200064,
            16)
        // The hint appears only while a started title is paused with nothing else on screen: no
        // controls, no panel, and no buffering, loading, preparing, unavailable or error state.
        val showHint = hasStartedPlayback.value as Boolean && !readIsPlaying(isPlayingState) && !readShowControls(showControls) &&
            !readShowSidePanel(showSidePanel) && !(isBuffering.value as Boolean) &&
            !readUiState(uiState).isLoading && !readUiState(uiState).isPreparing && !readUiState(uiState).isUnavailable() &&
            (errorMessage == null || iv6.Q(errorMessage))
        val hintEnter: EnterTransition = fp1.b(qj8.U(600, 0, wl1.a(), 2), 2)
        val hintExit: ExitTransition = fp1.c(qj8.U(250, 0, wl1.a(), 2), 2)
        qs2.c(showHint, il6.f(modifierCompanion), hintEnter, hintExit, null, qm8.W(2073807602, w70(settingsNudge, hintGlowAlpha), br), br, 196656, 16)
        // 450 applies only once playback has started and the title is neither preparing nor
        // unavailable; before that, lx4.g gets noDelay.
        val overlayDelay = if ((hasStartedPlayback.value as Boolean) && !readUiState(uiState).isPreparing && !readUiState(uiState).isUnavailable()) 450L else noDelay
        lx4.g(showLoadingOverlay, fp6.p(il6.f(modifierCompanion), 6.0f), overlayDelay, false, br, 48, 24)
        br.startReplaceGroup(1219202905)
        // Unavailable titles get UnavailableNotice with their own title and message.
        if (readUiState(uiState).isUnavailable()) {
            UnavailableNotice(readUiState(uiState).unavailableTitle, readUiState(uiState).unavailableMessage,
                fp6.p(boxScope.a(modifierCompanion, pb2.y), 7.0f), br, 0)
        }
        br.endReplaceGroup()
        br.startReplaceGroup(1219215913)
        // The error view gets a retry callback (my3 with 4) and onNavigateBack, the detail title
        // when known, and a fixed heading and message.
        if (errorMessage != null && !iv6.Q(errorMessage) && !readUiState(uiState).isUnavailable()) {
            val errorDetail: SeriesDetailData? = readUiState(uiState).detail()
            val title: String? = errorDetail?.title
            val errorModifier = il6.f(modifierCompanion)
            br.startReplaceGroup(5004770)
            val retryChanged = br.changedInstance(resolvedViewModel)
            var retrySlot = br.rememberedValue()
            if (retryChanged || retrySlot === empty) {
                retrySlot = my3(resolvedViewModel, 4)
                br.updateRememberedValue(retrySlot)
            }
            val onRetry = retrySlot as j62
            br.endReplaceGroup()
            // (flags shr 3) and 0x70 moves onNavigateBack's field from bits 7-9 to bits 4-6, the
            // slot of pf3.o's second parameter; 256 (changed) becomes 32.
            pf3.o(onRetry, onNavigateBack, errorModifier, title, "Unable to play",
                "We couldn't play this content. Please check your connection and try again.", null, null, null,
                null, false, br, ((flags shr 3) and 0x70) or 0x36180, 1984)
        }
        br.endReplaceGroup()
        val prompt = promptState.value as PlayerPrompt?
        br.startReplaceGroup(1219230221)
        // A pending prompt gets confirm and dismiss callbacks, my3 with 2 and with 3, each
        // remembered per vm instance.
        if (prompt != null) {
            br.startReplaceGroup(5004770)
            val confirmChanged = br.changedInstance(resolvedViewModel)
            var confirmSlot = br.rememberedValue()
            if (confirmChanged || confirmSlot === empty) {
                confirmSlot = my3(resolvedViewModel, 2)
                br.updateRememberedValue(confirmSlot)
            }
            val onConfirm = confirmSlot as j62
            br.endReplaceGroup()
            br.startReplaceGroup(5004770)
            val dismissChanged = br.changedInstance(resolvedViewModel)
            var dismissSlot = br.rememberedValue()
            if (dismissChanged || dismissSlot === empty) {
                dismissSlot = my3(resolvedViewModel, 3)
                br.updateRememberedValue(dismissSlot)
            }
            val onDismiss = dismissSlot as j62
            br.endReplaceGroup()
            qm8.c(prompt, onConfirm, onDismiss, il6.f(modifierCompanion), br, 3072)
        }
        br.endReplaceGroup()
        // Closes the root node opened above; everything emitted since then is its content.
        br.endNode()
    }
    // endRestartGroup returns null when nothing in the body can trigger recomposition. Otherwise
    // b43 re-invokes this function with the same arguments and the original changed value.
    val scope: ScopeUpdateScope? = br.endRestartGroup()
    if (scope != null) {
        scope.updateScope(b43(seriesId, seriesName, onNavigateBack, onOpenSettings, onPlaybackEvent, resolvedViewModel, changed, 5))
    }
}

/**
 * Reads a Boolean state; the cast throws if the state holds null or a value of another type.
 */
fun readShowControls(state: MutableState<*>): Boolean {
    return state.value as Boolean
}

/**
 * Same rule as readShowControls.
 */
fun readShowSidePanel(state: MutableState<*>): Boolean {
    return state.value as Boolean
}

/**
 * Same rule for the UI state, which must hold a SeriesDetailUiState.
 */
fun readUiState(state: MutableState<*>): SeriesDetailUiState {
    return state.value as SeriesDetailUiState
}

// Parcel writers skip null values; variable-length fields are wrapped in a size header.
fun Parcel.writeOptionalIntArray(position: Int, values: IntArray?) {
    // A null array writes nothing at all, not even a header, so the field is absent from the
    // parcel.
    if (values == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    // writeIntArray writes its own count before the elements, and the recorded length includes it:
    // [1, 2, 3] gives 4 + 12 = 16 bytes.
    writeIntArray(values)
    finishSizedField(start, this)
}

fun Parcel.writeOptionalLongArray(position: Int, values: LongArray?) {
    if (values == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    // Each long takes 8 bytes after the 4-byte count, so a one-element array records a 12-byte
    // length.
    writeLongArray(values)
    finishSizedField(start, this)
}

/**
 * Same layout as formatDuration but with no early return: 0 ms still prints "00:00" through the
 * normal path, and 59_999 ms truncates to 59 s and prints "00:59".
 */
fun formatTime(ms: Long): String {
    val totalSeconds = ms / 1000
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

fun Parcel.writeOptionalParcelable(position: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    // The Parcelable writes straight into this parcel with the given flags, and the recorded
    // length is whatever it wrote.
    parcelable.writeToParcel(this, flags)
    finishSizedField(start, this)
}

fun Parcel.writeOptionalString(position: Int, s: String?) {
    if (s == null) return
    val start = writeSizeHeader(position, this)
    // writeString adds its own length prefix, which counts toward the recorded payload.
    writeString(s)
    finishSizedField(start, this)
}

fun Parcel.writeOptionalStringList(position: Int, values: List<String>?) {
    if (values == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    // writeStringList writes the element count and then each string, and all of it counts toward
    // the payload.
    writeStringList(values)
    finishSizedField(start, this)
}

// Builds a rectangle from its top-left corner and its size.
fun rectOf(offset: Offset, size: Size): Rect {
    // Example: Offset(10, 20) with Size(30, 40) gives left 10, top 20, right 40 and bottom 60.
    return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

/**
 * Writes the array as one length-prefixed field: the element count, then for each element either 0
 * for null or a 4-byte body length followed by the body.
 */
fun Parcel.writeParcelableArray(position: Int, parcelables: Array<Parcelable?>?, flags: Int) {
    if (parcelables == null) {
        return
    }
    val start = writeSizeHeader(position, this)
    val length = parcelables.size
    writeInt(length)
    for (i in 0 until length) {
        val parcelable = parcelables[i]
        if (parcelable == null) {
            writeInt(0)
        } else {
            // The 1 is a placeholder. Once the body is written, the slot is rewound to and
            // overwritten with the body's byte count, for example 8 for an element that wrote two
            // ints.
            val beforeHeader = dataPosition()
            writeInt(1)
            val beforeBody = dataPosition()
            parcelable.writeToParcel(this, flags)
            val afterBody = dataPosition()
            setDataPosition(beforeHeader)
            writeInt(afterBody - beforeBody)
            // Returns to the end of the body so the next element follows it.
            setDataPosition(afterBody)
        }
    }
    // The field's length covers the count and every element entry.
    finishSizedField(start, this)
}

// This file shows part of the EpisodeComposables object: its shared lookup tables, two parcel
// writers and the player settings menu. Members used here but declared in other parts of the
// object:
//   fun writeSizeHeader(id: Int, parcel: Parcel): Int
//   fun finishSizedField(start: Int, parcel: Parcel)
//   fun subtitleDisplayName(subtitle: MovieSubtitle): String
object EpisodeComposables {
    /** The forward arrow as the StreamFree rows draw it (StreamCardContent). */
    @JvmStatic
    fun getArrowForwardIcon(): IconImage = IconImage(arrowForwardIcon())

    /**
     * The two-line settings button under the name the player sheets' rows call it by (TrackItemContent's subtitle rows): the
     * file's TitleWithSubtitle, with an empty second line when none is given.
     */
    @JvmStatic
    @Composable
    fun TitleWithSubtitle(title: String, subtitle: String?, icon: ImageVector? = null, selected: Boolean = false,
                          focusRequester: FocusRequester? = null, onClick: () -> Unit) =
        app.core.TitleWithSubtitle(title, subtitle.orEmpty(), icon, selected, focusRequester, onClick)

    /** The player's settings rows (SettingsItemContent) call it with a null callback where the focus requester stands. */
    @JvmStatic
    fun TitleWithSubtitle(title: String, subtitle: String?, icon: ImageVector?, selected: Boolean, @Suppress("UNUSED_PARAMETER") unused: Function0<*>?,
                          onClick: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        trackRowButton(title, subtitle, icon, selected, onClick, composer)

    /** The mobile overview card's appearance row icon (SettingsContent kind 10). */
    @JvmStatic
    fun appearanceIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Palette

    /** The episode row's title and its three buttons (ComposeLambda2 case 1 restarts it): the file's ActionButtons. */
    @JvmStatic
    @Composable
    fun ActionButtons(title: String, onPlay: () -> Unit, onDownload: () -> Unit, onSelect: () -> Unit) =
        app.core.ActionButtons(title, onPlay, onDownload, onSelect)

    /** The shared default text style; ActivationListener puts it back in its holder's state on stop. */
    @JvmField
    val DEFAULT_TEXT_STYLE: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default


    @JvmField
    var iconCache: VectorIcon? = null

    /**
     * Must be assigned before its first read; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringTable: Array<String>

    /**
     * Same lateinit rule as stringTable.
     */
    lateinit var intTable: IntArray

    /**
     * Same lateinit rule as stringTable.
     */
    lateinit var labelTable: Array<String>

    /**
     * Same rule as the top-level writers: a null bundle leaves the field out. Parcel.writeBundle
     * adds its own framing inside the recorded length.
     */
    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val start = writeSizeHeader(id, parcel)
        parcel.writeBundle(bundle)
        finishSizedField(start, parcel)
    }

    /**
     * Reads a Boolean held in a MutableValue; it throws on null or on a value of another type.
     */
    @JvmStatic
    fun readFlag(state: MutableValue<*>): Boolean {
        return state.value as Boolean
    }

    /**
     * A null binder leaves the field out; otherwise the binder is written by writeStrongBinder
     * between the length header and finishSizedField.
     */
    @JvmStatic
    fun writeStrongBinder(parcel: Parcel, id: Int, binder: IBinder?) {
        if (binder == null) {
            return
        }
        val start = writeSizeHeader(id, parcel)
        parcel.writeStrongBinder(binder)
        finishSizedField(start, parcel)
    }

    @JvmField
    val charIntPairs = arrayOf<CharIntPair>()

    @JvmField
    val extraIntTable = intArrayOf()

    @JvmField
    val extraStringTable = arrayOf<String>()

    /**
     * Packs two values into one int, the second in the upper 16 bits
     */
    @JvmStatic
    fun writeIntPair(parcel: Parcel, low: Int, high: Int) {
        // low must be within 0..65535 for the two halves to stay apart; low 3 and high 2 give 3 or
        // 0x20000 = 131075. Bits of high above bit 15 are shifted out, and a negative low fills
        // the upper half with ones.
        parcel.writeInt(low or (high shl 16))
    }


    /**
     * The series and movie screen (the top-level SeriesDetailScreen) for Java callers, which reach it as a member of
     * this object (ComposableRouteBuilder's player route, DetailsActivity).
     */
    @JvmStatic
    fun SeriesDetailScreen(
        seriesId: String, seriesName: String, onNavigateBack: j62, onOpenSettings: j62, onPlaybackEvent: j62,
        viewModel: MovieDetailViewModel?, br: Composer, changed: Int
    ) = seriesDetailScreenOf(seriesId, seriesName, onNavigateBack, onOpenSettings, onPlaybackEvent, viewModel, br, changed)

    /** BoundFunctionAdapter's buildSet end (kotlin's build(set)): the matched tables, or the shared empty set when none matched. */
    @JvmStatic
    fun normalizeSet(input: Set<Any?>): Set<Any?> = buildSet { addAll(input) }

    /** The selected keys with one more (Set.plus), for Java callers. */
    @JvmStatic
    fun plusElement(set: Set<Any?>, element: Any?): Set<Any?> = set + element

    /** The selected keys without the first equal one (the top-level dropThrough), for Java callers. */
    @JvmStatic
    fun dropThrough(set: Set<Any?>, value: Any?): Set<Any?> = set.dropThrough(value)

    /** A player action button (SeriesDetailScreen's Play/Pause, Fit/Fill, Quality, Subs, Save): PlayerActionButton. The seventh value is null at every call. */
    @JvmStatic
    fun ActionButton(
        label: String, icon: ImageVector?, primary: Boolean, enabled: Boolean, focusRequester: FocusRequester?, upFocus: FocusRequester?,
        unused: Any?, onClick: j62, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // A null modifier falls back to the empty Modifier, and the j62 click callback is wrapped
        // in a Kotlin lambda that invokes it.
        PlayerActionButton(label, icon, primary, enabled, focusRequester, upFocus, { onClick.invoke() }, modifier ?: Modifier)
    }

    /** A tab chip of the player overlay: PlayerTabChip. */
    @JvmStatic
    fun TabChip(label: String, selected: Boolean, onClick: j62, compact: Boolean, composer: Composer, changed: Int) = composeIn(composer) {
        PlayerTabChip(label, selected, { onClick.invoke() }, compact)
    }

    /** The player's progress bar with seeking: PlayerPlaybackProgress. */
    @JvmStatic
    fun PlaybackProgress(
        durationMs: Long, positionMs: Long, onSeek: k62, modifier: Modifier?, progressFocus: FocusRequester?, playFocus: FocusRequester?,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        PlayerPlaybackProgress(durationMs, positionMs, { onSeek.invoke(it) }, modifier ?: Modifier, progressFocus, playFocus)
    }

    /** A track option of the player's track picker: PlayerTrackButton. */
    @JvmStatic
    fun trackButton(
        label: String, icon: ImageVector?, subtitle: String?, selected: Boolean, focusRequester: FocusRequester?, onClick: j62,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        PlayerTrackButton(label, icon, subtitle, selected, focusRequester) { onClick.invoke() }
    }

    /** setOf(element): an immutable one-element set. */
    @JvmStatic
    fun singletonSet(element: Any?): Set<Any?> = setOf(element)

    /** modifier.verticalScroll(state, enabled), as the settings page column scrolls. */
    @JvmStatic
    fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state, enabled)

    /** modifier.verticalScroll(state, enabled) on a Modifier2 chain, and rememberScrollState(), as the TV inbox detail scrolls. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier2, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier2 =
        Modifier2Of((modifier as androidx.compose.ui.Modifier).verticalScroll(state, enabled))

    /**
     * Delegates to MoviesTabRow.rememberScroll; rememberSheetState below returns the result of the
     * same call.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = MoviesTabRow.rememberScroll(composer)

    /** The movies tab row's horizontal scroll (ScreenContentLambda kind 0): modifier.horizontalScroll(state, reverseScrolling). */
    @JvmStatic
    fun swipeableModifier(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, reverse: Boolean): androidx.compose.ui.Modifier =
        MoviesTabRow.horizontalScroll(modifier, state, reverse)

    /** rememberScrollState(), as the movies tab row remembers its scroll. */
    @JvmStatic
    fun rememberSheetState(composer: Composer): androidx.compose.foundation.ScrollState = MoviesTabRow.rememberScroll(composer)

    /** The theme card's dark option icon (Filled.DarkMode, the file's darkModeIcon). */
    @JvmStatic
    fun darkModeIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.core.darkModeIcon()

    /**
     * The home player panel beside the main frame's content (InAppDialogScreen mode 0: [panel] in the split layout,
     * [compactPanel] beside a full-width content). [panel] is the first commit's BrowsePlayerSplit (its expand action is
     * the frame's panel action). Nothing in the first commit shows that panel (PlayerPanelState.show has no caller, so the
     * frame's split and expanded flags stay false, and no browse screen selects a title into BrowsePlaybackManager.split);
     * it has no body for [compactPanel], which draws the panel's area only.
     */
    @JvmStatic
    @Composable
    fun panel(playback: BrowsePlaybackManager?, onAction: (Any?) -> Unit, modifier: Modifier) {
        // A null manager draws nothing, so the frame keeps its layout with no split panel.
        if (playback != null) BrowsePlayerSplit(playback, { item -> onAction(item) }, modifier)
    }

    @JvmStatic
    @Composable
    fun compactPanel(playback: BrowsePlaybackManager?, modifier: Modifier) {
        // Draws only a black box with the given modifier; playback is not read.
        Box(modifier.background(Color.Black))
    }

    /** A season's button in the series page's season row (ItemsContentLambda): AnimatedActionButton; mask bit 32 leaves compact false. */
    @JvmStatic
    fun seasonButton(season: Int, selected: Boolean, onClick: Function0<*>, modifier: Modifier, focusRequester: FocusRequester?,
        compact: Boolean, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        // When bit 32 of defaults is set, false is used in place of the passed compact; for
        // example, defaults 32 with compact true still gives false.
        AnimatedActionButton(season, selected, { onClick.invoke() }, modifier, focusRequester, if (defaults and 32 != 0) false else compact)
    }

    /**
     * Draws the player settings menu: a header with a back or menu icon and the page title, a
     * divider, and an animated page body. It returns right after closing its restart group when
     * player is null. The options and current labels for quality, subtitles and audio are computed
     * from tracksInfo, resolutions, subtitles and the player's selection parameters, and
     * remembered until their inputs change; the page shown lives in modeState.
     */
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
        // Ten three-bit fields, one per argument from player to onSettings. mode is compared by
        // ordinal, with -1 for null, so switching between null and Main (ordinal 0) counts as a
        // change.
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
        // Second flags word for the last five arguments: 0x6d80 sets fixed bits for onClose,
        // focusTarget and modifier, so only onAudio and onQuality are checked with the composer.
        val flags1 = 0x6d80 or (if (composer.changedInstance(onAudio)) 4 else 2) or
            (if (composer.changedInstance(onQuality)) 32 else 16)
        // Skips only when every field of flags has its "same" bit set and bit 0 is clear
        // (0x12492492 = 306783378), and onAudio and onQuality are unchanged; the fixed bits of
        // flags1 always satisfy the rest of 0x2492.
        if ((flags and 0x12492493) == 306783378 && (flags1 and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // With no player, nothing is emitted: the restart group is closed, its scope gets a
            // restart block built with 0 as its last argument, and the function returns.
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
            // modeFlags == 8388608 means the mode argument changed, and a new mode from the caller
            // then replaces the page state. For example, Main to Subtitles starts a fresh state
            // holding Subtitles, while a null mode starts at Main.
            val modeFlags = 0x1c00000 and flags
            val modeChanged = modeFlags == 8388608
            var modeValue = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (modeChanged || modeValue === empty) {
                modeValue = StateFactory.mutableValueOf(mode ?: ScreenMode.Main)
                composer.updateRememberedValue(modeValue)
            }
            val modeState = modeValue as MutableValue<*>
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            val modeSyncChanged = (modeFlags == 8388608) or composer.changed(modeState)
            var modeSyncValue = composer.rememberedValue()
            if (modeSyncChanged || modeSyncValue === empty) {
                // SuspendTask holds mode and modeState and is rebuilt when mode changed or
                // modeState is a new object; EffectSupport.launchedEffect receives mode as its
                // first argument.
                modeSyncValue = SuspendTask(mode, modeState, null, 20)
                composer.updateRememberedValue(modeSyncValue)
            }
            val modeSync = modeSyncValue as Callback2
            composer.endReplaceGroup()
            EffectSupport.launchedEffect(mode, composer, modeSync)

            val currentMode = modeState.value as ScreenMode
            composer.startReplaceGroup(5004770)
            var focusValue = composer.rememberedValue()
            if (focusValue === empty) {
                // Built once and holding focusTarget; EffectSupport.launchedEffect receives the
                // current page as its first argument, so every page switch reaches it with a new
                // value.
                focusValue = FocusRequestTask(1, null, focusTarget)
                composer.updateRememberedValue(focusValue)
            }
            val focusEffect = focusValue as Callback2
            composer.endReplaceGroup()
            EffectSupport.launchedEffect(currentMode, composer, focusEffect)

            // Whether a video track override points at one of the current video groups.
            val playerImpl = player as PlayerImpl
            val selectionParams = playerImpl.getTrackSelectionParams()
            composer.startReplaceGroup(-1633490746)
            // Keyed on the selection parameters and tracksInfo. The result is true when any
            // override's trackGroup equals the trackGroup of a type 2 group in tracksInfo, and
            // false when tracksInfo or its groups are null.
            val overrideChanged = composer.changed(selectionParams) or composer.changed(tracksInfo)
            var overrideValue = composer.rememberedValue()
            if (overrideChanged || overrideValue === empty) {
                val overrides = playerImpl.getTrackSelectionParams().overrides.values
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
                // Caller-supplied resolutions are deduplicated, ordered by
                // ResolutionOrder.comparator and labelled with an HD suffix from 720 up. For
                // example, [1080, 480, 1080] gives "1080p HD" and "480p" in comparator order, with
                // no Auto entry.
                if (!resolutions.isEmpty()) {
                    qualityOptionsValue = resolutions.distinct().sortedWith(ResolutionOrder.comparator).map { height ->
                        ApiQualityOption(height, "${height}p" + (if (height >= 720) " HD" else ""))
                    }
                } else {
                    // Without resolutions, the list starts with AutoQualityOption and adds every
                    // supported track of the type 2 groups, labelled by its height.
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
                    // Deduplication uses the label, so of two 720p tracks from different groups
                    // only the first is kept; the result is ordered by SortRule(26).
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
                // SubtitleOffOption always comes first. When the caller's subtitles are not empty,
                // they are the only other entries; embedded type 3 tracks are listed only when
                // that list is empty.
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
                                    // The name comes from the language code shown in the default
                                    // locale with its first letter upper-cased; "fr" under an
                                    // English default locale gives "French". Without a language it
                                    // falls back to format.label, then to "Subtitle N", where N
                                    // counts the entries so far including Off.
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
                                    // audioTrackLabel receives the running count: 0 for the first
                                    // supported audio track, 1 for the next.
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
            // Rebuilt when the override flag, tracksInfo, the resolution argument ((flags and
            // 0x380) == 256) or the emptiness of resolutions changes.
            val qualityLabelChanged = composer.changedBoolean(hasVideoOverride) or composer.changed(tracksInfo) or
                ((flags and 0x380) == 256) or composer.changedBoolean(hasApiResolutions)
            var qualityLabelValue = composer.rememberedValue()
            if (qualityLabelChanged || qualityLabelValue === empty) {
                var label: String
                // Examples: resolutions given with resolution 1080 gives "1080p HD". With no
                // resolutions and no override, resolution 720 gives plain "720p" with no HD
                // suffix, and resolution 0 gives "Auto".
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
                                    // With an override, the label follows the selected type 2
                                    // track; when several are selected the last one visited wins,
                                    // and when none is selected the label stays "Auto".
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

            // Whether track type 3 is disabled in the player's selection parameters; it keys the
            // subtitle label and is handed to the page content.
            val textDisabled = playerImpl.getTrackSelectionParams().disabledTrackTypes.contains(3)
            composer.startReplaceGroup(-1224400529)
            val subtitleLabelChanged = composer.changedBoolean(textDisabled) or composer.changed(tracksInfo) or
                composer.changed(subtitles) or ((flags and 0x70000) == 131072)
            var subtitleLabelValue = composer.rememberedValue()
            if (subtitleLabelChanged || subtitleLabelValue === empty) {
                val onLabel = "On"
                // A caller subtitle URL wins: the label is the matching subtitle's display name,
                // or "On" when no subtitle in the list has that playbackUrl.
                if (subtitleUrl != null) {
                    val selected = subtitles.firstOrNull { it.playbackUrl == subtitleUrl }
                    subtitleLabelValue = if (selected != null) subtitleDisplayName(selected) else onLabel
                } else {
                    subtitleLabelValue = "Off"
                    // With no URL, the label is "Off" when type 3 is disabled or no track is
                    // selected. Otherwise it is the last selected type 3 track's language name,
                    // its format label, or "On".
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
                // Starts at "Default" and takes the label of the last selected audio track, always
                // passing index 0.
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
            // Scrim stops: transparent at the top, black at 45% alpha by 8% of the height, 78% by
            // 40%, and 94% at the bottom.
            val scrimStops = arrayOf(
                Pairs.pairOf(0.0f, UiColor.box(Palette.transparent())),
                Pairs.pairOf(0.08f, UiColor.box(UiColor.copy(Palette.black(), 0.45f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(0.4f, UiColor.box(UiColor.copy(Palette.black(), 0.78f, 0.0f, 0.0f, 0.0f, 14))),
                Pairs.pairOf(1.0f, UiColor.box(UiColor.copy(Palette.black(), 0.94f, 0.0f, 0.0f, 0.0f, 14)))
            )
            val scrimModifier = Decorations.backgroundBrush(filled, UiSupport.verticalGradient(scrimStops), null, 6)
            composer.startReplaceGroup(-1633490746)
            val keyHandlerChanged = composer.changed(modeState)
            var keyHandlerValue = composer.rememberedValue()
            if (keyHandlerChanged || keyHandlerValue === empty) {
                // Rebuilt when modeState changes; it holds onClose and modeState. It is attached
                // with onKeyEvent on the column, so it sees only the key events that the focused
                // child below did not consume.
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
            // The header box, padded 24 and 20, and the title row inside it are both closed by the
            // two endNode calls after the title.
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

            // Sub pages show a focusable back icon, and the main page a plain menu icon. The two
            // branches open groups with different keys, so switching pages replaces one branch's
            // slots instead of reusing them.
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
                // White while the back icon has focus, and the theme's unfocused tint otherwise.
                val tint = if (focusedState.value as Boolean) Palette.white() else ThemeColors.unfocusedTint()
                val iconSize = SizeModifiers.size(base, 22)
                composer.startReplaceGroup(5004770)
                var focusSetterValue = composer.rememberedValue()
                if (focusSetterValue === empty) {
                    // Built once and passed to onFocusChanged together with focusedState.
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
                    // Rebuilt when modeState changes and attached as the icon's click handler.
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
                // Closes the outer group opened by startGroupsAndRemember; the inner one was
                // closed after the focus slot.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-221776335)
                val menuIcon = MenuIcons.menuIcon()
                val iconTint = UiColor.copy(Palette.white(), 0.85f, 0.0f, 0.0f, 0.0f, 14)
                IconView.show(menuIcon, null, SizeModifiers.size(base, 22), iconTint, composer, 3504, 0)
                SpacerView.show(composer, SizeModifiers.width(base, 10))
                composer.endReplaceGroup()
            }
            // Page titles for ordinals 0 to 5; a ScreenMode with a seventh constant would throw
            // NoWhenBranchMatchedException here.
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
            // The page body takes the remaining column height (weight 1) and is driven by the
            // current mode. SettingsPageContent receives every option list, label and callback
            // computed above.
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
            composer.endNode()
            composer.endNode()
        }
        // Every path that reaches this point builds the restart block with 1 as its last argument.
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
        // heightRatio is clamped to 0.3..0.95, so on a 720 dp screen a ratio of 1.2 gives 684 dp
        // and 0.1 gives 216 dp.
        val maxHeight = screenHeightRaw * heightRatio.coerceIn(0.3f, 0.95f)

        // zIndex 40 draws the sheet above siblings with a lower zIndex in the same parent.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(40f),
            contentAlignment = Alignment.TopStart,
        ) {

            // Full-size scrim behind the sheet; a tap on it calls onDismiss without a ripple.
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

            // The sheet sits at the bottom, above the bottom inset from LocalSheetInsets. With
            // autoFit its height is exactly maxHeight; otherwise it wraps its content up to
            // maxHeight.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = LocalSheetInsets.current.bottom)
                    .then(
                        if (autoFit) {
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
                // Drag-handle bar, 40 by 4 dp, centred.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(100))
                        .background(handleColor(), RectangleShape),
                )

                // With autoFit, the content column takes all the height left between the handle
                // and the bottom spacer.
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
}

/**
 * Plays a URL in a full-size PlayerView: it builds an ExoPlayer once, hands it to onPlayerCreated
 * through a disposable effect and shows it through AndroidView. The call is skipped when url and
 * onPlayerCreated both report unchanged.
 */
fun UrlVideoPlayer(url: String, onPlayerCreated: (ExoPlayer) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1480601493)
    // Bit flags telling which arguments changed since the last composition
    val dirty = (if (composer.changed(url)) 4 else 2) or changed or
        (if (composer.changedInstance(onPlayerCreated)) 32 else 16)
    // 0x13 covers bit 0 and the "same" bits of url (2) and onPlayerCreated (16); only the result
    // 18 with the composer skipping allows the skip.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(1849434622)
        var rememberedPlayer = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        // Built only while the slot is empty, so the player keeps the url of this slot's first
        // composition. It starts playing as soon as it is ready and uses repeat mode 0.
        if (rememberedPlayer === empty) {
            val created = PlayerBuilder(context).build()
            rememberedPlayer = created
            created.setMediaItems(FrozenList.of(MediaEntry.fromUri(Uri.parse(url))))
            created.prepare()
            created.setPlayWhenReady(true)
            created.setRepeatMode(0)
            composer.updateRememberedValue(rememberedPlayer)
        }
        val player = rememberedPlayer as ExoPlayer
        composer.endGroup(false)
        composer.startReplaceGroup(-1633490746)
        // (dirty and 0x70) == 32 means onPlayerCreated changed; the effect lambda is rebuilt then,
        // or for a new player instance.
        val effectInvalid = ((dirty and 0x70) == 32) or composer.changedInstance(player)
        var rememberedEffect = composer.rememberedValue()
        if (effectInvalid || rememberedEffect === empty) {
            rememberedEffect = PlayerEffectLambda(onPlayerCreated, 19, player)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function1<*, *>
        composer.endGroup(false)
        // Disposable effect keyed on the player instance.
        ComposeEffects.disposableEffect(player, effect, composer)
        val baseModifier = BaseModifier.Instance
        val boxModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0f)
        // Full-size box aligned TopStart; its node is opened by startReusableNode and closed by
        // endGroup(true).
        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = ComposeEffects.materializeModifier(composer, boxModifier)
        val factory = NodeOps.nodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(measurePolicy, composer, NodeOps.setMeasurePolicy)
        NodeUpdater.set(localMap, composer, NodeOps.setLocalMap)
        NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.reconcile(composer, NodeOps.applyPending)
        NodeUpdater.set(materialized, composer, NodeOps.setModifier)
        composer.startReplaceGroup(5004770)
        val playerChanged = composer.changedInstance(player)
        var rememberedFactory = composer.rememberedValue()
        if (playerChanged || rememberedFactory === empty) {
            // The view factory holds the player and is rebuilt only when the player instance
            // changes.
            rememberedFactory = PlayerViewFactoryLambda(player, 2)
            composer.updateRememberedValue(rememberedFactory)
        }
        val viewFactory = rememberedFactory as Function1<*, *>
        composer.endGroup(false)
        AndroidViewHost.androidView(viewFactory, SizeModifiers.fillMaxSize(baseModifier, 1.0f), null, composer, 48)
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes this function with the same url, callback and original
        // changed flags.
        scope.updateBlock = RestartLambda(url, onPlayerCreated, changed, 24)
    }
}

/**
 * Builds Filled.ArrowForward on a 24 by 24 viewport once and returns the cached instance
 * afterwards. The shape is a shaft from x 4 to 16.17 between y 11 and 13 and a head through (12,
 * 4), (20, 12) and (12, 20), filled solid black.
 */
fun arrowForwardIcon(): VectorIcon {
    val cached = arrowForwardIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = IconPathBuilder(1)
    path.moveTo(12.0f, 4.0f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineTo(16.17f, 11.0f)
    path.horizontalLineTo(4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(12.17f)
    path.lineToRelative(-5.58f, 5.59f)
    path.lineTo(12.0f, 20.0f)
    path.lineToRelative(8.0f, -8.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    // Stored only after build returns, so the cache never holds a half-built icon.
    arrowForwardIconCache = icon
    return icon
}

/**
 * Crescent moon: a circle of radius 9 around (12, 12) starting at (12, 3), with a bite cut from
 * its upper right by the inner curves; cached like the arrow.
 */
fun darkModeIcon(): VectorIcon {
    val cached = darkModeIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = PathStarts.startAt(12.0f, 3.0f)
    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
    path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
    path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f)
    path.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
    path.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
    path.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
    path.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
    path.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
    path.lineTo(12.0f, 3.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    darkModeIconCache = icon
    return icon
}

/**
 * Filled.Lock from three subpaths: the padlock body with its shackle, a keyhole circle of radius 2
 * around (12, 15), and the inner outline of the shackle from x 8.9 to 15.1; cached like the other
 * icons.
 */
fun lockIcon(): VectorIcon {
    val cached = lockIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = IconPathBuilder(1)
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
    path.close()
    path.moveTo(15.1f, 8.0f)
    path.lineTo(8.9f, 8.0f)
    path.lineTo(8.9f, 6.0f)
    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
    path.verticalLineToRelative(2.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    lockIconCache = icon
    return icon
}

/**
 * Draws a thin progress track across the full width and, under it, a play or pause button and a
 * time label. progress is the filled fraction, expected in 0..1; BrowsePlayerSplit clamps it
 * before calling.
 */
@Composable
fun PlaybackTimeBar(
    isLive: Boolean,
    isPlaying: Boolean,
    progress: Float,
    positionMs: Long,
    durationMs: Long,
    onPlayPauseClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.15f))
        ) {
            // Filled width is progress times the track width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(50))
                    .background(accentColor())
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                onClick = onPlayPauseClick,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.Transparent,
                    focusedContainerColor = Color.White.copy(alpha = 0.12f),
                ),
            ) {
                Icon(
                    imageVector = if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                    contentDescription = null,
                )
            }
            // A live item shows only the position, e.g. "LIVE • 01:05"; anything else shows
            // position over duration, e.g. "01:05 / 42:10".
            val label = if (isLive) "LIVE • ${formatDuration(positionMs)}" else "${formatDuration(positionMs)} / ${formatDuration(durationMs)}"
            Text(
                text = label,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = AppColors.TextPrimary.copy(alpha = 0.85f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * A row with the title, which takes the free width and is cut to one ellipsized line, followed by
 * three buttons labelled Play, Download and Select, each calling its own callback.
 */
@Composable
fun ActionButtons(
    title: String,
    onPlay: () -> Unit,
    onDownload: () -> Unit,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Surface(
            onClick = onPlay,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = Color.White.copy(alpha = 0.16f),
            ),
        ) {
            Text("Play")
        }
        Surface(
            onClick = onDownload,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = Color.White.copy(alpha = 0.16f),
            ),
        ) {
            Text("Download")
        }
        Surface(
            onClick = onSelect,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.08f),
                focusedContainerColor = accentColor().copy(alpha = 0.25f),
            ),
        ) {
            Text("Select")
        }
    }
}

/**
 * Round season-number button: accent fill when active, 40 dp tall or 32 dp when compact, and a
 * spring scale to 1.1 while focused.
 */
@Composable
fun AnimatedActionButton(
    season: Int,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    compact: Boolean = false
) {
    var focusVisible by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (focusVisible) 1.1f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "seasonScale"
    )
    val buttonHeight = if (compact) 32.dp else 40.dp
    Button(
        onClick = onClick,
        shape = ButtonDefaults.shape(shape = CircleShape),
        colors = ButtonDefaults.colors(
            containerColor = if (isActive) themeAccentColor() else Color.White.copy(alpha = 0.08f),
            focusedContainerColor = themeAccentColor()
        ),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(1.dp, TextSecondary.copy(alpha = 0.3f)), shape = CircleShape),
            focusedBorder = Border(border = BorderStroke(2.dp, Color.White), shape = CircleShape)
        ),
        modifier = modifier
            .height(buttonHeight)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        Text(
            text = season.toString(),
            fontSize = 11.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

/**
 * Focusable seek row. The left and right keys call onSeekBy with -10_000 and 10_000 and are
 * consumed, and the canvas draws a track, the filled part, a halo and a thumb, all of which grow
 * while focused.
 */
@Composable
fun SeekBar(
    currentPosition: Long,
    duration: Long,
    onSeekBy: (Long) -> Unit,
    modifier: Modifier,
    onLeft: FocusRequester?,
    onRight: FocusRequester?
) {
    val accentColor = themeAccentColor()
    var focused by remember { mutableStateOf(false) }
    // A duration of 0 or less gives 0; otherwise the ratio is clamped, so 30_000 of 120_000 gives
    // 0.25 and a position past the end gives 1.
    val progress = if (duration > 0) {
        (currentPosition.toFloat() / duration).coerceIn(0f, 1f)
    } else 0f

    // All three sizes animate over 160 ms: the thumb from 14 to 28 dp, the halo from 14 to 40 dp
    // and the track from 4 to 14 dp.
    val thumbSize by animateDpAsState(
        targetValue = if (focused) 28.dp else 14.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekThumb"
    )
    val focusHaloSize by animateDpAsState(
        targetValue = if (focused) 40.dp else 14.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekThumbOuter"
    )

    val trackHeight by animateDpAsState(
        targetValue = if (focused) 14.dp else 4.dp,
        animationSpec = tween(durationMillis = 160),
        label = "seekTrack"
    )

    // onLeft is attached as this row's own focus requester, and onRight as the target of a right
    // focus move. onFocusChanged sits before focusable so that it observes that focus target.
    Row(
        modifier = modifier
            .height(48.dp)
            .then(if (onLeft != null) Modifier.focusRequester(onLeft) else Modifier)
            .then(if (onRight != null) Modifier.focusProperties { right = onRight } else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .onKeyEvent { event ->
                // Left/right keys seek backwards/forwards
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                // Only KeyDown counts, so a held key seeks once for each repeated KeyDown event.
                when (event.key) {
                    Key.DirectionLeft -> {
                        onSeekBy(-10_000L)
                        true
                    }
                    Key.DirectionRight -> {
                        onSeekBy(10_000L)
                        true
                    }
                    else -> false
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip = false lets the halo and thumb, which are wider than the track, draw outside the
        // canvas bounds.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight().graphicsLayer { clip = false },
            contentAlignment = Alignment.CenterStart
        ) {
            Canvas(modifier = Modifier.fillMaxWidth().height(trackHeight)) {
                val h = trackHeight.toPx()
                // Half the track height used as the corner radius gives both bars round ends.
                val cap = h / 2
                // Track background
                drawRoundRect(
                    color = TextSecondary.copy(alpha = 0.2f),
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, h),
                    cornerRadius = CornerRadius(cap)
                )
                // Progress fill
                drawRoundRect(
                    color = accentColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width * progress, h),
                    cornerRadius = CornerRadius(cap)
                )
                // Thumb outer halo
                val outlineCenter = Offset(size.width * progress, h / 2)
                // The halo and thumb are centred at the end of the fill, progress times the width,
                // halfway down the track.
                drawCircle(
                    color = accentColor.copy(alpha = if (focused) 0.35f else 0.2f),
                    center = outlineCenter,
                    radius = focusHaloSize.toPx() / 2
                )
                // Thumb circle itself
                drawCircle(
                    color = accentColor,
                    center = outlineCenter,
                    radius = thumbSize.toPx() / 2
                )
            }
        }
        // Times go through formatTime, e.g. "01:05 / 42:10".
        Text(
            text = "${formatTime(currentPosition)} / ${formatTime(duration)}",
            color = if (focused) TextPrimary else TextSecondary,
            fontSize = 11.sp,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Pill tab, 32 dp tall, with accent fill when active and a scale to 1.05 on focus; enabled false
 * disables it through Button.
 */
@Composable
fun TabButton(
    text: String,
    isActive: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    var focusVisible by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (focusVisible) 1.05f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "tabScale"
    )

    Button(
        onClick = onClick,
        enabled = enabled,
        shape = ButtonDefaults.shape(shape = RoundedCornerShape(20.dp)),
        colors = ButtonDefaults.colors(
            containerColor = if (isActive) themeAccentColor() else Color.White.copy(alpha = 0.08f),
            focusedContainerColor = themeAccentColor()
        ),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(1.dp, TextSecondary.copy(alpha = 0.3f)), shape = RoundedCornerShape(20.dp)),
            focusedBorder = Border(border = BorderStroke(2.dp, Color.White), shape = RoundedCornerShape(20.dp))
        ),
        modifier = Modifier
            .height(32.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        Text(
            text = text,
            fontSize = 12.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

/**
 * Full-width 52 dp settings row with an optional icon, a title that takes the free width and a
 * trailing subtitle. Focus and selection both highlight the text, but only focus adds the shadow
 * and the tinted background.
 */
@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    selected: Boolean = false,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit
) {
    var focusVisible by remember { mutableStateOf(false) }

    val accentColor = themeAccentColor()
    // When highlighted, the icon and text use TextPrimary; otherwise the icon uses the accent
    // color and the text uses TextSecondary.
    val highlight = focusVisible || selected

    val surfaceColor = if (focusVisible) {
        Color.White.copy(alpha = 0.1f)
    } else {
        Color.Transparent
    }

    // focusedScale 1 keeps the Button from scaling on focus, and the zero-width transparent
    // borders draw no outline, so the row's focused look comes from the shadow and colors set
    // here.
    Button(
        onClick = onClick,
        shape = ButtonDefaults.shape(RoundedCornerShape(12.dp)),
        colors = ButtonDefaults.colors(
            containerColor = surfaceColor,
            focusedContainerColor = Color.White.copy(alpha = 0.12f)
        ),
        scale = ButtonDefaults.scale(focusedScale = 1f),
        border = ButtonDefaults.border(
            border = Border(border = BorderStroke(0.dp, Color.Transparent), shape = RoundedCornerShape(12.dp)),
            focusedBorder = Border(border = BorderStroke(0.dp, Color.Transparent), shape = RoundedCornerShape(12.dp))
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .then(
                if (focusVisible) {
                    Modifier.shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(12.dp),
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    )
                } else Modifier
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focusVisible = it.isFocused }
    ) {
        androidx.compose.foundation.layout.Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = if (highlight) TextPrimary else accentColor,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = title,
                fontSize = 12.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                color = if (highlight) TextPrimary else TextSecondary,
                modifier = Modifier.weight(1f)
            )
            Text(text = subtitle, fontSize = 10.sp, color = if (highlight) TextPrimary else TextSecondary)
        }
    }
}

/**
 * Two layouts. Compact is a 48 dp circle showing only the icon, with text as its content
 * description; the normal layout is a 48 dp tall pill with icon and text. highlighted switches to
 * the theme primary color in the normal layout and leaves the compact colors unchanged.
 */
@Composable
fun AnimatedTextButton(
    text: String,
    icon: ImageVector?,
    highlighted: Boolean = false,
    compact: Boolean = false,
    focusRequester: FocusRequester? = null,
    focusRequesterNext: FocusRequester? = null,
    focusRequesterPrev: FocusRequester? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.05f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "btnScale"
    )

    val buttonShape = if (compact) CircleShape else RoundedCornerShape(10.dp)

    Surface(
        onClick = onClick,
        modifier = modifier
            .then(if (compact) Modifier.size(48.dp) else Modifier.height(48.dp))
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .then(
                if (focusRequesterNext != null || focusRequesterPrev != null) {
                    // focusProperties is added only when a neighbour is given, and next and
                    // previous are each set only when non-null.
                    Modifier.focusProperties {
                        if (focusRequesterNext != null) next = focusRequesterNext
                        if (focusRequesterPrev != null) previous = focusRequesterPrev
                    }
                } else {
                    Modifier
                }
            )
            .onFocusChanged { isFocused = it.isFocused },
        shape = ClickableSurfaceDefaults.shape(shape = buttonShape),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (compact) {
                Color.Transparent
            } else if (highlighted) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.White.copy(alpha = 0.08f)
            },
            focusedContainerColor = if (compact) {
                Color.White.copy(alpha = 0.14f)
            } else if (highlighted) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.85f)
            } else {
                Color.White.copy(alpha = 0.18f)
            }
        ),
        border = ClickableSurfaceDefaults.border(
            border = Border(
                border = BorderStroke(
                    width = if (compact) 0.dp else 1.dp,
                    color = if (compact) Color.Transparent else MutedTextColor.copy(alpha = 0.25f)
                ),
                shape = buttonShape
            ),
            focusedBorder = Border(
                border = BorderStroke(
                    width = if (compact) 0.dp else 2.dp,
                    color = if (compact) {
                        Color.Transparent
                    } else if (highlighted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.White
                    }
                ),
                shape = buttonShape
            )
        )
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = if (compact) 0.dp else 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(20.dp)
                )
            }
            // Compact buttons drop the text; the icon's content description still carries it.
            if (!compact) {
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = if (highlighted || isFocused) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Shows a spinner and two lines: the attempt out of a fixed 3 and the seconds until reconnecting.
 * Attempt 2 with delaySec 5 reads "Retrying… (attempt 2 of 3)" and "Reconnecting in 5s…".
 */
@Composable
fun RetryIndicator(attempt: Int, delaySec: Int, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black.copy(alpha = 0.75f))
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingSpinner(size = 40.dp)
        Text(
            text = "Retrying… (attempt $attempt of 3)",
            color = WarningColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "Reconnecting in ${delaySec}s…",
            color = MutedTextColor,
            fontSize = 13.sp
        )
    }
}

/**
 * Hosts a PlayerView inflated from one of two layouts and keeps its player, resize mode, shutter
 * color and keepScreenOn in step with the arguments on every recomposition.
 */
@OptIn(UnstableApi::class)
@Composable
fun PlayerSurface(
    player: ExoPlayer,
    modifier: Modifier,
    viewHandle: PlayerViewHandle = PlayerViewHandle(),
    keepScreenOn: Boolean = true,
    useSurfaceView: Boolean = false,
    shutterColor: Color = Color.Black,
    resizeMode: Int = 0,
) {
    // useSurfaceView selects which of the two layouts is inflated.
    val layoutId = if (useSurfaceView) R.layout.player_surface_view else R.layout.player_texture_view
    // Converted once per composition, so factory and update apply the same ARGB int.
    val shutterColorArgb = shutterColor.toArgb()
    // Surface and texture views come from different layouts, so a change of layout recreates the view
    key(layoutId) {
        // The factory sets everything once, and update applies the same values again on each
        // recomposition, so a changed argument reaches the existing view without recreating it;
        // onRelease clears the view's player.
        AndroidView(
            factory = { context ->
                (LayoutInflater.from(context).inflate(layoutId, null) as PlayerView).apply {
                    this.keepScreenOn = keepScreenOn
                    this.resizeMode = resizeMode
                    setShutterBackgroundColor(shutterColorArgb)
                    this.player = player
                    // viewHandle is pointed at the view both when it is created and on every
                    // update.
                    viewHandle.attach(this)
                }
            },
            modifier = modifier,
            onRelease = { view -> view.player = null },
            update = { view ->
                view.player = player
                view.resizeMode = resizeMode
                view.setShutterBackgroundColor(shutterColorArgb)
                view.keepScreenOn = keepScreenOn
                viewHandle.attach(view)
            },
        )
    }
}

/**
 * Draws the narrow side tab that collapses the content panel; it emits nothing unless the overlay
 * is visible and the panel is CONTENT_EXPANDED.
 */
@Composable
fun ExpandableContentSection(
    state: PlayerOverlayState,
    modifier: Modifier,
) {
    val isOverlayVisible by state.isOverlayVisible.collectAsState()
    val panel by state.panel.collectAsState()
    val sideTabLabel by state.session.sideTabLabel.collectAsState()
    // The side tab is only shown while the overlay is visible and the content panel is expanded
    if (!isOverlayVisible || panel != OverlayPanel.CONTENT_EXPANDED) {
        // This return comes before remember, so the focus flag is discarded while the tab is
        // hidden and starts as false the next time it shows.
        return
    }
    var isFocused by remember { mutableStateOf(false) }
    // A 28 dp wide, full-height tab rounded on its left side; a click calls collapsePanel.
    Surface(
        onClick = { state.collapsePanel() },
        modifier = modifier
            .width(28.dp)
            .fillMaxHeight()
            .onFocusChanged { isFocused = it.isFocused },
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(0xFF1A1A1A),
            focusedContainerColor = accentColor().copy(alpha = 0.35f),
        ),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(BorderStroke(2.dp, accentColor())),
        ),
    ) {
        Text(
            text = sideTabLabel,
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
        )
    }
}

/**
 * Poster-shaped card, 124 dp wide at 2:3 (186 dp tall), showing the title in up to two lines.
 */
@Composable
fun RelatedMovieCard(
    movie: MovieSubject,
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    // While focused the card scales to 1.08 and takes zIndex 1, so the enlarged card draws above
    // its neighbours.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.08f else 1f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "relatedScale"
    )
    val cardShape = RoundedCornerShape(10.dp)
    val borderColor = if (isFocused) Color.White else Color.Transparent
    val borderWidth = if (isFocused) 3.dp else 0.dp

    // The outer Box draws the 3 dp white focus border and applies the scale; the inner Button's
    // own focus scale is 1 and its borders are zero-width, so only this Box changes on focus.
    Box(
        modifier = Modifier
            .width(124.dp)
            .aspectRatio(2f / 3f)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .zIndex(if (isFocused) 1f else 0f)
            .border(BorderStroke(borderWidth, borderColor), cardShape)
    ) {
        Button(
            onClick = onClick,
            shape = ButtonDefaults.shape(shape = cardShape),
            colors = ButtonDefaults.colors(
                containerColor = Color(0xFF282828),
                focusedContainerColor = Color(0xFF282828)
            ),
            scale = ButtonDefaults.scale(focusedScale = 1f),
            border = ButtonDefaults.border(
                border = Border(border = BorderStroke(0.dp, Color.Transparent), shape = cardShape),
                focusedBorder = Border(border = BorderStroke(0.dp, Color.Transparent), shape = cardShape)
            ),
            modifier = Modifier
                .fillMaxSize()
                .onFocusChanged { isFocused = it.isFocused }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = movie.title.orEmpty(),
                    color = Color(0xFFCCCCCC),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }


}

val defaultCallback: IndexedCallback = IndexedCallback(11)

val disabledOption: BooleanOption = BooleanOption(false)

fun getDefaultSpacing(): Spacing = Spacing.DEFAULT

/**
 * Reads secondaryContainer from the ThemeColors composition local inside two replace groups and
 * returns it as the packed color Long.
 */
fun secondaryContainerColor(composer: UiComposer): Long {
    composer.startReplaceGroup(-1985676637)
    composer.startReplaceGroup(-690187929)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).secondaryContainer
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}

/**
 * Same lookup for tertiary, followed by ColorValues.copyColor with 0.28.
 */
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
    colors: androidx.compose.foundation.ScrollState,
): Modifier2 {
    return swipeableModifier(modifier, colors, false)
}


/**
 * Shows the browse split player: an action row, the video surface with a buffering scrim, and a
 * time bar polled from the player every 500 ms. It emits nothing unless the manager is visible in
 * SPLIT mode with a selected item and a player.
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
    // Reads the delegated value again into a non-null local; the check above has already returned
    // when it is null.
    val item = selectedItem ?: return
    val isLive = item.isLive

    // Both states are remembered per player, so a new player starts them at 0.
    val positionMs = remember(player) { mutableLongStateOf(0L) }
    val durationMs = remember(player) { mutableLongStateOf(0L) }
    // Restarts when the player or the live flag changes, and ends when this leaves composition;
    // each pass copies the position and duration and then waits 500 ms.
    LaunchedEffect(player, isLive) {
        while (isActive) {
            positionMs.longValue = player.currentPosition
            // Live items report duration 0; otherwise a negative duration, which media3 reports
            // while the duration is unknown (C.TIME_UNSET), becomes 0.
            durationMs.longValue = if (isLive) 0L else player.duration.coerceAtLeast(0L)
            delay(500L)
        }
    }
    val position = positionMs.longValue
    val duration = durationMs.longValue
    // Position 30_000 of duration 120_000 gives 0.25, and a zero duration gives 0.
    val progress = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(PlayerColors.panelBackground)
            .padding(start = 8.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
    ) {
        // The three buttons of ActionButtons are wired, in order, to close, expanding to full
        // screen, and toggleMute.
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
            // startPositionMs is passed as 0, and keepScreenOn follows the controller's surface
            // settings.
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
        // The play or pause button toggles playback of this item.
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

/**
 * Shows content in a full-width dialog capped at 78% of the screen height, which is 561.6 dp on a
 * 720 dp screen. In immersive mode the system bars are hidden while the effect is active and shown
 * again when it is disposed.
 */
@Composable
fun FullScreenDialog(onDismiss: () -> Unit, immersivePlayer: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val view = LocalView.current
    val context = LocalContext.current
    // The activity window is looked up once per context; without one, insetsController is null and
    // the effect changes nothing.
    val window = remember(context) { context.findActivity()?.window }
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.78f
    val isLightTheme = AppTheme.colors.isLight
    DisposableEffect(window) {
        // In immersive mode the hidden bars can be swiped back in transiently. The status bar
        // icons follow the app theme's light flag.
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

        // Restores the bars only in immersive mode, the only case where the effect hid them.
        onDispose {
            if (immersivePlayer) {
                insetsController?.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    // usePlatformDefaultWidth = false lets the dialog span the full width, and both back press and
    // outside taps call onDismiss.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = true, dismissOnClickOutside = true, dismissOnBackPress = true)) {
        Box(modifier = Modifier.heightIn(max = maxHeight.dp)) { content() }
    }
}

/**
 * Bottom panel that can be dragged once its target height is above visibleFraction; otherwise it
 * falls back to BottomSheetContent, passing blockInput as that function's autoFit.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedModalPanel(onDismiss: () -> Unit, modifier: Modifier = Modifier, visibleFraction: Float = 0.7f, targetFraction: Float? = null, blockInput: Boolean = false, content: @Composable () -> Unit) {
    // A draggable panel is only needed while the target height is above the current one
    val expanding = targetFraction != null && targetFraction > 0.01f + visibleFraction
    // Example: visible 0.7 with target 0.705 stays a plain sheet, while target 0.9 builds the
    // draggable panel.
    if (!expanding) {
        BottomSheetContent(onDismiss, visibleFraction, blockInput, content)
        return
    }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val startFraction = visibleFraction.coerceIn(0.3f, 0.95f)
    // The !! holds because expanding requires a non-null target. The end is clamped between the
    // start and 0.98, so 0.9 stays 0.9 and 1.2 becomes 0.98.
    val endFraction = targetFraction!!.coerceIn(startFraction, 0.98f)
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // Rebuilt for new fractions, starting Expanded. A release past half the distance to the next
    // anchor, or faster than 125 dp per second, settles there with a 220 ms snap.
    val dragState = remember(startFraction, endFraction) {
        AnchoredDraggableState(
            initialValue = PanelAnchor.Expanded,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 220),
            decayAnimationSpec = decayAnimationSpec,
        )
    }
    // Collects the settled anchor while the drag state lasts. Settling at Hidden calls the latest
    // onDismiss through rememberUpdatedState, so a new callback does not restart the collection.
    LaunchedEffect(dragState) {
        snapshotFlow { dragState.settledValue }.collect { value ->
            if (value == PanelAnchor.Hidden) currentOnDismiss()
        }
    }
    // The nested-scroll connection is built from the drag state and rebuilt along with it.
    val nestedScrollConnection = remember(dragState) { PanelNestedScrollConnection(dragState) }
    // Same zIndex 40 as the root of BottomSheetContent.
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
 * Reads surface from the ThemeColors composition local, the same pattern as
 * secondaryContainerColor.
 */
fun surfaceColor(composer: UiComposer): Long {
    composer.startReplaceGroup(57708221)
    composer.startReplaceGroup(-685946987)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).surface
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}
