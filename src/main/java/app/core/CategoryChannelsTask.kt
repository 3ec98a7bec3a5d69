// ChannelsViewModel's channel load for one category (kind 0: the selected category, marked loading; 1: a quiet refresh).
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Collects the category's cache-then-network channel flow into the view model's state
 * (ChannelStateUpdater branch 1). Kind 0 first marks the category loading so the row shows it.
 */
class CategoryChannelsTask(
    private val viewModel: ChannelsViewModel,
    private val categoryId: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            val stateFlow = viewModel.stateFlow
            while (true) {
                val current = stateFlow.value
                val next = current.copy(
                    categories = current.categories.map {
                        if (it.id == categoryId) it.copy(loading = true, focused = it.loaded) else it
                    },
                )
                if (stateFlow.compareAndSet(current, next)) break
            }
        }
        ChannelSyncFlow(viewModel.channelsRepository, categoryId)()
            .flowOn(Dispatchers.IO)
            .collect(ChannelStateUpdater(categoryId, 1, viewModel))
        return Unit
    }
}
