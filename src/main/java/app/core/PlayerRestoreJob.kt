package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.LifecycleOwner
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.delay
import app.core.FocusMode as PlayerMode
import app.core.PlayerRestoreState as RestoreState
import app.core.DebugLog.logWithExtras
import app.core.DebugLog.formatChannelList
import com.velranix.app.data.dto.ChannelDtoKt.displayTitle
import app.core.LiveTvComposables.logTriggerFocus
import app.core.LiveTvComposables.logFavouritesFocus as triggerFavouritesFocus

/**
 * Restores focus and resumes the last played channel after returning from the player.
 *
 * On return from the player, this job:
 * 1. Lets the layout settle (one frame in [LayoutMode.ROW], then 50 ms) and re-checks
 *    that the screen is still RESUMED.
 * 2. Continues only when the view model's pending restore matches [restoreState].
 * 3. Looks up the [ChannelDto] by ID from the correct pool (favourites or current category),
 *    with a category-alignment guard for restores that arrive before the channel list is loaded.
 * 4. Updates the screen's restore state, consumes the pending restore and triggers
 *    focus restoration.
 *
 * @param restoreState     Last-played channel snapshot, or `null` if this is not a restore.
 * @param layoutMode       Current channel layout; [LayoutMode.ROW] refreshes [rowFocus] on every exit.
 * @param safeCatIndex     Sanitised category index the screen currently shows.
 * @param channels         Channel list of the current category (used when fromFavourites = false).
 * @param channelsSettled  Logged when the channel list is still empty.
 * @param isRestoring      Set to `true` when the restore runs.
 * @param isPlayerReady    Set to `false` when the restore runs.
 * @param focusRestored    Set to `false` when the restore runs; handed to the focus trigger.
 * @param playerMode       Set to [PlayerMode.RestoreSaved].
 * @param autoPlay         Set to whether playback started from favourites.
 * @param overlayVisible   Cleared to prevent a stale overlay on return.
 * @param vmLastChannelId  Updated with the restored channel ID.
 * @param pendingChannel   Content item of the restored channel.
 * @param sessionKey       Set to a key derived from [safeCatIndex].
 * @param selectedCategoryIndex Set to 1 for a favourites restore, 0 otherwise.
 */
