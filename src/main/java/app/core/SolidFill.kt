// Shrunk name for androidx.compose.ui.graphics.SolidColor (the fill of Material icon paths); its
// constructor takes a Color, which Java can't pass, so this holds the real brush.
package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidFill(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}
