// The staff page's packed colours that the palette (AppColors) lacks: transparent and the default accent.
package app.core

import androidx.compose.ui.graphics.Color

object StaffColors {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val ACCENT: Long = e77.accentOf(null).value.toLong()
}
