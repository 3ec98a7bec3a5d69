package app.core

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily

/** Shrunk name for FontFamily.Companion: hands on to FontFamily.Monospace. */
object k12 {
    @JvmField val c: GenericFontFamily = FontFamily.Monospace
}
