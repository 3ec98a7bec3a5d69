// Compose foundation's Arrangement.spacedBy(Dp) for Java callers (Dp is a value class, so the library member is mangled).
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementSpacing {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
