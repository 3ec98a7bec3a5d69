package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The DataStore that PinManager keeps the PIN hash, salt, lockout and tab locks in. */
object PinStores {
    private val Context.pinDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_pin")

    @JvmStatic
    fun store(context: Context): DataStore<Preferences> = context.pinDataStore
}
