package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Shrunk name for Density's Dp conversion (mangled for Java): hands on to Density.toPx. */
object gb1 {
    @JvmStatic
    fun g0(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
