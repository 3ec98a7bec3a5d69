/*
 * Loads a channel's streams through the view model's prefetch service and, if no newer load has
 * started meanwhile, resolves the channel and hands the streams to a ChannelSwitchStep, reporting
 * a failure otherwise. The companion walks an array of tile changes and forwards each non-None
 * entry, with its index, to the handler.
 */
package app.core

class ChannelSwitchJob(
    private val viewModel: PlayerViewModel,
    private val channelId: Int,
    private val switchSource: Int,
    private val onResult: () -> Unit
) {
    suspend fun switchChannel() {
        val result = viewModel.playbackPrefetchService.loadChannelStream(channelId)
        // The check against loadCounter drops results from a switch that a later load has
        // superseded; the same check guards the error path below.
        result.getOrNull()?.takeIf { switchSource == viewModel.loadCounter }?.let { streams ->
            val channel = viewModel.uiState.value.categories
                .asSequence()
                .flatMap { category -> category.channels.asSequence() }
                .firstOrNull { channel -> channel.id == channelId } ?: viewModel.resolveChannelById(channelId)
            // Only the first stream, or null when the list is empty, is passed on for tracking.
            viewModel.trackChannelSource(streams.getOrNull(0))
            ChannelSwitchStep(
                viewModel = viewModel,
                streams = streams,
                channelId = channelId,
                channel = channel,
                onResult = onResult
            ).invoke()
        }
        result.exceptionOrNull()?.takeIf { switchSource == viewModel.loadCounter }?.let { error ->
            viewModel.reportError(error, "Failed to switch channel", false)
        }
    }

    companion object {
        suspend fun switchAll(
            sourceList: Array<TileChange>,
            pendingSwitcher: TileChangeHandler,
            onResult: TileTarget
        ) {
            var i = 0
            for (newStatus in sourceList) {
                val tileIndex = i + 1
                when (newStatus) {
                    TileChange.None -> {}
                    TileChange.Primary -> pendingSwitcher.applyPrimary(onResult, i)
                    TileChange.Secondary -> pendingSwitcher.applySecondary(onResult, i)
                }
                // i always equals newStatus's position, so for three entries the handler sees
                // indices 0, 1 and 2, and None entries still advance it.
                i = tileIndex
            }
        }
    }
}
