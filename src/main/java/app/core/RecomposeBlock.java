// Restart block of SizeModifier's selection host (kind 0: ScaffoldHostEntry, 1: ScaffoldHost) with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of the two SizeModifier hosts with the modifier, content and change flags captured
 * here, so each call re-runs the same host with the same arguments.
 */
public final class RecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public RecomposeBlock(Modifier modifier, Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit of the stored flags is set before RuntimeHelpers.updateChangedFlags
        // converts them; the Integer argument is not used.
        int flags = RuntimeHelpers.updateChangedFlags(changed | 1);
        // Only kind 0 selects ScaffoldHostEntry; any other value, not just 1, falls through to
        // ScaffoldHost.
        if (kind == 0) {
            SizeModifier.ScaffoldHostEntry(modifier, content, composer, flags);
        } else {
            SizeModifier.ScaffoldHost(modifier, content, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
