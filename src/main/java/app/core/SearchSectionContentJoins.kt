// What the first commit's live search layout (SearchSectionContent) names that exists nowhere, written from its calls: its
// BoxWithConstraints scope, the layout node steps, its panels' transitions and contents, its remembered handlers, and the
// bridges that hand searchScreen's values to it under the names it declares them as (searchsection's classes).
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.slideIn as composeSlideIn
import androidx.compose.animation.slideOut as composeSlideOut
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.core.searchsection.ComposableBlock
import app.core.searchsection.DurationSpec
import app.core.searchsection.FocusRequesterTarget
import app.core.searchsection.MutableValue
import app.core.searchsection.UiModifier
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun take(requester: FocusRequester?): Boolean = requester != null && runCatching { requester.requestFocus() }.isSuccess

/** The BoxWithConstraints scope as the layout reads it: its max width in dp. */
class ConstraintsBoxScope(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun maxWidth(): Float = scope.maxWidth.value
}

/** searchScreen's values under the layout's names: its callbacks as Lambda0-2, its scope as a TaskScope, its counters. */
class Lambda0Of(private val f: Function0<*>) : Lambda0<Any?> {
    override fun invoke(): Any? = f.invoke()
}

class Lambda1Of(private val f: Function1<Any?, *>) : Lambda1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = f.invoke(value)
}

class Lambda2Of(private val f: Function2<Any?, Any?, *>) : Lambda2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = f.invoke(first, second)
}

class TaskScopeOf(scope: CoroutineScope) : TaskScope, CoroutineScope by scope

interface LongValueHolder {
    fun longValue(): Long
}

class LongValueOf(private val state: MutableLongState) : LongValueHolder {
    override fun longValue(): Long = state.longValue
}

interface IntValueHolder {
    fun intValue(): Int
}

class IntValueOf(private val state: MutableIntState) : IntValueHolder {
    override fun intValue(): Int = state.intValue
}

/** Composer.Empty, the mark of a slot not yet remembered. */
object ComposeSentinels {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
}

/** A node setter that Updater.set applies (ComposeUiNode's Set... steps, NodeOps). */
class NodeStep(private val step: Function2<Any?, Any?, Unit>) : NodeSetter(step), Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) = step.invoke(node, value)
}

object CompositionHelpers {
    /** The composite key hash set on the node, then the per-pass step. */
    @JvmStatic fun updateHash(keyHash: Int, composer: Composer, setter: NodeSetter, stepComposer: Composer, action: NodeAction) {
        NodeUpdater.setHash(composer, keyHash, setter)
        NodeUpdater.run(stepComposer, action)
    }
}

/**
 * The layout's remembered lambdas without captures: 14/16 the back-button panel's and 17/18 the keyboard panel's
 * slide offsets (in from and out to the left by the panel's width); 15 the results header's key handler (keys pass on).
 */
class SearchLambdas(private val kind: Int) : Lambda1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        14, 16, 17, 18 -> IntOffset(-(value as IntSize).width, 0)
        15 -> false
        else -> throw IllegalArgumentException("SearchLambdas kind $kind")
    }
}

class EnterEffect(@JvmField val transition: EnterTransition) {
    fun plus(other: EnterEffect) = EnterEffect(transition + other.transition)
}

class ExitEffect(@JvmField val transition: ExitTransition) {
    fun plus(other: ExitEffect) = ExitEffect(transition + other.transition)
}

@Suppress("UNCHECKED_CAST")
object Transitions {
    @JvmStatic fun slideIn(spec: DurationSpec<*>, offset: Lambda1<*, *>) =
        EnterEffect(composeSlideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset))

    @JvmStatic fun slideOut(spec: DurationSpec<*>, offset: Lambda1<*, *>) =
        ExitEffect(composeSlideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset))

    /** fadeIn(spec, initialAlpha); mask 2 leaves the alpha at 0. */
    @JvmStatic fun fadeIn(spec: DurationSpec<*>, mask: Int) = EnterEffect(composeFadeIn(spec as FiniteAnimationSpec<Float>))

    @JvmStatic fun fadeOut(spec: DurationSpec<*>, mask: Int) = ExitEffect(composeFadeOut(spec as FiniteAnimationSpec<Float>))
}

