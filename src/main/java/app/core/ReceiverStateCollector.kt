/*
 * Mirrors live TV and player preference flows into the settings view model's UI state and switches
 * the receiver off or on. Each collect method suspends while its flow emits and copies every value
 * into one state field. enableReceiver checks in order for an active cast, known ineligibility and
 * a missing trial flow. On the first of these that holds, it aborts the enable attempt and shows a
 * localized error. Only then does it enable the coordinator and refresh its access URL.
 */
package app.core

import com.velranix.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ReceiverStateCollector(
    private val owner: SettingsViewModel
) {
    suspend fun collectLiveTv() {
        owner.liveTvPreferences.flow.collect { liveTvSettings ->
            owner.uiState.update {
                // The catch-up default category id is also copied to its own field, next to the
                // whole settings object.
                it.copy(
                    liveTvSettings = liveTvSettings,
                    catchupDefaultCategoryId = liveTvSettings.catchupDefaultCategoryId
                )
            }
        }
    }

    suspend fun collectLegacyMpeg4() {
        owner.playerPreferences.legacyMpeg4Enabled.collect { value ->
            owner.uiState.update { it.copy(legacyMpeg4Enabled = value) }
        }
    }

    suspend fun collectLegacyAudio() {
        owner.playerPreferences.legacyAudioEnabled.collect { value ->
            owner.uiState.update { it.copy(legacyAudioEnabled = value) }
        }
    }

    suspend fun collectLegacyHevcCompatibility() {
        owner.playerPreferences.legacyHevcCompatibilityEnabled.collect { value ->
            owner.uiState.update { it.copy(legacyHevcCompatibilityEnabled = value) }
        }
    }

    suspend fun collectLiveplayerRegion() {
        owner.playerPreferences.liveplayerRegion.collect { value ->
            owner.uiState.update { it.copy(liveplayerRegion = value) }
        }
    }

    suspend fun collectPremiumStatusChecking() {
        owner.playerPreferences.premiumStatusChecking.collect { value ->
            owner.uiState.update { it.copy(premiumStatusChecking = value) }
        }
    }

    suspend fun prefetchPaymentSupport() {
        owner.prefetchTvPaymentSupport()
    }

    /**
     * Clears the receiver error before disabling the coordinator; the result of setEnabled(false)
     * is not used.
     */
    suspend fun updateRestrictedState() {
        owner.uiState.update {
            it.copy(receiverError = null)
        }
        owner.receiverCoordinator.setEnabled(false)
    }

    suspend fun enableReceiver() {
        val coordinator = owner.receiverCoordinator
        val uiState = owner.uiState
        val context = owner.context

        if (owner.castService.isConnected) {
            coordinator.abortEnableAttempt()
            uiState.update {
                it.copy(
                    busy = false,
                    receiverError = context.getString(R.string.receiver_stop_cast_first)
                )
            }
            return
        }

        // Ineligibility blocks only once eligibility is known; while it is still unknown the
        // attempt goes on.
        if (uiState.value.receiverEligibilityKnown && !uiState.value.receiverEligible) {
            coordinator.abortEnableAttempt()
            uiState.update {
                it.copy(
                    busy = false,
                    receiverError = context.getString(R.string.receiver_not_eligible)
                )
            }
            return
        }

        // Takes just the current value of the trial flow instead of collecting it.
        val trialActive = owner.sessionManager.isTrialFlow.first()

        if (!trialActive) {
            coordinator.abortEnableAttempt()
            uiState.update {
                it.copy(
                    busy = false,
                    receiverError = context.getString(R.string.receiver_session_required)
                )
            }
            return
        }

        // A failed enable reports an error without calling abortEnableAttempt, unlike the three
        // checks above.
        if (!coordinator.setEnabled(true)) {
            uiState.update {
                it.copy(
                    busy = false,
                    receiverError = context.getString(R.string.receiver_prepare_failed)
                )
            }
            return
        }

        // Reached only when every check passed and setEnabled(true) returned true.
        coordinator.refreshAccessUrl()
    }
}
