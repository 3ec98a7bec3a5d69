// What EpisodeComposables.PlayerSettingsMenu (the series player's settings panel, fq5) names that exists nowhere: its track
// and option types, its restart, page sync, key, focus and back steps, the layout and drawing helpers it calls with an
// explicit composer (each handing on to Compose), and its pages (SettingsPageContent), whose body no file shows: the pages
// are written from the values the menu hands them, and the Quality, Subtitles and Audio pages are the first commit's player
// sheets (PlayerSheetsKt), as fq5 drew them. The main page's rows, the decoder and tunneling pages and the colours are inferred.
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.MovieSubtitle
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope


@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.put(value: T) {
    (this as MutableState<T>).value = value
}

// ---- The player's tracks and the options the menu lists ----

typealias PlayerTracks = Tracks
typealias PlayerImpl = ExoPlayer

fun Player.getTrackSelectionParams(): TrackSelectionParameters = trackSelectionParameters
val Tracks.Group.trackGroup: TrackGroup get() = mediaTrackGroup
val TrackSelectionOverride.trackGroup: TrackGroup get() = mediaTrackGroup

/** A video quality the menu offers: an API height, Auto, or one of the stream's video tracks (the player sheets' kinds). */
typealias QualityOption = PlayerResolution
typealias ApiQualityOption = ApiResolution
typealias AutoQualityOption = AutoResolution
typealias TrackQualityOption = TrackResolution

/** A subtitle choice: Off, one of the title's subtitle files, or one of the stream's text tracks. */
sealed interface SubtitleOption
object SubtitleOffOption : SubtitleOption
class ExternalSubtitleOption(@JvmField val subtitle: MovieSubtitle, @JvmField val name: String) : SubtitleOption
class EmbeddedSubtitleOption(@JvmField val name: String, @JvmField val group: Tracks.Group, @JvmField val index: Int) : SubtitleOption

/** The API heights' order: highest first. */
object ResolutionOrder {
    @JvmField val comparator: Comparator<Int> = compareByDescending { it }
}

/** The track qualities' order (kind 26: Auto first, then the highest height first) is the first commit's ItemComparator. */
typealias SortRule = ItemComparator

object PlayerUiSupport {
    /** An audio track's name: its language's display name, else its label, else "Track n" ([count] tracks before it). */
    @JvmStatic
    fun audioTrackLabel(format: Format, count: Int): String {
        val language = format.language?.takeIf { it.isNotBlank() && it != "und" }
        val name = language?.let { Locale(it).getDisplayName(Locale.getDefault()) }?.takeIf { it.isNotEmpty() }
            ?.let { it[0].uppercase(Locale.ROOT) + it.substring(1) }
        return name ?: format.label ?: "Track ${count + 1}"
    }

    /** Sets one of a layout node's values (NodeUpdater's set). */
    @JvmStatic
    fun applyToNode(value: Any?, composer: Composer, setter: Any) = NodeUpdater.set(value, composer, setter)
}

// ---- The menu's restart, page sync, keys, focus and back steps ----

/** A restart scope's block, as the menu's early exit sets it: the scope's updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value)

/** Composes the menu again with the same arguments (its restart; kind 0 from the no-player exit, 1 from a full pass). */
class PlayerSettingsMenuRestart(
    private val player: ExoPlayer?, private val tracksInfo: Tracks?, private val resolution: Int, private val resolutions: List<Int>,
    private val subtitles: List<MovieSubtitle>, private val subtitleUrl: String?, private val config: PlayerConfig,
    private val mode: ScreenMode?, private val onBack: Callback1, private val onSettings: Callback1, private val onAudio: Callback1,
    private val onQuality: Callback1, private val onClose: Callback0, private val focusTarget: FocusRequester,
    private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = EpisodeComposables.PlayerSettingsMenu(player, tracksInfo, resolution,
        resolutions, subtitles, subtitleUrl, config, mode, onBack, onSettings, onAudio, onQuality, onClose, focusTarget, modifier,
        composer, tp2.c0(changed or 1))
}

