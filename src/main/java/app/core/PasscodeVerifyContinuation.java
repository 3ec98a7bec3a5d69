/*
 * A continuation for the suspending PasscodeViewModel.verifyPasscode. On resume it saves the
 * value, sets the sign bit of state, and calls verifyPasscode again with the owner, two null
 * arguments and itself.
 */
package app.core;

import com.velranix.app.data.dto.PasscodeVerifyRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasscodeVerifyContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PasscodeViewModel owner;
    public PasscodeVerifyRequest request;

    public PasscodeVerifyContinuation(PasscodeViewModel passcodeViewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = passcodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object resumedValue) {
        this.result = resumedValue;
        // The OR leaves the other bits of state intact and makes state negative.
        this.state |= Integer.MIN_VALUE;
        return PasscodeViewModel.verifyPasscode(owner, null, null, this);
    }
}
