// The DataStore in which CountryDetector keeps the last detected country.
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.countryDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_country")
