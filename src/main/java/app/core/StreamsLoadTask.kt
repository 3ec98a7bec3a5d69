// StreamfreeCategoriesViewModel's stream load for one category: cached then fresh streams into the UI state.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [showLoading] marks the state loading first (nothing cached to show); [forceRefresh] skips the
 * caches. The list is stored for [categoryKey] ("all" for no category).
 */
class StreamsLoadTask(
    private val showLoading: Boolean,
    private val viewModel: StreamfreeCategoriesViewModel,
    private val selectedCategory: String?,
    private val forceRefresh: Boolean,
    private val categoryKey: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (showLoading) viewModel.uiState.update(true, null)
        viewModel.repository.observeStreams(categoryKey, forceRefresh).collect { resource ->
            when (resource) {
                is Resource.Success -> StreamfreeCategoriesViewModel.onCategoriesLoaded(viewModel, resource.data, categoryKey)
                is Resource.Error -> viewModel.uiState.update(false, resource.message)
            }
        }
        return Unit
    }
}
