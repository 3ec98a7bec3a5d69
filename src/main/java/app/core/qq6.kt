package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SportsBaseball
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name for R8-merged icon statics: b = the Tune icon's cache field (built by SettingsScreen), f = SportsBaseball. */
object qq6 {
    @JvmField var b: ImageVector? = null
    @JvmStatic fun f(): ImageVector = Icons.Filled.SportsBaseball
}
