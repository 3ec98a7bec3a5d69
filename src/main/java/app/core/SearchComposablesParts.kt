// The lambdas of SearchComposablesKt's keyboard, suggestions, filter chips and result grids that the first commit lacks,
// written from their calls there (key filters and handlers, focus handlers, Surface contents, grid and list contents).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.data.dto.MovieSearchRankItem
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The tokens the keyboard's space, clear and delete keys hand to its onKey (letter keys hand their own label). */
object SearchKeys {
    const val SPACE = " "
    const val CLEAR = "CLEAR"
    const val DELETE = "DELETE"
}

private fun KeyEvent.isDown(key: Key) = type == KeyEventType.KeyDown && this.key == key

private fun color(value: Long) = Color(value.toULong())

private fun take(requester: FocusRequester?): Boolean = requester != null && runCatching { requester.requestFocus() }.isSuccess

/** A direction moves to its neighbour's requester; without one the key passes on (to the exit handler or the default move). */
private fun move(event: KeyEvent, left: FocusRequester?, right: FocusRequester?, up: FocusRequester?, down: FocusRequester?): Boolean =
    when {
        event.isDown(Key.DirectionLeft) -> take(left)
        event.isDown(Key.DirectionRight) -> take(right)
        event.isDown(Key.DirectionUp) -> take(up)
        event.isDown(Key.DirectionDown) -> take(down)
        else -> false
    }

/**
 * The preview key handler of a keyboard key (kind 2: left, right and up neighbours) and of a filter chip (kind 1: left,
 * right and down neighbours). The exit action only marks where a missing neighbour leaves the row: its own handler runs it.
 */
class KeyboardLambda(
    @Suppress("unused") private val exit: Function0<*>?,
    private val left: FocusRequester?,
    private val right: FocusRequester?,
    private val vertical: FocusRequester?,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when (kind) {
        1 -> move(event, left, right, null, vertical)
        2 -> move(event, left, right, vertical, null)
        else -> throw IllegalArgumentException("KeyboardLambda kind $kind")
    }
}

/** The preview key handler of a letter key: its four neighbours (a missing one lets the key pass to the exits). */
class KeyboardRowLambda(
    @Suppress("unused") private val onExitRight: Function0<*>?,
    @Suppress("unused") private val onExitUp: Function0<*>?,
    private val left: FocusRequester?,
    private val right: FocusRequester?,
    private val up: FocusRequester?,
    private val down: FocusRequester?,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = move(event, left, right, up, down)
}

/** A filter chip's exit handler: Left without a left neighbour runs the key action (to the keyboard), Up runs onExitUp. */
class ChipKeyHandler(
    private val keyAction: Function0<*>?,
    private val left: FocusRequester?,
    private val onExitUp: Function0<*>?,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 0) throw IllegalArgumentException("ChipKeyHandler kind $kind")
        return when {
            event.isDown(Key.DirectionLeft) && left == null && keyAction != null -> { keyAction.invoke(); true }
            event.isDown(Key.DirectionUp) && onExitUp != null -> { onExitUp.invoke(); true }
            else -> false
        }
    }
}

/** A suggestion's key handler: Left and Right leave the list (to the keyboard, to the results); Enter picks it. */
class SuggestionKeyHandler(
    private val onMoveLeft: Function0<*>,
    private val onMoveRight: Function0<*>,
    private val onClick: Function0<*>,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 1) throw IllegalArgumentException("SuggestionKeyHandler kind $kind")
        return when {
            event.isDown(Key.DirectionLeft) -> { onMoveLeft.invoke(); true }
            event.isDown(Key.DirectionRight) -> { onMoveRight.invoke(); true }
            event.isDown(Key.Enter) || event.isDown(Key.NumPadEnter) -> { onClick.invoke(); true }
            else -> false
        }
    }
}

/** The empty suggestion list's anchor: Up and Down have nowhere to go in the column and stay on it. */
class ScrollLambdaHolder(private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 0) throw IllegalArgumentException("ScrollLambdaHolder kind $kind")
        return event.isDown(Key.DirectionUp) || event.isDown(Key.DirectionDown)
    }
}

