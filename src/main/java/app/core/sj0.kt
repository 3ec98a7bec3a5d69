package app.core

import androidx.compose.ui.graphics.Color

/** Shrunk name for Color (its Companion constants and value-class members): hands on to them. */
object sj0 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** Tint of the active play/pause icon (no value survives in the tree: white, like the other icon tints). */
    @JvmField val activeColor: Long = Color.White.value.toLong()

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun a(color: Any?): Long = (color as Color).value.toLong()

    /** A boxed Color from its packed value. */
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())

    /** Color.copy(alpha, red, green, blue); mask bits 1, 2, 4, 8 keep alpha, red, green, blue. */
    @JvmStatic
    fun c(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    /** Color.copy, under its readable name. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        c(color, alpha, red, green, blue, mask)

    /** Color.red. */
    @JvmStatic
    fun i(color: Long): Float = Color(color.toULong()).red

    /** Color.green. */
    @JvmStatic
    fun h(color: Long): Float = Color(color.toULong()).green

    /** Color.blue. */
    @JvmStatic
    fun f(color: Long): Float = Color(color.toULong()).blue
}
