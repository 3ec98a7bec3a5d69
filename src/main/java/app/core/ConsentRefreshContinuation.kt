/*
 * Finishes a PIN change and decides which settings tab opens next. When changePin succeeds, the
 * pending change and queued tab are cleared. If the view model's current UI state reports a custom
 * password, the screen is unlocked, the tab is opened and a SettingsDialogController is started in
 * the given scope. Otherwise the flow moves to PinChange.ChangeCurrent and queues the tab again.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun refreshConsent(
    viewModel: SettingsViewModel,
    field: String,
    oldPin: MutableState<String>,
    newPin: MutableState<String>,
    pinChange: MutableState<PinChange?>,
    pendingTab: MutableState<ThemePrivacy?>,
    unlocked: MutableState<Boolean>,
    menuOpen: MutableState<Boolean>,
    scope: CoroutineScope,
    tabFocus1: SettingsFocusTarget,
    tabFocus2: SettingsFocusTarget,
    tabFocus3: SettingsFocusTarget,
    tabFocus4: SettingsFocusTarget,
    tabFocus5: SettingsFocusTarget,
    tabFocus6: SettingsFocusTarget,
    tabFocus7: SettingsFocusTarget,
    tabFocus8: SettingsFocusTarget,
    tabFocus9: SettingsFocusTarget,
    tabFocus10: SettingsFocusTarget,
    tabFocus11: SettingsFocusTarget,
    tabFocus12: SettingsFocusTarget,
    tabFocus13: SettingsFocusTarget,
    tabFocus14: SettingsFocusTarget,
    tabFocus15: SettingsFocusTarget,
    activeTab: MutableState<ThemePrivacy>,
    lastTab: MutableState<ThemePrivacy>,
) {
    if (viewModel.changePin(oldPin.value, newPin.value, field)) {
        pinChange.value = null
        // A null queued tab falls back to Privacy.
        val nextTab = pendingTab.value ?: ThemePrivacy.Privacy
        pendingTab.value = null

        // Reads the state after changePin has returned, so it reflects that call's outcome.
        if (viewModel.uiStateLive.flow.value.passwordIsCustom) {
            unlocked.value = true
            openSettingsTab(
                menuOpen, scope, tabFocus1, tabFocus2, tabFocus3, tabFocus4, tabFocus5,
                tabFocus6, tabFocus7, tabFocus8, tabFocus9, tabFocus10, tabFocus11,
                tabFocus12, tabFocus13, tabFocus14, tabFocus15, activeTab, lastTab, nextTab,
            )
            // Running the controller in a new coroutine lets refreshConsent return without waiting
            // for run() to finish.
            scope.launch {
                SettingsDialogController(
                    nextTab,
                    tabFocus1,
                    tabFocus2,
                    tabFocus3,
                    tabFocus4,
                    tabFocus5,
                    tabFocus6,
                    tabFocus7,
                    tabFocus8,
                    tabFocus9,
                    tabFocus10,
                    tabFocus11,
                    tabFocus12,
                    tabFocus13,
                    tabFocus14,
                    tabFocus15,
                    activeTab,
                ).run()
            }
        } else {
            pinChange.value = PinChange.ChangeCurrent
            // Re-queuing nextTab means a later successful call opens the same tab rather than
            // Privacy.
            pendingTab.value = nextTab
        }
    }
}
