/*
 * Glue that lets the player's sheets be drawn from code holding an explicit Composer. It has four
 * kinds of pieces: restart lambdas that draw a sheet again with the arguments captured at its last
 * pass, LazyList builders that turn the sheets' remembered rows (je7 triples, subtitle files,
 * track groups) into rows, click lambdas that hand one value to a caller's Function1, and suspend
 * effects for LaunchedEffect. Wrapper objects reach material3 and Coil composables through
 * sheetCall, which runs a composable body as a (Composer, Int) function. Track picks write
 * ExoPlayer's trackSelectionParameters first and only then call the caller's callback. The
 * category chips, the pager and its effects keep the selected category, the shown page and the tab
 * row in step.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesSeason
import com.velranix.app.data.dto.StreamfreeStreamDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What PlayerSheetsKt (the player's audio, quality, subtitle, source, speed and sleep-timer sheets, channel browser and
// episode lists) names that exists nowhere, written from its calls: its restart lambdas, the list contents it remembers,
// its click lambdas and effects, and the shrunk Compose/material names it calls. The subtitle and audio sheets' rows are the
// first commit's TrackItemContent and TrackSelectionItems; the other rows' look is PlayerSheetsKt's own (showToggleRow,
// EpisodeContent, FeaturedEpisode, RelatedCard, StreamItem), and those lists' bodies are inferred from them.

/** Material's colour set as PlayerSheetsKt reads it: a = primary, j = onBackground, k = onSurface. */
class ua5(@JvmField val a: Long, @JvmField val j: Long, @JvmField val k: Long)

/**
 * Holds one composition local, xt3.a, whose computed default builds the sheets' colour set from
 * the app's material3 scheme.
 */
object xt3 {
    /** The colour set, computed from the app's material3 scheme wherever it is read. */
    @JvmField
    val a: ProvidableCompositionLocal<ua5> = compositionLocalWithComputedDefaultOf {
        // The scheme is read through currentValue inside the computed default, so each read
        // follows the scheme provided at that point in the tree, and no provider of xt3.a is
        // needed.
        val s = MaterialThemeBridge.colorScheme().currentValue
        // Color.value is a ULong, and toLong keeps its bits unchanged. Readers rebuild the same
        // colour with Color(x.toULong()), as bh0, l17 and CategoryChip do.
        ua5(s.primary.value.toLong(), s.onBackground.value.toLong(), s.onSurface.value.toLong())
    }
}

/** A three-value row (kotlin's Triple as the sheets read it: a, b, c). */
class je7(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/**
 * Only carried through PosterImage's signature; this code never branches on it.
 */
enum class ImageKind { MOVIE, CHANNEL }

object PosterImageKt {
    /** A poster or thumbnail: the image at [url] drawn over [modifier]; [width]/[height] are the size it is asked in. */
    @JvmStatic
    fun PosterImage(url: String?, placeholder: Any?, title: String?, modifier: Modifier, scale: ContentScale, crossfade: Boolean,
                    tint: Long, width: Int?, height: Int?, kind: ImageKind?, composer: Composer, changed: Int, defaults: Int) {
        // Only url, title (as the content description), modifier and scale reach Coil's
        // AsyncImage. The image loads and draws at whatever size the modifier gives it.
        sheetCall(composer) { AsyncImage(url, title, modifier, contentScale = scale) }
    }
}

/** material3's FilterChip with the sheets' chip colours (kv1.a). */
object bh0 {
    /**
     * The chip's colours arrive as the Long bit patterns built by kv1.a and are turned back into
     * Color for FilterChipDefaults.
     */
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<*>, label: Function2<Composer, Int, *>, modifier: Modifier?, enabled: Boolean,
          leadingIcon: Any?, colors: ChipColors, elevation: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) {
        // sheetCall runs FilterChip under the caller's composer, so the chip joins the caller's
        // composition as if it were called directly.
        sheetCall(composer) {
            // The label is a plain Function2, so it is invoked inside FilterChip's label slot with
            // that slot's current composer and changed 0. A null modifier falls back to the bare
            // Modifier.
            FilterChip(selected, { onClick.invoke() }, { label(currentComposerOf(), 0) }, modifier ?: Modifier, enabled,
                colors = FilterChipDefaults.filterChipColors(containerColor = Color(colors.container.toULong()),
                    labelColor = Color(colors.label.toULong()), selectedContainerColor = Color(colors.selectedContainer.toULong()),
                    selectedLabelColor = Color(colors.selectedLabel.toULong())))
        }
    }
}

/**
 * Gives the composer of the composable slot it is called from, so the Function2 slot contents and
 * the sheets' composable functions can be invoked from inside lambdas.
 */
@Composable
private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

/**
 * Runs a composable body as a (Composer, Int) function with changed 0, which marks nothing as
 * unchanged, so the body is drawn rather than skipped. The caller must pass the composer of an
 * active composition.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> sheetCall(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/**
 * Four colours as Long bit patterns from Color.value, read back with toULong in bh0.a.
 */