/** The menu's page sync (keyed on the requested page): the shown page follows the caller's [mode], Main when none. */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask(mode: ScreenMode?, state: MutableState<*>, completion: Nothing?, kind: Int): Callback2 = object : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.put(mode ?: ScreenMode.Main)
        return Unit
    }
}

/** The menu's focus effect (FocusRequestTask kind 1) as the Callback2 the menu casts it to. */
@Suppress("UNCHECKED_CAST")
fun FocusRequestTask(kind: Int, completion: Nothing?, target: FocusRequester): Callback2 = object : Callback2 {
    private val task = FocusRequestTask(kind, null as Continuation<*>?, target) as (Any?, Any?) -> Any?
    override fun invoke(scope: Any?, continuation: Any?): Any? = task(scope, continuation)
}

/** The menu's keys: Back on a sub page goes back to the main page, on the main page closes the menu. */
@Suppress("UNUSED_PARAMETER")
fun KeyEventHandler(onClose: Callback0, modeState: MutableState<*>, kind: Int): MenuKeyHandler = MenuKeyHandler(onClose, modeState)

/** A key listener (KeyModifiers.onKeyEvent hands it to Modifier.onKeyEvent; that name's other lambdas are focus properties). */
class MenuKeyHandler(private val onClose: Callback0, private val modeState: MutableState<*>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if ((event.key == Key.Back || event.key == Key.Escape) && event.type == KeyEventType.KeyUp) {
            if (modeState.value != ScreenMode.Main) modeState.put(ScreenMode.Main) else onClose.invoke()
            return true
        }
        return false
    }
}

/** The back button's focus flag (kind 20): true while it has focus. */
@Suppress("UNUSED_PARAMETER")
fun FocusStateSetter(kind: Int, state: MutableState<*>): (FocusState) -> Unit = { focus -> state.put(focus.isFocused) }

/** The back button (kind 11): back to the main page. */
class BackClick(@Suppress("unused") private val kind: Int, private val modeState: MutableState<*>) : Callback0 {
    override fun invoke() = modeState.put(ScreenMode.Main)
}

// ---- Layout and drawing helpers the menu calls with an explicit composer ----

object LayoutHooks {
    /** Nothing to do before a layout node here (Compose's source markers are not kept). */
    @JvmStatic fun beforeLayout(@Suppress("UNUSED_PARAMETER") composer: Composer) = Unit
}

val Alignments.boxDefault: Alignment get() = Alignment.TopStart
val Alignments.columnHorizontal: Alignment.Horizontal get() = Alignment.Start

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun CompositeKeys.currentHash(composer: Composer): Int = composer.compoundKeyHash

fun Palette.transparent(): Long = Color.Transparent.value.toLong()
fun Palette.black(): Long = Color.Black.value.toLong()
fun Palette.white(): Long = Color.White.value.toLong()

