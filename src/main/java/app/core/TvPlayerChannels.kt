// The TV player's channel in its UI state (TvPlayerUiState's channel/title copy) and the watch-history record of a played channel.
package app.core

import androidx.datastore.preferences.core.edit
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.displayTitle

/** The channel the player shows (TvPlayerUiState.currentChannel). */
val TvPlayerUiState.channel: ChannelDto? get() = currentChannel

/** This state with a new title and channel; every other field stays. */
fun TvPlayerUiState.copy(title: String, channel: ChannelDto?): TvPlayerUiState =
    TvPlayerUiState(
        isLoading, error, title, sources, selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode,
        currentChannelId, channel, categories, selectedCategoryIndex, categoriesLoading, categoriesError,
        streamfreeWaiting, streamfreeMatchTimestamp, streamfreeCountdownText, streamfreeKickoffText,
        streamfreeWaitingMessage, streamfreeCategories, streamfreeSelectedCategoryIndex, currentStreamKey,
        currentStreamCategory, currentStreamMatchTimestamp, currentStreamThumbnail, webViewUrl,
        lindaBandoUnsupportedVisible,
    )

/** Records [channel] first in the watch history (its display title and logo). */
suspend fun WatchHistoryStore.record(channel: ChannelDto) {
    appContext.watchHistoryStore.edit { it.storeChannel(channel.id, channel.displayTitle(), channel.logo) }
}
