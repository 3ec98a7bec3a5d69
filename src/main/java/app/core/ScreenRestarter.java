// PasscodeKeypad.PasscodeScreen's restart scope (kinds 2 loading, 3 keypad): composes the screen again.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that reruns PasscodeKeypad.PasscodeScreen with the captured onSuccess and
 * viewModel each time Compose invokes it with a Composer.
 */
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final Function0 onSuccess;
    public final PasscodeViewModel viewModel;
    /**
     * The first call's mask. invoke ORs in 1 and hands it to
     * RecomposeScopeImplKt.updateChangedFlags, and it ignores the Integer argument.
     */
    public final int changed;
    public final int kind;

    public ScreenRestarter(Function0 onSuccess, PasscodeViewModel viewModel, int changed, int kind) {
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PasscodeKeypad.PasscodeScreen(onSuccess, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
