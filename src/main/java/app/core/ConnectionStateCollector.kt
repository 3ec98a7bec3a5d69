/*
 * Keeps the movies view model's UI state in step with privacy preferences. Each method suspends
 * for as long as its flow emits, so it is meant to run in its own coroutine.
 */
package app.core

import kotlinx.coroutines.flow.update

class ConnectionStateCollector(
    private val owner: MoviesViewModel
) {
    suspend fun collectPrivacyStates() {
        owner.privacyPreferences.debugMode.collect { debugMode ->
            owner.uiState.update {
                // The links are resolved from the new debug mode and the developer mode already
                // held in state.
                it.copy(
                    privacyDebugMode = debugMode,
                    externalDiagnosticLinks = owner.externalAppResolver.resolvePrivacyLinks(
                        debugMode = debugMode,
                        developerMode = it.developerMode
                    )
                )
            }
        }
    }

    suspend fun collectPrivacyFlag() {
        val firstFlowValueConsumed = BooleanHolder()
        firstFlowValueConsumed.value = true
        owner.privacyPreferences.privacyChoice.collect { hasPrivacyChoice ->
            if (!firstFlowValueConsumed.value) {
                return@collect
            }
            firstFlowValueConsumed.value = false
            if (!hasPrivacyChoice) {
                owner.uiState.update { it.copy(showPrivacyDialog = true, pendingThemeDialog = false) }
            }
        }
    }
}
