// What the live search's action bar and letter list (SearchScreenKt.actionBar, letterGrid, back from
// SearchScreenKtOutOfBuild) name that exists nowhere, written from their bodies: the list state and column policy
// holders, the key handlers, the empty list's anchor content, the letter rows and the
// restart lambdas. Which key does what is inferred from the parameter names: down runs onFocusDown, Menu onSettings,
// Info onQuickLaunch; in the letter list up, left and right run onKeyUp, onKeyLeft and onKeyRight. Below, what the
// keyboard panel and its keys (keyboardPanel, keyboardKey) name: a key's neighbours, its click, the space, clear and
// delete actions (handing SearchKeys' tokens to onKeyClick) and their restarts.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.tv.material3.Border

@Suppress("UNCHECKED_CAST")
private fun <T> value(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** modifier.height(height.dp) (Sizes.height). */
fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** LazyColumn(modifier, state, verticalArrangement, content) (LazyLists.column). */
@Suppress("UNCHECKED_CAST")
fun lazyColumnWith(modifier: Modifier, state: LazyListState, arrangement: Arrangement.Vertical, content: Function1<*, *>,
    composer: Composer) = composeIn(composer) {
    LazyColumn(modifier, state, verticalArrangement = arrangement, content = content as LazyListScope.() -> Unit)
}

/** rememberLazyListState() under the letter list's name. */
object ListStates {
    @JvmStatic fun remember(composer: Composer): LazyListState = value(composer) { rememberLazyListState() }
}

/** Column's measure policy under the letter list's name (ColumnPolicies.measure). */
object ColumnPolicies {
    @JvmStatic fun measure(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicyOf(SegmentsExtractor.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

private class ColumnPolicyOf(policy: MeasurePolicy) : ColumnPolicy, MeasurePolicy by policy

/** The action bar's preview filter (kind 1): down runs onFocusDown before focus moves. */
class ActionPreviewKey(private val kind: Int, private val onFocusDown: Function0<*>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionDown) return false
        onFocusDown.invoke()
        return true
    }
}

/** The action bar's keys: Menu runs onSettings, Info onQuickLaunch, down onFocusDown, Enter onAction. */
class ActionKeyNavigation(
    private val onSettings: Function0<*>, private val onQuickLaunch: Function0<*>, private val onFocusDown: Function0<*>,
    private val onAction: Function0<*>, private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val run = when (event.key) {
            Key.Menu -> onSettings
            Key.Info -> onQuickLaunch
            Key.DirectionDown -> onFocusDown
            Key.Enter, Key.DirectionCenter -> onAction
            else -> return false
        }
        run.invoke()
        return true
    }
}

/** Restart lambda of SearchScreenKt.keyboardPanel (kind 0) and actionBar (kind 1). */
class PanelRestart(
    private val text: String, private val focus: FocusRequester?, private val first: Any?, private val second: Function0<*>?,
    private val third: Function0<*>?, private val fourth: Any?, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /** keyboardPanel's: query, firstKeyFocusRequester, onKeyClick, onSpaceFocusMove, onActionFocusLeft, onActionFocusRight. */
    constructor(query: String, firstKeyFocusRequester: FocusRequester, onKeyClick: Function1<*, *>, onSpaceFocusMove: Function0<*>,
        onActionFocusLeft: Function0<*>, onActionFocusRight: Function1<*, *>, changed: Int) :
        this(query, firstKeyFocusRequester, onKeyClick, onSpaceFocusMove, onActionFocusLeft, onActionFocusRight, changed, 0)

    override fun invoke(composer: Composer, force: Int) {
        val flags = Intrinsics.updateChangedFlags(changed or 1)
        if (kind == 0) {
            SearchScreenKt.keyboardPanel(text, focus, first as Function1<*, *>, second, third, fourth as Function1<*, *>, composer, flags)
        } else {
            SearchScreenKt.actionBar(text, focus, first as Function0<*>, second, third, fourth as Function0<*>, composer, flags)
        }
    }
}

/** The empty letter list's anchor keys: up, left and right run onKeyUp, onKeyLeft and onKeyRight. */
class EmptyListKeyNavigation(
    private val onKeyUp: Function0<*>, private val onKeyLeft: Function0<*>, private val onKeyRight: Function0<*>, private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = letterKey(event, onKeyUp, onKeyLeft, onKeyRight)
}

private fun letterKey(event: KeyEvent, onKeyUp: Function0<*>?, onKeyLeft: Function0<*>, onKeyRight: Function0<*>): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    val run = when (event.key) {
        Key.DirectionUp -> onKeyUp
        Key.DirectionLeft -> onKeyLeft
        Key.DirectionRight -> onKeyRight
        else -> null
    } ?: return false
    run.invoke()
    return true
}

/** A click that does nothing (the empty letter list's anchor). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The empty letter list's anchor content: nothing (the anchor is 1 high). */
object EmptyListContent {
    @JvmField val content: Function3<BoxScope, Composer, Int, Unit> = { _: BoxScope, _: Composer, _: Int -> }
}

