// The passcode screen's effect on the verified passcode and the payment state (LaunchedEffect(verified, status), kind 1):
// a verified passcode goes on once (onSuccess); a payment notice shows the banner; a succeeded payment goes on when its notice is dismissed.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reads the current passcode and payment states and writes the outcome into shared Compose state
 * holders, one pass per launch. A verified passcode takes precedence: it sets succeeded, calls
 * onSuccess and skips the payment checks. Because succeeded is a shared holder, onSuccess fires at
 * most once across launches.
 */
public final class PaymentStateLambda extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final Function0 onSuccess;
    public final PasscodeViewModel viewModel;
    public final MutableState succeeded;
    public final State uiState;
    public final State paymentState;
    public final State noticeVisible;
    public final MutableState paymentDone;
    public final int kind;

    public PaymentStateLambda(Function0 onSuccess, PasscodeViewModel viewModel, MutableState succeeded, State uiState, State paymentState,
            State noticeVisible, MutableState paymentDone, Continuation completion, int kind) {
        super(2, completion);
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.succeeded = succeeded;
        this.uiState = uiState;
        this.paymentState = paymentState;
        this.noticeVisible = noticeVisible;
        this.paymentDone = paymentDone;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each new run gets a fresh instance that shares the same state holders and kind with this
        // one.
        return new PaymentStateLambda(onSuccess, viewModel, succeeded, uiState, paymentState, noticeVisible, paymentDone, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds that fresh instance and runs its body at once, so no field is reused across runs.
        return ((PaymentStateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj8.Q(result);
        PasscodeUiState passcode = (PasscodeUiState) uiState.getValue();
        PaymentUiState payment = (PaymentUiState) paymentState.getValue();
        // The flag is set before onSuccess, so a launch that starts during or after that call
        // already finds it true.
        if (Boolean.TRUE.equals(passcode.verified) && !((Boolean) succeeded.getValue()).booleanValue()) {
            succeeded.setValue(Boolean.TRUE);
            onSuccess.invoke();
            return Unit.INSTANCE;
        }
        // status is true or null, never false, and equals(TRUE) treats null as not done without
        // unboxing it.
        if (Boolean.TRUE.equals(payment.status)) {
            paymentDone.setValue(Boolean.TRUE);
        }
        // A blank notice such as "  " leaves the banner untouched, and nothing here ever resets it
        // to false.
        if (payment.notice != null && !payment.notice.trim().isEmpty()) {
            ((MutableState) noticeVisible).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
