// One-argument bound function references (kind 6: PasscodeViewModel::onDigit, the keypad's key press; R8 built the same
// reference as BoundFunctionAdapter index 14, whose body it runs on the typed code with the key added).
package app.core;

import kotlin.jvm.functions.Function1;

public final class SingleArgAction extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public SingleArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The keypad hands on one key: the digit is added to the typed code, which the body takes whole (as the
        // delete key's body, FunctionReferenceAction 5, drops the code's last character).
        String typed = ((PasscodeUiState) ((PasscodeViewModel) this.receiver).uiState.getValue()).input + value;
        return new BoundFunctionAdapter(1, this.receiver, PasscodeViewModel.class, "onDigit", "onDigit(Ljava/lang/String;)V", 0, 14)
                .invoke(typed);
    }
}
