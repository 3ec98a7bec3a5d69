// Shrunk name for androidx.compose.foundation.BackgroundKt (plus merged members: changedToUpIgnoreConsumed,
// a cached icon field): hands on to them.
package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

object pw7 {
    /** Icon built once by its getter. */
    @JvmField var h: ImageVector? = null

    @JvmStatic fun o(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun p(color: Long, m: Modifier): Modifier = m.background(Color(color.toULong()))
    /** background(brush, shape, alpha) with default mask: bit 2 = RectangleShape, bit 4 = alpha 1. */
    @JvmStatic fun n(m: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    @JvmStatic fun t(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}
