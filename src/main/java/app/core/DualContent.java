/*
 * A composable lambda that forwards its stored style, two callbacks and modifier, together with
 * the composer, to one of two content functions. The last constructor argument picks the mode.
 * Mode 0 calls qm8.c, and any other mode calls qj8.d. Each target also receives a flags value from
 * tp2.c0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.mj7;
import app.core.qj8;
import app.core.qm8;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContent implements Function2 {
    public final int mode;
    public final PlayerPrompt style;
    public final Function0 primary;
    public final Function0 secondary;
    public final Modifier shape;

    public DualContent(PlayerPrompt style, Function0 primary, Function0 secondary, Modifier modifier, int $format, int $finishedFilter) {
        // Only finishedFilter decides the mode, so the format value has no effect on which branch
        // runs.
        this.mode = $finishedFilter;
        this.style = style;
        this.primary = primary;
        this.secondary = secondary;
        this.shape = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        switch (this.mode) {
            case 0: {
                $composer = (Composer) obj;
                // Mode 0 passes 0xc01 to tp2.c0 while the default branch passes 0x1, so the two
                // targets receive different flag values.
                int $force = tp2.c0(0xc01);
                qm8.c(this.style, this.primary, this.secondary, this.shape, $composer, $force);
                break;
            }

            default: {
                $composer = (Composer) obj;
                int $force = tp2.c0(0x1);
                qj8.d(this.style, this.primary, this.secondary, this.shape, $composer, $force);
                break;
            }
        }
        return mj7.a;
    }
}
