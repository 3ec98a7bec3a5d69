/*
 * A zero-argument task that calls a one-argument callback with a fixed int. The variant is stored,
 * but all four branches do the same thing, so every variant passes num boxed as an Integer and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntActionTask implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int num;

    /**
     * Argument order: the first int is the value passed on, the second is the variant.
     */
    public IntActionTask(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.callback = function1;
        this.num = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.num));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.num));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.num));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.num));
                return Unit.INSTANCE;
        }
    }
}