object AnimatedVisibilities {
    @JvmStatic fun show(visible: Boolean, modifier: Modifier?, enter: EnterEffect, exit: ExitEffect, label: String?,
        content: ComposableBlock, composer: Composer, changed: Int) = composeIn(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility") {
            content.lambda.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The first panel (outside FULL mode): the first commit's back button (SearchScreenKt.backButtonRow) at the panel width;
 * back opens the keyboard; right or down goes to the results (else the suggestions).
 */
class FirstPanelContent(
    private val focus: FocusRequesterTarget,
    @Suppress("unused") private val onFocusKeyboard: Lambda0<*>,
    private val onOpenKeyboard: Lambda0<*>,
    private val scope: TaskScope,
    @Suppress("unused") private val searchMode: MutableValue,
    private val suggestionsFocus: FocusRequesterTarget,
    private val resultsFocus: FocusRequesterTarget,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(visibilityScope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.width(SearchScreenKt.panelWidth.dp)) {
            SearchScreenKt.backButtonRow(focus.requester, onOpenKeyboard, {
                scope.launch { if (!take(resultsFocus.requester)) take(suggestionsFocus.requester) }
            }, currentComposer, 0)
        }
    }
}

/**
 * The keyboard panel (FULL mode, once open): the first commit's keyboard (SearchScreenKt.keyboardPanel: the query line,
 * the letter rows, space, clear and delete); a key edits the query, right from a row's last key goes to the suggestions.
 */
class SecondaryPanelContent(
    private val query: String,
    private val focus: FocusRequesterTarget,
    private val onQueryChange: Lambda1<Any?, *>,
    private val onClearQuery: Lambda0<*>,
    private val onFocusSuggestions: Lambda0<*>,
    @Suppress("unused") private val openItem: Lambda0<*>,
    @Suppress("unused") private val lastFocus: MutableValue,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(visibilityScope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.width(SearchScreenKt.secondaryPanelWidth.dp).fillMaxHeight()) {
            SearchScreenKt.keyboardPanel(query, focus.requester, KeyInput(query, onQueryChange, onClearQuery), onFocusSuggestions,
                {}, { _: Any? -> }, currentComposer, 0)
        }
    }
}

/** Up from the first suggestion: to the keyboard when it shows, else the keyboard opens. */
class SuggestionClickHandler(
    private val keyboardFocus: FocusRequesterTarget,
    private val onOpenKeyboard: Lambda0<*>,
    private val searchMode: MutableValue,
    private val scope: TaskScope,
    @Suppress("unused") private val kind: Int,
) : Lambda0<Unit> {
    override fun invoke() {
        if (searchMode.value == SearchMode.FULL) {
            scope.launch { if (!take(keyboardFocus.requester)) onOpenKeyboard.invoke() }
        } else {
            onOpenKeyboard.invoke()
        }
    }
}

/** Hands a key or a result's move on to [target] (kind 1 right from the suggestions, 2 a result's edit key). */
class ForwardingCallback(@Suppress("unused") private val kind: Int, private val target: Lambda0<*>) : Lambda0<Unit> {
    override fun invoke() {
        target.invoke()
    }
}

/** A result played: marked as opened (the screen's openExecuted), then the action (the pending restore dropped). */
class ResultClickHandler(private val action: Lambda0<*>, private val opened: MutableValue, @Suppress("unused") private val kind: Int) :
    Lambda0<Unit> {
    override fun invoke() {
        opened.value = true
        action.invoke()
    }
}

/** Left from a row's first result: to the suggestions when there are some, else to the keyboard (opened if hidden). */
class QueryActionHandler(
    private val hasSuggestions: Boolean,
    private val suggestionsFocus: FocusRequesterTarget,
    private val keyboardFocus: FocusRequesterTarget,
    private val onFocusKeyboard: Lambda0<*>,
    private val searchMode: MutableValue,
    private val scope: TaskScope,
) : Lambda0<Unit> {
    override fun invoke() {
        when {
            hasSuggestions -> scope.launch { if (!take(suggestionsFocus.requester)) onFocusKeyboard.invoke() }
            searchMode.value == SearchMode.FULL -> scope.launch { take(keyboardFocus.requester) }
            else -> onFocusKeyboard.invoke()
        }
    }
}

/** Right from a row's last result: nothing lies there, so focus stays on the results (marked as reached). */
class FocusActionHandler(
    @Suppress("unused") private val scope: TaskScope,
    private val reached: MutableValue,
    @Suppress("unused") private val panelFocused: MutableValue,
    @Suppress("unused") private val searchMode: MutableValue,
    @Suppress("unused") private val kind: Int,
) : Lambda0<Unit> {
    override fun invoke() {
        reached.value = true
    }
}

/** A channel result opened: the player route for it (onNavigateToPlayer(id, "channel")). */
class ItemActionHandler(@Suppress("unused") private val kind: Int, private val onItemEvent: Lambda2<Any?, Any?, *>) : Lambda1<Any?, Unit> {
    override fun invoke(item: Any?) {
        if (item is ChannelDto) onItemEvent.invoke(item.id.toString(), "channel")
    }
}

object Focusables {
    /** focusable(enabled, interactionSource); mask 1 leaves enabled true, 2 the source null. */
    @JvmStatic fun focusable(modifier: Modifier, interactionSource: MutableInteractionSource?, mask: Int) =
        UiModifier(modifier.focusable(true, interactionSource))
}

object ModifierBlocks {
    /** The block as the node's key handler. */
    @JvmStatic fun attach(modifier: Modifier, block: Lambda1<*, *>) =
        UiModifier(modifier.onKeyEvent { (block as Function1<KeyEvent, Any?>).invoke(it) == true })
}
