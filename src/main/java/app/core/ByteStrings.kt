// Shrunk holder of Compose's Brush builders (verticalGradient is mangled for Java): the colour stops are packed colour values.
package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ByteStrings {
    /** Brush.verticalGradient(colors) from top to bottom; startY/endY stay at their defaults (mask 14). */
    @JvmStatic
    fun createBrush(colors: LongArray, startY: Long, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { Color(it.toULong()) })

    /** listOf(*elements), as the staff page builds its gradient stops. */
    @JvmStatic fun listOf(elements: Array<Any?>): List<Any?> = elements.toList()

    /** A vertical gradient of (stop, colour) pairs (the player's top scrim). */
    @JvmStatic fun brushOf(stops: Array<kotlin.Pair<*, *>>): Brush = FrameHolders.brushOf(stops)

    /** The same gradient of (stop, colour) pairs, as the card bodies' scrims build it. */
    @JvmStatic fun of(vararg stops: kotlin.Pair<*, *>): Brush = FrameHolders.brushOf(arrayOf(*stops))

    /** Brush.verticalGradient of the colours over the full height (the player's bottom scrim). */
    @JvmStatic fun verticalBrush(colors: List<ColorUtils>, @Suppress("UNUSED_PARAMETER") startY: Float, @Suppress("UNUSED_PARAMETER") endY: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.verticalGradient(colors.map { Color(it.value.toULong()) })
}
