// ChannelRepository's cache-then-network loads as flows (the receiver's category and channel lists): CategoryFetchContinuation and ChannelSyncFlow.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cached categories first (CacheHitState), then the server's (ChannelListReady), or ChannelsError. */
fun ChannelRepository.categoriesFlow(): Flow<Any?> = flow(CategoryFetchContinuation(this))

/** The channels of [categoryId] (all channels when null): cached first, then the server's, or ChannelsError. */
fun ChannelRepository.channelsFlow(categoryId: Int?): Flow<Any> = ChannelSyncFlow(this, categoryId)()
