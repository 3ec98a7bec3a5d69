package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Theaters
import androidx.compose.ui.graphics.vector.ImageVector

/** Readable merged holder (R8): entertainmentIcon = Icons.Filled.Theaters (the entertainment category icon). */
object ArithOps {
    @JvmStatic fun entertainmentIcon(): ImageVector = Icons.Filled.Theaters
}
