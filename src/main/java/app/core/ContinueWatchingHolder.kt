// The Recent tab's removable entries' sources (continue watching, channel watch history, recent radios) for HomeViewModel.
package app.core

import androidx.datastore.preferences.core.edit
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.RecentRadioDao

/** The Recent tab's sources of removable entries: continue watching, the channel watch history and recent radios. */
class ContinueWatchingHolder(
    private val dao: ContinueWatchingDao,
    private val watchHistoryStore: WatchHistoryStore,
    private val recentRadioDao: RecentRadioDao,
) {
    @JvmField val continueWatchingDao = ContinueWatchingSource(dao)

    /** Removes [target] from its source; the sources then emit the lists without it. */
    suspend fun reload(target: SelectionTarget) {
        when (target) {
            is SelectionTarget.Watching -> dao.delete(target.entity.subjectId)
            is SelectionTarget.Channel -> watchHistoryStore.appContext.watchHistoryStore.edit { prefs ->
                StreamfreeCoroutine(watchHistoryStore, target.channel.channelId, null).run(prefs)
            }
            is SelectionTarget.Radio -> recentRadioDao.deleteByUrl(target.radio.source_url)
        }
    }
}
