// The search screen's small lambdas that the first commit lacks, written from SearchKeyboard.SearchScreen's calls.
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's opening effect (LaunchedEffect(Unit)): kind 0 loads the movie rank, whose keywords
 * fill the suggestion panel while the query is empty (SearchViewModel.updateKeywordSuggestions).
 */
class SearchInitEffect(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.loadRankings()
            else -> throw IllegalArgumentException("SearchInitEffect kind $kind")
        }
    }
}

/**
 * Opening a search result: the result is recorded for the focus restore on return
 * (SearchViewModel.selectResult), then the screen's callback navigates (kind 0 to the player,
 * kind 1 to the details).
 */
class SearchNavigateAction(
    private val viewModel: SearchViewModel,
    private val navigate: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(id: Any?, type: Any?): Any? {
        when (kind) {
            0, 1 -> {
                if (id is String) viewModel.selectResult(id)
                navigate(id, type)
            }
            else -> throw IllegalArgumentException("SearchNavigateAction kind $kind")
        }
        return Unit
    }
}

/**
 * The category focus effect (kind 29), keyed on the selected category and the category index:
 * with no category selected (the category list and the recent entries are shown) and a category
 * index already reported, focus goes back to the recent list, and the index is handed to
 * onCategoryFocus.
 */
class SearchCategoryFocusEffect(
    private val selectedCategory: ContentType?,
    private val onCategoryFocus: Function1<Any?, Any?>?,
    private val recentFocus: FocusRequester,
    private val categoryIndex: ParcelableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                if (selectedCategory == null && categoryIndex.intValue > 0) {
                    runCatching { recentFocus.requestFocus() }
                    onCategoryFocus?.invoke(categoryIndex.intValue)
                }
            }
            else -> throw IllegalArgumentException("SearchCategoryFocusEffect kind $kind")
        }
    }
}

/** The hidden input box's key handler (kind 0): it captures nothing and leaves every key to the screen. */
class KeyEventConsumer(private val kind: Int) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean = when (kind) {
        0 -> false
        else -> throw IllegalArgumentException("KeyEventConsumer kind $kind")
    }
}

/**
 * The search view model's no-argument actions: kinds 0 and 1 go back to the category list
 * (selectContentType(null): the movies content and the other categories' screen), kind 2 hides
 * the onboarding hints (UiHintsStore.markOnboardingDone).
 */
class SearchViewModelAction(private val viewModel: SearchViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.selectContentType(null)
            2 -> viewModel.uiHintsStore.markOnboardingDone()
            else -> throw IllegalArgumentException("SearchViewModelAction kind $kind")
        }
    }
}

/** A suggestion picked in the suggestion panel (kind 2 movies, kind 3 the other categories): SearchViewModel.onSuggestionClicked. */
class SearchSuggestionAction(private val viewModel: SearchViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(keyword: Any?) {
        when (kind) {
            2, 3 -> viewModel.onSuggestionClicked(keyword as String?)
            else -> throw IllegalArgumentException("SearchSuggestionAction kind $kind")
        }
    }
}

/**
 * The search landing's one-argument actions (SearchScreenKt2.SearchCategoryContent's onSelect and onPlayChannel):
 * kind 26 opens the picked category (SearchViewModel.selectContentType) and keeps focus on the screen's input box;
 * kind 25 plays a recent channel: HomeViewModel.playContent(id, "channel") prefetches it, then the player opens.
 */
class CapturedAction private constructor(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : Function1<Any?, Unit> {
    constructor(inputFocus: FocusRequester, kind: Int, viewModel: SearchViewModel) : this(inputFocus as Any?, kind, viewModel as Any?)

    constructor(homeViewModel: HomeViewModel, kind: Int, onNavigateToPlayer: Function2<Any?, Any?, Any?>) :
        this(homeViewModel as Any?, kind, onNavigateToPlayer as Any?)

    override fun invoke(arg: Any?) {
        when (kind) {
            26 -> {
                (second as SearchViewModel).selectContentType(arg as ContentType)
                runCatching { (first as FocusRequester).requestFocus() }
            }
            25 -> {
                val id = if (arg is ChannelEntity) arg.channelId.toString() else arg.toString()
                (first as HomeViewModel).playContent(id, "channel")
                @Suppress("UNCHECKED_CAST")
                (second as Function2<Any?, Any?, Any?>).invoke(id, "channel")
            }
            else -> throw IllegalArgumentException("CapturedAction kind $kind")
        }
    }
}

/**
 * The search landing's recent-entry opener (kind 27, SearchCategoryContent's onPlayMovie): HomeViewModel.playContent
 * prefetches the entry, then the player opens with the same id and type.
 */
class CapturedPairAction(
    private val homeViewModel: HomeViewModel,
    private val kind: Int,
    private val onNavigateToPlayer: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(id: Any?, type: Any?) {
        when (kind) {
            27 -> {
                homeViewModel.playContent(id.toString(), type.toString())
                onNavigateToPlayer(id, type)
            }
            else -> throw IllegalArgumentException("CapturedPairAction kind $kind")
        }
    }
}

/** The search screen root's focus callback (kind 11): the state holds whether focus is inside the screen. */
class FocusStateSetter(
    private val kind: Int,
    private val state: androidx.compose.runtime.MutableState<Any?>,
) : Function1<androidx.compose.ui.focus.FocusState, Unit> {
    override fun invoke(focusState: androidx.compose.ui.focus.FocusState) {
        when (kind) {
            11 -> state.value = focusState.hasFocus
            7, 8, 9, 10 -> state.value = focusState.isFocused
            else -> throw IllegalArgumentException("FocusStateSetter kind $kind")
        }
    }
}
