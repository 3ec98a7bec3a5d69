package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged key lambda; kind 15 (TabItemContent's sidebar tab key action): hands the item to the key callback.
 * Written from TabItemContent, which builds it.
 */
public final class KeyLambda implements Function0 {
    public final Function1 onKey;
    public final int kind;
    public final Object item;

    public KeyLambda(Function1 onKey, int kind, Object item) {
        this.onKey = onKey;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onKey.invoke(this.item);
        return Unit.INSTANCE;
    }
}
