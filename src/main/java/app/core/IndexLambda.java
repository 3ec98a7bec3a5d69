// A StreamFree category bar item's focus callback: hands the item's index to onFocused (kind 8 of its merged holder).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexLambda implements Function0<Unit> {
    private final int index;
    private final int kind;
    private final Function1 onFocused;

    public IndexLambda(int index, int kind, Function1 onFocused) {
        this.index = index;
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public Unit invoke() {
        onFocused.invoke(index);
        return Unit.INSTANCE;
    }
}
