/*
 * Publishes appearance settings read from DataStore as flows and keeps a copy of the theme mode in
 * a private SharedPreferences file. Enum settings are stored by constant name and mapped back on
 * every emission, with the companion defaults standing in for absent values, while font type and
 * font scale pass through as nullable raw values. migrateThemeMode suspends until the first theme
 * emission arrives.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppearanceSync(val context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("zimo_appearance_sync", Context.MODE_PRIVATE)
    companion object {
        val accentColorKey = stringPreferencesKey("accent_color")
        val themeModeKey = stringPreferencesKey("theme_mode")
        val fontTypeKey = stringPreferencesKey("font_type")
        val fontSizeScaleKey = stringPreferencesKey("font_size_scale")
        val fontScaleKey = floatPreferencesKey("font_scale")
        val reduceMotionKey = booleanPreferencesKey("reduce_motion")
        @JvmField val defaultAccentColor = AccentColor.PURPLE
        @JvmField val defaultPreset = AppFontType.SPOTIFY_MIX
        @JvmField val defaultThemeMode = ThemeMode.SYSTEM
    }

    /**
     * A stored name is matched exactly against the constant names. A name with no matching
     * constant, or no stored value at all, yields PURPLE rather than null.
     */
    @JvmField val accentColorPref = DataStoreProvider.get(context).data.map { prefs ->
        prefs[accentColorKey]?.let { stored -> AccentColor.entries.firstOrNull { it.name == stored } }
            ?: defaultAccentColor
    }
    @JvmField val themeModePref = DataStoreProvider.get(context).data.map { prefs ->
        prefs[themeModeKey]?.let { stored -> ThemeMode.entries.firstOrNull { it.name == stored } }
            ?: defaultThemeMode
    }
    @JvmField val fontTypePref = DataStoreProvider.get(context).data.map { prefs -> prefs[fontTypeKey] }
    @JvmField val fontSizeScalePref = DataStoreProvider.get(context).data.map { prefs -> DisplayOptions.scaleOf(prefs) }
    @JvmField val fontScalePref = DataStoreProvider.get(context).data.map { prefs -> prefs[fontScaleKey] }

    /**
     * Copies at most once per SharedPreferences file: any existing theme_mode key, whatever its
     * value, stops the copy, so later DataStore changes are not mirrored. With nothing stored in
     * DataStore, SYSTEM is written.
     */
    suspend fun migrateThemeMode() {
        if (preferences.contains("theme_mode")) return
        val themeMode = themeModePref.first()
        preferences.edit {
            putString("theme_mode", themeMode.name)
        }
    }
}