/** The anchor's click: it stands for an empty list, so nothing runs. */
class AnchorClick : () -> Unit {
    override fun invoke() = Unit
}

/** The anchor's content: nothing drawn (it is one unit high). */
object ActionHandlerHolder {
    @JvmField val placeholderContent: (BoxScope, Composer, Int) -> Unit = { _, _, _ -> }
}

/**
 * A result card's preview filter (kind 2): the key-up of Left on a row's first card and of Right on its last is kept
 * in the grid (the key-down has moved focus already).
 */
class ResultCardKeyFilter(private val kind: Int, private val isFirst: Boolean, private val isLast: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 2) throw IllegalArgumentException("ResultCardKeyFilter kind $kind")
        if (event.type != KeyEventType.KeyUp) return false
        return (isFirst && event.key == Key.DirectionLeft) || (isLast && event.key == Key.DirectionRight)
    }
}

/** A result card's key handler (kind 1): Left on a row's first card runs onExitLeft, Right on its last runs onExitRight. */
class ResultCardKeyHandler(
    private val kind: Int,
    private val onExitLeft: Function0<*>?,
    private val onExitRight: Function0<*>?,
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (kind != 1) throw IllegalArgumentException("ResultCardKeyHandler kind $kind")
        return when {
            isFirst && onExitLeft != null && event.isDown(Key.DirectionLeft) -> { onExitLeft.invoke(); true }
            isLast && onExitRight != null && event.isDown(Key.DirectionRight) -> { onExitRight.invoke(); true }
            else -> false
        }
    }
}

/** A result card's focus handler (kind 1): keeps its focused flag, reports the change, and onFocused when it gains focus. */
class ResultCardFocusHandler(
    private val onFocusChange: Function1<Any?, *>?,
    private val onFocused: Function0<*>?,
    private val focused: MutableState<Any?>,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (kind != 1) throw IllegalArgumentException("ResultCardFocusHandler kind $kind")
        focused.value = state.isFocused
        onFocusChange?.invoke(state.isFocused)
        if (state.isFocused) onFocused?.invoke()
    }
}

/** A focus-change handler handing on whether the panel holds focus: the keyboard (kind 8) and the suggestions (kind 9). */
class ValueLambda(private val kind: Int, private val onFocus: Function1<Any?, *>?) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        when (kind) {
            8, 9 -> onFocus?.invoke(state.hasFocus)
            else -> throw IllegalArgumentException("ValueLambda kind $kind")
        }
    }
}

/**
 * The keyboard's space (17), clear (18) and delete (19) keys, handing their token to onKey, and the filter chips All
 * (16), Movies (20) and Series (21), handing their tab to onTabSelect.
 */
class DeferredActionLambda(private val kind: Int, private val callback: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            when (kind) {
                16 -> SearchTab.ALL
                17 -> SearchKeys.SPACE
                18 -> SearchKeys.CLEAR
                19 -> SearchKeys.DELETE
                20 -> SearchTab.MOVIES
                21 -> SearchTab.SERIES
                else -> throw IllegalArgumentException("DeferredActionLambda kind $kind")
            },
        )
    }
}

/** Focus to the results pane's upper neighbour (the filter tabs): kinds 2-5 are the pane's four branches. */
class ThreadLambda(private val target: FocusRequester, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind !in 2..5) throw IllegalArgumentException("ThreadLambda kind $kind")
        take(target)
    }
}

/** The subject list's near-end test (a derived state): more pages, none loading, and the last rows laid out. */
class LoadMoreTrigger(
    private val gridState: LazyGridState,
    private val hasMore: Boolean,
    private val isLoadingMore: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!hasMore || isLoadingMore) return false
        val info = gridState.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
        return info.totalItemsCount > 0 && last >= info.totalItemsCount - 6
    }
}

/** The subject list's scroll effect (keyed on the first subject, the focus key and index): to the index, else the top. */
class SubjectScrollEffect(
    private val index: Int,
    @Suppress("unused") private val focusKey: String?,
    private val gridState: LazyGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = gridState.layoutInfo.totalItemsCount
        gridState.scrollToItem(if (index in 0 until count) index else 0)
    }
}

