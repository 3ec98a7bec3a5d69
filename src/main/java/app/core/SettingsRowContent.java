/*
 * A composable lambda that renders one toggle row through PlayerSheetsKt.showToggleRow, passing
 * the stored text, enabled and active flags, click handler, composer and flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    public final String query;
    public final boolean enabled;
    public final boolean active;
    public final Function0 onClick;
    public final int flags;
    public final int label;

    /**
     * The string label is stored as query, and the int defaultFlags is stored as the field label,
     * which becomes the last argument to showToggleRow.
     */
    public SettingsRowContent(String label, boolean enabled, boolean active, Function0 onClick, int changed, int defaultFlags) {
        this.query = label;
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
        this.flags = changed;
        this.label = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The stored flags are OR-ed with 1 before tp2.c0. For example, stored flags of 6 become
        // 7.
        int $dirty = this.flags | 0x1;
        int $force = tp2.c0($dirty);
        PlayerSheetsKt.showToggleRow(this.query, this.enabled, this.active, this.onClick, $composer, $force, this.label);
        return mj7.a;
    }
}
