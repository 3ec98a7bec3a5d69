/*
 * Captures every argument of a cm7.e call so that the call can be run again later given only a
 * Composer; the second invoke argument is ignored.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RtlAwareContainerLambda implements Function2 {
    public final tu4 size;
    public final boolean flagOne;
    public final ResolvedTextDirection direction;
    public final boolean flagTwo;
    public final long amount;
    public final float scale;
    public final Modifier modifier;
    public final int changed;

    public RtlAwareContainerLambda(tu4 size, boolean flagOne, ResolvedTextDirection direction, boolean flagTwo, long amount, float scale, Modifier modifier, int changed) {
        this.size = size;
        this.flagOne = flagOne;
        this.direction = direction;
        this.flagTwo = flagTwo;
        this.amount = amount;
        this.scale = scale;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Bit 0 is ORed into the captured changed flags before they pass through tp2.c0, so each
        // rerun passes the same captured values with that bit set.
        int changedFlags = this.changed | 1;
        cm7.e(this.size, this.flagOne, this.direction, this.flagTwo, this.amount, this.scale, this.modifier, composer2, tp2.c0(changedFlags));
        return mj7.a;
    }
}
