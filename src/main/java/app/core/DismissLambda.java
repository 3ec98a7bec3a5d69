// The passcode screen's notice dismissal (kind 7): hides the notice; once the payment has succeeded, dismissing it goes on as a verified passcode does.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0<Unit> {
    public final PasscodeViewModel viewModel;
    public final Function0 onSuccess;
    public final State noticeVisible;
    public final MutableState paymentDone;
    public final int kind;

    public DismissLambda(PasscodeViewModel viewModel, Function0 onSuccess, State noticeVisible, MutableState paymentDone, int kind) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.noticeVisible = noticeVisible;
        this.paymentDone = paymentDone;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((MutableState) noticeVisible).setValue(Boolean.FALSE);
        if (((Boolean) paymentDone.getValue()).booleanValue()) {
            onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
