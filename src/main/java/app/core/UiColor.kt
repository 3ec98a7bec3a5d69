// Shrunk name for androidx.compose.ui.graphics.Color's members on packed color longs (box-impl,
// copy-wmQWz5c with its default mask, Color.Transparent): mangled for Java, so handed on here.
package app.core

import androidx.compose.ui.graphics.Color

object UiColor {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Base of the full-screen scrim (black, given its alpha by copyWith). */
    @JvmField
    val SCRIM_BASE: Long = Color.Black.value.toLong()

    @JvmStatic
    fun box(color: Long): Color = Color(color.toULong())

    /** Color.copy(alpha, red, green, blue); mask bit 1/2/4/8 keeps the color's own alpha/red/green/blue. */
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

    @JvmStatic
    fun copyWith(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        copy(color, alpha, red, green, blue, mask)

    /** A boxed Color (an animated color State's value) as its packed long: Color.unbox-impl. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()
}
