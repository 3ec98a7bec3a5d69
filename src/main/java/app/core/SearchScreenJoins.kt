// The search start page's recent card (SearchScreenKt2.RecentlyPlayedCard): the recent-entry types it takes, its
// badge triple, its key handlers, its card content and its restart lambda, which the first commit lacks; written from
// the card's body and from the start page's recent grid (RecentRowContent), which builds the entries.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.focusable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceScale
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.CoroutineScope
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.RadioDto

/** One entry of the start page's recent grid, as RecentlyPlayedCard reads it: a continue-watching title, a channel or a station. */
sealed class RecentEntry

class MovieSubjectHolder(@JvmField val movie: ContinueWatchingEntity) : RecentEntry()

class LiveSubjectHolder(@JvmField val channel: Channel) : RecentEntry()

class RadioSubjectHolder(@JvmField val radio: RadioDto) : RecentEntry()

/** A recent channel as the card reads it (its logo and name), from the app's ChannelEntity. */
class Channel(@JvmField val logo: String?, @JvmField val name: String) {
    constructor(entity: ChannelEntity) : this(entity.logo, entity.title)
}

/** The card's image URL, title and badge label. */
class BadgeInfo(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** The recent entry for a row of the start page's mixed recent list (continue-watching rows, channels, radios). */
fun recentEntryOf(entry: Any?): RecentEntry? = when (entry) {
    is ContinueWatchingEntity -> MovieSubjectHolder(entry)
    is ChannelEntity -> LiveSubjectHolder(Channel(entry))
    is RadioDto -> RadioSubjectHolder(entry)
    else -> null
}

private fun KeyEvent.down(keys: List<Key>) = type == KeyEventType.KeyDown && key in keys

/**
 * The card's preview key filter (kind 3): in edit mode OK/Enter does not click the card (it would play the entry while
 * the user is removing entries); while a hover preview plays, Back is left to the key handler below. Inferred.
 */
class PlayedKeyFilter(private val kind: Int, private val editMode: Boolean, private val hoverPlaying: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when (kind) {
        3 -> editMode && event.down(listOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter))
        else -> throw IllegalArgumentException("PlayedKeyFilter kind $kind")
    }
}

/**
 * The card's key handler (kind 2): in edit mode Delete, Back-space or Menu asks to remove the entry (onRequestDelete);
 * while a hover preview plays, Back leaves the preview mode (onHoverPlayingModeChanged). Inferred.
 */
class PlayedKeyHandler(
    private val kind: Int,
    private val onRequestDelete: Function0<*>,
    private val onHoverPlayingModeChanged: Function0<*>,
    private val editMode: Boolean,
    private val hoverPlaying: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 2) throw IllegalArgumentException("PlayedKeyHandler kind $kind")
        if (editMode && event.down(listOf(Key.Delete, Key.Backspace, Key.Menu))) {
            onRequestDelete.invoke()
            return true
        }
        if (hoverPlaying && event.down(listOf(Key.Back))) {
            onHoverPlayingModeChanged.invoke()
            return true
        }
        return false
    }
}

/** The card's content: the artwork at the entry's scale and corner radius (the title's first letter without one), and the badge at the top left. */
class PlayedCardContent(
    private val imageUrl: String?,
    private val imageRadius: Float,
    private val title: String?,
    private val imageScale: ContentScale,
    private val badge: RecentEntry,
    private val badgeColor: Long,
    private val badgeLabel: String?,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) { Content() }

    @Composable
    private fun Content() {
        Box(Modifier.fillMaxSize().background(AppColors.Surface)) {
            // A movie's cover fills the card; a logo sits inset.
            val inset = if (badge is MovieSubjectHolder) 0.dp else 8.dp
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize().padding(inset).clip(RoundedCornerShape(imageRadius.dp)),
                    contentScale = imageScale,
                )
            } else {
                Text(title.orEmpty().take(1).uppercase(), Modifier.align(Alignment.Center), color = AppColors.TextPrimary, fontSize = 28.sp)
            }
            if (!badgeLabel.isNullOrEmpty()) {
                Text(
                    badgeLabel,
                    Modifier.align(Alignment.TopStart).padding(6.dp)
                        .background(Color(badgeColor.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White, fontSize = 11.sp, maxLines = 1,
                )
            }
        }
    }
}

