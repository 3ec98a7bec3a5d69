/*
 * Draws one segment of a horizontal progress bar along the vertical middle of the draw area,
 * between two fractions of its width.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs

/** Shrunk name for material3's ProgressIndicatorKt: f = drawLinearIndicator (private there, so its body is repeated here). */
object gj5 {
    @JvmStatic fun f(scope: DrawScope, startFraction: Float, endFraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
        val c = Color(color.toULong())
        // Any code other than 1 or 2 gives a butt cap.
        val cap = when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        with(scope) {
            val width = size.width
            val height = size.height
            val yOffset = height / 2
            val isLtr = layoutDirection == LayoutDirection.Ltr
            // Right-to-left layouts mirror the fractions: with width 100, start 0.2 and end 0.5,
            // the bar runs from 50 to 80.
            val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
            val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
            // Butt caps add nothing past the line ends, so no clamping is needed; an area taller
            // than it is wide also draws unclamped.
            if (cap == StrokeCap.Butt || height > width) {
                drawLine(c, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
            } else {
                // Round and square caps reach half the stroke width past each end, so both ends
                // are clamped into that inset range to keep the caps inside the area.
                val capOffset = strokeWidth / 2
                val range = capOffset..(width - capOffset)
                // A zero-length segment is skipped, since its cap alone would still paint a dot.
                if (abs(endFraction - startFraction) > 0) {
                    drawLine(c, Offset(barStart.coerceIn(range), yOffset), Offset(barEnd.coerceIn(range), yOffset), strokeWidth, cap)
                }
            }
        }
    }
}
