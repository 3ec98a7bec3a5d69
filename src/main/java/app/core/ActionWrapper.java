// A click lambda (kind 3 of its merged holder): the StreamFree "all" chip's click, selecting no category (null).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWrapper implements Function0<Unit> {
    private final int kind;
    private final Function1 onSelect;

    public ActionWrapper(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke() {
        onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
