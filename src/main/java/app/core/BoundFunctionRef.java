// Bound references the details page remembers: kind 5 is DetailViewModel's season pick (setSeason with the chip's season number).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundFunctionRef extends FunctionRef implements Function1 {
    private final int kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                ((DetailViewModel) getBoundReceiver()).setSeason(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("BoundFunctionRef kind " + kind);
        }
    }
}
