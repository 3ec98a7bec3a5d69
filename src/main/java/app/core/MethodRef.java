// The StreamFree screen's method reference model::selectCategory (kind 24 of its merged FunctionReferenceImpl holder, as SettingAdapter's case 24).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((StreamfreeCategoriesViewModel) this.receiver).selectCategory((String) value);
        return Unit.INSTANCE;
    }
}
