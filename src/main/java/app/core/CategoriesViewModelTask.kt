// StreamfreeCategoriesViewModel's config load (kind 1): the session config, cached or fetched, into the UI state.
package app.core

import com.velranix.app.data.dto.StreamfreeConfigData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CategoriesViewModelTask(
    private val viewModel: StreamfreeCategoriesViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> viewModel.repository.observeSession(false).collect { resource ->
                when (resource) {
                    is Resource.Success<StreamfreeConfigData> -> StreamfreeCategoriesViewModel.onConfigLoaded(viewModel, resource.data)
                    // Loading ends with the message; what was shown before stays.
                    is Resource.Error -> viewModel.uiState.update(false, resource.message)
                }
            }
            else -> throw IllegalStateException("CategoriesViewModelTask: unknown kind $kind")
        }
        return Unit
    }
}

/** The state with [isLoading] and [error] set and the rest kept (mask 124). */
internal fun kotlinx.coroutines.flow.MutableStateFlow<*>.update(isLoading: Boolean, error: String?) {
    @Suppress("UNCHECKED_CAST")
    val flow = this as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    while (true) {
        val current = flow.value as CategoriesUiState
        val next = CategoriesUiState.copy(current, isLoading, error, null, null, null, null, null, 124)
        if (flow.compareAndSet(current, next)) return
    }
}
