// The search landing's (SearchScreenKt2) restart lambdas and small actions that the first commit lacks, written from their calls.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.vector.ImageVector

/** Restart lambda of SearchScreenKt2.CategoryCard: recomposes it with the same arguments. */
class CategoryCardRestart(
    private val title: String,
    private val subtitle: String,
    private val icon: ImageVector,
    private val accentColor: Long,
    private val onClick: Function0<Any?>,
    private val focusRequester: FocusRequester?,
    private val onMoveUp: Function0<Any?>?,
    private val onMoveDown: Function0<Any?>?,
    private val onMoveRight: Function0<Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SearchScreenKt2.CategoryCard(title, subtitle, icon, accentColor, onClick, focusRequester, onMoveUp, onMoveDown,
            onMoveRight, composer, ParamChecks.updateFlags(changed or 1), defaults)
    }
}

/** Restart lambda of SearchScreenKt2.RemoteIcon (kind 2). */
class RemoteIconRestart(
    private val modifier: Modifier,
    private val color: Long,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> SearchScreenKt2.RemoteIcon(ParamChecks.updateFlags(changed or 1), color, composer, modifier)
            else -> throw IllegalArgumentException("RemoteIconRestart kind $kind")
        }
    }
}

/** Restart lambda of SearchScreenKt2.SearchCategoryContent. */
class SearchContentRestart(
    private val liveTvFocusRequester: FocusRequester,
    private val showRemoteHint: Boolean,
    private val onRemoteHintDismissed: Function0<Any?>,
    private val onRemoteHintShown: Function0<Any?>,
    private val onSelect: Function1<Any?, Any?>,
    private val mixedRecent: List<*>,
    private val isLoading: Boolean,
    private val onPlayMovie: Function2<Any?, Any?, Any?>,
    private val onPlayChannel: Function1<Any?, Any?>,
    private val onPlayRadio: Function1<Any?, Any?>,
    private val onRequestDelete: Function1<Any?, Any?>,
    private val editMode: Boolean,
    private val onMore: Function2<Any?, Any?, Any?>?,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SearchScreenKt2.SearchCategoryContent(liveTvFocusRequester, showRemoteHint, onRemoteHintDismissed, onRemoteHintShown,
            onSelect, mixedRecent, isLoading, onPlayMovie, onPlayChannel, onPlayRadio, onRequestDelete, editMode, onMore,
            composer, ParamChecks.updateFlags(changed or 1), ParamChecks.updateFlags(changed1))
    }
}

/** A category card's click: onSelect with the card's category (kind 24 live TV, 22 movies, 23 radio). */
class SelectCategoryAction(private val kind: Int, private val onSelect: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() {
        val category = when (kind) {
            24 -> ContentType.LIVE_TV
            22 -> ContentType.MOVIES
            23 -> ContentType.RADIO
            else -> throw IllegalArgumentException("SelectCategoryAction kind $kind")
        }
        onSelect(category)
    }
}

/** A category card's move to the right (kinds 0-2, one per card): focus goes to the recent entries when there are any. */
class FocusRecentAction(
    private val hasRecent: Boolean,
    private val recentFocus: FocusRequester,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1, 2 -> if (hasRecent) runCatching { recentFocus.requestFocus() }
            else -> throw IllegalArgumentException("FocusRecentAction kind $kind")
        }
    }
}

/** A category card's focus callback (kind 13): the state holds whether the card is focused. */
class FocusStateUpdater(private val kind: Int, private val state: MutableState<Any?>) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        when (kind) {
            13, 14 -> state.value = focusState.isFocused
            else -> throw IllegalArgumentException("FocusStateUpdater kind $kind")
        }
    }
}

/**
 * The landing's remote-hint effect (kind 4, DisposableEffect(Unit)): when the landing leaves the composition the hint
 * counts as seen, so onRemoteHintDismissed runs (SearchViewModelAction kind 2: the onboarding hints are done).
 */
class HintDismissEffect(
    private val kind: Int,
    private val onRemoteHintDismissed: Function0<Any?>,
) : Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult =
        when (kind) {
            4 -> scope.onDispose { onRemoteHintDismissed() }
            else -> throw IllegalArgumentException("HintDismissEffect kind $kind")
        }
}