/** A grid item's key: a subject's or a ranking entry's (SearchComposablesKt.subjectKey / rankItemKey). */
internal fun searchItemKey(item: Any?): String = when (item) {
    is MovieSubject -> SearchComposablesKt.subjectKey(item)
    is MovieSearchRankItem -> SearchComposablesKt.rankItemKey(item)
    else -> item.toString()
}

/**
 * The grids' focus restore (kind 1 the subject list, 2 the rank grid; keyed on the focus index): with an index to
 * restore (not negative), the item of the focus key (else the index; past the end, the next page is asked for and the
 * last item taken) is scrolled to and focused, and its card's requester reported (the search row's focus target).
 */
internal suspend fun restoreGridFocus(
    index: Int, focusKey: State<*>, items: State<*>, itemKeys: MutableMap<Any?, Any?>, fallback: FocusRequester,
    reportFocus: State<*>, loadMore: State<*>, focusedIndex: MutableIntState, gridState: LazyGridState,
    focusRequesters: MutableMap<Any?, Any?>,
) {
    val list = items.value as? List<*> ?: return
    if (index < 0 || list.isEmpty()) return
    val key = focusKey.value as? String
    var target = key?.let { k -> list.indexOfFirst { searchItemKey(it) == k } }?.takeIf { it >= 0 } ?: index
    if (target > list.lastIndex) {
        @Suppress("UNCHECKED_CAST") (loadMore.value as? Function0<Any?>)?.invoke()
        target = list.lastIndex
    }
    gridState.scrollToItem(target)
    focusedIndex.intValue = target
    delay(16L)
    val requester = itemKeys[target]?.let { focusRequesters[it] } as? FocusRequester
    if (!take(requester)) take(fallback)
    @Suppress("UNCHECKED_CAST") (reportFocus.value as? Function1<Any?, Any?>)?.invoke(requester ?: fallback)
}

/**
 * The content of a results grid: a result card a subject (the list) or ranking entry (the rank grid). A focused card
 * reports its requester (onFocusIndexChange: the search row's focus target for the restore), its focus changes go to
 * onFocusChange; a click opens the item (onOpen: its details), a long press its player (onOpenPlayer).
 */
private fun LazyGridScope.resultCards(
    items: List<*>, firstRequester: FocusRequester, focusRequesters: MutableMap<Any?, Any?>, itemKeys: MutableMap<Any?, Any?>,
    columns: Int, onExitLeft: Function0<*>?, onFocused: Function0<*>?, onFocusIndexChange: Function1<Any?, *>?,
    onFocusChange: Function1<Any?, *>?, onOpen: Function1<Any?, *>?, onOpenPlayer: Function1<Any?, *>?,
) {
    itemsIndexed(items, key = { index, item -> searchItemKey(item).ifEmpty { "#$index" } }) { index, item ->
        val key = searchItemKey(item)
        itemKeys[index] = key
        // The first card carries the pane's requester (how focus enters the results); the others their own.
        val requester = if (index == 0) firstRequester.also { focusRequesters[key] = it }
        else focusRequesters.getOrPut(key) { FocusRequester() } as FocusRequester
        val column = if (columns > 0) index % columns else 0
        val (title, subtitle) = when (item) {
            is MovieSubject -> (item.title ?: "") to (item.cardMeta ?: item.genre ?: "")
            is MovieSearchRankItem -> (item.title ?: "") to ""
            else -> item.toString() to ""
        }
        SearchComposablesKt.resultCard(
            title, subtitle, requester, column == 0, column == columns - 1 || index == items.lastIndex,
            onExitLeft, null, { onFocusIndexChange?.invoke(requester); onFocused?.invoke() }, onFocusChange,
            { onOpen?.invoke(item) }, { onOpenPlayer?.invoke(item) }, currentComposer, 0,
        )
    }
}

/**
 * The subject list's grid content: a result card a searched subject (title, duration or year). A card's focus changes
 * go to onFocusChange, a click opens its details (onOpen), a long press its player (onOpenPlayer); Left on a row's
 * first card leaves for the keyboard side. Up from the first row reaches the filter tabs above by the default move
 * (onExitUp is the pane's explicit form of it).
 */
