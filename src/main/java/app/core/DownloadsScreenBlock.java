// The downloads screen's restart block: recomposes SizeModifier.DownloadsScreen with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one DownloadsScreen call so Compose can run it again on this scope. The
 * Integer it is invoked with is ignored in favour of the stored flags.
 */
public final class DownloadsScreenBlock implements Function2<Composer, Integer, Unit> {
    public final Function0 onBack;
    public final DownloadsViewModel viewModel;
    public final int changed;
    public final int defaults;

    public DownloadsScreenBlock(Function0 onBack, DownloadsViewModel viewModel, int changed, int defaults) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in bit 0 forces the body to run even if no argument changed. defaults goes through
        // unchanged, so arguments left out stay at their defaults.
        SizeModifier.DownloadsScreen(onBack, viewModel, composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
