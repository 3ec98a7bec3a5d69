@file:JvmName("LiveTvUiStates")

package app.core

/** LiveTvUiState with new categories and everything else kept (the channel-load collector's copy). */
fun LiveTvUiState.copy(categories: List<CategoryChannel>): LiveTvUiState =
    LiveTvUiState.`copyWith$default`(this, false, ArrayList(categories), 0, null, null, null, null, null, null, null, null, false, null, 16383 and 2.inv())
