// One-argument bound function references (kind 6: PasscodeViewModel::onDigit, the keypad's key press; R8 built the same
// reference as BoundFunctionAdapter index 14, whose body it runs).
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
        return new BoundFunctionAdapter(1, this.receiver, PasscodeViewModel.class, "onDigit", "onDigit(Ljava/lang/String;)V", 0, 14)
                .invoke(value);
    }
}