class SubjectListLambda(
    private val subjects: List<*>,
    @Suppress("unused") private val isLoadingMore: Boolean,
    private val firstRequester: FocusRequester,
    private val focusRequesters: MutableMap<Any?, Any?>,
    private val itemKeys: MutableMap<Any?, Any?>,
    private val columns: Int,
    private val onExitLeft: Function0<*>?,
    @Suppress("unused") private val onExitUp: Function0<*>?,
    private val onFocused: Function0<*>?,
    private val onFocusIndexChange: Function1<Any?, *>?,
    private val onFocusChange: Function1<Any?, *>?,
    private val onOpen: Function1<Any?, *>?,
    private val onOpenPlayer: Function1<Any?, *>?,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.resultCards(
        subjects, firstRequester, focusRequesters, itemKeys, columns, onExitLeft, onFocused, onFocusIndexChange,
        onFocusChange, onOpen, onOpenPlayer,
    )
}

/** The rank grid's content: a result card a hot-ranking entry (the same cards and moves as the subject list). */
class SubjectGridContent(
    private val items: List<*>,
    private val firstRequester: FocusRequester,
    private val focusRequesters: MutableMap<Any?, Any?>,
    private val itemKeys: MutableMap<Any?, Any?>,
    private val columns: Int,
    private val onExitLeft: Function0<*>?,
    @Suppress("unused") private val onExitUp: Function0<*>?,
    private val onFocused: Function0<*>?,
    private val onFocusIndexChange: Function1<Any?, *>?,
    private val onFocusChange: Function1<Any?, *>?,
    private val onOpen: Function1<Any?, *>?,
    private val onOpenPlayer: Function1<Any?, *>?,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.resultCards(
        items, firstRequester, focusRequesters, itemKeys, columns, onExitLeft, onFocused, onFocusIndexChange,
        onFocusChange, onOpen, onOpenPlayer,
    )
}

/** The loading grid's content (kind 5): placeholder cards in the result cards' shape. */
class LoadingGridContent(private val count: Int, private val kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (kind != 5) throw IllegalArgumentException("LoadingGridContent kind $kind")
        scope.items(count) {
            ff7.b(th7.E(Modifier.fillMaxWidth(), 0.7f), currentComposer, 0)
        }
    }
}

/** The suggestion list's content: a suggestion item each; the first carries the list's requester. */
class ListRestartLambda(
    private val suggestions: List<*>,
    private val accentColor: Long,
    private val selected: Boolean,
    private val firstRequester: FocusRequester,
    private val onSelect: Function1<Any?, *>,
    private val onMoveLeft: Function0<*>,
    private val onMoveRight: Function0<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(suggestions) { index, suggestion ->
            val text = suggestion?.toString() ?: ""
            SearchComposablesKt.suggestionItem(
                text, accentColor, selected, if (index == 0) firstRequester else null, { onSelect.invoke(text) },
                onMoveLeft, onMoveRight, currentComposer, 0,
            )
        }
    }
}

/** A suggestion's Surface content: its text in the item's content colour (bold while focused). */
class SuggestionContent(private val contentColor: Long, private val text: String, private val focused: MutableState<Any?>) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        val isFocused = focused.value == true
        Box(Modifier.fillMaxSize().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
            Text(
                text, color = if (isFocused) color(contentColor) else color(zj0.e), fontSize = 14.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis, fontWeight = if (isFocused) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/** A letter key's Surface content: its label, dark on the focused key's light fill. */
class LetterKeyContent(private val label: String, private val focused: MutableState<Any?>) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(label, color = color(if (focused.value == true) zj0.j else zj0.e), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/** The keyboard button's content (kind 4, RESULTS mode): the keyboard icon, dark on the focused button's fill. */
class KeyboardToggleContent(private val kind: Int, private val focused: MutableState<Any?>) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        if (kind != 4) throw IllegalArgumentException("KeyboardToggleContent kind $kind")
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Keyboard, contentDescription = null, modifier = Modifier.size(18.dp),
                tint = color(if (focused.value == true) zj0.j else zj0.e))
        }
    }
}

