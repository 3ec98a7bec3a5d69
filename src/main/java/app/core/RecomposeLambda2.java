/*
 * Restart lambda for a composable: Compose calls it to run SettingsOptionRow.ChannelGroupPanel
 * again with the arguments captured at the first call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class RecomposeLambda2 implements kotlin.jvm.functions.Function2 {
    public final UnaryFunction callback;
    /**
     * The changed flags of the first call, reused on each restart.
     */
    public final int changed;
    public final int count;
    public final int index;
    public final List items;
    public final UnaryFunction onFirst;
    public final UnaryFunction onSecond;
    public final androidx.compose.ui.focus.FocusRequester focusTarget;
    public final Modifier2 modifier;

    public RecomposeLambda2(List items, int index, UnaryFunction callback, int count, UnaryFunction onFirst, UnaryFunction onSecond, androidx.compose.ui.focus.FocusRequester focusTarget, Modifier2 modifier, int changed) {
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.count = count;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.focusTarget = focusTarget;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags, the standard restart marker, before updateChangedFlags
        // adjusts them for the new call.
        SettingsOptionRow.ChannelGroupPanel(this.items, this.index, this.callback, this.count, this.onFirst, this.onSecond, this.focusTarget, this.modifier, composer, RuntimeHelpers.updateChangedFlags(this.changed | 1));
        return UnitResult.INSTANCE;
    }
}
