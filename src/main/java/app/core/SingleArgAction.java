// One-argument bound function references under the name ComposeSlots builds them: kind 6, PasscodeViewModel::onDigit
// (the keypad's key press), is the first commit's SettingAdapter reference of the same kind, whose body runs.
package app.core;

import kotlin.jvm.functions.Function1;

public final class SingleArgAction extends FunctionReferenceBase implements Function1 {
    public final int kind;
    private final SettingAdapter reference;

    public SingleArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
        this.reference = new SettingAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        return reference.invoke(value);
    }
}
