/*
 * Reruns the settings screen: when invoked with a Composer, it calls Logger3.settingsScreen again
 * with the six values captured at construction and with the stored flags.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

public final class FocusRestoreAction implements Function2 {

    public final Function0 onBack;

    public final boolean hasRestore;

    public final PaddingValues focusRequester;

    public final Function0 onFocus;

    public final boolean enabled;

    public final SettingsViewModel state;

    /**
     * These are the changed flags from the earlier call; invoke sets their low bit before passing
     * them through updateChangedFlags.
     */
    public final int flags;

    public FocusRestoreAction(Function0 function0, boolean z, PaddingValues paddingValues, Function0 function02, boolean z2, SettingsViewModel settingsViewModel, int i) {
        this.onBack = function0;
        this.hasRestore = z;
        this.focusRequester = paddingValues;
        this.onFocus = function02;
        this.enabled = z2;
        this.state = settingsViewModel;
        this.flags = i;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Intrinsics.updateChangedFlags(this.flags | 1);
        Logger3.settingsScreen(this.onBack, this.hasRestore, this.focusRequester, this.onFocus, this.enabled, this.state, composer, i);
        return Unit.INSTANCE;
    }
}
