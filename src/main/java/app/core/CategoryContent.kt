// One search category's stored history (newest first), read from the search history DataStore on every change.
package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class CategoryContent(
    private val data: Flow<Preferences>,
    private val category: ContentType,
    private val loader: CategoryLoader,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        data.map { prefs -> read(prefs) }.collect(collector)
    }

    /** The category's queries; a missing or unreadable value is an empty history. */
    private fun read(prefs: Preferences): List<String> {
        val json = prefs[historyKey(category)] ?: return emptyList()
        return try {
            loader.gson.fromJson<List<String>>(json, loader.categoryType)?.filterNotNull() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * The history key of a category (a JSON array of its queries): the first commit's recent-items key
         * (AppHelpers.recentKeyFor), the same key PlaybackTaskCoroutine's label 7 writes.
         */
        @JvmStatic
        fun historyKey(category: ContentType): Preferences.Key<String> = AppHelpers.recentKeyFor(category)
    }
}
