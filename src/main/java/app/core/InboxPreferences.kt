package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The inbox's local store (graph binding 122): the ids of the notifications the app already knows. */
class InboxPreferences(private val context: Context) {

    /** The known notification ids (stored as strings; ones that don't parse are skipped). */
    val knownIds: Flow<Set<Long>> = context.inboxDataStore.data.map { prefs ->
        (prefs[favouriteIdsKey] ?: emptySet()).mapNotNull { it.toLongOrNull() }.toSet()
    }

    /** Forgets [id]; returns the known ids that remain. */
    suspend fun removeKnownId(id: Long): Set<Long> {
        var remaining: Set<Long> = emptySet()
        context.inboxDataStore.edit { prefs ->
            val ids = (prefs[favouriteIdsKey] ?: emptySet()).filter { it.toLongOrNull() != id }.toSet()
            prefs[favouriteIdsKey] = ids
            remaining = ids.mapNotNull { it.toLongOrNull() }.toSet()
        }
        return remaining
    }

    companion object {
        /** The stored set of known notification ids. */
        @JvmField
        val favouriteIdsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("known_notification_ids")

        private val Context.inboxDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_inbox")
    }
}
