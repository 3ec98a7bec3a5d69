package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Draws a toggle: kind 0 uses primaryToggle and any other kind uses secondaryToggle.
 */
public final class ToggleLambda implements Function2 {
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
}
