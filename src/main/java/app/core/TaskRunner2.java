package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged Function0 lambdas, selected by kind. Kind 1 is OrizonTvApplication's startup lazy
 * (startupLazy), whose value nothing reads: it yields Unit.
 */
public final class TaskRunner2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public TaskRunner2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
