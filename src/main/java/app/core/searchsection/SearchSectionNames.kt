// The names SearchSectionContent (the first commit's live search layout) imports from here, shadowing app.core's own
// names of them in that file only: Compose types Java can't alias (State, MutableState, Dp, Modifier, FocusRequester,
// a tween) as the small classes its locals and fields are declared as, and the helpers whose calls return them.
package app.core.searchsection

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.AppColors
import app.core.HorizontalAlignment
import app.core.RowMeasurePolicy
import app.core.UiNodeCompanion

/** A read-only state (Compose's State) as the layout's fields declare it. */
interface ValueHolder : State<Any?>

/** A mutable state (Compose's MutableState) as the layout's fields declare it. */
interface MutableValue : ValueHolder, MutableState<Any?>

/** [state] under the layout's name: reads and writes go to it. */
class MutableValueOf(private val state: MutableState<Any?>) : MutableValue, MutableState<Any?> by state

/** A Dp state read as the layout reads it: each value a [DpValue]. */
class DpStateOf(private val state: State<Dp>) : ValueHolder {
    override val value: Any? get() = DpValue(state.value.value)
}

/** A Dp as the layout unboxes it (its value in dp) and compares two. */
class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic fun compare(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** A focus requester as the layout's fields carry it. */
class FocusRequesterTarget(@JvmField val requester: FocusRequester)

/** A Modifier as the layout's locals declare it: every step hands on to [modifier]. */
class UiModifier(private val modifier: Modifier) : Modifier by modifier

/** A tween as the layout's locals declare it. */
class DurationSpec<T>(@JvmField val tween: TweenSpec<T>) : DurationBasedAnimationSpec<T> by tween

object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): DurationSpec<Any?> =
        DurationSpec(app.core.AnimationSpecs.tween(durationMillis, delayMillis, easing, mask))
}

/** A remembered composable lambda as the layout hands it to AnimatedVisibilities. */
class ComposableBlock(@JvmField val lambda: ComposableLambda)

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableBlock =
        ComposableBlock(app.core.ComposableLambdas.remember(key, block, composer))
}

/** The size modifiers, as UiModifiers. */
object Size2 {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = UiModifier(modifier.fillMaxWidth(fraction))
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float) = UiModifier(modifier.fillMaxHeight(fraction))
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = UiModifier(modifier.fillMaxSize(fraction))
    @JvmStatic fun width(modifier: Modifier, width: Float) = UiModifier(modifier.width(width.dp))
    @JvmStatic fun height(modifier: Modifier, height: Float) = UiModifier(modifier.height(height.dp))
    @JvmStatic fun size(modifier: Modifier, size: Float) = UiModifier(modifier.size(size.dp))
}

object Paddings {
    /** padding(start, top, end, bottom) in dp; mask bit 1 leaves start at 0, 2 top, 4 end, 8 bottom. */
    @JvmStatic fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = UiModifier(
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        ),
    )
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowMeasurePolicy(app.core.RowLayout.measurePolicy(arrangement, alignment, composer, changed))
}

object Alignments {
    @JvmField val columnAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
}

/** The layout node's companion, as the layout reads it before creating a node. */
class UiNode private constructor() {
    companion object {
        @JvmField val companion: Any = UiNodeCompanion.factory
    }
}

/** A text weight as the heading declares it. */
class TextWeight(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val heading = TextWeight(FontWeight.SemiBold)
    }
}

object Palette {
    @JvmField val textColor: Long = AppColors.textPrimary
}

object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: TextWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = app.core.Texts.text(text, modifier, color, fontSize, weight?.weight, fontFamily, letterSpacing, decoration, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
