/*
 * After the PIN check passes, sets label to false, chooses the settings section to show and opens
 * it, then clears the caches in a coroutine. It holds Compose state handles and sixteen
 * FocusRequesterTarget values, which it passes unchanged to showSection and CacheClearJob. The
 * pending section in privacyState is read and cleared before showSection is called. CacheClearJob
 * gets the same target and starts only after showSection has returned.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrivacyConsentJob(
    private val viewModel: SettingsViewModel,
    private val userId: String,
    private val label: MutableState<Boolean>,
    private val privacyState: MutableState<SettingsSection?>,
    private val tabState: MutableState<Boolean>,
    private val hiddenTabsState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val cache0: FocusRequesterTarget,
    private val cache1: FocusRequesterTarget,
    private val cache2: FocusRequesterTarget,
    private val cache3: FocusRequesterTarget,
    private val cache4: FocusRequesterTarget,
    private val cache5: FocusRequesterTarget,
    private val cache6: FocusRequesterTarget,
    private val cache7: FocusRequesterTarget,
    private val cache8: FocusRequesterTarget,
    private val cache9: FocusRequesterTarget,
    private val cache10: FocusRequesterTarget,
    private val cache11: FocusRequesterTarget,
    private val cache12: FocusRequesterTarget,
    private val cache13: FocusRequesterTarget,
    private val cache14: FocusRequesterTarget,
    private val cache15: FocusRequesterTarget,
    private val lockState: MutableState2<SettingsUiState>,
    private val captionState: MutableState<Any?>
) {
    suspend fun run() {
        // If verifyPin returns false, run returns without changing any state.
        val valid = viewModel.verifyPin(userId)
        if (valid) {
            label.value = false
            // The pending section must be read before the next line clears it. If privacyState
            // held a section, that section opens. If it was null, Privacy opens.
            val previousTab = privacyState.value
            val target = previousTab ?: SettingsSection.Privacy
            privacyState.value = null
            tabState.value = true
            showSection(
                hiddenTabsState,
                scope,
                cache0,
                cache1,
                cache2,
                cache3,
                cache4,
                cache5,
                cache6,
                cache7,
                cache8,
                cache9,
                cache10,
                cache11,
                cache12,
                cache13,
                cache14,
                cache15,
                lockState,
                captionState,
                target
            )
            // launch does not suspend run, so run can return before CacheClearJob finishes. The
            // clearing runs on the caller's scope.
            scope.launch {
                CacheClearJob(
                    target,
                    cache0,
                    cache1,
                    cache2,
                    cache3,
                    cache4,
                    cache5,
                    cache6,
                    cache7,
                    cache8,
                    cache9,
                    cache10,
                    cache11,
                    cache12,
                    cache13,
                    cache14,
                    cache15,
                    lockState
                ).run()
            }
        }
    }
}
