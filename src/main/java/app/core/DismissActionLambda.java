package app.core;

import kotlin.jvm.functions.Function0;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.sp2;
import app.core.yk2;

public final class DismissActionLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final yk2 sheet;
    public final SettingsViewModel viewModel;
    public final MutableState state;

    public DismissActionLambda(yk2 sheet, SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.sheet = sheet;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableState mutableState = this.state;
                yk2 sheet = this.sheet;
                if (sheet != null) {
                    sheet.f();
                }
                mutableState.setValue(Boolean.TRUE);
                settingsViewModel.tvPaymentController.start(sp2.T(settingsViewModel));
                break;
            default:
                yk2 openPaymentConfirmSheet = this.sheet;
                SettingsViewModel viewModel = this.viewModel;
                MutableState paymentFlowState = this.state;
                openPaymentConfirmSheet.f();
                viewModel.tvPaymentController.active = false;
                viewModel.tvPaymentController.restart(sp2.T(viewModel));
                paymentFlowState.setValue(SettingsSection.ExtendPayment);
                break;
        }
        return mj7.a;
    }
}
