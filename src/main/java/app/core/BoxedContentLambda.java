/*
 * Composable body that draws a bordered, clickable box and places $content inside it. invoke first
 * makes a border modifier from $modifier, $border, a value from bz6.d built from $color and
 * $topEndCornerSize, $shape and a glow value built from $glowStrength. It then wraps that through
 * t35.U together with $invertColors, $backgroundColor, $lightMode and $onClick. Last, it emits one
 * layout node through the composer, and $content is invoked inside that node. The composer calls
 * from i0 through p(true) open and close the node, so their order must be kept.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import app.core.br0;
import app.core.bt3;
import app.core.bz6;
import app.core.d60;
import app.core.dt6;
import app.core.dx5;
import app.core.ep6;
import androidx.compose.ui.unit.Density;
import app.core.hk0;
import androidx.compose.ui.Modifier;
import app.core.ln0;
import app.core.mj7;
import app.core.o65;
import app.core.pb2;
import app.core.pf3;
import app.core.r50;
import app.core.rq0;
import app.core.t35;
import app.core.tp2;
import app.core.vo2;
import app.core.vr0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class BoxedContentLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Shape $border;
    public final long $color;
    public final float $topEndCornerSize;
    public final r50 $shape;
    public final boolean $invertColors;
    public final MutableInteractionSource $backgroundColor;
    public final boolean $lightMode;
    public final Function0 $onClick;
    public final float $glowStrength;
    public final ln0 $content;

    public BoxedContentLambda(Modifier modifier, Shape border, long color, float topEndCornerSize,
                              r50 shape, boolean invertColors, MutableInteractionSource backgroundColor, boolean lightMode,
                              Function0 onClick, float glowStrength, ln0 content) {
        super(2);
        this.$modifier = modifier;
        this.$border = border;
        this.$color = color;
        this.$topEndCornerSize = topEndCornerSize;
        this.$shape = shape;
        this.$invertColors = invertColors;
        this.$backgroundColor = backgroundColor;
        this.$lightMode = lightMode;
        this.$onClick = onClick;
        this.$glowStrength = glowStrength;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object activityInstance, Object tabIndex) {
        br0 $composer = (br0) activityInstance;
        int $changed = ((Number)tabIndex).intValue();

        // The body is skipped, after calling Y, only when the low two bits of $changed equal 2 and
        // $composer.H() also returns true; for example, $changed of 0 or 3 always rebuilds.
        if (($changed & 3) == 2 && $composer.H()) {
            $composer.Y();
            return mj7.a;
        }

        dt6 unusedDefault = vo2.a;
        // gb1.g0 takes the Density read from the composition local vr0.h, so the glow value
        // depends on the current density as well as on $glowStrength.
        Modifier borderModifier = bz6.c(
            this.$modifier.then(bt3.b),
            this.$border,
            bz6.d(this.$color, this.$topEndCornerSize, $composer),
            this.$shape,
            gb1.g0((Density) $composer.j(vr0.h), this.$glowStrength)
        );

        Modifier clickableModifier = t35.U(
            borderModifier,
            this.$invertColors,
            this.$backgroundColor,
            dx5.b(false, 0.0f, 0L, $composer, 0, 7),
            this.$lightMode,
            null,
            this.$onClick
        );

        MeasurePolicy measurePolicy = d60.d(pb2.b, true);
        // Taken from $composer.T before the node is opened; it is written below only when S is
        // true or when the value read back through S() differs, so an unchanged hash is not
        // written again.
        int hashCode = Long.hashCode($composer.T);
        o65 localMap = $composer.l();
        Modifier materializedModifier = pf3.i0($composer, clickableModifier);

        Function0 compositionLocalDefaults = rq0.b;
        $composer.i0();
        // Exactly one branch runs: k with the rq0.b factory when S is true, otherwise s0. It must
        // run before any node property is set.
        if ($composer.S) {
            $composer.k(compositionLocalDefaults);
        } else {
            $composer.s0();
        }

        // The measure policy, the local map, the hash and the modifier are each set through their
        // own rq0 setter, and the materialized modifier is set last.
        ep6.n(measurePolicy, $composer, rq0.e);
        ep6.n(localMap, $composer, rq0.d);
        Function2 keyHashSetter = rq0.f;
        if ($composer.S || !tp2.g($composer.S(), hashCode)) {
            hk0.u(hashCode, $composer, hashCode, keyHashSetter);
        }

        ep6.n(materializedModifier, $composer, rq0.c);
        // Content is invoked with changed flags of 0 while the node is still open, so what it
        // emits lands inside the box; p(true) then closes the node.
        this.$content.invoke($composer, 0);
        $composer.p(true);
        return mj7.a;
    }
}
