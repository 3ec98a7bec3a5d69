// The stored recent-items keys of each content type (the movies, live TV and radio keys of AppHelpers.recentKeyFor, as DataStore string keys).
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object RecentKeys {
    /** "recent_movies", "recent_livetv" or "recent_radio": the JSON list of the type's recent entries, newest first. */
    @JvmStatic
    fun recentKey(type: ContentType): Preferences.Key<String> = stringPreferencesKey(
        when (type) {
            ContentType.MOVIES -> "recent_movies"
            ContentType.LIVE_TV -> "recent_livetv"
            ContentType.RADIO -> "recent_radio"
        }
    )
}
