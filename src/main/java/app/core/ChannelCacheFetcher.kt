package app.core

import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.core.runtime.Agw
import kotlin.coroutines.cancellation.CancellationException

/**
 * 缓存帮助类
 * 负责拉取频道数据并更新缓存
 */
class ChannelCacheFetcher(val repository: ChannelRepository2) {
    /**
     * 拉取频道列表并写入首页缓存，失败时返回 null
     */
    suspend fun fetch(): HomePageCacheEntity? {
        return try {
            // 发起 API 请求
            val response = repository.apiService.getChannels(Agw.endpoint())
            // A missing body or data returns null without touching the cache.
            val data = response.body()?.data ?: return null
            // 序列化 data
            val json = repository.gson.toJson(data)
            // 保存到缓存
            val entity = HomePageCacheEntity("channels", json)
            repository.cacheDao.upsert(entity)
            entity
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the request, serialization or cache write also yields null.
            null
        }
    }
}
