package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Shrunk name for the app theme's colour locals (a: primary text colour, b: secondary text colour) and the accent
 * getter b(composer). The accent follows the AccentColor setting: the theme provides [accent] with
 * accentOf(setting.name); without a provider it is the default (PURPLE).
 */
object e77 {
    @JvmField val a: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.White }
    @JvmField val b: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.White.copy(alpha = 0.7f) }

    /** The accent colour chosen in the settings (see [accentOf]). */
    @JvmField val accent: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { accentOf(null) }

    /** The colour of an AccentColor constant, by its name (unknown or null: PURPLE, the default). */
    @JvmStatic fun accentOf(name: String?): Color = when (name) {
        "BLUE" -> Color(0xFF4C8DFF)
        "TEAL" -> Color(0xFF1EC8B4)
        "GREEN" -> Color(0xFF3DD66B)
        "ORANGE" -> Color(0xFFFF8A3D)
        "RED" -> Color(0xFFFF4D5E)
        "PINK" -> Color(0xFFFF5CA8)
        else -> Color(0xFF9C6BFF)
    }

    /** The current accent colour, packed. */
    @JvmStatic fun b(composer: Composer): Long = value(composer) { accent.current }.value.toLong()

    @Suppress("UNCHECKED_CAST")
    private fun <T> value(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
}
