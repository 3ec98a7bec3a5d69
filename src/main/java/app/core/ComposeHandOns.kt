// Kotlin hand-ons for Compose members Java can't call (inline-class values Color/Dp, mangled or hidden JVM names).
package app.core

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object ComposeHandOns {
    /** Color.Unspecified as a packed long. */
    @JvmField
    val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

    /** A packed colour long boxed as a Color object. */
    @JvmStatic
    fun boxColor(value: Long): Any = Color(value.toULong())

    /** value.dp boxed as a Dp object. */
    @JvmStatic
    fun boxDp(value: Int): Any = Dp(value.toFloat())

    /** A Density of the given scale (font scale 1). */
    @JvmStatic
    fun density(value: Int): Density = Density(value.toFloat())

    /** infiniteRepeatable(animation, repeatMode) with no start offset. */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

    /** A TextAlign by its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed. */
    @JvmStatic
    fun textAlign(value: Int): Any = when (value) {
        1 -> androidx.compose.ui.text.style.TextAlign.Left
        2 -> androidx.compose.ui.text.style.TextAlign.Right
        3 -> androidx.compose.ui.text.style.TextAlign.Center
        4 -> androidx.compose.ui.text.style.TextAlign.Justify
        5 -> androidx.compose.ui.text.style.TextAlign.Start
        6 -> androidx.compose.ui.text.style.TextAlign.End
        else -> androidx.compose.ui.text.style.TextAlign.Unspecified
    }

    /** The alpha of a packed colour. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
