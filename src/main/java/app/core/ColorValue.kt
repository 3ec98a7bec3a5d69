// Shrunk name for Compose's Color as the staff page boxes it (a packed value; Color's own box is mangled for Java), with the called statics.
package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    /** The real Color. */
    fun toColor(): Color = Color(value.toULong())

    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        /** ScreenContentLambda3's names: Color.Unspecified and the labels' default colour (white). */
        @JvmField val Unspecified: Long = UNSPECIFIED
        @JvmField val defaultColor: Long = WHITE

        /** Color.copy(alpha, red, green, blue), packed; mask bits 1/2/4/8 keep that component. */
        @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            UiColor.copy(color, alpha, red, green, blue, mask)

        /** Brush.radialGradient(colors, center, radius) of ColorValues on a packed center; mask 8 leaves the tile mode at Clamp. */
        @JvmStatic fun radialGradient(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
            Brush.radialGradient(
                colors.map { (it as ColorValue).toColor() },
                androidx.compose.ui.geometry.Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
                radius,
            )

        /** Brush.verticalGradient(*colorStops): stops are Pair(Float, ColorValue). */
        @JvmStatic fun verticalGradient(colorStops: List<*>): Brush =
            Brush.verticalGradient(*colorStops.map { stop ->
                val pair = stop as Pair<*, *>
                (pair.first as Number).toFloat() to (pair.second as ColorValue).toColor()
            }.toTypedArray())
    }
}
