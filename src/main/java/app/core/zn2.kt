// Shrunk name for androidx.compose.foundation.BorderStrokeKt (plus a merged icon getter): hands on to them.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

object zn2 {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
    @JvmStatic fun B(): ImageVector = Icons.Filled.PlayArrow
}