class ChipColors(@JvmField val container: Long, @JvmField val label: Long, @JvmField val selectedContainer: Long,
                 @JvmField val selectedLabel: Long)

/**
 * Packs the four colour bit patterns in call order. The composer and changed arguments are not
 * read, so this never touches the composition.
 */
object kv1 {
    @JvmStatic
    fun a(container: Long, label: Long, selectedContainer: Long, selectedLabel: Long, composer: Composer, changed: Int): ChipColors =
        ChipColors(container, label, selectedContainer, selectedLabel)
}

/** material3's ScrollableTabRow (tabs of the series drawer). */
object l17 {
    /**
     * material3's ScrollableTabRow called from an explicit composer.
     */
    @JvmStatic
    fun a(selectedIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Int, indicator: Any?,
          divider: Function2<Composer, Int, *>, tabs: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
        // No indicator is passed, so the row uses material3's default indicator under the selected
        // tab.
        sheetCall(composer) {
            // Both colours are rebuilt from Long bits, and edgePadding is taken as dp. The divider
            // and tabs Function2 slots run under the slot's own composer with changed 0.
            ScrollableTabRow(selectedIndex, modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()),
                edgePadding.dp, divider = { divider(currentComposerOf(), 0) }, tabs = { tabs(currentComposerOf(), 0) })
        }
    }
}

/**
 * Handed to l17.a as the divider slot; it draws nothing, so no line shows under the tabs.
 */
object xo0 {
    /** The tab row's divider: none. */
    @JvmField val a: Function2<Composer, Int, Unit> = { _, _ -> }
}

/** rememberPagerState. */
object w25 {
    /**
     * Remembers a PagerState, so the same state survives recomposition at this call site.
     */
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState {
        // The page offset always starts at 0f. The page count is read through Number, so a lambda
        // returning an Int or a Long works; ListSizeProvider returns items.size.
        return sheetCall(composer) { rememberPagerState(initialPage, 0f) { (pageCount.invoke() as Number).toInt() } }
    }
}

/** A small spinner of [size] (a toggle row's loading mark). */
object w30 {
    /**
     * A small spinner of the size given.
     */
    @JvmStatic
    fun a(modifier: Modifier?, size: Int, stroke: Int, composer: Composer, changed: Int, defaults: Int) {
        // The size is taken as dp and the stroke width is always 2dp. For example, a size of 16
        // draws a 16dp spinner with a 2dp ring.
        sheetCall(composer) { CircularProgressIndicator((modifier ?: Modifier).size(size.dp), strokeWidth = 2.dp) }
    }
}

/**
 * Holds the descending height comparator.
 */
object bn4 {
    /** The quality list's heights, highest first. */
    @JvmField val c: Comparator<Any?> = Comparator { x, y -> (y as Number).toInt().compareTo((x as Number).toInt()) }
}

/** The quality sheet's rows: Auto, a height the API offers, or a video track of the player's. */
sealed class PlayerResolution
/**
 * The quality list's Auto row. ResolutionListContent ticks it only while no height is chosen and
 * no video override is set.
 */
object AutoResolution : PlayerResolution()
/**
 * A height the API offers. It is ticked when height equals the sheet's selectedHeight, and a pick
 * hands height on without touching the player.
 */
class ApiResolution(@JvmField val height: Int, @JvmField val label: String) : PlayerResolution()
/**
 * One video track: index is its position inside group. It is used both for
 * Tracks.Group.isTrackSelected and for the TrackSelectionOverride that selectTrack builds.
 */
class TrackResolution(@JvmField val label: String, @JvmField val group: Tracks.Group, @JvmField val index: Int,
                      @JvmField val height: Int) : PlayerResolution()

/** The quality sheet's ordering under the name PlayerSheetsKt builds it by: the first commit's ItemComparator of that kind (21). */
class HeightComparator(kind: Int) : Comparator<Any?> by ItemComparator(kind)

/** A live-events category of the events list. */
class EventCategory(@JvmField val name: String, @JvmField val streams: List<StreamfreeStreamDto>, @JvmField val loading: Boolean)

/**
 * Holds findMatchingTracks.
 */
object HideOptionKt {
    /** The subtitles offered for the title that have a URL to load (the selected one among them). */
    @JvmStatic
    fun findMatchingTracks(selectedUrl: String?, available: List<*>?): List<MovieSubtitle> =
        available.orEmpty().filterIsInstance<MovieSubtitle>().filter { !it.playbackUrl.isNullOrBlank() }
}

// ---- restart lambdas: each draws its composable again with the same arguments ----

private fun forced(changed: Int) = tp2.c0(changed or 1)

/**
 * Holds the audio sheet's player, tracks, dismiss callback and changed flags so the sheet can be
 * drawn again.
 */
