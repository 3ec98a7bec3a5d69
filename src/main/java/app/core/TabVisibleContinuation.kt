package app.core

import com.velranix.app.data.dto.StreamfreeConfigData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/** Waits for the first combined value of the channel, favorite and history sources. */
suspend fun HomeContentComposable.loadHomeContent() =
    combine(
        channelRepository.dao.observeAll(),
        favoritesStore.items,
        historyRepository.dao.getAll().map { it.toHomeEntries() },
        ::mergeHomeContent,
    ).first()

/** Reads the first config state and tells whether the tab is visible. */
suspend fun HomeContentComposable.isTabVisible(): Boolean {
    val state = configRepository.observeConfig(false).firstOrNull()
    var result = false
    // An empty flow, any other state or a null tabVisible all give false.
    if (state is CacheHitState || state is ChannelListReady) {
        val config = state?.value as StreamfreeConfigData?
        result = config?.tabVisible == true
    }
    return result
}