/** Restart lambda of SearchScreenKt2.RecentlyPlayedCard: recomposes it with the same arguments. */
class PlayedCardRestart(
    private val badge: RecentEntry,
    private val onClick: Function0<*>,
    private val onPlay: Function0<*>,
    private val focusRequester: FocusRequester?,
    private val editMode: Boolean,
    private val hoverPlaying: Boolean,
    private val onRequestDelete: Function0<*>,
    private val onHoverPlayingModeChanged: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt2.RecentlyPlayedCard(badge, onClick, onPlay, focusRequester, editMode, hoverPlaying, onRequestDelete,
            onHoverPlayingModeChanged, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

/** aspectRatio(ratio) under the recent card's name. */
object AspectModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

// ---- The live search's content area (SearchScreenKt.searchContentArea, resultsList, suggestionList, resultCard): the
// grid contents, key and focus handlers, card content and restart lambdas the first commit lacks, written from those
// members' bodies and from the live search content (SearchScreenContent), which calls searchContentArea. Which key does
// what is inferred: a grid card's left edge runs the grid's exit (back to the keyboard), a card's click opens the item.

/** The search screen's surface styles (tv material's ClickableSurfaceDefaults), and the centred box alignment. */
object SurfaceStyles {
    @JvmField val center: Alignment = Alignment.Center
    @JvmStatic fun scale(mask: Int, focusedScale: Float): ClickableSurfaceScale = UiDefaults.cardScale(mask, focusedScale)
    @JvmStatic fun colors(containerColor: Long, focusedContainerColor: Long, unused1: Long, unused2: Long, composer: Composer,
        changed: Int, mask: Int): ClickableSurfaceColors =
        UiDefaults.cardColors(containerColor, focusedContainerColor, unused1, unused2, composer, changed, mask)
    @JvmStatic fun border(border: Border?, focusedBorder: Border?, composer: Composer, mask: Int): ClickableSurfaceBorder =
        UiDefaults.cardBorder(border, focusedBorder, composer, mask or (if (border == null) 1 else 0))
    /** Alignment.Top and CenterVertically (the search keyboard's rows). */
    @JvmField val verticalTop: VerticalAlign = VerticalAlign(Alignment.Top)
    @JvmField val verticalCenter: VerticalAlign = VerticalAlign(Alignment.CenterVertically)
    /** Alignment.Start (the letter list's column). */
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
}

/** modifier.aspectRatio(ratio). */
object AspectRatios {
    @JvmStatic fun apply(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

/** modifier.focusRequester(requester). */
object FocusRequesterModifiers {
    @JvmStatic fun attach(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}

/** modifier.focusable() (the interaction source and mask are the library's defaults). */
object DrawModifiers {
    @JvmStatic fun focusable(modifier: Modifier, interactionSource: Any?, mask: Int): Modifier = modifier.focusable()
    /** modifier.focusGroup() (the live search's letter list). */
    @JvmStatic fun focusGroup(modifier: Modifier): Modifier = modifier.focusGroup()
    /** modifier.clip(shape) (the search keyboard panel). */
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}

/** The search prompt's centred label (SearchScreenKt.searchContentArea's type-to-search text). */
object Labels {
    @JvmStatic fun text(text: String, modifier: Modifier?, icon: Any?, size: Int, color: Long, iconColor: Long, action: Any?,
        composer: Composer, changed: Int, mask: Int) = composeIn(composer) {
        Text(text, modifier ?: Modifier, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}

/** The content area's loading spinner. */
fun searchLoading(size: Int, composer: Composer) = composeIn(composer) {
    CircularProgressIndicator(Modifier.size(size.dp), color = Color.White)
}

/** GridCells.Fixed(count) under the search grids' name. */
class FixedColumns(count: Int) : GridCells by GridCells.Fixed(count)

/** PaddingValues(start, top, end, bottom) in dp under the search grids' name. */
class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

private fun resultName(item: Any?): String = when (item) {
    is ChannelDto -> item.displayTitle()
    is RadioDto -> item.name
    else -> item.toString()
}

private fun resultImage(item: Any?): String? = when (item) {
    is ChannelDto -> item.logo
    is RadioDto -> item.logo
    else -> null
}

/** One result card of the search grids: SearchScreenKt.resultCard for the item, the grid's requester on the first. */
@Composable
private fun GridCard(items: List<*>, index: Int, columns: Int, focusRequester: FocusRequester?, highlightColor: Long,
    onExitLeft: Function0<*>, onExitRight: Function0<*>, onFocused: Function1<Any?, *>?, onOpen: () -> Unit) {
    val item = items[index]
    SearchScreenKt.resultCard(resultName(item), "", resultImage(item), highlightColor, if (index == 0) focusRequester else null,
        index % columns == 0, index % columns == columns - 1 || index == items.lastIndex, 0L, onExitLeft, onExitRight,
        { onFocused?.invoke(true) }, null, onOpen, null, false, currentComposer, 0, 0x6000 or 0x2000)
}

/**
 * The channel results grid (resultsList's content): one card per channel; left from a row's first card runs
 * onMarkWatched (the keyboard), right from a row's last onMore; focusing a card tells onItemSelected (true); a click
 * opens it through onDelete (the live search layout's channel opener). The requester of each card is kept in itemRequesters by index.
 */
class ChannelGridContent(
    private val items: List<*>,
    private val focusRequester: FocusRequester?,
    private val itemPositions: MutableMap<Any?, Any?>,
    private val itemRequesters: MutableMap<Any?, Any?>,
    private val columns: Int,
    private val onItemSelected: Function1<Any?, *>,
    private val highlightColor: Long,
    private val onMarkWatched: Function0<*>,
    private val onEdit: Function0<*>,
    private val onMore: Function0<*>,
    private val onBuffer: Function1<Any?, *>,
    private val onDelete: Function1<Any?, *>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { index ->
            if (index == 0 && focusRequester != null) itemRequesters[0] = focusRequester
            itemPositions[index] = index
            GridCard(items, index, columns, focusRequester, highlightColor, onMarkWatched, onMore, onItemSelected) { onDelete(items[index]) }
        }
    }
}

/** The station results grid (suggestionList's content): as the channel grid; a click plays the station through onFourth. */
class SearchRadioGridContent(
    private val items: List<*>,
    private val focusRequester: FocusRequester?,
    private val columns: Int,
    private val onItemSelected: Function1<Any?, *>,
    private val highlightColor: Long,
    private val onFirst: Function0<*>,
    private val onSecond: Function0<*>,
    private val onThird: Function0<*>,
    private val onFourth: Function1<Any?, *>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { index ->
            GridCard(items, index, columns, focusRequester, highlightColor, onFirst, onThird, onItemSelected) { onFourth(items[index]) }
        }
    }
}

/** The channel grid's effect on a new count: back to the first card's row when the results change (scrollIndex). */
class GridScrollEffect(
    private val count: Int,
    private val title: State<*>,
    private val items: State<*>,
    private val itemRequesters: Map<*, *>,
    private val focusRequester: FocusRequester?,
    private val onBuffer: State<*>,
    private val onPlay: State<*>,
    private val scrollIndex: ParcelableIntState,
    private val gridState: LazyGridState,
    private val itemPositions: Map<*, *>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (count > 0) runCatching { gridState.scrollToItem(scrollIndex.intValue.coerceIn(0, count - 1)) }
    }
}

/** Restart lambda of SearchScreenKt.resultsList. */
class ChannelGridRestart(
    private val items: List<*>, private val columns: Int, private val focusRequester: FocusRequester?,
    private val onItemSelected: Function1<*, *>, private val highlightColor: Long, private val title: String?, private val count: Int,
    private val onPlay: Function0<*>, private val onBuffer: Function1<*, *>, private val onMarkWatched: Function0<*>,
    private val onEdit: Function0<*>, private val onMore: Function0<*>, private val onDelete: Function1<*, *>,
    private val modifier: Modifier, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.resultsList(items, columns, focusRequester, onItemSelected, highlightColor, title, count, onPlay, onBuffer,
            onMarkWatched, onEdit, onMore, onDelete, modifier, composer, Intrinsics.updateChangedFlags(changed or 1),
            Intrinsics.updateChangedFlags(changed1))
    }
}

/** Restart lambda of SearchScreenKt.suggestionList. */
class RadioGridRestart(
    private val items: List<*>, private val columns: Int, private val focusRequester: FocusRequester?,
    private val onItemSelected: Function1<*, *>, private val highlightColor: Long, private val onFirst: Function0<*>,
    private val onSecond: Function0<*>, private val onThird: Function0<*>, private val onFourth: Function1<*, *>,
    private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.suggestionList(items, columns, focusRequester, onItemSelected, highlightColor, onFirst, onSecond, onThird,
            onFourth, modifier, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

/** A result card's click: runs the card's action (the tag is the card's tint, kept with it). */
class CardClick(private val tag: Long, private val action: Function0<*>?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** A result card's preview key filter (kind 0): lets every key through to the card's key navigation. */
class CardKeyHandler(private val kind: Int, private val isFirst: Boolean, private val isLast: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}

/** A result card's key navigation (kind 0): left from a row's first card runs onExitLeft, right from its last onExitRight. */
class CardKeyNavigation(
    private val kind: Int,
    private val onExitLeft: Function0<*>?,
    private val onExitRight: Function0<*>?,
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return when {
            event.key == Key.DirectionLeft && isFirst && onExitLeft != null -> { onExitLeft.invoke(); true }
            event.key == Key.DirectionRight && isLast && onExitRight != null -> { onExitRight.invoke(); true }
            else -> false
        }
    }
}

/** A result card's focus callback: keeps the card's focused state and reports a gained focus (onFocus, onFocusChange). */
class CardFocusCallback(
    private val onFocusChange: Function1<Any?, *>?,
    private val onFocus: Function0<*>?,
    private val focusedState: State<*>,
    private val kind: Int,
) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val focused get() = focusedState as MutableState<Any?>

    override fun invoke(state: FocusState) {
        val was = focused.value == true
        focused.value = state.isFocused
        if (state.isFocused && !was) onFocus?.invoke()
        if (state.isFocused != was) onFocusChange?.invoke(state.isFocused)
    }
}

/** A result card's content: the artwork (or a tinted placeholder with the name's first letter), the name and the subtitle. */
class SearchResultCardContent(
    private val placeholderColor: Long,
    private val imageUrl: String?,
    private val iconClickable: Boolean,
    private val subtitle: String?,
    private val name: String?,
    private val icon: ImageVector?,
    private val focused: State<*>,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) { Content() }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f).fillMaxWidth().background(Color(placeholderColor.toULong()).copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center) {
                if (!imageUrl.isNullOrBlank()) {
                    AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize().padding(8.dp),
                        contentScale = ContentScale.Fit)
                } else {
                    Text(name.orEmpty().take(1).uppercase(), color = Color.White, fontSize = 28.sp)
                }
            }
            Text(name.orEmpty(), Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                color = if (focused.value == true) Color.White else Color.White.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, Modifier.padding(horizontal = 6.dp), color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1)
            }
        }
    }
}

