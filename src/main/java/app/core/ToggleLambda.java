package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Draws a toggle: kind 0 uses primaryToggle and any other kind uses secondaryToggle.
 */
public final class ToggleLambda implements Function2, Function0, kotlin.jvm.functions.Function1, SimpleAction {
    public final boolean enabled;
    public final int kind;
    public final long value;

    /**
     * The first argument is never read.
     */
    public ToggleLambda(int ignored, int kind, long j, boolean z) {
        this.kind = kind;
        this.enabled = z;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1, not from the caller's int.
        int c0 = RuntimeChecks.updateFlags(1);
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                ReceiverConsoleKt.drawBars(z, this.value, composer, c0);
                break;
            default:
                ReceiverConsoleKt.drawPulseDot(z, this.value, composer, c0);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The Boolean state that kind 12 flips (the detail screen's fit/fill switch); null for the draw kinds. */
    public MutableState state;

    /** Kind 12: an onClick (Function0) that flips the given Boolean state, as the fit/fill button does. */
    public ToggleLambda(int kind, MutableState state) {
        this.kind = kind;
        this.enabled = false;
        this.value = 0L;
        this.state = state;
    }

    /** Kinds 1 and 2: the player settings' subtitle rows (SubtitleLambda kind 1) hand true (Always on) or false (Off) to the option handler. */
    public ValueAction handler;

    public ToggleLambda(int kind, ValueAction handler) {
        this.kind = kind;
        this.enabled = false;
        this.value = 0L;
        this.handler = handler;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        if (this.handler != null) {
            this.handler.invoke(this.kind == 1);
            return Unit.INSTANCE;
        }
        // Kind 12 (the only Function0 kind): isFitMode = !isFitMode.
        MutableState toggled = this.state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
    }

    /** Kind 4's two flags (the staff card's first column and first row); false for the other kinds. */
    public boolean firstColumn;
    public boolean firstRow;

    /** Kind 4: the staff card's onPreviewKeyEvent block (StaffScreenLambdas.kt staffEdgeKey). */
    public ToggleLambda(int kind, boolean firstColumn, boolean firstRow) {
        this.kind = kind;
        this.enabled = false;
        this.value = 0L;
        this.firstColumn = firstColumn;
        this.firstRow = firstRow;
    }

    @Override
    public final Object invoke(Object event) {
        // Kind 4 (the only Function1 kind): Left on the first column and Up on the first row stay on the card.
        return StaffScreenLambdasKt.staffEdgeKey(this.firstColumn, this.firstRow, event);
    }
}
