package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Shrunk name for SolidColor's constructor (it takes a Color, so Java can't call it): hands on to it. */
object ro6 {
    @JvmStatic
    fun a(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
