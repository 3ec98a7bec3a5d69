// ChannelsViewModel's favourite channels: the favourite table (FavouriteChannelDao) collected into the live TV state.
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.FavouriteChannelEntity
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object ChannelFavourites {
    /** Every copy bit but favouriteChannels (128) and favouriteIds (256): the other fields, the restore request included, stay. */
    private const val KEEP_ALL_BUT_FAVOURITES = 16383 and (128 or 256).inv()

    /**
     * Collects the stored favourites for as long as [viewModel] lives: LiveTvUiState.favouriteChannels (newest first,
     * as the table orders them) and favouriteIds follow each change, so a favourite made in one session is there in
     * the next.
     */
    @JvmStatic
    fun collectInto(viewModel: ChannelsViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.channelsRepository.favouriteChannelDao.getAll().flowOn(Dispatchers.IO).collect { rows ->
                val channels = (rows as List<*>).filterIsInstance<FavouriteChannelEntity>().map {
                    ChannelDto(it.channelId, it.title, it.logo, null, it.categoryName, null, null, null, null, true, it.lindaBando)
                }
                val ids: Set<Int> = channels.mapTo(LinkedHashSet()) { it.id }
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, LiveTvUiState.copy(current, false, null, 0, null, null, null, channels, ids,
                            null, null, null, false, null, KEEP_ALL_BUT_FAVOURITES))) break
                }
            }
        }
    }
}
