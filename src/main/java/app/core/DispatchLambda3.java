/*
 * Forwards a two-argument call from the composer to one of two composable functions, chosen by the
 * type field: 0 calls ke.D and any other value calls FontLoader.loadFonts. Both receive the
 * captured Function0 and Modifier2.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.ke;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda3 implements Function2 {
    public final int type;
    public final Function0 size;
    public final Modifier2 style;

    public DispatchLambda3(Function0 function0, Modifier2 modifier2, int size, int type) {
        this.type = type;
        this.size = function0;
        this.style = modifier2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.type) {
            case 0:
                Composer length = (Composer) object;
                ((Integer) object2).getClass();
                int $changed = tp2.c0(1);
                ke.D(this.size, this.style, length, $changed);
                break;
            default:
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int $changed2 = tp2.c0(1);
                FontLoader.loadFonts(this.size, this.style, composer, $changed2);
        }
        return mj7.a;
    }
}
