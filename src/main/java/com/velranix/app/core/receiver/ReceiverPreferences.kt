/*
 * Persists whether the receiver is enabled and when it was started in a Preferences DataStore,
 * reading each value as a Flow and writing each with a suspending edit; nothing is cached here, so
 * every read comes from the store's data.
 */
package com.velranix.app.core.receiver

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ReceiverPreferences(private val context: Context) {

    object Keys {
        val ENABLED = booleanPreferencesKey("receiver_enabled")
        val STARTED_AT = longPreferencesKey("receiver_started_at")
    }

    /**
     * A missing key reads as false, and distinctUntilChanged drops the repeat emissions that
     * unrelated writes such as setStartedAt cause.
     */
    val enabledFlow: Flow<Boolean> =
        context.receiverDataStore.data.map { it[Keys.ENABLED] ?: false }.distinctUntilChanged()

    /**
     * Reads 0L until setStartedAt has run at least once.
     */
    val startedAtFlow: Flow<Long> =
        context.receiverDataStore.data.map { it[Keys.STARTED_AT] ?: 0L }.distinctUntilChanged()

    suspend fun setEnabled(enabled: Boolean) {
        context.receiverDataStore.edit { it[Keys.ENABLED] = enabled }
    }

    suspend fun setStartedAt(epochMillis: Long) {
        context.receiverDataStore.edit { it[Keys.STARTED_AT] = epochMillis }
    }

    companion object {
        const val HTTP_PORT = 8765
    }
}