class AudioTrackSheetUpdate(private val player: ExoPlayer?, private val tracks: Tracks?, private val onDismiss: Function0<*>,
                            private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    // Like the other restarts, this ignores the Int handed in by the runtime and passes the stored
    // changed with its lowest bit set through tp2.c0.
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.AudioTrackSheet(player, tracks, onDismiss, c, forced(changed))
}

/**
 * The EpisodeContent it delegates to is built once, from the constructor's arguments.
 */
class EpisodeCardUpdate(episode: SeriesEpisode?, imageUrl: String?, selected: Boolean, onClick: Function0<*>, changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    private val restart = EpisodeContent(episode, imageUrl, selected, onClick, changed, kind)
    /**
     * Passes the runtime's composer and Int through to EpisodeContent unchanged, so EpisodeContent
     * applies any changed-flag handling itself.
     */
    override fun invoke(c: Composer, i: Int) { restart.invoke(c, i) }
}

class SeasonsAndEpisodesUpdate(private val seasons: List<*>, private val selectedSeason: Int, private val episodes: List<*>,
                               private val current: SeriesEpisode?, private val loading: Boolean, private val imageUrl: String?,
                               private val fillHeight: Boolean, private val horizontal: Boolean, private val onSelectSeason: Function1<*, *>,
                               private val onSelectEpisode: Function1<*, *>, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws SeasonsAndEpisodes again with all ten captured arguments, in the order they were
     * stored.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.SeasonsAndEpisodes(seasons, selectedSeason, episodes, current, loading,
        imageUrl, fillHeight, horizontal, onSelectSeason, onSelectEpisode, c, forced(changed))
}

class ChannelListUpdate(private val channels: List<*>, private val loading: Boolean, private val onSelect: Function1<*, *>,
                        private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws ChannelList again with the same channels, loading flag and pick callback.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.ChannelList(channels, loading, onSelect, c, forced(changed))
}

class CategorizedUpdate(private val loading: Boolean, private val categories: List<*>, private val selected: Int,
                        private val onSelectCategory: Function1<*, *>, private val onLoadCategory: Function1<*, *>,
                        private val onSelectChannel: Function1<*, *>, private val onDismiss: Function0<*>, private val modifier: Modifier,
                        private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws ChannelBrowserSheet again, including the modifier captured at the last pass.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.ChannelBrowserSheet(loading, categories, selected, onSelectCategory,
        onLoadCategory, onSelectChannel, onDismiss, modifier, c, forced(changed))
}

class CategorizedChannelsUpdate(private val loading: Boolean, private val categories: List<*>, private val selected: Int,
                                private val onSelectCategory: Function1<*, *>, private val onLoadCategory: Function1<*, *>,
                                private val onSelectChannel: Function1<*, *>, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws CategorizedChannels again with the same categories, selection and three callbacks.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.CategorizedChannels(loading, categories, selected, onSelectCategory,
        onLoadCategory, onSelectChannel, c, forced(changed))
}

class SeriesDetailUpdate(private val relatedOnly: Boolean, private val seasons: List<*>, private val selectedSeason: Int,
                         private val episodes: List<*>, private val current: SeriesEpisode?, private val episodesLoading: Boolean,
                         private val related: List<*>, private val imageUrl: String?, private val fillHeight: Boolean,
                         private val horizontal: Boolean, private val onSelectSeason: Function1<*, *>,
                         private val onSelectEpisode: Function1<*, *>, private val onOpenRelated: Function1<*, *>,
                         private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws SeriesDetailDrawer again with all thirteen stored arguments.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.SeriesDetailDrawer(relatedOnly, seasons, selectedSeason, episodes, current,
        episodesLoading, related, imageUrl, fillHeight, horizontal, onSelectSeason, onSelectEpisode, onOpenRelated, c, forced(changed))
}

class OptionSheetUpdate(private val title: String, private val options: java.util.ArrayList<*>, private val changed: Int,
                        private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The options are stored as the ArrayList the sheet was called with, so any change made to
     * that list shows at the restart.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.OptionSheet(title, options, c, forced(changed))
}

class ResolutionSheetUpdate(private val resolutions: List<*>, private val selectedHeight: Int, private val player: ExoPlayer?,
                            private val tracks: Tracks?, private val onSelectResolution: Function1<*, *>,
                            private val onSelectTrack: Function0<*>, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws ResolutionSheet again with the same heights, selection, player, tracks and both pick
     * callbacks.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.ResolutionSheet(resolutions, selectedHeight, player, tracks,
        onSelectResolution, onSelectTrack, c, forced(changed))
}

class RelatedUpdate(related: List<*>, fillHeight: Boolean, onOpen: Function1<*, *>, changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The restart is ContentRenderer, built once here.
     */
    private val restart = ContentRenderer(related, fillHeight, onOpen, changed, kind)
    /**
     * Passes the runtime's composer and Int through to ContentRenderer unchanged.
     */
    override fun invoke(c: Composer, i: Int) { restart.invoke(c, i) }
}