/**
 * The letter list's rows: one focusable row a letter; the first takes firstFocusRequester and runs onKeyUp on up; left
 * and right run onKeyLeft and onKeyRight; a click hands the letter to onLetterSelected.
 */
class LetterListContent(
    private val letters: List<*>, private val firstFocusRequester: FocusRequester, private val onLetterSelected: Function1<Any?, *>,
    private val onKeyUp: Function0<*>, private val onKeyLeft: Function0<*>, private val onKeyRight: Function0<*>, private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(letters) { index, letter -> LetterRow(letter, index) }
    }

    @Composable
    private fun LetterRow(letter: Any?, index: Int) {
        var focused by remember { mutableStateOf(false) }
        val shape = RoundedCornerShape(8.dp)
        val first = if (index == 0) Modifier.focusRequester(firstFocusRequester) else Modifier
        Box(
            Modifier.fillMaxWidth().then(first)
                .onFocusChanged { focused = it.isFocused }
                .onKeyEvent { letterKey(it, if (index == 0) onKeyUp else null, onKeyLeft, onKeyRight) }
                .background(Color((if (focused) SearchScreenKt.backgroundColor else Colors.idle).toULong()), shape)
                .border(if (focused) 2.dp else 0.dp, Color(SearchScreenKt.backgroundColor.toULong()), shape)
                .clickable { onLetterSelected.invoke(letter) }
                .focusable()
                .padding(PaddingValues(horizontal = 12.dp, vertical = 8.dp)),
        ) {
            Text(letter.toString(), color = Color.White, fontSize = 14.sp)
        }
    }
}

/** Restart lambda of SearchScreenKt.letterGrid. */
class LetterGridRestart(
    private val letters: List<*>, private val firstFocusRequester: FocusRequester, private val onLetterSelected: Function1<*, *>,
    private val onKeyUp: Function0<*>, private val onKeyLeft: Function0<*>, private val onKeyRight: Function0<*>,
    private val onFocusChange: Function1<*, *>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.letterGrid(letters, firstFocusRequester, onLetterSelected, onKeyUp, onKeyLeft, onKeyRight, onFocusChange,
            modifier, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

// ---- The live search's keyboard (SearchScreenKt.keyboardPanel, keyboardKey): what they name that exists nowhere.

/** modifier.padding(horizontal.dp, vertical.dp). */
fun paddingHv(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun searchIconVector(): ImageVector = Icons.Default.Search

fun backspaceIconVector(): ImageVector = Icons.AutoMirrored.Filled.Backspace

/** A vertical alignment under the keyboard rows' name. */
class VerticalAlign(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** collectionSizeOrDefault of Kotlin's collections. */
object IterableSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** The keyboard panel's colours: a packed Compose colour from an ARGB value. */
object GraphicsKit {
    @JvmStatic fun color(argb: Long): Long = Color(argb.toInt()).value.toLong()
    @JvmStatic fun clearIcon(): ImageVector = Icons.Default.Clear
}

/** A letter key's click: hands the key's text to onKeyClick. */
class KeyClick(private val key: String, private val kind: Int, private val onKeyClick: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        onKeyClick.invoke(key)
    }
}

/** The space (0), clear (1) and delete (2) keys: hand the keyboard's token (SearchKeys) to onKeyClick. */
class KeyboardAction(private val code: Int, private val onKeyClick: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        onKeyClick.invoke(when (code) {
            0 -> SearchKeys.SPACE
            1 -> SearchKeys.CLEAR
            else -> SearchKeys.DELETE
        })
    }
}

private fun take(requester: FocusRequester?): Boolean = requester != null && runCatching { requester.requestFocus() }.isSuccess

/**
 * A key's arrow moves: each direction goes to its neighbour's requester; right with no neighbour runs onFocusMove, up with
 * none runs onFocusUp.
 */
class KeyboardKeyNavHandler(
    private val left: FocusRequester?, private val right: FocusRequester?, private val up: FocusRequester?,
    private val down: FocusRequester?, private val onFocusMove: Function0<*>?, private val onFocusUp: Function0<*>?,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.DirectionLeft -> take(left)
            Key.DirectionRight -> take(right) || (onFocusMove?.invoke() != null)
            Key.DirectionUp -> take(up) || (onFocusUp?.invoke() != null)
            Key.DirectionDown -> take(down)
            else -> false
        }
    }
}

/** Restart lambda of SearchScreenKt.keyboardKey. */
class KeyboardKeyRestart(
    private val text: String, private val focusRequester: FocusRequester, private val modifier: Modifier,
    private val onClick: Function0<*>, private val onFocusMove: Function0<*>?, private val onFocusUp: Function0<*>?,
    private val left: FocusRequester?, private val right: FocusRequester?, private val up: FocusRequester?,
    private val down: FocusRequester?, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchScreenKt.keyboardKey(text, focusRequester, modifier, onClick, onFocusMove, onFocusUp, left, right, up, down, composer,
            Intrinsics.updateChangedFlags(changed or 1), defaults)
    }
}

/** modifier.wrapContentHeight() (Sizes.wrapHeight). */
fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
