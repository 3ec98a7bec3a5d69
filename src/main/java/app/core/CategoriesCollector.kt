// ChannelsViewModel's collector of the category load states (kind 1): merges the categories, or reports the error.
package app.core

import com.velranix.app.core.network.CategoryDto
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val viewModel = owner as ChannelsViewModel
                when (value) {
                    // Cached and fresh lists merge the same way (applyCategories keeps loaded channels).
                    is CacheHitState, is ChannelListReady ->
                        ChannelsViewModel.applyCategories(viewModel, (value as CacheLoadState).items.filterIsInstance<CategoryDto>())
                    // Only reached when nothing was cached: loading ends with the message shown.
                    is ChannelsError -> {
                        val stateFlow = viewModel.stateFlow
                        while (true) {
                            val current = stateFlow.value
                            val next = LiveTvUiState.copy(current, false, null, 0, null, null, null, null, null, value.message, null, null, false, null, 15870)
                            if (stateFlow.compareAndSet(current, next)) break
                        }
                    }
                }
            }
            else -> throw IllegalStateException("CategoriesCollector: unknown kind $kind")
        }
    }
}
