// The restart lambda of StreamfreeUtilKt.CategoryChip: recomposes the chip with its arguments (updateScope).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one CategoryChip call so Compose can run that same call again when the
 * chip's scope is invalidated; the Integer that Compose passes in is ignored.
 */
public final class ChipRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final ImageVector icon;
    private final boolean selected;
    private final Function0 onClick;
    private final Function0 onRequestLeft;
    private final Function0 onRequestUp;
    private final Function0 onRequestDown;
    private final Modifier modifier;
    /**
     * The caller's changed bitmask from the first call, kept so each rerun starts from the same
     * flags.
     */
    private final int changed;

    public ChipRestart(String label, ImageVector icon, boolean selected, Function0 onClick, Function0 onRequestLeft,
            Function0 onRequestUp, Function0 onRequestDown, Modifier modifier, int changed) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.onRequestLeft = onRequestLeft;
        this.onRequestUp = onRequestUp;
        this.onRequestDown = onRequestDown;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of the saved flags before ChangedFlags.update converts them, so every rerun
        // passes identical arguments with that bit on.
        StreamfreeUtilKt.CategoryChip(label, icon, selected, onClick, onRequestLeft, onRequestUp, onRequestDown, modifier, composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
