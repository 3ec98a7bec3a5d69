// The display options the main screen draws with: the appearance settings (accent colour, theme, font, scale, motion).
package app.core

import androidx.datastore.preferences.core.Preferences

data class DisplayOptions(
    val accentColor: AccentColor = AppearanceSync.defaultAccentColor,
    val themeMode: ThemeMode = AppearanceSync.defaultThemeMode,
    val fontType: AppFontType = AppearanceSync.defaultPreset,
    val fontScale: Float = 1.15f,
    val reduceMotion: Boolean = false,
) {
    companion object {
        /**
         * Reads the appearance store the way its writers store it: enum names (unknown names fall
         * back to the defaults), a stored font scale, else the stored size preset's scale.
         */
        /** The stored font scale (held in range), else the stored size preset's: EXTRA_LARGE 1.3, LARGE 1.24, others 1.15. */
        @JvmStatic
        fun scaleOf(prefs: Preferences): Float {
            val stored = prefs[AppearanceSync.fontScaleKey]
            if (stored != null) return MathUtils.clampFontScale(stored)
            return when (prefs[AppearanceSync.fontSizeScaleKey]) {
                "EXTRA_LARGE" -> 1.3f
                "LARGE" -> 1.24f
                else -> 1.15f
            }
        }

        @JvmStatic
        fun from(prefs: Preferences): DisplayOptions {
            val accent = prefs[AppearanceSync.accentColorKey]?.let { name -> AccentColor.values().firstOrNull { it.name == name } }
            val theme = prefs[AppearanceSync.themeModeKey]?.let { name -> ThemeMode.values().firstOrNull { it.name == name } }
            val font = prefs[AppearanceSync.fontTypeKey]?.let { name -> AppFontType.values().firstOrNull { it.name == name } }
            val scale = scaleOf(prefs)
            return DisplayOptions(
                accent ?: AppearanceSync.defaultAccentColor,
                theme ?: AppearanceSync.defaultThemeMode,
                font ?: AppearanceSync.defaultPreset,
                scale,
                prefs[AppearanceSync.reduceMotionKey] ?: false,
            )
        }
    }
}
