// PasscodeKeypad.drawKey's restart scope: composes the key again with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one drawKey call, the composer flags included, so the key's scope can
 * be composed again without its parent. All fields are final and set once in the constructor.
 */
public final class DrawKeyRestarter implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean isDelete;
    public final boolean isEnter;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * The changed bitmask of the first call; it is never updated, so each rerun starts from it.
     */
    public final int changed;

    public DrawKeyRestarter(String label, Function0 onClick, Modifier modifier, boolean isDelete, boolean isEnter, boolean enabled,
            boolean highlighted, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isDelete = isDelete;
        this.isEnter = isEnter;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in bit 0 forces the rerun, and updateChangedFlags adjusts the stored per-argument
        // bits before they are used again. The Integer passed to invoke plays no part.
        PasscodeKeypad.drawKey(label, onClick, modifier, isDelete, isEnter, enabled, highlighted, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
