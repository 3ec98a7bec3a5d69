// HomeViewModel's (the Recent tab's) state and sources: continue watching split by type, recent channels and radios, delete targets.
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.RecentRadioDao
import com.velranix.app.core.cache.RecentRadioEntity
import com.velranix.app.core.cache.ChannelCacheEntity
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A recently watched channel as the Recent tab lists it. */
data class ChannelEntity(
    val channelId: Int,
    val title: String,
    val logo: String?,
) {
    @JvmField val id: Int = channelId
}

/** The Recent tab's lists; [items] is every entry in the order shown (movies, series, channels, radios). */
data class InitialUiState(
    @JvmField val movies: List<ContinueWatchingEntity>,
    @JvmField val seriesList: List<ContinueWatchingEntity>,
    @JvmField val channels: List<ChannelEntity>,
    @JvmField val radios: List<RadioDto>,
    @JvmField val isLoading: Boolean,
) {
    @JvmField val items: List<Any> = movies + seriesList + channels + radios
}

/** An entry the user asked to remove from the Recent tab; [label] names it in the confirm dialog. */
sealed class SelectionTarget {
    abstract val label: String

    data class Watching(val entity: ContinueWatchingEntity) : SelectionTarget() {
        override val label: String get() = entity.title
    }

    data class Channel(val channel: ChannelEntity) : SelectionTarget() {
        override val label: String get() = channel.title
    }

    data class Radio(val radio: RadioDto) : SelectionTarget() {
        override val label: String get() = radio.name
    }
}

/** Continue-watching rows split into movies (subjectType 1) and series, newest first. */
data class ContinueWatchingItems(
    val movies: List<ContinueWatchingEntity>,
    val seriesList: List<ContinueWatchingEntity>,
)

class ContinueWatchingSource(private val dao: ContinueWatchingDao) {
    fun observeAll(): Flow<ContinueWatchingItems> = dao.observeAll().map { rows ->
        val sorted = rows.sortedByDescending { it.updatedAt }
        ContinueWatchingItems(sorted.filter { it.subjectType == 1 }, sorted.filter { it.subjectType != 1 })
    }
}

/** The recently played radios as the Recent tab reads them (newest first). */
class RecentRadioSource(private val dao: RecentRadioDao) {
    fun getAll(): Flow<List<RadioDto>> = RecentRadioRows(dao).getAll().map { it.toHomeEntries() }
}

/** The radio repository's recently played radios. */
val RadioRepository.radioDao: RecentRadioSource
    get() = RecentRadioSource(secondaryDao)

/** Hint flags the Recent tab reads. */
data class HomeHints(val showHomeHint: Boolean)

private val recentDeleteHintSeenKey = booleanPreferencesKey("recent_delete_hint_seen")

/** The delete hint shows until it was seen once. */
val UiHintsStore.hintsFlow: Flow<HomeHints>
    get() = HolderProvider.get(context).data.map { HomeHints(it[recentDeleteHintSeenKey] != true) }

/** The cached channels of [ids] (to fill in titles the watch history lacks). */
suspend fun ChannelRepository.insertMissingChannels(ids: List<Int>): List<ChannelCacheEntity> =
    if (ids.isEmpty()) emptyList() else channelDao.getByIds(ids)
