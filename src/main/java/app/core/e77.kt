package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Shrunk name for the app theme's colour locals (a: primary text colour, b: secondary text colour) and the accent
 * getter b(composer), which reads the app's AccentColor setting (AccentColor.current()).
 */
object e77 {
    @JvmField val a: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.White }
    @JvmField val b: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.White.copy(alpha = 0.7f) }

    /** The current accent colour, packed. */
    @JvmStatic fun b(composer: Composer): Long = value(composer) { AccentColor.current() }.value.toLong()

    @Suppress("UNCHECKED_CAST")
    private fun <T> value(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
}
