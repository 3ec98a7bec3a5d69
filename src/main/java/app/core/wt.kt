// Shrunk name for androidx.compose.foundation.layout.Arrangement: hands on to it.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Exposes the library's fixed arrangements as static fields. a and b are horizontal only, c and d
 * are vertical only, and e to g work on either axis.
 */
object wt {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * The name g is both a field and this method. The method builds a new equal-gap arrangement
     * from raw dp, so g(8f) puts 8.dp between children.
     */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
