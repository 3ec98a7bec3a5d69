/*
 * Builds a cold flow that first emits the locally cached channels, all of them or one category's,
 * as a CacheHitState, then fetches channels from the API and emits ChannelListReady or
 * ChannelsError. When the cache had entries, any failed or erroring fetch ends the flow without a
 * second emission, so the cached list stays on screen. A successful fetch also updates the cache
 * before the result is emitted.
 */
package app.core

import com.velranix.app.core.cache.ChannelCacheEntity
import com.velranix.app.core.runtime.Agw
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ChannelSyncFlow(
  private val repository: ChannelRepository,
  private val categoryId: Int?,
) {

  operator fun invoke(): Flow<Any> = flow<Any> { run() }

  // Emits the cached channels first, then refreshes the cache from the server.
  private suspend fun FlowCollector<Any>.run(): Unit {
    val cacheDao = repository.channelDao
    val cached: List<ChannelCacheEntity> =
      if (categoryId != null) cacheDao.getByCategory(categoryId) else cacheDao.getAll()
    if (cached.isNotEmpty()) {
      // Cache rows lack three DTO fields, so those positions are filled with null.
      emit(
        CacheHitState(
          cached.map { e ->
            ChannelDto(
              e.id,
              e.title,
              e.logo,
              e.categoryId,
              e.categoryName,
              null,
              null,
              null,
              e.free,
              e.hasSource,
              e.lindaBando,
            )
          },
        ),
      )
    }
    val synced: Any = try {
      val response = repository.apiService.getChannels(Agw.b(), categoryId)
      val body = response.body()
      // A null body or null data yields an empty list here. The list is built before success is
      // checked.
      val fetched = (body?.data ?: emptyList()).map(CoroutineBuilders::toChannel)
      if (!response.isSuccessful || body == null || !body.success) {
        // If anything was already emitted from the cache, a failed fetch adds nothing.
        if (cached.isNotEmpty()) return
        // Only an HTTP success with a null body reaches the empty ready list. A non-2xx code or
        // success=false becomes an error.
        if (response.isSuccessful && (body == null || body.success)) {
          ChannelListReady(emptyList<ChannelDto>())
        } else {
          val err =
            HttpUtils.sanitizeErrorMessage(body?.error ?: "Channels request failed (${response.code()})")
          ChannelsError(err)
        }
      } else {
        // Without a category, fetched channels are only added where missing. With one, that
        // category's rows are replaced.
        if (categoryId == null) {
          if (fetched.isNotEmpty()) {
            repository.insertMissingChannels(fetched)
          }
        } else {
          // Deleting first means channels the server dropped disappear, even when the fetch is
          // empty.
          cacheDao.deleteByCategory(categoryId)
          if (fetched.isNotEmpty()) {
            cacheDao.upsertAll(repository.toChannelEntities(categoryId, fetched))
          }
        }
        ChannelListReady(fetched)
      }
    } catch (e: Exception) {
      // An exception surfaces as an error only when no cached list was shown.
      if (cached.isEmpty()) {
        emit(ChannelsError(HttpUtils.sanitizeErrorMessage(e.message ?: "Failed")))
      }
      return
    }
    emit(synced)
  }
}