class RelatedCardUpdate(private val subject: MovieSubject, private val onClick: Function0<*>, private val changed: Int,
                        private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws RelatedCard again for the same subject and click.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.RelatedCard(subject, onClick, c, forced(changed))
}

class ToggleRowUpdate(label: String, selected: Boolean, loading: Boolean, onClick: Function0<*>, changed: Int, defaults: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The restart is SettingsRowContent, built once with the toggle row's defaults mask.
     */
    private val restart = SettingsRowContent(label, selected, loading, onClick, changed, defaults)
    override fun invoke(c: Composer, i: Int) { restart.invoke(c, i) }
}

class SleepTimerUpdate(private val selectedMinutes: Int, private val changed: Int, private val onSelect: Function1<*, *>) :
    Function2<Composer, Int, Unit> {
    /**
     * The stored argument order differs from the sheet's: the minutes come first, then the
     * callback, then the composer.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.showSleepTimerSheet(selectedMinutes, onSelect, c, forced(changed))
}

/** showSourceSheet's restart: the first commit's LambdaDispatcher2 kind 8. */
class SourceSheetUpdate(sources: List<*>, selectedIndex: Int, onSelect: Function1<*, *>, changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The restart is LambdaDispatcher2, built once with the source list's arguments and kind.
     */
    private val restart = LambdaDispatcher2(sources, selectedIndex, onSelect, changed, kind)
    override fun invoke(c: Composer, i: Int) { restart.invoke(c, i) }
}

class PlaybackSpeedUpdate(private val selectedSpeed: Float, private val onSelect: Function1<*, *>, private val changed: Int,
                          private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws showPlaybackSpeedSheet again with the stored speed and pick callback.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.showPlaybackSpeedSheet(selectedSpeed, onSelect, c, forced(changed))
}

class EventsListUpdate(private val categories: List<*>, private val selected: Int, private val currentStream: String?,
                       private val onSelectCategory: Function1<*, *>, private val onSelectStream: Function1<*, *>,
                       private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws showEventsList again with the same categories, selection and current stream key.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.showEventsList(categories, selected, currentStream, onSelectCategory,
        onSelectStream, c, forced(changed))
}

class PlayerOverlayLambda(private val stream: StreamfreeStreamDto, private val selected: Boolean, private val now: Long,
                          private val onClick: Function0<*>, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws PlayerSheetsKt.StreamItem again with the stored stream, selection flag and the now
     * value captured at the last pass.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.StreamItem(stream, selected, now, onClick, c, forced(changed))
}

class SubtitleSheetUpdate(private val player: ExoPlayer?, private val tracks: Tracks?, private val available: List<*>,
                          private val selectedUrl: String?, private val onSelectUrl: Function1<*, *>, private val onDismiss: Function0<*>,
                          private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws showSubtitleSheet again with the same available subtitles and selected URL.
     */
    override fun invoke(c: Composer, i: Int) = PlayerSheetsKt.showSubtitleSheet(player, tracks, available, selectedUrl, onSelectUrl,
        onDismiss, c, forced(changed))
}

// ---- clicks ----

@Suppress("UNCHECKED_CAST")
private fun call1(f: Function1<*, *>, value: Any?) { (f as Function1<Any?, Any?>).invoke(value) }

/** Picks [season] (its number, as the chips compare it). */
class SeasonClick(private val onSelectSeason: Function1<*, *>, private val kind: Int, private val season: SeriesSeason) : Function0<Unit> {
    /**
     * Hands season.se, the season's number, to the callback.
     */
    override fun invoke() = call1(onSelectSeason, season.se)
}

/** Takes a click and does nothing (the panel swallows clicks so they don't reach the scrim). */
class EmptyClick(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

class SleepTimerClick(private val minutes: Int, private val kind: Int, private val onSelect: Function1<*, *>) : Function0<Unit> {
    /**
     * The minutes are handed on boxed as an Int.
     */
    override fun invoke() = call1(onSelect, minutes)
}

class SpeedOptionClick(private val onSelect: Function1<*, *>, private val speed: Float) : Function0<Unit> {
    /**
     * The speed is handed on boxed as a Float.
     */
    override fun invoke() = call1(onSelect, speed)
}

/**
 * Reads the size of the captured list at each call. The pager's count follows changes made to that
 * list, but not to a replacement list held elsewhere.
 */
class ListSizeProvider(private val items: List<*>, private val kind: Int) : Function0<Int> {
    override fun invoke(): Int = items.size
}

/** A channel page's key: its category's id. */
class PageKey(private val categories: List<*>, private val kind: Int) : Function1<Int, Any> {
    /**
     * A page past the list's end, an entry that is not a PlayerChannelCategory, or a null id all
     * fall back to the page index. For example, page 5 of 3 categories keys as 5.
     */
    override fun invoke(page: Int): Any = (categories.getOrNull(page) as? PlayerChannelCategory)?.id ?: page
}

// ---- list contents ----

private fun selectTrack(player: ExoPlayer?, group: Tracks.Group, index: Int) {
    // Without a player the pick does nothing here.
    player ?: return
    // Media3 selects nothing of a disabled track type, so the group's type is enabled again before
    // its override is set. A subtitle Off pick, for instance, disables text. setOverrideForType
    // replaces any other override of that type, so only this track stays forced.
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(group.type, false)
        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index)).build()
}

