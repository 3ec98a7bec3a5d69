// One-argument bound function references (kind 6: PasscodeViewModel::onDigit, the keypad's key press).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleArgAction extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public SingleArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((PasscodeViewModel) this.receiver).onDigit((String) value);
        return Unit.INSTANCE;
    }
}
