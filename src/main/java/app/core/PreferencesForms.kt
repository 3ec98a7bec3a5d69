@file:JvmName("PreferencesForms")

package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** MutablePreferences.set under the map-like name the edit blocks call. */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) {
    this[key] = value
}
