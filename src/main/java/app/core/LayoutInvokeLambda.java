/*
 * Two-argument function that re-runs WidgetLayout.layoutContent with a captured modifier, offsets
 * and counts against the Composer it is given, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.tp2;

public final class LayoutInvokeLambda implements Function2 {

    public final int index;
    public final Modifier2 modifier;

    public final float offsetX;

    public final float offsetY;

    public final int seed;

    public final int count;


    /**
     * Arguments map in order f, f2, i, i2, i3 to offsetX, offsetY, seed, count and index.
     */
    public LayoutInvokeLambda(Modifier2 modifier, float f, float f2, int i, int i2, int i3) {
        this.modifier = modifier;
        this.offsetX = f;
        this.index = i3;
        this.offsetY = f2;
        this.seed = i;
        this.count = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work, so the index does not change the result.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // seed | 1 forces the low bit on before tp2.c0 receives it, for example seed 4
                // passes 5 and seed 5 stays 5.
                WidgetLayout.layoutContent(modifier, offsetX, offsetY, composer, tp2.c0(seed | 1), count);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WidgetLayout.layoutContent(modifier, offsetX, offsetY, composer2, tp2.c0(seed | 1), count);
                break;
        }
        return mj7.a;
    }
}