class PlayerRestoreJob(
    private val restoreState: RestoreState?,
    private val layoutMode: LayoutMode,
    private val safeCatIndex: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ChannelsViewModel,
    private val liveTvHintsViewModel: LiveTvHintsViewModel?,
    private val lifecycleState: MutableState<androidx.lifecycle.Lifecycle.State>,
    private val favouriteState: MutableState<LiveTvUiState>,
    private val channels: List<ChannelDto>,
    private val channelsSettled: Boolean,
    private val isRestoring: MutableState<Boolean>,
    private val isPlayerReady: MutableState<Boolean>,
    private val focusRestored: MutableState<Boolean>,
    private val playerMode: MutableState<PlayerMode?>,
    private val autoPlay: MutableState<Boolean>,
    private val overlayVisible: MutableState<Boolean>,
    private val vmLastChannelId: MutableState<Int?>,
    private val pendingChannel: MutableState<ContentItem?>,
    private val sessionKey: MutableState<String?>,
    private val resumeAction: MutableIntState,
    private val triggerChannelId: Int?,
    private val fallbackAction: MutableIntState,
    private val rowFocus: RowFocusState,
    private val selectedCategoryIndex: MutableIntState,
    private val favouritesFocusTrigger: MutableIntState,
) {

    /**
     * Every early return before the final state writes leaves the pending restore unconsumed, so a
     * later run with updated inputs can finish it.
     */
    suspend fun run() {
        // Guard: bail if the screen is not RESUMED.
        if (lifecycleState.value != androidx.lifecycle.Lifecycle.State.RESUMED) return

        // Only run when there is a saved playback context to restore.
        val saved = restoreState ?: return

        // Wait briefly so the layout settles; row layout also waits for one frame.
        if (layoutMode == LayoutMode.ROW) {
            // Row focus is refreshed before and after waiting one frame, so it reflects the layout
            // both as it is now and after the next frame is drawn.
            refreshRowFocus(rowFocus)
            withFrameNanos { }
            refreshRowFocus(rowFocus)
        }
        // The 50 ms delay applies in every layout mode, not only ROW.
        delay(50)

        // Lifecycle guard: re-verify the screen is still RESUMED
        // before committing any state writes.
        if (lifecycleOwner.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.RESUMED) return

        // Read after the delay, so a restore consumed meanwhile makes this run a no-op.
        val pending = viewModel.state.value.pendingPlayerRestore ?: return

        val pendingCategoryIndex = pending.categoryIndex
        val pendingFromFavourites = pending.fromFavourites
        val pendingChannelId = pending.channelId

        // Guard: ensure the pending restore matches the current channel
        if (pendingChannelId != saved.channelId) return

        // Favourites restores search only the favourites list and never check the category index.
        val candidates = if (pendingFromFavourites) {
            // An empty favourites list is treated as not yet loaded rather than as a miss, so the
            // restore waits instead of failing.
            if (favouriteState.value.favouriteChannels.isEmpty()) {
                logWithExtras(
                    "PlayerRestore",
                    "SKIPPED — awaiting favourites",
                    mapOf("channelId" to pendingChannelId),
                )
                if (layoutMode == LayoutMode.ROW) {
                    refreshRowFocus(rowFocus)
                }
                return
            }
            favouriteState.value.favouriteChannels
        } else {
            // If the pending restore is for category 3 while the screen shows 0, this asks the
            // view model to select 3 and stops. The retry runs once the screen shows that
            // category.
            if (pendingCategoryIndex != safeCatIndex) {
                logWithExtras(
                    "PlayerRestore",
                    "SKIPPED — aligning category",
                    mapOf(
                        "pendingCategory" to pendingCategoryIndex,
                        "safeCatIndex" to safeCatIndex,
                        "channelId" to pendingChannelId,
                    ),
                )
                viewModel.setSelectedCategory(pendingCategoryIndex)
                if (layoutMode == LayoutMode.ROW) {
                    refreshRowFocus(rowFocus)
                }
                return
            }
            // Only checked after the category matches, so an empty list here means this category's
            // channels have not arrived yet.
            if (channels.isEmpty()) {
                logWithExtras(
                    "PlayerRestore",
                    "SKIPPED — awaiting channels",
                    mapOf(
                        "channelId" to pendingChannelId,
                        "channelsSettled" to channelsSettled,
                        "channelCount" to channels.size,
                    ),
                )
                if (layoutMode == LayoutMode.ROW) {
                    refreshRowFocus(rowFocus)
                }
                return
            }
            channels
        }

        // This is -1 when the ID is absent, and getOrNull(-1) then logs a null title. The restore
        // still proceeds.
        val resolvedIndex = candidates.indexOfFirst { it.id == pendingChannelId }
        val foundChannel = candidates.find { it.id == pendingChannelId }

        logWithExtras(
            "PlayerRestore",
            "RUN — restore played channel after player",
            mapOf(
                "categoryIndex" to safeCatIndex,
                "channelId" to pendingChannelId,
                "fromFavourites" to pendingFromFavourites,
                "resolvedIndex" to resolvedIndex,
                "channelTitle" to candidates.getOrNull(resolvedIndex)?.let { displayTitle(it) },
                "channels" to formatChannelList(candidates),
            ),
        )

        // Sync restore flags, player readiness, and mode.
        isRestoring.value = true
        // The readiness and focus flags are reset before any focus trigger below reads them.
        isPlayerReady.value = false
        focusRestored.value = false

        playerMode.value = PlayerMode.RestoreSaved

        autoPlay.value = pendingFromFavourites

        // Reset overlay and capture updated playback context.
        overlayVisible.value = false
        vmLastChannelId.value = pendingChannelId

        // When the channel is missing from the pool, pendingChannel keeps its previous value.
        if (foundChannel != null) {
            pendingChannel.value = toContentItem(foundChannel)
        }

        // For safeCatIndex 2 this gives "player_restore:2", including for favourites restores.
        sessionKey.value = "player_restore:$safeCatIndex"
        // Consumed only after every guard has passed, so a skipped run never loses the request.
        viewModel.clearPendingPlayerRestore()      // consume once per navigation cycle
        viewModel.clearPlayerFocusRestoreRequest() // ensure focus restore is also cleared

        // Flag a pending layout hint before focus is restored.
        liveTvHintsViewModel?.layoutHintPending = true

        if (layoutMode == LayoutMode.ROW) {
            refreshRowFocus(rowFocus)
        }

        // The favourites path uses a fixed index of 1 and the Live TV path 0, whatever the pending
        // category index was.
        if (pendingFromFavourites) {

            // Return to favourite category when playback started from there.
            selectedCategoryIndex.intValue = 1
            triggerFavouritesFocus(favouritesFocusTrigger)
        } else {

            // Return to recovered Live TV category and resume playback.
            selectedCategoryIndex.intValue = 0
            logTriggerFocus(safeCatIndex, triggerChannelId, resumeAction, playerMode, focusRestored, vmLastChannelId, fallbackAction)
        }
    }
}
