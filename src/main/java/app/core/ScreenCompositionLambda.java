/*
 * Holds the arguments for one FocusableSurface call and replays them whenever it is invoked with a
 * Composer. The second invoke argument is ignored.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.tp2;
import app.core.uo2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScreenCompositionLambda extends Lambda implements Function2 {
    public final Modifier $background;
    public final boolean $enabled;
    public final boolean $focused;
    public final ColorSet $quietLabelStyle;
    public final uo2 $semantics;
    public final Shape $style;
    public final int $textAlignment;

    public ScreenCompositionLambda(Modifier background, boolean z, boolean z2, ColorSet colorSet, uo2 semantics, Shape style, int i) {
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
        // The captured $textAlignment, with bit 0 set, goes through tp2.c0 and becomes
        // FocusableSurface's final int argument; e.g. 6 becomes 7 before that call.
        c0 = tp2.c0(this.$textAlignment | 1);
        FocusableSurfaceKt.FocusableSurface(this.$background, this.$enabled, this.$focused, this.$quietLabelStyle, this.$semantics, this.$style, composer, c0);
        return mj7.a;
    }
}
