package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Shrunk name for LinearGradient (its constructor is internal): hands on to Brush.linearGradient. */
object x13 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush {
        val c = colors as List<Color>
        return if (stops == null) Brush.linearGradient(c, Offset(start), Offset(end))
        else Brush.linearGradient(*stops.zip(c).toTypedArray(), start = Offset(start), end = Offset(end))
    }
}
