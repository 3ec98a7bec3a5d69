// Bound references the details page remembers: kind 5 is DetailViewModel's season pick (setSeason with the chip's season number).
// Also the base of ReceiverInvoker (the radio pager's pullToRefresh references), whose constructor hands its arguments
// on in another order and whose own invoke() runs its kind.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BoundFunctionRef extends FunctionRef implements Function1, FunctionTraits {
    private final int kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** ReceiverInvoker's form: flags before owner, receiver after it; the subclass picks its own kind. */
    protected BoundFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = -1;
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
