package app.core

import com.velranix.app.core.cache.FavouriteChannelEntity
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSubtitle
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's merged suspend block (owner, argument, kind), launched by its callers:
 * 2 = ChannelsViewModel: toggle the channel's favourite mark in the channel repository;
 * 18 = DetailViewModel: start playback with the picked subtitle (null = none);
 * 24 = application start (runBlocking in OrizonTvApplication.onCreate): the favourite channels are
 * synced into the channel cache through the channel repository, on IO and bounded in time, so the
 * first screen finds them.
 */
class ChannelLoadTask(
    private val owner: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            2 -> (owner as ChannelsViewModel).channelsRepository.toggleFavourite(argument as ChannelDto)
            18 -> (owner as DetailViewModel).startPlayback(argument as MovieSubtitle?)
            24 -> {
                val graph = (owner as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                val repository = graph.channelRepository.get() as ChannelRepository
                withTimeoutOrNull(STARTUP_LOAD_TIMEOUT_MS) {
                    withContext(Dispatchers.IO) {
                        try {
                            val favourites = repository.favouriteChannelDao.getAll().first() as List<*>
                            val ids = favourites.mapNotNull { (it as? FavouriteChannelEntity)?.channelId }.toSet()
                            if (ids.isNotEmpty()) repository.syncChannels(ids)
                        } catch (e: Exception) {
                            // The start goes on with whatever the cache holds.
                        }
                    }
                }
            }
            else -> throw IllegalStateException("ChannelLoadTask: unknown kind $kind")
        }
        return Unit
    }

    private companion object {
        const val STARTUP_LOAD_TIMEOUT_MS = 5_000L
    }
}
