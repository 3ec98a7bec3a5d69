/*
 * Copies the target mode into the current mode, then moves focus to a target chosen from the
 * target mode's ordinal (for ordinal 0, from the active mode's ordinal). run sets lastMode before
 * dispatch reads it, so dispatch must only be called from run. run makes up to eight focus
 * attempts and swallows every exception; if all attempts fail it returns normally.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import app.core.SettingsSection as ScreenMode

/**
 * Copies the target mode into the current mode and moves focus to the item
 * matching the mode, retrying a few times if focusing fails.
 */
class ModeSyncCollector(
    private val modeState: MutableState<ScreenMode>,
    private val targetModeState: MutableState<ScreenMode>,
    private val sessionRef: SessionHandle?,
    private val startAction: FocusRequesterTarget,
    private val defaultAction: FocusRequesterTarget,
    private val channelsActionRef: FocusRequesterTarget,
    private val channelsAltAction: FocusRequesterTarget,
    private val playlistActionRef: FocusRequesterTarget,
    private val historyActionRef: FocusRequesterTarget,
    private val settingsActionRef: FocusRequesterTarget,
    private val libraryTabAction: FocusRequesterTarget,
    private val favoritesTabAction: FocusRequesterTarget,
    private val downloadsTabAction: FocusRequesterTarget,
    private val queueTabAction: FocusRequesterTarget,
    private val searchTabAction: FocusRequesterTarget,
    private val recentTabAction: FocusRequesterTarget,
    private val profileTabAction: FocusRequesterTarget,
    private val inboxTabAction: FocusRequesterTarget,
    private val supportTabAction: FocusRequesterTarget,
    private val activeModeState: MutableState<ScreenMode>,
    private val activeModeAction: FocusRequesterTarget,
    private val extraAction1: FocusRequesterTarget,
    private val extraAction2: FocusRequesterTarget,
    private val extraAction3: FocusRequesterTarget,
    private val extraAction4: FocusRequesterTarget,
    private val extraAction5: FocusRequesterTarget,
    private val extraAction6: FocusRequesterTarget,
    private val extraAction7: FocusRequesterTarget,
    private val extraAction8: FocusRequesterTarget,
    private val extraAction9: FocusRequesterTarget,
    private val extraAction10: FocusRequesterTarget,
    private val extraAction11: FocusRequesterTarget,
    private val extraAction12: FocusRequesterTarget,
    private val extraAction13: FocusRequesterTarget,
    private val settingsState: State<SettingsUiState>,
) {

    // Set to 1 by run when the mode was changed and 0 otherwise; dispatch skips its focus moves
    // when it is 0, except for ordinal 12.
    private var lastMode = 0

    suspend fun run() {
        // The comparison must run before the copy below, or the two values would always be equal
        // and lastMode would always be 0.
        lastMode = if (modeState.value != targetModeState.value) 1 else 0
        if (lastMode != 0) {
            modeState.value = targetModeState.value
        }
        // Worst case before giving up is 80 ms plus seven 60 ms gaps, which is 500 ms.
        delay(80L)
        repeat(8) { attempt ->
            if (attempt > 0) {
                delay(60L)
            }
            // A throwing dispatch starts the next attempt, and a normal return ends run; a
            // dispatch that requests no focus also counts as success.
            try {
                dispatch()
                return
            } catch (_: Exception) { }
        }
    }

    private fun dispatch() {
        // The branches depend on the enum's ordinals, so reordering the ScreenMode entries changes
        // which target is focused.
        when (targetModeState.value.ordinal) {
            0 -> {
                if (lastMode != 0) {
                    // With a live session and ChannelsMode active, focus goes to startAction
                    // instead of the ordinal table below.
                    if (sessionRef != null &&
                        activeModeState.value == ScreenMode.ChannelsMode
                    ) {
                        FocusRequesterTarget.requestFocus(startAction)
                    } else {
                        // For example, an active ordinal of 4 picks extraAction3, and 12 and 13
                        // share defaultAction; 0 and anything above 15 fall to extraAction13.
                        val target = when (activeModeState.value.ordinal) {
                            1 -> activeModeAction
                            2 -> extraAction1
                            3 -> extraAction2
                            4 -> extraAction3
                            5 -> extraAction4
                            6 -> extraAction5
                            7 -> extraAction6
                            8 -> extraAction7
                            9 -> extraAction8
                            10 -> extraAction9
                            11 -> extraAction10
                            12, 13 -> defaultAction
                            14 -> extraAction11
                            15 -> extraAction12
                            else -> extraAction13
                        }
                        FocusRequesterTarget.requestFocus(target)
                    }
                }
            }
            // This branch ignores lastMode and focuses defaultAction only while subscriptions are
            // saving, even when the mode did not change.
            12 -> {
                if (settingsState.value.isSubscriptionsSaving) {
                    FocusRequesterTarget.requestFocus(defaultAction)
                }
            }
            else -> {
                if (lastMode != 0) {
                    // Ordinal 12 never reaches this table because it is handled above. Ordinals
                    // above 15 give null, so no focus is requested.
                    val target: FocusRequesterTarget? = when (targetModeState.value.ordinal) {
                        1 -> channelsActionRef
                        2 -> channelsAltAction
                        3 -> playlistActionRef
                        4 -> historyActionRef
                        5 -> settingsActionRef
                        6 -> libraryTabAction
                        7 -> favoritesTabAction
                        8 -> downloadsTabAction
                        9 -> queueTabAction
                        10 -> searchTabAction
                        11 -> recentTabAction
                        13 -> profileTabAction
                        14 -> inboxTabAction
                        15 -> supportTabAction
                        else -> null
                    }
                    // A null target returns without throwing, so run treats the attempt as
                    // successful and stops retrying.
                    target?.let { FocusRequesterTarget.requestFocus(it) }
                }
            }
        }
    }
}