/**
 * The audio sheet's rows: Off, then each audio track, handed to the settings list's audio placement (TrackSelectionContent),
 * which marks the playing one (Off when audio is turned off) and draws them with the first commit's TrackSelectionItems
 * (kind 1); a pick runs its TrackOptionAction (kind 6), which selects the track or turns audio off, and closes the sheet.
 */
class AudioTrackListContent(private val options: List<*>, private val player: ExoPlayer?, private val onDismiss: Function0<*>,
                            private val kind: Int) : Function1<LazyListScope, Unit> {
    /**
     * Builds the audio sheet's rows again on each call.
     */
    override fun invoke(scope: LazyListScope) {
        val rows = ArrayList<AudioOption>()
        // Off is always row 0, so the track at options index i becomes row i + 1.
        rows.add(OffOption)
        for (item in options) {
            // Each option must be a je7 of (label String, Tracks.Group, Number index); any other
            // shape throws ClassCastException.
            val row = item as je7
            rows.add(AudioTrackOption(row.a as String, row.b as Tracks.Group, (row.c as Number).toInt()))
        }
        // True only when a player exists and audio is listed in its disabled track types. With no
        // player this is false, so Off is not marked as the playing choice.
        val audioOff = player?.trackSelectionParameters?.disabledTrackTypes?.contains(androidx.media3.common.C.TRACK_TYPE_AUDIO) == true
        // The rows are handed to TrackSelectionContent's audio placement with empty lists, a new
        // PlayerConfig and a new FocusRequester each time. SheetOpenState turns the rows' close
        // into onDismiss.
        TrackSelectionContent(Placement.AUDIO, emptyList<Any>(), emptyList<Any>(), rows, PlayerConfig(), "",
            app.core.compose.FocusRequesterTarget(FocusRequester()), SheetOpenState(onDismiss), "", "", false, player, audioOff,
            null, null).invoke(ListContentScope(scope))
    }
}

