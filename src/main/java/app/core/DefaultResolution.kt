// The default movie quality setting (1080 until the user picks one), read where the player settings live.
package app.core

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Key of the default movie quality in the player settings store (orizon_player_settings). */
val defaultMovieQualityKey = intPreferencesKey("default_movie_quality")

/** The preferred resolution for movies and episodes, as the details screen and prefetch read it. */
val PlayerPreferences.defaultResolution: Flow<Int>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[defaultMovieQualityKey] ?: 1080 }
