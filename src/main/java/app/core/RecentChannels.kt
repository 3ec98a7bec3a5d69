// The Recent screen's channel source (RecentViewModel's RecentChannelSource) on the watch history store: the latest entry per channel, newest first; removing a channel drops its history entries.
package app.core

import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WatchHistoryChannelSource(private val store: WatchHistoryStore) : RecentChannelSource {
    override val recentChannels: Flow<List<RecentChannel>> = store.historyFlow.map { snapshot ->
        snapshot.latestByChannel.values.sortedByDescending { it.watchedAt }.map { RecentChannel(it.channelId, it.title, it.logo) }
    }

    override suspend fun removeChannel(channelId: Int) {
        store.appContext.watchHistoryStore.edit { prefs ->
            val kept = WatchHistoryStore.readWith(store.gson, prefs).filterNot(EntryFilter(channelId, 0))
            prefs[WatchHistoryStore.historyKey] = store.gson.toJson(kept)
        }
    }
}
