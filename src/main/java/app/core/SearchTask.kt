// ChannelsViewModel's channel search (kind 1): the cached-or-fetched results of the trimmed query into the state.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchTask(
    private val owner: Any?,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> {
                val viewModel = owner as ChannelsViewModel
                val result = viewModel.searchRepository.loadLiveTv(query, false)
                val results: List<Any?> = result.getOrNull() ?: emptyList()
                val error = result.exceptionOrNull()?.let { HttpUtils.sanitizeErrorMessage(it.message ?: "Search failed") }
                val stateFlow = viewModel.stateFlow
                // Mask 2047 keeps everything but the results, the searching flag and the search error.
                while (true) {
                    val current = stateFlow.value
                    val next = LiveTvUiState.copy(current, false, null, 0, null, null, null, null, null, null, null, results, false, error, 2047)
                    if (stateFlow.compareAndSet(current, next)) break
                }
            }
            else -> throw IllegalStateException("SearchTask: unknown kind $kind")
        }
        return Unit
    }
}
