// Shrunk holder of Compose DrawScope members that Java can't call (size and drawCircle take/give inline Size/Offset/Color).
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawScope4 {
    /** The scope's size packed as a long (width bits high, height bits low), as Size packs it. */
    @JvmStatic
    fun packedSize(scope: DrawScope): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * drawCircle(color, radius, center, style) on packed colour and offset; mask bits 2/4/16 leave the radius (half the
     * smaller side), the center (the middle) and the style (Fill) at their defaults.
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(
            color = Color(color.toULong()),
            radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            center = if (mask and 4 != 0) scope.center else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /**
     * drawLine(brush, start, end, strokeWidth, alpha = alpha) on packed offsets (x bits high, y bits low); mask 432 leaves
     * cap, pathEffect, colorFilter and blendMode at their defaults (the text cursor's line).
     */
    @JvmStatic
    fun drawImageBlock(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(
            brush = brush,
            start = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
            end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
            strokeWidth = strokeWidth,
            alpha = alpha,
        )
    }

    /**
     * drawCircle(brush, radius, center) on a packed center (x bits high, y bits low); mask 120 leaves alpha, style,
     * colorFilter and blendMode at their defaults (SpinnerDrawer's glow and dots).
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            brush = brush,
            radius = radius,
            center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
        )
    }
}
