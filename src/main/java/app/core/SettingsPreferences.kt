package app.core

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the player settings DataStore (ChannelsPlayMode.dataStore) that the settings screen
 * writes: enum settings by name, the subtitle style options by ordinal. The readers
 * (PreferenceFlowCollector through MediaUtils) must use these same keys.
 */
object SettingsPreferences {
    @JvmField val categoryOrderKey = stringPreferencesKey("category_order")
    @JvmField val mobilePlayerOrientationKey = stringPreferencesKey("button_style")
    @JvmField val movieOpenModeKey = stringPreferencesKey("movie_open_mode")
    @JvmField val subtitleTextColorKey = intPreferencesKey("subtitle_text_color")
    @JvmField val subtitleBackgroundKey = intPreferencesKey("subtitle_background")
    // Subtitle text size (SubtitleTextSize is the size option enum).
    @JvmField val subtitleTextSizeKey = intPreferencesKey("subtitle_text_size")
}
