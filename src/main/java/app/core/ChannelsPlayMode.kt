package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.playerSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_player_settings")

/**
 * Holder of the player settings DataStore, where the settings screen writes the channels play
 * mode and the other playback options.
 */
object ChannelsPlayMode {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.playerSettingsDataStore
}