fun Paddings.symmetric(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
fun Paddings.all(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

object Decorations {
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    /** The menu title's weight (inferred). */
    @JvmStatic fun titleWeight(): FontWeight = FontWeight.SemiBold
}

object UiSupport {
    @JvmStatic fun verticalGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
    @JvmStatic fun horizontalGradient(@Suppress("UNUSED_PARAMETER") defaults: Int, colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}

object RuntimeSupport {
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object MenuIcons {
    @JvmStatic fun menuIcon(): ImageVector = Icons.Filled.Menu
}

object FocusableModifiers {
    @JvmStatic fun focusable(modifier: Modifier, source: MutableInteractionSource?, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.focusable(interactionSource = source)
}

object SpacerView {
    @JvmStatic fun show(composer: Composer, modifier: Modifier) = composeIn(composer) { Spacer(modifier) }
}

object TextView {
    /** material3 Text with the colour, size and weight the menu passes (the other slots at their defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = composeIn(composer) {
        Text(text, modifier ?: Modifier, color = Color(color.toULong()), fontSize = TextUnits.value(fontSize).sp, fontWeight = fontWeight)
    }
}

/** The pages' switch: AnimatedContent on the shown page, drawing [content] (a composable lambda of scope and page). */
object AnimatedSwitch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(target: Any?, modifier: Modifier, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        AnimatedContent(targetState = target, modifier = modifier, label = label) { page ->
            // Called through the lambda's own invoke: a Kotlin cast of a ComposableLambda to a 4-ary function type fails.
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, page, currentComposer, 0)
        }
    }
}

typealias LayoutWeight = WeightModifier

// ---- The menu's pages ----

/**
 * The page the menu shows: Main lists the five settings with their current values (a row opens its page); Quality,
 * Subtitles and Audio are the first commit's sheets, their picks handed to [onQuality], [onSettings] and [onAudio]; the
 * decoder and tunneling pages show the player's setting (changed in the app's settings). [focusTarget] sits on each page's
 * first row, so the menu's focus effect reaches it.
 */
class SettingsPageContent(
    private val qualityOptions: List<QualityOption>, private val qualityLabel: String, private val focusTarget: FocusRequester,
    private val modeState: MutableState<*>, private val hasSubtitles: Boolean, private val subtitleOptions: List<SubtitleOption>,
    private val subtitleLabel: String, private val audioOptions: List<AudioTrackOption>, private val audioLabel: String,
    private val config: PlayerConfig, private val resolution: Int, @Suppress("unused") private val hasVideoOverride: Boolean,
    private val tracksInfo: Tracks?, private val player: ExoPlayer?, private val onBack: Callback1,
    private val subtitleUrl: String?, private val textDisabled: Boolean, private val onSettings: Callback1,
    private val onAudio: Callback1, private val onQuality: Callback1,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        val mode = page as ScreenMode
        Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).focusRequester(focusTarget).focusGroup()) {
            val c = currentComposer
            when (mode) {
                ScreenMode.Main -> Column {
                    SettingRow("Video Quality", qualityLabel) { modeState.put(ScreenMode.Quality) }
                    SettingRow("Subtitles", if (textDisabled && subtitleUrl == null) "Off" else subtitleLabel) { modeState.put(ScreenMode.Subtitle) }
                    if (audioOptions.isNotEmpty()) SettingRow("Audio Track", audioLabel) { modeState.put(ScreenMode.AudioTrack) }
                    SettingRow("Video Decoder", config.rendererMode.name.lowercase().replaceFirstChar { it.uppercase() }) {
                        modeState.put(ScreenMode.VideoDecoder)
                    }
                    SettingRow("AV Tunneling", if (config.selectionPreference) "On" else "Off") { modeState.put(ScreenMode.Tunneling) }
                }
                ScreenMode.Quality -> PlayerSheetsKt.ResolutionSheet(
                    qualityOptions.filterIsInstance<ApiQualityOption>().map { it.height }, resolution, player, tracksInfo,
                    { height: Any? -> onQuality.invoke(height) }, { onQuality.invoke(null) }, c, 0)
                ScreenMode.Subtitle -> PlayerSheetsKt.showSubtitleSheet(player, tracksInfo,
                    if (hasSubtitles) subtitleOptions.filterIsInstance<ExternalSubtitleOption>().map { it.subtitle } else emptyList<Any>(),
                    subtitleUrl, { url: Any? -> onSettings.invoke(url) }, { onSettings.invoke(null) }, c, 0)
                ScreenMode.AudioTrack -> PlayerSheetsKt.AudioTrackSheet(player, tracksInfo, { onAudio.invoke(null) }, c, 0)
                ScreenMode.VideoDecoder -> SettingRow("Video Decoder", config.rendererMode.name) { onBack.invoke(mode) }
                ScreenMode.Tunneling -> SettingRow("AV Tunneling", if (config.selectionPreference) "On" else "Off") { onBack.invoke(mode) }
            }
        }
    }

    @Composable
    private fun SettingRow(title: String, value: String, onClick: () -> Unit) {
        var focused by remember { mutableStateOf(false) }
        Row(
            Modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused }
                .background(if (focused) Color.White.copy(alpha = 0.12f) else Color.Transparent)
                .clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = Color.White, fontSize = 15.sp, modifier = Modifier.weight(1f))
            Text(value, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
        }
    }
}
