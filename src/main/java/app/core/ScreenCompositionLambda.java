package app.core;

import androidx.compose.runtime.Composer;
import app.core.kb4;
import app.core.ku2;
import app.core.mj7;
import app.core.n62;
import app.core.tp2;
import app.core.uo2;
import app.core.xi6;

/**
 * Two-argument composable body that forwards the captured values to FocusableSurface. The second
 * invoke argument is ignored.
 */
public final class ScreenCompositionLambda extends ku2 implements n62 {
    public final kb4 $background;
    public final boolean $enabled;
    public final boolean $focused;
    public final ColorSet $quietLabelStyle;
    public final uo2 $semantics;
    public final xi6 $style;
    public final int $textAlignment;

    public ScreenCompositionLambda(kb4 background, boolean z, boolean z2, ColorSet colorSet, uo2 semantics, xi6 style, int i) {
        super(2);
        this.$background = background;
        this.$enabled = z;
        this.$focused = z2;
        this.$quietLabelStyle = colorSet;
        this.$semantics = semantics;
        this.$style = style;
        this.$textAlignment = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int c0;
        Composer composer = (Composer) obj;
        // The last FocusableSurface argument is tp2.c0 applied to $textAlignment with bit 0 forced
        // on, not the raw field.
        c0 = tp2.c0(this.$textAlignment | 1);
        FocusableSurfaceKt.FocusableSurface(this.$background, this.$enabled, this.$focused, this.$quietLabelStyle, this.$semantics, this.$style, composer, c0);
        return mj7.a;
    }
}
