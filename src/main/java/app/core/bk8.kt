package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name for R8-merged statics: E = Icons.Filled.Subtitles; l = Size(width, height) packed. */
object bk8 {
    @JvmStatic fun E(): ImageVector = Icons.Filled.Subtitles
    @JvmStatic fun l(width: Float, height: Float): Long = Size(width, height).packedValue
}
