// What TrackSelectionContent (the player settings list's placements) names: the lazy list scope it fills, its
// placements, the entries it scans, its rows' content-type factory and its header/selection/track rows.
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/** The decoder modes (VideoDecoderMode.ENTRIES) as the aspect placement's rows list them. */
class VideoDecoderModeList(entries: List<VideoDecoderMode>) : List<VideoDecoderMode> by entries

@Suppress("UNCHECKED_CAST")
private fun <T> composable(content: Any): T = content as T

/** The LazyColumn scope TrackSelectionContent fills with its rows. */
class ListContentScope(@JvmField val scope: LazyListScope) {
    fun items(count: Int, key: Function1<Any?, Any>?, contentType: Function1<Any?, Any?>, content: Any) =
        scope.items(count, key, contentType, composable<@Composable LazyItemScope.(Int) -> Unit>(content))

    companion object {
        /** item(key, contentType, content) with the defaults of [mask] (1 key, 2 content type). */
        @JvmStatic
        @JvmName("item\$default")
        fun itemDefault(list: ListContentScope, key: Any?, content: Any, mask: Int) =
            list.scope.item(if (mask and 1 != 0) null else key, null, composable<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** The settings list's placements: its header rows or one of its pick lists. */
interface Placements {
    companion object {
        @JvmField val HEADER: Placements = Placement.HEADER
        @JvmField val GROUPS: Placements = Placement.GROUPS
        @JvmField val TRACKS: Placements = Placement.TRACKS
        @JvmField val AUDIO: Placements = Placement.AUDIO
        @JvmField val VIDEO_DECODER_MODE: Placements = Placement.ASPECT
        @JvmField val TOGGLE: Placements = Placement.TOGGLE
    }
}

/** A row of the video pick list (TrackSelectionItems kind 0's TrackOption): its Auto header or a track of a group. */
interface TrackEntry

interface HeaderEntry : TrackEntry

open class GroupEntry(@JvmField val group: TrackGroupInfo, @JvmField val index: Int) : TrackEntry

/** A row of the audio pick list: its Off header or a track of a group. */
interface AudioEntry

interface AudioHeaderEntry : AudioEntry

open class AudioGroupEntry(@JvmField val group: TrackGroupInfo, @JvmField val index: Int) : AudioEntry

/** A track of the tracks placement: its group, its index there and its label. */
class TrackRef(@JvmField val group: TrackGroupInfo, @JvmField val index: Int, @JvmField val label: String)

/** A list's content type per row (the default: none); [kind] names the list. */
class ItemKeyFactory(private val list: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

/** The header's title row. */
class HeaderTitleContent(private val title: String?, private val focus: app.core.compose.FocusRequesterTarget?,
                         private val theme: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeIn(composer as Composer) {
        Text(title.orEmpty())
    }
}

/** The header's selection rows: [kind] 2 the decoder mode, 3 the on/off setting. */
class SelectionContent(private val config: PlayerConfig, private val theme: MutableState<*>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeIn(composer as Composer) {
        Text(if (kind == 2) config.videoDecoderMode.name else if (config.enabled) "On" else "Off")
    }
}

/** The tracks placement's rows: each track a button, selected when the player plays it; a pick forces it. */
class TrackItemsContent(private val tracks: List<*>, private val selectedIndex: Int,
                        private val focus: app.core.compose.FocusRequesterTarget?, private val player: ExoPlayer?,
                        private val theme: MutableState<Any?>) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = composeIn(composer as Composer) {
        val i = (index as Number).toInt()
        val track = tracks[i] as TrackRef
        SettingsComponentsKt.ActionButton(track.label, null, null, track.group.selected[track.index],
            if (i == selectedIndex) focus?.requester else null,
            TrackOptionAction(TrackGroupOption(track.group, track.index, track.label), player, theme, 4))
    }
}
