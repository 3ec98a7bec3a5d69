// The Live TV hint flags in the UI-hints store (SettingsKeys).
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey

object SettingsKeys {
    /** The remote-control hint (the main one) was shown once. */
    @JvmField
    val HINT_MAIN_SHOWN = booleanPreferencesKey("live_tv_hint_main_shown")

    /** The choose-layout hint was shown (it is marked when the hints start). */
    @JvmField
    val LAYOUT_HINT_SHOWN = booleanPreferencesKey("live_tv_layout_hint_shown")
}

