// Color.copy on a packed colour, for Java callers (Color is an inline class): hands on to Color.copy.
package app.core

import androidx.compose.ui.graphics.Color

object ColorCopies {
    /** copy$default: mask bits 1, 2, 4, 8 keep the colour's own alpha, red, green, blue. */
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    /** Color.Transparent packed. */
    @JvmStatic
    fun transparent(): Long = Color.Transparent.value.toLong()

    /** Color(argb) packed (an Int ARGB given as a Long). */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb.toInt()).value.toLong()
}
