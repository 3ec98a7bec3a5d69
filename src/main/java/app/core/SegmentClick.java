// A segmented tab chip's click (kind 6): hands the chip's index to onSelect.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SegmentClick implements Function0<Unit> {
    public final int index;
    public final int kind;
    public final Function1 onSelect;

    public SegmentClick(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