/** A result card's content (kind 5): the title over the subtitle, dark on the focused card's fill. */
class ResultCardContent(
    private val subtitle: String,
    private val title: String,
    private val focused: MutableState<Any?>,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        if (kind != 5) throw IllegalArgumentException("ResultCardContent kind $kind")
        val isFocused = focused.value == true
        Column(
            Modifier.fillMaxSize().background(color(if (isFocused) zj0.i else zj0.c), RoundedCornerShape(8.dp)).padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
        ) {
            Text(title, color = color(if (isFocused) zj0.j else zj0.e), fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 3, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Start)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = color(if (isFocused) zj0.d else zj0.f), fontSize = 12.sp, maxLines = 1)
            }
        }
    }
}

/**
 * The search screen's key filters (ClickLambda kinds 25-28), ahead of each part's own key handler: the loading
 * suggestions column (25) and the keyboard button (26) keep Up and Down, which have nowhere to go there; the loading grid
 * (27) keeps Right and Down (its handler takes Left and Up); a suggestion (28) lets every key pass (the list moves).
 */
internal fun searchKeyFilter(kind: Int, event: KeyEvent): Boolean = when (kind) {
    25, 26 -> event.isDown(Key.DirectionUp) || event.isDown(Key.DirectionDown)
    27 -> event.isDown(Key.DirectionRight) || event.isDown(Key.DirectionDown)
    28 -> false
    else -> throw IllegalArgumentException("ClickLambda kind $kind")
}

/** A filter chip's Surface content (ChipContent kind 1): its label in the chip's content colour. */
internal fun searchChipLabel(label: String, contentColor: Long, composer: Composer) = composeIn(composer) {
    Text(label, color = color(contentColor), fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/**
 * A loading placeholder's box (ff7.b, the first commit's ShimmerImages.drawShimmer, which stays out with ShimmerImages):
 * drawn in the shimmer's base colour, without its sweep.
 */
internal fun searchLoadingBox(modifier: Modifier, composer: Composer) = composeIn(composer) {
    Box(modifier.background(Color(4280032302L.toInt())))
}

/**
 * The search content's focus moves that ScopedLaunchTask launches: kind 2 (its focusKeyboard) shows the keyboard (FULL)
 * and focuses it, kind 3 (its closeSearchContent) leaves the results only (RESULTS) and focuses the owner, kind 0 only
 * focuses the owner. The request is tried on up to ten frames (the owner's node may not be laid out yet).
 */
class ChannelSyncTask(
    private val owner: FocusRequester,
    private val mode: MutableState<Any?>,
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
            2 -> mode.value = SearchMode.FULL
            3 -> mode.value = SearchMode.RESULTS
            else -> throw IllegalArgumentException("ChannelSyncTask kind $kind")
        }
        repeat(10) { attempt ->
            if (attempt > 0 || kind != 0) delay(16L)
            if (take(owner)) return
        }
    }
}

/**
 * The keyboard button's click, Left and Back (kind 1, AnimatedVisibilityContent; kind 0, its live-search twin on
 * SearchScreenKt.backButtonRow, the same): shows the keyboard when the screen is not in FULL mode (onShow), else hides it (onHide).
 */
class CallbackPairLambda(
    private val onShow: Function0<*>,
    private val onHide: Function0<*>,
    private val mode: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0 && kind != 1) throw IllegalArgumentException("CallbackPairLambda kind $kind")
        if (mode.value != SearchMode.FULL) onShow.invoke() else onHide.invoke()
    }
}

/**
 * Right from the keyboard button (kind 2, AnimatedVisibilityContent; kind 1, its live-search twin, the same): on the next
 * frame focus goes to the results' first target, else to the fallback.
 */
class ScopedStateLambda(
    private val first: FocusRequester,
    private val fallback: FocusRequester,
    @Suppress("unused") private val mode: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1 && kind != 2) throw IllegalArgumentException("ScopedStateLambda kind $kind")
        scope.launch {
            delay(16L)
            if (!take(first)) take(fallback)
        }
    }
}
