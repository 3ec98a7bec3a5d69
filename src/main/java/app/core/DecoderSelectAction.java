// A video decoder row's click (the settings decoder card, kind 0): hands the row's mode to the card's callback.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DecoderSelectAction implements Function0<Unit> {
    public final Function1 onSelected;
    public final VideoDecoderMode mode;
    public final int kind;

    public DecoderSelectAction(Function1 onSelected, VideoDecoderMode mode, int kind) {
        this.onSelected = onSelected;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onSelected.invoke(mode);
        return Unit.INSTANCE;
    }
}
