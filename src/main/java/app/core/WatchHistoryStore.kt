// The recently watched channels (graph binding 124): kept as JSON in the orizon_watch_history DataStore.
@file:JvmName("WatchHistoryStores")

package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One watched channel: its id, title and logo, and when it was opened (epoch ms). */
data class WatchHistoryEntry(
    val channelId: Int,
    val title: String,
    val logo: String?,
    val watchedAt: Long,
)

/** The history as the home screen reads it: every entry (newest first) and the latest one per channel. */
data class WatchHistorySnapshot(
    val entries: List<WatchHistoryEntry>,
    val latestByChannel: Map<Int, WatchHistoryEntry>,
)

/** Matches the history entries of one channel (the removal of a channel from the history). */
class EntryFilter(private val channelId: Int, private val kind: Int) : (WatchHistoryEntry) -> Boolean {
    override fun invoke(entry: WatchHistoryEntry): Boolean = entry.channelId == channelId
}

class WatchHistoryStore(val appContext: Context, val gson: Gson) {
    /** The stored history, newest first, on every change. */
    val historyFlow: Flow<WatchHistorySnapshot> = appContext.watchHistoryStore.data.map { prefs ->
        val entries = read(this, prefs)
        // The first entry of a channel is its latest (the list is newest first).
        val latest = LinkedHashMap<Int, WatchHistoryEntry>()
        for (entry in entries) if (entry.channelId !in latest) latest[entry.channelId] = entry
        WatchHistorySnapshot(entries, latest)
    }

    companion object {
        /** How many channels the history keeps. */
        const val MAX_ENTRIES = 30

        /** The history list (JSON array of WatchHistoryEntry, newest first). */
        @JvmField
        val historyKey: Preferences.Key<String> = stringPreferencesKey("watched_channels")

        /** The latest entry on its own (JSON); cleared when the list is edited, rewritten by the next watch. */
        @JvmField
        val secondaryKey: Preferences.Key<String> = stringPreferencesKey("last_watched_channel")

        private val listType = object : TypeToken<List<WatchHistoryEntry>>() {}.type

        /** The stored entries in [prefs], newest first; an unreadable value is an empty history. */
        @JvmStatic
        fun read(store: WatchHistoryStore, prefs: Preferences): List<WatchHistoryEntry> = readWith(store.gson, prefs)

        internal fun readWith(gson: Gson, prefs: Preferences): List<WatchHistoryEntry> {
            val json = prefs[historyKey] ?: return emptyList()
            return try {
                (gson.fromJson<List<WatchHistoryEntry>>(json, listType) ?: emptyList()).filterNotNull()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}

private val watchHistoryGson = Gson()

/** Records a watched channel first in the history (an older entry of the channel goes), keeping MAX_ENTRIES. */
fun MutablePreferences.storeChannel(channelId: Int, title: String, logo: String?) {
    val entry = WatchHistoryEntry(channelId, title, logo, System.currentTimeMillis())
    val kept = WatchHistoryStore.readWith(watchHistoryGson, this).filterNot { it.channelId == channelId }
    val list = (listOf(entry) + kept).take(WatchHistoryStore.MAX_ENTRIES)
    this[WatchHistoryStore.historyKey] = watchHistoryGson.toJson(list)
    this[WatchHistoryStore.secondaryKey] = watchHistoryGson.toJson(entry)
}

/** The watch history DataStore ("orizon_watch_history", WatchHistoryStoreKt's delegate). */
@Suppress("UNCHECKED_CAST")
val Context.watchHistoryStore: DataStore<Preferences>
    get() = WatchHistoryStoreKt.watchHistoryStore.getValue(this, WatchHistoryStoreKt.storeProperties[0])
