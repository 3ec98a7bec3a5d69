package app.core

import androidx.compose.ui.unit.LayoutDirection

/** Shrunk name for LayoutDirection where the code reads its constants: hands on to them. */
object su2 {
    @JvmField val Ltr: LayoutDirection = LayoutDirection.Ltr
    @JvmField val Rtl: LayoutDirection = LayoutDirection.Rtl
}