/** A sheet's open state as the track rows' picks close it (set to false): that runs the sheet's [onDismiss]. */
class SheetOpenState(private val onDismiss: Function0<*>) : ObservableState<Any?> {
    /**
     * Reads as true at every call. Writing false runs onDismiss, and writing true, null or any
     * other value does nothing. Writing false twice dismisses twice.
     */
    override var value: Any?
        get() = true
        set(open) { if (open == false) onDismiss.invoke() }
    /**
     * Destructuring gives the read value, which is always true, and the setter below.
     */
    override fun component1(): Any? = value
    /**
     * The setter writes through value, so calling it with false also runs onDismiss.
     */
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The episodes: a row of featured cards ([kind] 0) or a column of episode rows. */
class EpisodeListContent(private val episodes: List<*>, private val current: SeriesEpisode?, private val imageUrl: String?,
                         private val onSelectEpisode: Function1<*, *>, private val kind: Int) : Function1<LazyListScope, Unit> {
    /**
     * Adds one lazy item per episode; every item must be a SeriesEpisode.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(episodes) { item ->
            val episode = item as SeriesEpisode
            // An episode is marked only when both its episode and season numbers match current.
            // With a null current, nothing is marked, so episode 3 of season 1 and of season 2
            // never both match.
            val selected = current != null && current.ep == episode.ep && current.se == episode.se
            // Hands the whole SeriesEpisode to the callback, not its number.
            val onClick = { call1(onSelectEpisode, episode) }
            // Kind 0 draws featured cards; any other kind draws plain episode rows.
            if (kind == 0) PlayerSheetsKt.FeaturedEpisode(episode, imageUrl, selected, onClick, currentComposerOf(), 0)
            else PlayerSheetsKt.EpisodeContent(episode, imageUrl, selected, onClick, currentComposerOf(), 0)
        }
    }
}

@Composable
private fun ChannelRow(channel: Any?, onSelect: Function1<*, *>) {
    // A ChannelDto shows its title. A ChannelDto with a null title and any other value show
    // toString, and a null channel shows an empty string.
    val name = (channel as? ChannelDto)?.title ?: channel?.toString().orEmpty()
    // A click hands the channel object itself to onSelect.
    Text(name, Modifier.fillMaxWidth().clickable { call1(onSelect, channel) }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
}

/** Related titles ([kind] 0: RelatedCard) or a channel list (kinds 1 and 2). */
class ItemListRenderer(private val kind: Int, private val items: List<*>, private val onSelect: Function1<*, *>) :
    Function1<LazyListScope, Unit> {
    /**
     * Kind 0 needs MovieSubject items, or the cast throws; any other kind draws ChannelRow for
     * each item.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            if (kind == 0) PlayerSheetsKt.RelatedCard(item as MovieSubject, { call1(onSelect, item) }, currentComposerOf(), 0)
            else ChannelRow(item, onSelect)
        }
    }
}

/** An option sheet: its title, then a toggle row for each (label, selected, onClick). */
class OptionListContent(private val options: List<*>, private val kind: Int, private val title: String) : Function1<LazyListScope, Unit> {
    /**
     * A title item comes first, so the option rows start at lazy index 1.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp)
        }
        scope.items(options) { item ->
            val row = item as je7
            // Each option must be a je7 of (label String, selected Boolean, click Function0). The
            // loading flag is always false, so no spinner shows.
            PlayerSheetsKt.showToggleRow(row.a as String, row.b as Boolean, false, row.c as Function0<*>, currentComposerOf(), 0, 4)
        }
    }
}

/** The quality sheet's rows: Auto clears the video override; an API height is handed on; a track is selected on the player. */
class ResolutionListContent(private val options: List<*>, private val selectedHeight: Int, private val onSelectResolution: Function1<*, *>,
                            private val hasVideoOverride: Boolean, private val player: ExoPlayer?, private val onSelectTrack: Function0<*>) :
    Function1<LazyListScope, Unit> {
    /**
     * Each option picks its row by type: Auto, an API height or a video track.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(options) { option ->
            when (option) {
                is AutoResolution -> PlayerSheetsKt.showToggleRow("Auto", selectedHeight <= 0 && !hasVideoOverride, false, {
                    // The video overrides are cleared on the player first, so adaptive selection
                    // resumes even if the caller ignores the pick.
                    player?.let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                        .clearOverridesOfType(androidx.media3.common.C.TRACK_TYPE_VIDEO).build() }
                    // 0 stands for Auto in the height handed on.
                    call1(onSelectResolution, 0)
                }, currentComposerOf(), 6, 4)
                is ApiResolution -> PlayerSheetsKt.showToggleRow(option.label, option.height == selectedHeight, false,
                    { call1(onSelectResolution, option.height) }, currentComposerOf(), 0, 4)
                is TrackResolution -> PlayerSheetsKt.showToggleRow(option.label,
                    hasVideoOverride && option.group.isTrackSelected(option.index), false,
                    { selectTrack(player, option.group, option.index); onSelectTrack.invoke() }, currentComposerOf(), 0, 4)
            }
        }
    }
}

/**
 * The subtitle sheet's rows, drawn by the first commit's TrackItemContent: Off, then the title's subtitle files (UrlItem) or
 * the stream's embedded text tracks (GroupItem). A pick runs TrackItemContent's PlayerActionLambda (kind 2): a file hands on
 * its URL, a text track is selected on the player; with no files, Off (no URL) turns the player's text tracks off. The sheet
 * then closes.
 */
class SubtitleSelectUpdate(private val hasExternal: Boolean, private val external: List<*>, private val embedded: List<*>,
                           offSelected: Boolean, private val onSelectUrl: Function1<*, *>, private val player: ExoPlayer?,
                           private val onDismiss: Function0<*>, private val selectedUrl: String?) : Function1<LazyListScope, Unit> {
    /**
     * Builds the subtitle rows again on each call.
     */
    override fun invoke(scope: LazyListScope) {
        // The rows are built in the order TrackItemContent indexes them.
        val rows = ArrayList<TrackItemSource>()
        // Off is always row 0.
        rows.add(OffItem)
        // Either the title's subtitle files or the stream's embedded text tracks are listed, never
        // both. With files present, embedded tracks are left out even if there are some.
        if (hasExternal) {
            for (item in external) {
                val subtitle = item as MovieSubtitle
                // The label falls back from label to lanName, to language, to playbackUrl, and
                // then to the empty string. A null label with lanName "English" shows "English".
                rows.add(UrlItem(subtitle, subtitle.label ?: subtitle.lanName ?: subtitle.language ?: subtitle.playbackUrl.orEmpty()))
            }
        } else {
            for (item in embedded) {
                // Embedded rows are je7 of (Tracks.Group, Number index, name String), a different
                // order from the audio sheet's (label, group, index).
                val row = item as je7
                rows.add(GroupItem(row.a as Tracks.Group, (row.b as Number).toInt(), row.c as String))
            }
        }
        // Runs in this order: the player is changed first, then the URL is handed on, then the
        // sheet closes.
        val onSelect = { url: String? ->
            if (!hasExternal && url == null) player?.let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_TEXT, true).build() }
            call1(onSelectUrl, url)
            onDismiss.invoke()
        }
        // Gets the player's currentTracks (null without a player), a new FocusRequester and a new
        // state holder each time the rows are built.
        val rowContent = TrackItemContent(rows, selectedUrl, hasExternal, player?.currentTracks, FocusRequester(), onSelect, player,
            mutableStateOf<Any?>(null))
        // One lazy item per row, each drawn by its index, so Off is item 0.
        scope.items(rows.size) { index -> rowContent.invoke(this, index, currentComposerOf(), 0) }
    }
}

/** The channel browser's category chips; a pick selects the category and loads its channels. */
class CategoryClick(private val categories: List<*>, private val selected: Int, private val accent: Long,
                    private val onSelectCategory: Function1<*, *>, private val onLoadCategory: Function1<*, *>) :
    Function1<LazyListScope, Unit> {
    /**
     * One chip per category; every entry must be a PlayerChannelCategory.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(categories.size) { index ->
            val category = categories[index] as PlayerChannelCategory
            // Each click selects the index and then loads it, in that order, even when that
            // category is already selected.
            CategoryChip(category.name, index == selected, accent) { call1(onSelectCategory, index); call1(onLoadCategory, index) }
        }
    }
}

@Composable
private fun CategoryChip(label: String, selected: Boolean, accent: Long, onClick: () -> Unit) {
    // When selected, the chip fills with the accent, rebuilt from its Long bits, and uses a white
    // label. Unselected chips keep FilterChip's default colours.
    FilterChip(selected, onClick, { Text(label) }, colors = FilterChipDefaults.filterChipColors(
        selectedContainerColor = Color(accent.toULong()), selectedLabelColor = Color.White))
}

/** The categorized list's tabs: a pick selects the category, loads it and turns the pager to it. */
class CategoryTabsContent(private val categories: List<*>, private val selected: Int, private val onSelectCategory: Function1<*, *>,
                          private val scope: CoroutineScope, private val pagerState: PagerState, private val tabsState: LazyListState,
                          private val accent: Long) : Function1<LazyListScope, Unit> {
    /**
     * One chip per category, ticked at selected; every entry must be a PlayerChannelCategory.
     */
    override fun invoke(list: LazyListScope) {
        list.items(categories.size) { index ->
            val category = categories[index] as PlayerChannelCategory
            CategoryChip(category.name, index == selected, accent) {
                // A click selects the category but does not load it itself.
                call1(onSelectCategory, index)
                // The animated pager scroll runs in the given scope, so it outlives the click and
                // can be cancelled with that scope.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }
    }
}

/** The events list's category chips. */
class EventCategoryTabs(private val categories: List<*>, private val selected: Int, private val onSelectCategory: Function1<*, *>,
                        private val accent: Long) : Function1<LazyListScope, Unit> {
    /**
     * The chips read EventCategory names, so every entry must be an EventCategory.
     */
    override fun invoke(list: LazyListScope) {
        list.items(categories.size) { index ->
            CategoryChip((categories[index] as EventCategory).name, index == selected, accent) { call1(onSelectCategory, index) }
        }
    }
}

/** The series drawer's tabs ("Episodes", "More Like This"). */
class SeasonsTabContent(private val tabs: List<*>, private val kind: Int, private val selectedTab: MutableIntState) :
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Standard Compose skipping: when the low two bits of changed equal 2 and the composer is
        // skipping, the group is skipped. changed 2 while skipping skips; 0 or 1 draws.
        if (changed and 3 == 2 && c.skipping) { c.skipToGroupEnd(); return }
        sheetCall(c) {
            // A tab click writes selectedTab, and the tab reads it back at its next recomposition.
            // Labels come from each entry's toString.
            tabs.forEachIndexed { index, label -> TabOf(label.toString(), selectedTab.intValue == index) { selectedTab.intValue = index } }
        }
    }
}

@Composable
private fun TabOf(label: String, selected: Boolean, onClick: () -> Unit) {
    // A material3 Tab showing only its text.
    Tab(selected, onClick, text = { Text(label) })
}

/** A season chip's label. */
class SeasonChipLabel(private val kind: Int, private val season: SeriesSeason) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Uses the same skip check as the drawer's tabs.
        if (changed and 3 == 2 && c.skipping) { c.skipToGroupEnd(); return }
        // Shows the season's number, for example "Season 2".
        sheetCall(c) { SeasonLabel(season.se) }
    }
}

@Composable
private fun SeasonLabel(number: Int) {
    // The season chip's text.
    Text("Season $number")
}

/** A page of the categorized channel pager: its category's channels, or a spinner while they load. */
class ChannelPageContent(private val kind: Int, private val categories: List<*>, private val onSelectChannel: Function1<*, *>) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, c: Composer, changed: Int) {
        // A page outside the list, or an entry that is not a category, passes null. ChannelPage
        // then draws an empty list rather than a spinner.
        sheetCall(c) { ChannelPage(categories.getOrNull(page) as? PlayerChannelCategory, onSelectChannel) }
    }
}

