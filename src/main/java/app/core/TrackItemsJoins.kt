// What the player's first-commit parts name that exists nowhere, written from their calls: the subtitle rows' items
// (TrackItemContent reads them as TrackItemSource: OffItem, UrlItem, GroupItem) and the pick they hand to PlayerActionLambda
// kind 2 (read there as SubtitleAction: NoSubtitle, ExternalSubtitle, EmbeddedSubtitle), Media3's track-selection builder
// under the name that pick builds it by; the track rows' items and picks (TrackSelectionItems: TrackOption/AudioOption rows
// with TrackOptionAction, the settings list's header/auto/track rows with TrackSelectAction) and the settings button they draw
// (SettingsComponentsKt.ActionButton); and the colours and spinner EpisodeComposables' AnimatedTextButton and RetryIndicator
// draw with.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.media3.common.TrackSelectionParameters
import com.velranix.app.data.dto.MovieSubtitle

/** A subtitle pick, as PlayerActionLambda kind 2 applies it. */
interface SubtitleAction

/** No subtitle: the URL choice is cleared. */
open class NoSubtitle : SubtitleAction

/** A subtitle file of the title: its URL is chosen. */
open class ExternalSubtitle(@JvmField val subtitle: MovieSubtitle) : SubtitleAction

/** A text track of the stream: it is selected on the player. */
open class EmbeddedSubtitle(@JvmField val trackGroup: TrackGroupInfo, @JvmField val trackIndex: Int) : SubtitleAction

/** A row of the subtitle list (TrackItemContent): Off, a subtitle file, or a text track of the stream. */
interface TrackItemSource

object OffItem : NoSubtitle(), TrackItemSource

class UrlItem(@JvmField val track: MovieSubtitle, @JvmField val label: String) : ExternalSubtitle(track), TrackItemSource

/** Media3's TrackSelectionParameters.Builder, started from the player's current parameters. */
class RenderersConfigBuilder(parameters: TrackSelectionParameters) : TrackSelectionParameters.Builder(parameters)

/** The app's muted text colour (a button's idle border, the retry indicator's second line): its secondary text colour. */
val MutedTextColor: Color get() = AppColors.TextSecondary

/** The retry indicator's warning line: amber. */
val WarningColor: Color = Color(0xFFFFB300)

/** The app's spinner at a [size] in dp (RetryIndicator's). */
@Composable
fun LoadingSpinner(size: Dp) = LoadingSpinner(size.value.toInt())

/** A row of the video track list (TrackSelectionItems kind 0): Auto, or one track of a video group. */
interface TrackOption : TrackEntry

object AutoTrackOption : TrackOption, HeaderEntry

class TrackGroupOption(group: TrackGroupInfo, index: Int, @JvmField val label: String) : GroupEntry(group, index), TrackOption

/** A row of the audio track list (TrackSelectionItems kind 1): Off, or one audio track (AudioTrackOption). */
interface AudioOption

object OffOption : AudioOption, AudioHeaderEntry

/**
 * A track row's pick: [kind] 4 (video) clears the video overrides for Auto or forces the row's track; [kind] 6 (audio) turns
 * audio off for Off or selects the row's track. The list's dialog then closes ([showDialog] false).
 */
class TrackOptionAction(private val option: Any?, private val player: ExoPlayer?, private val showDialog: MutableState<Any?>,
                        private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val player = player
        if (player != null) {
            val type = if (kind == 4) C.TRACK_TYPE_VIDEO else C.TRACK_TYPE_AUDIO
            val builder = player.trackSelectionParameters.buildUpon()
            when (val row = option) {
                is AutoTrackOption -> builder.clearOverridesOfType(type)
                is OffOption -> builder.setTrackTypeDisabled(type, true)
                is TrackGroupOption -> builder.setTrackTypeDisabled(type, false)
                    .setOverrideForType(TrackSelectionOverride(row.group.group, row.index))
                is AudioTrackOption -> builder.setTrackTypeDisabled(type, false)
                    .setOverrideForType(TrackSelectionOverride(row.group.group, row.index))
            }
            player.trackSelectionParameters = builder.build()
        }
        showDialog.value = false
    }
}

/** A row of the settings track list (TrackSelectionItems kind 2): an audio track's header, Auto, or a video track (TrackKey). */
interface TrackSelectionRowItem

class TrackHeaderItem(@JvmField val title: String, @JvmField val audioTrackIndex: Int) : TrackSelectionRowItem

object AutoTrackItem : TrackSelectionRowItem

/** The settings track list's pick handler (its header rows' callback); LazyRowContent's list content and item callbacks (their results are returned). */
fun interface ActionCallback {
    fun invoke(value: Any?): Any?
}

/** A video track row's pick ([kind] 13): the track is forced on the player, then [onDone] runs. */
class TrackSelectAction private constructor(private val player: ExoPlayer?, private val onDone: Function0<*>?,
                        private val track: TrackKey?, private val kind: Int, private val audioPick: TrackOptionAction?) : Function0<Unit> {
    constructor(player: ExoPlayer?, onDone: Function0<*>?, track: TrackKey, kind: Int) : this(player, onDone, track, kind, null)

    /** An audio track row's pick (RouteContent case 3, [kind] 1): as TrackOptionAction's audio kind, the track is selected and [showDialog] cleared. */
    constructor(option: AudioTrackOption, player: ExoPlayer?, showDialog: MutableState<Any?>, kind: Int) :
        this(player, null, null, kind, TrackOptionAction(option, player, showDialog, 6))

    override fun invoke() {
        if (audioPick != null) return audioPick.invoke()
        val track = track ?: return
        player?.let {
            it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
                .setOverrideForType(TrackSelectionOverride(track.group.group, track.trackIndex)).build()
        }
        onDone?.invoke()
    }
}

object SettingsComponentsKt {
    /** The settings lists' two-line button (a track row): EpisodeComposables' TitleWithSubtitle. */
    @JvmStatic
    @Composable
    fun ActionButton(title: String, subtitle: String?, icon: ImageVector? = null, selected: Boolean = false,
                     focusRequester: FocusRequester? = null, onClick: () -> Unit) =
        EpisodeComposables.TitleWithSubtitle(title, subtitle, icon, selected, focusRequester, onClick)
}
