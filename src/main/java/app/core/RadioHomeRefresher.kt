package app.core

import com.velranix.app.core.cache.HomePageCacheEntity
import kotlin.coroutines.cancellation.CancellationException

suspend fun refreshRadioHome(
    receiver: ChannelRepository2
): HomePageCacheEntity? {
    try {
        val response = receiver.api.getRadioHome()
        val data = response.body()?.data
        // A missing body or data, or any exception other than cancellation, returns null and leaves the cache as it was.
        if (data != null) {
            val json = receiver.gson.toJson(data)
            val entity = HomePageCacheEntity("radio", json)
            receiver.cacheDao.upsert(entity)
            return entity
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }
    return null
}
