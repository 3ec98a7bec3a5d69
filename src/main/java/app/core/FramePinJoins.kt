// ContentLambda4's bodies (a dialog's message, a text button's and a list heading's label, the buffering overlay with
// its indicator, message and moving bar, the PIN pad's keys) and the names they are written on.
package app.core

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> T)(composer, 0)
}

/** The scope a Surface hands its content. */
interface SurfaceScope

/** The message and key colours on the app's dark surfaces: white, and white at 70% for secondary text. */
object ColorPalette {
    @JvmField val Surface: Long = Color.White.value.toLong()
    @JvmField val Secondary: Long = Color.White.copy(alpha = 0.7f).value.toLong()
    /** The player's settings rows: a disabled (dimmed) label, an accented one and a bright one. */
    @JvmField val DIM: Long = Color.White.copy(alpha = 0.5f).value.toLong()
    @JvmField val ACCENT: Long = ColorValues.ACCENT
    @JvmField val BRIGHT: Long = Color.White.value.toLong()
    /** The subtitle language badge's colour (ThemeLocals.palette): the focus colour. */
    @JvmField val primary: Long = Colors.highlight
    /** The phone settings cards' text (ColorLocals.LOCAL_PALETTE): white, and white at 70%. */
    @JvmField val primaryText: Long = Surface
    @JvmField val secondaryText: Long = Secondary
}

/** material3's Text (text, modifier, color, fontSize, fontWeight, fontFamily; the rest its defaults). */
object DialogKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") textAlign: Any?,
        @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") overflow: Int,
        @Suppress("UNUSED_PARAMETER") softWrap: Boolean, @Suppress("UNUSED_PARAMETER") maxLines: Int,
        @Suppress("UNUSED_PARAMETER") minLines: Int, @Suppress("UNUSED_PARAMETER") onTextLayout: Any?,
        @Suppress("UNUSED_PARAMETER") style: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.Text(
            text, modifier ?: Modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize),
            fontWeight = fontWeight, fontFamily = fontFamily,
        )
    }
}

/** material3's Icon for a vector, tinted. */
object IconKt {
    @JvmStatic
    fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
        composeIn(composer) { Icon(icon, contentDescription, modifier, Color(tint.toULong())) }
}

/** An animated float (the buffering bar's offset). */
class AnimatedState(private val state: State<Float>) {
    val value: Float get() = state.value
}

/** animation-core's infinite transition as ContentLambda4 calls it (label, composer, changed). */
object InfiniteTransitionKt {
    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): InfiniteTransition =
        composeValue(composer) { rememberInfiniteTransition(label) }

    @JvmStatic
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>,
                     label: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
                     @Suppress("UNUSED_PARAMETER") mask: Int): AnimatedState =
        composeValue(composer) { AnimatedState(transition.animateFloat(initialValue, targetValue, spec, label)) }
}

/** Sets a new node's composite key hash and runs its effect (PlaybackUtils' two steps in one). */
object CompositeKeys {
    @JvmStatic
    fun update(hash: Int, composer: Composer, setter: Any, @Suppress("UNUSED_PARAMETER") composer2: Composer, block: Any) {
        PlaybackUtils.emitIfInserting(composer, hash, setter)
        PlaybackUtils.runEffect(composer, block)
    }
}

/** The buffering bar: a segment a third of the bar wide, at the running offset (a fraction of the width). */
class BufferBarContent(private val offset: AnimatedState, @Suppress("unused") private val kind: Int) :
    Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            androidx.compose.foundation.layout.Box(
                Modifier.width(maxWidth * 0.35f).fillMaxHeight().offset(x = maxWidth * offset.value).background(Color.White)
            )
        }
    }
}
