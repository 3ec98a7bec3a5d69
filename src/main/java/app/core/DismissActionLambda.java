package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.core.sp2;

public final class DismissActionLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoftwareKeyboardController sheet;
    public final SettingsViewModel viewModel;
    public final MutableState state;

    public DismissActionLambda(SoftwareKeyboardController sheet, SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.sheet = sheet;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
        this.showExtra = null;
        this.showPayment = null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableState mutableState = this.state;
                SoftwareKeyboardController sheet = this.sheet;
                if (sheet != null) {
                    sheet.hide();
                }
                mutableState.setValue(Boolean.TRUE);
                settingsViewModel.tvPaymentController.startSession(sp2.T(settingsViewModel));
                break;
            case 1:
                SoftwareKeyboardController openPaymentConfirmSheet = this.sheet;
                SettingsViewModel viewModel = this.viewModel;
                MutableState paymentFlowState = this.state;
                openPaymentConfirmSheet.hide();
                viewModel.tvPaymentController.setSessionActive(false);
                viewModel.tvPaymentController.forceRetry(sp2.T(viewModel));
                paymentFlowState.setValue(SettingsSection.ExtendPayment);
                break;
            default:
                pageBack();
                break;
        }
        return mj7.a;
    }

    // Kinds 2..14: a settings page's own back action (SettingsTabContent builds one per page with the screen's
    // extra-page and payment flags and its selected section). Written from that caller: the first commit has no
    // body for them. Leaving a page is what the screen's back handler (DeferredAction kind 6) does for it:
    // SettingsScreenHelpers.applySelection (both flags drop, the overview, ordinal 0, is shown).
    public final MutableState showExtra;
    public final MutableState showPayment;

    public DismissActionLambda(MutableState showExtra, MutableState showPayment, MutableState pageState, int kind) {
        this.kind = kind;
        this.sheet = null;
        this.viewModel = null;
        this.state = pageState;
        this.showExtra = showExtra;
        this.showPayment = showPayment;
    }

    private void pageBack() {
        SettingsScreenHelpers.applySelection(this.showExtra, this.showPayment, this.state, (SettingsSection) this.state.getValue());
    }
}
