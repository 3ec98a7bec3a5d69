package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.util.Preconditions

/** Shrunk name for ColorKt (R8 merged CanvasKt, Preconditions and an icon getter in): hands on to them. */
object v80 {
    /** Color(long) as its packed value. */
    @JvmStatic
    fun g(color: Long): Long = Color(color).value.toLong()

    /** Color(red, green, blue) with alpha 255, as its packed value. */
    @JvmStatic
    fun h(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    /** Color.luminance(). */
    @JvmStatic
    fun W(color: Long): Float = Color(color.toULong()).luminance()

    /** Canvas(modifier, onDraw); the Compose compiler adds the (Composer, changed) parameters. */
    @Composable
    @JvmStatic
    fun c(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)

    /** Preconditions.checkNotNull(reference, message). */
    @JvmStatic
    fun <T> y(reference: T?, message: Any): T = Preconditions.checkNotNull(reference, message)

    /** Icons.Filled.Clear. */
    @JvmStatic
    fun L(): ImageVector = Icons.Filled.Clear
}
