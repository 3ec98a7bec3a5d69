/*
 * Builds the category list for a flow collector. It emits locally stored categories first, when
 * there are any. It then calls the API and, on success, replaces the stored rows and emits the
 * filtered list. Failures reach the collector only when nothing was cached, so a screen already
 * showing stored data keeps it. The second constructor ignores its completion argument, and invoke
 * forwards to collect so the class can be used wherever a suspend flow block is expected.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import com.velranix.app.core.network.CategoryDto
import com.velranix.app.core.runtime.Agw

// Emits cached categories first, then refreshes them from the API.
// Errors are emitted only when there was no cached data.
class CategoryFetchContinuation(private val repository: ChannelRepository) : suspend (FlowCollector<Any?>) -> Unit {

  suspend fun collect(flowCollector: FlowCollector<Any>) {
    val cached = repository.categoryDao.getAll()
    if (cached.isNotEmpty()) {
      val mapped = cached.map { CategoryDto(it.id, it.name, it.icon) }
      flowCollector.emit(CacheHitState(mapped))
    }

    try {
      val authHeader = Agw.a()
      val response = repository.apiService.getCategories(authHeader)
      val body = response.body()
      // Counted before filtering so the error text can tell an empty reply apart from a reply
      // whose ids were all dropped.
      val rawCount = body?.data?.size ?: 0
      // Only positive ids survive; for example ids [0, 5, -1] leave just the entry with id 5.
      val filtered = (body?.data ?: emptyList()).filter { it.id > 0 }

      if (response.isSuccessful && body != null && body.success) {
        // The store is replaced before the emit, so anything reading the DAO after the emit sees
        // the new list.
        repository.replaceCategories(filtered)
        flowCollector.emit(ChannelListReady(filtered))
      } else if (cached.isEmpty()) {
        val baseMsg = when {
          !response.isSuccessful -> "Categories request failed (${response.code()})"
          body?.success == true ->
            if (rawCount == 0) "No categories returned from API"
            else "Categories parsed with no valid ids (check Gson/ProGuard)"
          else -> body?.error ?: body?.message ?: "Categories request failed"
        }
        flowCollector.emit(ChannelsError(HttpUtils.sanitizeErrorMessage(baseMsg)))
      }
    } catch (e: Exception) {
      // Exceptions such as network or parsing failures are swallowed silently when cached
      // categories were already emitted.
      if (cached.isEmpty()) {
        flowCollector.emit(
          ChannelsError(HttpUtils.sanitizeErrorMessage(e.message ?: "Failed"))
        )
      }
    }
  }

  /** The flow block form ChannelsViewModel builds (repository, completion). */
  constructor(repository: ChannelRepository, completion: Continuation<*>?) : this(repository)

  override suspend fun invoke(flowCollector: FlowCollector<Any?>) = collect(flowCollector)
}
