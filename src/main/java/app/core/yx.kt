package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

/** Shrunk name for Brush.Companion's gradient factories (static after R8): hands on to them. */
object yx {
    /** Brush.verticalGradient(colors) with the \$default mask of (startY, endY, tileMode). */
    @JvmStatic
    fun n(mask: Int, colors: List<*>): Brush = Brush.verticalGradient(colors(colors))

    /** Brush.horizontalGradient(colors, startX, endX) (mask bit 1 = startX, 2 = endX, 4 = tileMode default). */
    @JvmStatic
    fun w(colors: List<*>, startX: Float, endX: Float, mask: Int): Brush = Brush.horizontalGradient(
        colors(colors),
        if (mask and 2 != 0) 0f else startX,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
    )

    /** Brush.radialGradient(colors, center, radius) (mask bit 2 = center, 4 = radius, 8 = tileMode default). */
    @JvmStatic
    fun u(colors: List<*>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors(colors),
        if (mask and 2 != 0) Offset.Unspecified else Offset(center),
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
        TileMode.Clamp,
    )

    /** Brush.verticalGradient(colorStops) (Pair<Float, Color>[]). */
    @JvmStatic
    fun x(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

    /** An inline value-class constructor the shrinker left here: hands the id string on unchanged. */
    @JvmStatic
    fun l(value: String): String = value

    @Suppress("UNCHECKED_CAST")
    private fun colors(list: List<*>): List<Color> = list as List<Color>
}
