// Members of ReceiverStateCollector left out of the build, moved unchanged from ReceiverStateCollector.kt:
// - refreshRegion and retryPasscode call SettingsViewModel.refreshRegion() (the region check, whose frame is
//   PagingContinuation2: isRestrictedRegion) and retryPasscodeCheck(false) (a passcode re-check, frame PagingContinuation):
//   no first-commit file shows either body (the frames keep only their fields), so writing them would invent a region or
//   passcode check.
// - collectTvPayment is a repeat of StreamStateUpdater kind 28, which SettingsViewModel runs on the same flow: the
//   payment controller's events are Unit in the build, and `handle(owner)` names an event type the first commit lacks.
// - collectDataSaver and collectDataSaverState copy a data saver model the first commit's data saver does not have
//   (metered network, auto-enabled and its reason, from DataSaverPreferences.flow and a dataSaverController.state): the
//   build's data saver is BitrateController's DataSaverState (plan, usage, active, cap, block, manual, message) over
//   DataPlanPreferences, and no first-commit file stores, computes or shows those fields.
package app.core

import kotlinx.coroutines.flow.update

class ReceiverStateCollectorOutOfBuild(
    private val owner: SettingsViewModel
) {
    suspend fun refreshRegion() {
        owner.refreshRegion()
    }

    suspend fun collectTvPayment() {
        owner.tvPaymentController.events.collect { event ->
            event.handle(owner)
        }
    }

    suspend fun collectDataSaver() {
        owner.dataSaverPreferences.flow.collect { settings ->
            owner.uiState.update {
                it.copy(
                    dataSaverActive = settings.dataSaverActive,
                    dataSaverNetworkMetered = settings.dataSaverNetworkMetered,
                    dataSaverAutoEnabled = settings.dataSaverAutoEnabled,
                    dataSaverAutoEnabledReason = settings.dataSaverAutoEnabledReason
                )
            }
        }
    }

    suspend fun collectDataSaverState() {
        // This writes the same data saver fields as collectDataSaver, plus the error, so whichever
        // flow emits last decides the shown values.
        owner.dataSaverController.state.collect { state ->
            owner.uiState.update {
                it.copy(
                    dataSaverActive = state.dataSaverActive,
                    dataSaverNetworkMetered = state.networkMetered,
                    dataSaverAutoEnabled = state.autoEnabled,
                    dataSaverAutoEnabledReason = state.autoEnabledReason,
                    dataSaverError = state.error
                )
            }
        }
    }

    suspend fun retryPasscode() {
        owner.retryPasscodeCheck(false)
    }
}
