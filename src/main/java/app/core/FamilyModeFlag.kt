// The family mode flag as the movie requests read it from the app's preferences (on while unset).
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val PinManager.familyMode: Flow<Boolean>
    get() = PinStores.store(context).data.map { it[FamilyModePreferences.familyModeKey] ?: true }
