// Names the first commit's TV player steps CategoryLoader2 and ChannelSwitchJob call that exist nowhere, written from those calls:
// the player state's category fields under the loader's names, the player's category as the loader builds it, the channels of the
// state's (untyped) category list, the switch step, and the tile-switch pair of ChannelSwitchJob's companion.
package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.flow.update

/** The API the player's category load asks (CategoryLoader2): the channel repository's. */
val PlayerViewModel.apiService: ApiService get() = channelsRepository.apiService

/**
 * The state's category fields under CategoryLoader2's names: [isLoadingCategories] is categoriesLoading, [channelGroups] the
 * categories, [error] the categories' error (the stream's own error is not touched by the category load). Every other field stays.
 */
fun TvPlayerUiState.copy(
    isLoadingCategories: Boolean = this.categoriesLoading, channelGroups: List<*> = this.categories, error: String? = this.categoriesError,
): TvPlayerUiState = TvPlayerUiState(
    isLoading, this.error, title, sources, selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode,
    currentChannelId, currentChannel, channelGroups, selectedCategoryIndex, isLoadingCategories, error,
    streamfreeWaiting, streamfreeMatchTimestamp, streamfreeCountdownText, streamfreeKickoffText,
    streamfreeWaitingMessage, streamfreeCategories, streamfreeSelectedCategoryIndex, currentStreamKey,
    currentStreamCategory, currentStreamMatchTimestamp, currentStreamThumbnail, webViewUrl,
    lindaBandoUnsupportedVisible,
)

/** The first commit's PlayerChannelCategory as CategoryLoader2 builds it (named arguments; the fourth is the class's flag). */
@Suppress("UNCHECKED_CAST")
fun PlayerChannelCategory(categoryId: Int, categoryName: String, channels: List<ChannelDto>, isLoaded: Boolean): PlayerChannelCategory =
    PlayerChannelCategory(categoryId, categoryName, channels as List<Any?>, isLoaded)

/**
 * The channels of an entry of the player state's category list (a raw list in TvPlayerUiState; ChannelSwitchJob reads it as the
 * player's categories): a PlayerChannelCategory's channels, none for anything else.
 */
val Any?.channels: List<ChannelDto>
    get() = (this as? PlayerChannelCategory)?.channels.orEmpty().filterIsInstance<ChannelDto>()

/**
 * ChannelSwitchJob's last step once the switched-to channel's [streams] came (and no newer switch superseded it): the player shows
 * [channelId] ([channel] when known) and plays its first stream with a URL, as setContent does, then [onResult] runs.
 */
class ChannelSwitchStep(
    private val viewModel: PlayerViewModel,
    private val streams: List<SourceDto>,
    private val channelId: Int,
    private val channel: ChannelDto?,
    private val onResult: () -> Unit,
) {
    operator fun invoke() {
        viewModel.contentId = channelId.toString()
        viewModel.retryAttempt = 0
        val index = streams.indexOfFirst { !it.streamUrl.isNullOrBlank() || it.url.isNotBlank() }
        viewModel.uiState.update {
            it.copy(isLoading = index >= 0, sources = streams, selectedSourceIndex = 0, currentChannelId = channelId)
                .copy(title = channel?.title ?: streams.getOrNull(index)?.title.orEmpty(), channel = channel)
        }
        if (index < 0) {
            viewModel.uiState.update { it.copy(isLoading = false, error = "This channel has no stream right now.") }
        } else {
            viewModel.playSource(streams[index], index, startPlayback = true)
        }
        onResult()
    }
}

/** What ChannelSwitchJob.switchAll hands each tile's change to: the primary or the secondary switch of the tile at an index. */
interface TileChangeHandler {
    fun applyPrimary(target: TileTarget, index: Int)
    fun applySecondary(target: TileTarget, index: Int)
}

/** The target ChannelSwitchJob.switchAll passes on to each tile's switch. */
interface TileTarget

/** A placement KeyEventHandler6's last variant resets to [Placement.DEFAULT]; the others are the player settings list's (TrackSelectionContent's [Placements]). */
interface PlacementKind

enum class Placement : PlacementKind, Placements { DEFAULT, HEADER, GROUPS, TRACKS, AUDIO, ASPECT, TOGGLE }
