// The plain DataStore behind SessionManager2 and its helpers (expiry read, snapshot type).
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.sessionPrefsStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_session")

/** The session DataStore of the app (one per process). */
fun sessionDataStore(context: Context): DataStore<Preferences> = context.applicationContext.sessionPrefsStore

/** One read of the session DataStore. */
typealias PreferencesSnapshot = Preferences

private val expiresAtPrefKey = stringPreferencesKey("expires_at")

/** The stored session expiry ("expires_at"), null when none or blank. */
fun readExpiresAt(prefs: Preferences): String? = prefs[expiresAtPrefKey]?.takeIf { it.isNotBlank() }