/** Restart lambda of SearchScreenKt.resultCard. */
class ResultCardRestart(
    private val name: String, private val subtitle: String, private val imageUrl: String?, private val placeholderColor: Long,
    private val focusRequester: FocusRequester?, private val watched: Boolean, private val isInWatchlist: Boolean,
    private val watchlistTint: Long, private val onClick: Function0<*>?, private val onLongClick: Function0<*>?,
    private val onFocus: Function0<*>?, private val onFocusChange: Function1<*, *>?, private val onBlur: Function0<*>?,
    private val icon: ImageVector?, private val iconClickable: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.resultCard(name, subtitle, imageUrl, placeholderColor, focusRequester, watched, isInWatchlist, watchlistTint,
            onClick, onLongClick, onFocus, onFocusChange, onBlur, icon, iconClickable, composer,
            Intrinsics.updateChangedFlags(changed or 1), defaults)
    }
}

/** Restart lambda of SearchScreenKt.searchContentArea. */
class ContentAreaRestart(
    private val modifier: Modifier, private val isLiveTv: Boolean, private val uiState: SearchUiState, private val query: String,
    private val hasSearched: Boolean, private val movieResults: List<*>, private val radioResults: List<*>, private val columns: Int,
    private val isReady: Boolean, private val focusRequester: FocusRequester?, private val onItemSelected: Function1<*, *>,
    private val highlightColor: Long, private val title: String?, private val count: Int, private val onPlay: Function0<*>,
    private val onBuffer: Function1<*, *>, private val onMarkWatched: Function0<*>, private val onEdit: Function0<*>,
    private val onMore: Function0<*>, private val onDelete: Function1<*, *>, private val onRadioAction: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.searchContentArea(modifier, isLiveTv, uiState, query, hasSearched, movieResults, radioResults, columns, isReady,
            focusRequester, onItemSelected, highlightColor, title, count, onPlay, onBuffer, onMarkWatched, onEdit, onMore, onDelete,
            onRadioAction, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

/** The type-to-search anchor's preview filter (kind 11): consumes no key. */
class ConstantKeyHandler(private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}

/**
 * Key handlers of the live search: kind 1, a keyboard key's edges (right runs first, onFocusMove; up runs second); kind 2, the type-to-search anchor (left runs first, back to the keyboard; up runs
 * second); kind 0, the back button (down or right runs first, onFocusMove; Back runs second, onBack).
 */
class KeyNavHandler(private val first: Function0<*>?, private val second: Function0<*>?, private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val run = when (kind) {
            0 -> when (event.key) {
                Key.DirectionDown, Key.DirectionRight -> first
                Key.Back -> second
                else -> null
            }
            1 -> when (event.key) {
                Key.DirectionRight -> first
                Key.DirectionUp -> second
                else -> null
            }
            else -> when (event.key) {
                Key.DirectionLeft -> first
                Key.DirectionUp -> second
                else -> null
            }
        } ?: return false
        run.invoke()
        return true
    }
}

/** The back button's icon (kind 1): a left arrow, white while focused. */
class BackIconContent(private val kind: Int, private val focused: State<*>) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",
                tint = if (focused.value == true) Color.White else Color.White.copy(alpha = 0.8f), modifier = Modifier.size(18.dp))
        }
    }
}