@Composable
private fun ChannelPage(category: PlayerChannelCategory?, onSelectChannel: Function1<*, *>) {
    // A null category or null channels gives an empty list.
    val channels = category?.channels.orEmpty()
    // The spinner shows only while the category is loading and has no channels yet; a loading
    // category that already has channels shows them.
    if (category != null && category.isLoading && channels.isEmpty()) {
        Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.padding(24.dp)) }
        return
    }
    // The channels are drawn in a LazyColumn that fills the page.
    androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize()) {
        items(channels) { channel -> ChannelRow(channel, onSelectChannel) }
    }
}

// ---- effects (suspend lambdas handed to LaunchedEffect) ----

abstract class SheetEffect : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each subclass puts its effect body here.
     */
    abstract suspend fun run(scope: CoroutineScope)
    /**
     * Called with a continuation as a suspend (CoroutineScope) -> Unit. run is wrapped in a
     * suspend lambda and started directly on cont.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(scope) }
        // Gives COROUTINE_SUSPENDED while run is suspended, or run's result once it completes
        // without suspending.
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}

/** The events list's clock: "now" moves on every 30 seconds. */
class EventsEffect(private val now: MutableLongState, cont: Continuation<*>?, private val kind: Int) : SheetEffect() {
    /**
     * Updates the events list's clock every 30 seconds.
     */
    override suspend fun run(scope: CoroutineScope) {
        // Loops until the effect's coroutine is cancelled, at which point delay throws
        // CancellationException.
        while (true) {
            // The first update comes 30 seconds after start, so until then now keeps its initial
            // value.
            delay(30_000)
            now.longValue = StreamUtils.nowMillis()
        }
    }
}

