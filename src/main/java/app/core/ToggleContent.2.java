package app.core;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda that re-runs render with the stored arguments. Both kinds do exactly the same
 * thing.
 */
public final class ToggleContent implements SuspendFunction2 {
    public final int kind;
    public final SessionManager modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleContent(SessionManager modifier, boolean enabled, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer wc = (Composer) p1;
        switch (kind) {
            case 0: {
                // Sets bit 0 before updateChangedFlags, as restart lambdas do, so the rerun is not
                // skipped.
                int updateChangedFlags = RuntimeChecks.updateChangedFlags(this.changedFlags | 1);
                AtomicUpdaterBase.render(this.modifier, this.enabled, wc, updateChangedFlags, this.defaultFlags);
                break;
            }
            default: {
                int updateChangedFlags2 = RuntimeChecks.updateChangedFlags(this.changedFlags | 1);
                AtomicUpdaterBase.render(this.modifier, this.enabled, wc, updateChangedFlags2, this.defaultFlags);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}