/** Restart lambda of SearchScreenKt.backButtonRow. */
class BackButtonRestart(
    private val changed: Int, private val kind: Int, private val focusRequester: FocusRequester?, private val onBack: Function0<*>,
    private val onFocusMove: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.backButtonRow(focusRequester, onBack, onFocusMove, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

/** The type-to-search anchor's focus callback (kind 0): a gained focus selects no item (onItemSelected(null)). */
class FocusCallback(private val kind: Int, private val onItemSelected: Function1<Any?, *>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Kinds 1 and 2, the letter list's and the keyboard panel's group: whether focus is inside it.
        if (kind == 1 || kind == 2) onItemSelected.invoke(state.hasFocus) else if (state.isFocused) onItemSelected.invoke(null)
    }
}

// ---- The live search's search key (SearchScreenKt.searchKeyButton): its key handlers and label content.

/** The key's arrow moves: left, right and up go to their requesters when given (down is left to the focus system). */
class ActionKeyNavHandler(
    private val left: FocusRequester?,
    private val right: FocusRequester?,
    private val up: FocusRequester?,
    private val onFocusMove: Function0<*>?,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val target = when (event.key) {
            Key.DirectionLeft -> left
            Key.DirectionRight -> right
            Key.DirectionUp -> up
            else -> null
        } ?: return false
        return runCatching { target.requestFocus() }.getOrDefault(false)
    }
}

/** The key's exit (kind 1): right, when no requester took it above, runs onFocusMove (the suggestions). */
class FocusExitHandler(private val kind: Int, private val onFocusMove: Function0<*>?) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionRight || onFocusMove == null) return false
        onFocusMove.invoke()
        return true
    }
}

/** The key's content (kind 0): its icon, when given, and its label, white while focused. */
class IconLabelContent(private val icon: ImageVector?, private val label: String, private val focused: State<*>, private val kind: Int) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) { Content() }

    @Composable
    private fun Content() {
        val color = if (focused.value == true) Color.White else Color.White.copy(alpha = 0.8f)
        androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                androidx.compose.material3.Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
                androidx.compose.foundation.layout.Spacer(Modifier.size(6.dp))
            }
            Text(label, color = color, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
