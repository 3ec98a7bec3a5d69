// metricRow's restart lambda (ReceiverConsoleKt): composes the metric row again with its stored arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricRowUpdate implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final long color;
    public final Modifier modifier;
    public final ComposableLambdaImpl icon;
    /**
     * The changed bits of the first metricRow call, kept so each recomposition passes them on
     * again.
     */
    public final int flags;

    public MetricRowUpdate(String label, String value, long color, Modifier modifier, ComposableLambdaImpl icon, int flags) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.icon = icon;
        this.flags = flags;
    }

    /**
     * The changed argument Compose hands in is not read; only the stored flags reach metricRow.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so the
        // restarted call is not skipped as unchanged.
        ReceiverConsoleKt.metricRow(label, value, color, modifier, icon, composer, Intrinsics.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
