package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.uiHintsDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_ui_hints")

/** Holder of the DataStore of the UI hint and onboarding flags (UiHintsStore). */
object HolderProvider {
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = context.uiHintsDataStore
}

/** The store itself, for callers that read it through a lazy-style holder. */
val DataStore<Preferences>.value: DataStore<Preferences>
    get() = this
