package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name for R8-merged material icon getters: p = clear-data icon, r = saved (bookmark) icon. */
object a60 {
    @JvmStatic fun p(): ImageVector = Icons.Filled.CleaningServices
    @JvmStatic fun r(): ImageVector = Icons.Filled.Bookmark
}
