package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.appearanceDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_appearance")

/** Holder of the appearance settings DataStore (accent colour, theme mode, font, reduce motion). */
object DataStoreProvider {
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = context.appearanceDataStore
}