/** Brings the selected category's page and tab into view. */
class CategoryScrollEffect(private val categories: List<*>, private val selected: Int, private val pagerState: PagerState,
                           private val tabsState: LazyListState, cont: Continuation<*>?) : SheetEffect() {
    /**
     * Brings the selected category's page and tab into view.
     */
    override suspend fun run(scope: CoroutineScope) {
        // Returns at once for a selection such as -1 or any index on an empty list.
        if (selected !in categories.indices) return
        // The pager jumps without animation, and only if it is not already on that page.
        if (pagerState.currentPage != selected) pagerState.scrollToPage(selected)
        // The tab row always animates, so the tab comes into view even when the page was already
        // right.
        tabsState.animateScrollToItem(selected)
    }
}

/** When the pager settles on another page, that category is selected and loaded. */
class PagerSyncEffect(private val pagerState: PagerState, private val categories: State<*>, private val selected: State<*>,
                      private val onSelect: State<*>, private val onLoad: State<*>, cont: Continuation<*>?, private val kind: Int) :
    SheetEffect() {
    /**
     * Keeps the selected and loaded category in step with the page the pager settles on.
     */
    override suspend fun run(scope: CoroutineScope) {
        // snapshotFlow emits the settled page once at the start and then on each change to a
        // different page.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val list = categories.value as? List<*> ?: return@collect
            if (page !in list.indices) return@collect
            // Settling on page 2 with 0 selected calls onSelect(2) and then falls through to
            // onLoad(2).
            if (page != (selected.value as? Int)) call1(onSelect.value as Function1<*, *>, page)
            else if ((list[page] as? PlayerChannelCategory)?.let { it.isLoading || it.channels.orEmpty().isNotEmpty() } != false) return@collect
            call1(onLoad.value as Function1<*, *>, page)
        }
    }
}

/** The source sheet's rows: each source by its label, ticked at [selectedIndex]; a pick hands on its index. */
class SourceListContent(private val sources: List<*>, private val selectedIndex: Int, private val onSelect: Function1<*, *>,
                        private val kind: Int) : Function1<LazyListScope, Unit> {
    /**
     * One row per source, ticked when its index equals selectedIndex. A pick hands on the index,
     * never the source itself.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(sources.size) { index ->
            PlayerSheetsKt.showToggleRow(sourceLabel(sources[index], index), index == selectedIndex, false,
                { call1(onSelect, index) }, currentComposerOf(), 0, 4)
        }
    }
}

/**
 * A String is shown as it is, a je7 shows its first value, and a Pair shows its first item.
 * Anything else gets a 1-based number, so index 0 shows "Source 1". A je7 whose first value is
 * null shows "null".
 */
private fun sourceLabel(source: Any?, index: Int): String = when (source) {
    is String -> source
    is je7 -> source.a.toString()
    is Pair<*, *> -> source.first.toString()
    else -> "Source ${index + 1}"
}
