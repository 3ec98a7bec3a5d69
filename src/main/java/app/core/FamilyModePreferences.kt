package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey

/** DataStore keys of the family mode settings: the mode itself (on when unset) and whether a custom password is set. */
object FamilyModePreferences {
    val familyModeKey = booleanPreferencesKey("family_mode_enabled")
    val passwordCustomKey = booleanPreferencesKey("family_mode_password_custom")
}
