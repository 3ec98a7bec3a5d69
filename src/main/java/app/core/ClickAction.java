// The passcode screen's focusProperties blocks for parts that are not keys (kinds 19 gap, 20 title, 21 subtitle, 22 field, 23 error, 24 panel): they take no focus, so D-pad moves stay on the keys.
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClickAction implements Function1<Object, Unit>, kotlin.jvm.functions.Function0<Unit> {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
        this.viewModel = null;
        this.pageState = null;
    }

    // Kind 4: the payment page's back (SettingsTabContent, ExtendPayment) with the settings view model and the
    // selected section; written from that caller as the screen's back handler (DeferredAction kind 6) treats
    // ExtendPayment: the payment session is closed and the page returns to Subscription.
    public final SettingsViewModel viewModel;
    public final androidx.compose.runtime.MutableState pageState;

    public ClickAction(SettingsViewModel viewModel, androidx.compose.runtime.MutableState pageState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pageState = pageState;
    }

    // The settings track list's close action (TrackSelectionItems' settings-list form from PlayerListContent): runs onClose.
    public kotlin.jvm.functions.Function0 onClose;

    public ClickAction(kotlin.jvm.functions.Function0 onClose) {
        this(0);
        this.onClose = onClose;
    }

    @Override
    public Unit invoke() {
        if (onClose != null) {
            onClose.invoke();
            return Unit.INSTANCE;
        }
        viewModel.tvPaymentController.dismiss();
        pageState.setValue(SettingsSection.Subscription);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(false);
        return Unit.INSTANCE;
    }
}
