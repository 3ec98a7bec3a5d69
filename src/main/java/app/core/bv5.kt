package app.core

import androidx.compose.ui.text.style.ResolvedTextDirection

/** Shrunk name for ResolvedTextDirection where the code reads its constants: hands on to them. */
object bv5 {
    @JvmField val Ltr: ResolvedTextDirection = ResolvedTextDirection.Ltr
    @JvmField val Rtl: ResolvedTextDirection = ResolvedTextDirection.Rtl
}
