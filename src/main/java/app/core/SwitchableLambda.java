/*
 * Recomposition lambda that takes a Composer and an Integer and calls CoroutineStateMachine.render
 * again with the captured arguments. Both kind values run identical code. The Integer is only
 * checked for null by getClass, and the flags passed on are tp2.c0(changedFlags | 1) together with
 * defaultFlags unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.core.tp2;

public final class SwitchableLambda implements Function2 {
    /**
     * Both branches of invoke are identical, so this value does not change the result.
     */
    public final int kind;
    public final boolean enabled;
    public final Modifier2 colors;
    public final float elevation;
    public final long durationMillis;
    public final boolean visible;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last parameter, although it is the first field assigned.
     */
    public SwitchableLambda(boolean enabled, Modifier2 colors, float elevation, long durationMillis, boolean visible, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.durationMillis = durationMillis;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before tp2.c0: changedFlags 6 becomes 7, while 7
                // stays 7.
                int added = tp2.c0(this.changedFlags | 1);
                CoroutineStateMachine.render(this.enabled, this.colors, this.elevation, this.durationMillis, this.visible, composer, added, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int added2 = tp2.c0(this.changedFlags | 1);
                CoroutineStateMachine.render(this.enabled, this.colors, this.elevation, this.durationMillis, this.visible, composer2, added2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
