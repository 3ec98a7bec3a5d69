// The staff page's lambda classes that the first commit lacks (its effects, focus and key handlers, grid content and restart blocks), written from StaffScreenKt's calls.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.StaffSubjectItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The grid's column count (StaffScreen's GridCells.Fixed(4)). */
private const val STAFF_COLUMNS = 4

/** Kind 2: derivedStateOf { the grid shows its last items and another page may load } (the paging key). */
class ScopeLambda(private val grid: LazyGridState, private val state: State<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val info = grid.layoutInfo
        val total = info.totalItemsCount
        val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: return false
        val s = state.value as SubjectState
        // Two rows before the end ask for the next page.
        return total > 0 && lastVisible >= total - 1 - 2 * STAFF_COLUMNS && s.hasMore && !s.isLoadingMore && !s.isLoading
    }
}

/** Kind 1: LaunchedEffect(nearEnd) { if (nearEnd) viewModel.loadMore() }. */
class ViewModelEffect(
    private val vm: StaffViewModel, private val nearEnd: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (nearEnd.value == true) vm.loadMore()
    }
}

/**
 * Kind 1: LaunchedEffect(lifecycleOwner): each time the page is resumed and its content has loaded, focus goes to
 * the root requester after 80 ms and the counter moves on (it keys SubjectSyncCoroutine, which restores the card
 * focus after a return from the details or the player).
 */
class MultiTaskSuspendLambda(
    private val owner: LifecycleOwner, private val vm: StaffViewModel, private val root: FocusRequester,
    private val counter: ParcelableIntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            delay(80L)
            val s = vm.uiState.value
            if (!s.isLoading && (s.staffInfo != null || s.items.isNotEmpty())) {
                try {
                    root.requestFocus()
                } catch (e: Exception) {
                }
                counter.current = counter.current + 1
            }
        }
    }
}

/**
 * LaunchedEffect(lastSubjectId, loadingMore): once titles are shown and the grid holds no focus yet, the first
 * card's requester takes it.
 */
class LoadMoreEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val first: FocusRequester,
    private val state: State<*>, private val gridFocused: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val s = state.value as SubjectState
        if (s.loadingMore || s.subjects.isEmpty() || gridFocused.value) return
        delay(16L)
        try {
            first.requestFocus()
        } catch (e: Exception) {
        }
    }
}

/** Kind 14: the graphics layer of the page's 1-unit focus anchor: drawn fully transparent. */
class LayerLambda(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 0f
    }
}

/** onFocusChanged blocks: kind 17 stores whether the grid holds focus, kind 18 whether a card is focused. */
class MutableLambda(private val kind: Int, private val state: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        state.value = if (kind == 17) focus.hasFocus else focus.isFocused
    }
}

/**
 * The grid's content: one SubjectCard per title. Each card's requester is kept by key (reqMap)
 * and by index (requesters); the first card uses the page's first-item requester. OK opens the title (played when
 * logged in, else its details), holding OK opens the details; Back on a card leaves the page.
 */
class ItemActions(
    private val state: State<*>, private val first: FocusRequester,
    private val reqMap: MutableMap<Any?, Any?>, private val requesters: MutableMap<Any?, Any?>,
    private val onNavigateBack: () -> Unit, private val isLoggedIn: Boolean, private val vm: StaffViewModel,
    private val onPlay: (Any?, Any?) -> Any?, private val onOpenDetails: (Any?, Any?) -> Any?,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        val items = (state.value as SubjectState).subjects
        // Positions key the items: two titles may share a subjectKey (see StaffScreenKt.subjectKey).
        scope.items(items.size) { index ->
            val item = items[index]
            val key = StaffScreenKt.subjectKey(item)
            val requester = if (index == 0) first else reqMap.getOrPut(key) { FocusRequester() } as FocusRequester
            reqMap[key] = requester
            requesters[index] = requester
            val onOpen = { StaffScreenKt.dispatchSubjectSelect(vm, onPlay, onOpenDetails, item, isLoggedIn) }
            val onDetails = { StaffScreenKt.dispatchSubjectSelect(vm, onPlay, onOpenDetails, item, false) }
            StaffScreenKt.SubjectCard(item, requester, index % STAFF_COLUMNS == 0, index < STAFF_COLUMNS, onNavigateBack,
                onOpen, onDetails, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Kind 4 of the cards' key handling (onPreviewKeyEvent): Left on the first column and Up on the first row stay on the card. */
fun staffEdgeKey(firstColumn: Boolean, firstRow: Boolean, keyEvent: Any): Boolean {
    val event = keyEvent as KeyEvent
    if (event.type != KeyEventType.KeyDown) return false
    return (firstColumn && event.key == Key.DirectionLeft) || (firstRow && event.key == Key.DirectionUp)
}

/** The cards' onKeyEvent: Back (on key up) runs the given action (the page's onNavigateBack). */
class StaffSelectLambda(private val firstColumn: Boolean, private val firstRow: Boolean, private val onAction: () -> Unit) :
    (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
            onAction()
            return true
        }
        return false
    }
}

/** Kind 7: a card's content: the poster, and its title and year over a shade while the card is focused. */
class SubjectCardContent(
    private val item: StaffSubjectItem, private val focused: State<*>, private val description: String, private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        Box(Modifier.fillMaxSize()) {
            AsyncImage(
                model = item.cover?.url, contentDescription = description,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
            )
            if (focused.value == true) {
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
                        .padding(8.dp)
                ) {
                    androidx.tv.material3.Text(description, color = Color.White, fontSize = 13.sp, maxLines = 2,
                        overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** StaffScreen's restart block, and ChoiceItem's (the tutorial chooser's rows). */
class StaffScreenLambda private constructor(private val restart: (Composer) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(
        onNavigateBack: Any?, onPlay: Any?, onOpenDetails: Any?, isLoggedIn: Boolean, vm: StaffViewModel?, changed: Int,
    ) : this({ composer ->
        StaffScreenKt.StaffScreen(onNavigateBack as () -> Any?, onPlay as (Any?, Any?) -> Any?,
            onOpenDetails as (Any?, Any?) -> Any?, isLoggedIn, vm, composer,
            RuntimeHelpers.updateChangedFlags(changed or 1))
    })

    constructor(title: String, label: String, isFocused: Boolean, focusRequester: FocusRequester, onClick: Callback0, changed: Int) :
        this({ composer ->
            StaffScreenKt.ChoiceItem(title, label, isFocused, focusRequester, onClick, composer,
                RuntimeHelpers.updateChangedFlags(changed or 1))
        })

    override fun invoke(composer: Composer, ignored: Int) = restart(composer)
}

/** SubjectCard's restart block. */
class SubjectCardLambda(
    private val item: StaffSubjectItem, private val focusRequester: FocusRequester?, private val firstColumn: Boolean,
    private val firstRow: Boolean, private val onKeyAction: () -> Unit, private val onClick: () -> Unit,
    private val onLongClick: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StaffScreenKt.SubjectCard(item, focusRequester, firstColumn, firstRow, onKeyAction, onClick, onLongClick, composer,
            RuntimeHelpers.updateChangedFlags(changed or 1))
    }
}
