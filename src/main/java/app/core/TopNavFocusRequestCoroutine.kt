/*
 * Handles a request to move focus into the top navigation bar: non-positive requests are ignored,
 * a locked bar refuses entry, and otherwise the current tab's FocusRequester is asked for focus
 * several times. permitFocusEntryState acts as the entry gate. It is set true before the retries
 * and stays true only on success; every refusal or failure path sets it false. This function only
 * reads barHasFocusState, and success is detected when that state turns true between attempts.
 * Each outcome is logged through ActionModeIds.log.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * LaunchedEffect body for the top-nav focus request logic.
 */
internal suspend fun requestTopNavFocus(
    focusBarRequest: Int,
    currentTab: NavItemType,
    focusLocked: Boolean,
    requesters: Map<NavItemType, FocusRequester>,
    barHasFocusState: MutableState<Boolean>,
    permitFocusEntryState: MutableState<Boolean>
) {
    if (focusBarRequest <= 0) {
        ActionModeIds.log(
            "TopNavBar",
            "focusBarRequest ignored (≤0)",
            mapOf("focusBarRequest" to focusBarRequest)
        )
        return
    }
    if (focusLocked) {
        // Closing the gate here keeps focus out of the bar for as long as it is locked.
        permitFocusEntryState.value = false
        ActionModeIds.log(
            "TopNavBar",
            "focusBarRequest BLOCKED — still focusLocked",
            mapOf(
                "focusBarRequest" to focusBarRequest,
                "currentTab" to currentTab,
                "focusLocked" to focusLocked,
                "permitFocusEntry" to permitFocusEntryState.value,
                "barHasFocus" to barHasFocusState.value
            )
        )
        return
    }
    permitFocusEntryState.value = true
    ActionModeIds.log(
        "TopNavBar",
        "focus entry permitted — starting requestFocus retries",
        mapOf(
            "currentTab" to currentTab,
            "focusBarRequest" to focusBarRequest,
            "focusLocked" to focusLocked,
            "permitFocusEntry" to true,
            "barHasFocus" to barHasFocusState.value
        )
    )
    // Yielding and then waiting 16 ms lets other coroutines run before the first request is made.
    yield()
    delay(16)
    val requester = requesters[currentTab]
    // With no requester for the tab, nothing can take focus, so the gate is closed.
    if (requester == null) {
        permitFocusEntryState.value = false
        ActionModeIds.log(
            "TopNavBar",
            "NO FocusRequester for currentTab",
            mapOf("currentTab" to currentTab)
        )
        return
    }
    // With six attempts and a 24 ms wait after each, failure comes after at least 144 ms plus the
    // initial 16 ms.
    val maxAttempts = 6
    repeat(maxAttempts) { attempt ->
        val focusResult: String = try {
            // An exception here is logged and counted as a failed attempt, and the retries
            // continue.
            requester.requestFocus()
            "requestFocus called"
        } catch (e: Exception) {
            ActionModeIds.log(
                "TopNavBar",
                "requestFocus THREW",
                mapOf(
                    "tab" to currentTab,
                    "attempt" to (attempt + 1),
                    "error" to e.message,
                    "barHasFocus" to barHasFocusState.value,
                    "permitFocusEntry" to permitFocusEntryState.value,
                    "focusLocked" to focusLocked
                )
            )
            "requestFocus failed"
        }
        ActionModeIds.log(
            "TopNavBar",
            focusResult,
            mapOf(
                "tab" to currentTab,
                "attempt" to (attempt + 1),
                "barHasFocus" to barHasFocusState.value,
                "permitFocusEntry" to permitFocusEntryState.value,
                "focusLocked" to focusLocked
            )
        )
        delay(24)
        // Success is judged by the bar's focus state after the wait, not by requestFocus
        // returning.
        if (barHasFocusState.value) {
            ActionModeIds.log(
                "TopNavBar",
                "SUCCESS — barHasFocus true after requestFocus",
                mapOf("tab" to currentTab, "attempt" to (attempt + 1))
            )
            return
        }
        yield()
    }
    // Once every attempt has failed, the gate closes so focus cannot enter later without a new
    // request.
    permitFocusEntryState.value = false
    ActionModeIds.log(
        "TopNavBar",
        "FAILED — all requestFocus retries exhausted, clearing permitFocusEntry",
        mapOf(
            "tab" to currentTab,
            "focusBarRequest" to focusBarRequest,
            "focusLocked" to focusLocked,
            "permitFocusEntry" to false,
            "barHasFocus" to barHasFocusState.value
        )
    )
}
