/*
 * Applies each collected value to one of three owners, chosen by the branch number fixed at
 * construction. Branch 0 tags the value with the category id and forwards it into a send channel.
 * Branch 1 folds channel-loading results into the category list held in ChannelsViewModel's state
 * flow. Any other branch turns a numeric value into a connect-progress update. Each state-flow
 * write reads the value, builds a copy and calls compareAndSet, retrying until no other writer has
 * changed the value in between. The owner is cast differently in each branch, so if branch and
 * owner type don't match, the first emit fails with ClassCastException.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlin.collections.IndexedValue

/**
 * categoryId names the category to update in branches 0 and 1, and in the other branch it is the
 * generation a progress update must match; owner must be the type that the chosen branch casts to.
 */
class ChannelStateUpdater(
    private val categoryId: Int,
    private val branch: Int,
    private val owner: Any
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value, and upstream emission waits while it suspends on send or yield
     * in branch 0.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The index carries the category id, so one receiver can tell apart values merged
                // from several categories.
                val categoryValue = IndexedValue(categoryId, value)
                @Suppress("UNCHECKED_CAST")
                val vm = owner as SendChannel<IndexedValue<Any?>>
                vm.send(categoryValue)
                // Suspends briefly so other coroutines, such as the receiver, get a chance to run
                // before the next value is collected.
                yield()
            }
            1 -> {
                // Only these three result types are accepted; any other value, null included,
                // throws NoWhenBranchMatchedException.
                when (value) {
                    is CacheHitState -> {
                        // A null channel list is treated as empty.
                        val cacheChannels = value.channels ?: emptyList()
                        val vm = owner as ChannelsViewModel
                        val stateFlow = vm.stateFlow
                        val currentCategory = stateFlow.value.categories.firstOrNull { it.categoryId == categoryId }
                        val existingChannels = currentCategory?.channels ?: emptyList()
                        // When the category already shows channels, the cached list is dropped and
                        // only loading and focus change, so the visible list is not replaced. If
                        // no category has this id, the existing list is empty and the other path
                        // runs.
                        if (existingChannels.isNotEmpty()) {
                            DebugLog.logWithExtras(
                                tag = "ViewModel",
                                event = "cache hit with existing channels — settle for focus",
                                extras = mapOf(
                                    "categoryId" to categoryId,
                                    "cacheCount" to cacheChannels.size,
                                    "currentCount" to existingChannels.size
                                )
                            )
                            // map rebuilds the whole category list from the snapshot. If
                            // compareAndSet finds the flow changed since the read, the loop
                            // rereads and reapplies, so a concurrent update to another category is
                            // kept rather than overwritten.
                            while (true) {
                                val oldValue = stateFlow.value
                                val newValue = oldValue.copy(
                                    categories = oldValue.categories.map { category ->
                                        if (category.categoryId == categoryId) {
                                            category.copy(loading = false, focused = true)
                                        } else {
                                            category
                                        }
                                    }
                                )
                                if (stateFlow.compareAndSet(oldValue, newValue)) {
                                    break
                                }
                            }
                        } else {
                            val currentCategoryState = stateFlow.value.categories.firstOrNull { it.categoryId == categoryId }
                            val cacheCategoryName = currentCategoryState?.name
                            DebugLog.logWithExtras(
                                tag = "ViewModel",
                                event = "channels loaded for category",
                                extras = mapOf(
                                    "source" to "CacheHit",
                                    "categoryId" to categoryId,
                                    "categoryName" to cacheCategoryName,
                                    "channelCount" to cacheChannels.size,
                                    "channels" to DebugLog.formatChannelList(cacheChannels)
                                )
                            )
                            while (true) {
                                val oldValue = stateFlow.value
                                val newValue = oldValue.copy(
                                    categories = oldValue.categories.map { category ->
                                        if (category.categoryId == categoryId) {
                                            // Example: an empty cache sets channels to empty,
                                            // stops loading and leaves focused false, while three
                                            // cached channels set focused to true.
                                            category.copy(
                                                channels = cacheChannels,
                                                loading = false,
                                                focused = cacheChannels.isNotEmpty()
                                            )
                                        } else {
                                            category
                                        }
                                    }
                                )
                                if (stateFlow.compareAndSet(oldValue, newValue)) {
                                    break
                                }
                            }
                        }
                    }
                    is ChannelListReady -> {
                        val channels = value.channels ?: emptyList()
                        val vm = owner as ChannelsViewModel
                        val stateFlow = vm.stateFlow
                        val currentCategory = stateFlow.value.categories.firstOrNull { it.categoryId == categoryId }
                        // A missing category gives an empty list here, so any non-empty result
                        // counts as changed.
                        val existingChannels = currentCategory?.channels ?: emptyList()
                        
                        // Check if we need to update channels or just settle focus
                        val channelsChanged = existingChannels.size != channels.size || 
                                !existingChannels.zip(channels).all { (old, new) -> old.id == new.id }
                                
                        val currentCategoryState = stateFlow.value.categories.firstOrNull { it.categoryId == categoryId }
                        val networkCategoryName = currentCategoryState?.name
                        DebugLog.logWithExtras(
                            tag = "ViewModel",
                            event = "channels loaded for category",
                            extras = mapOf(
                                "source" to "NetworkSuccess",
                                "categoryId" to categoryId,
                                "categoryName" to networkCategoryName,
                                "channelCount" to channels.size,
                                "sameOrder" to !channelsChanged,
                                "channels" to DebugLog.formatChannelList(channels)
                            )
                        )
                        
                        // Same read, copy and compareAndSet retry as in the cache-hit path.
                        while (true) {
                            val oldValue = stateFlow.value
                            val newValue = oldValue.copy(
                                categories = oldValue.categories.map { category ->
                                    if (category.categoryId == categoryId) {
                                        // channelsChanged is true when the sizes differ or any
                                        // position holds a different id. For example, existing ids
                                        // [1,2] with new ids [1,2] keep the old list, while [2,1]
                                        // or [1,2,3] replace it. Only ids are compared, so a
                                        // channel with the same id but different other fields
                                        // keeps its old copy.
                                        if (channelsChanged) {
                                            category.copy(channels = channels, loading = false, focused = true)
                                        } else {
                                            // Just stop loading and settle focus, don't re-emit channels
                                            category.copy(loading = false, focused = true)
                                        }
                                    } else {
                                        category
                                    }
                                }
                            )
                            if (stateFlow.compareAndSet(oldValue, newValue)) {
                                break
                            }
                        }
                    }
                    is ChannelsError -> {
                        val vm = owner as ChannelsViewModel
                        val stateFlow = vm.stateFlow
                        while (true) {
                            val oldValue = stateFlow.value
                            val newValue = oldValue.copy(
                                categories = oldValue.categories.map { category ->
                                    if (category.categoryId == categoryId) {
                                        // An error keeps whatever channels the category already
                                        // had, and focus is set only if there is at least one
                                        // channel to focus.
                                        category.copy(loading = false, focused = category.channels.isNotEmpty())
                                    } else {
                                        category
                                    }
                                }
                            )
                            if (stateFlow.compareAndSet(oldValue, newValue)) {
                                break
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // A value that is not a Number fails this cast, and any fractional part is
                // truncated by toInt.
                val intValue = (value as Number).toInt()
                val vm = owner as ConnectProgressTarget
                // A progress update from an outdated generation, where the owner's counter no
                // longer equals the value passed in as categoryId, is dropped without notice.
                if (vm.generation.get() == categoryId) {
                    // setProgress receives the scaleAndOffset result rather than the raw value,
                    // always with the same "Connecting…" label.
                    val connectingPct = UtilityHelpers.scaleAndOffset(intValue, 39, 100, 3)
                    vm.setProgress(connectingPct, "Connecting…")
                }
            }
        }
    }
}
