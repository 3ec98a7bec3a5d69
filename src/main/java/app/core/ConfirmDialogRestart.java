// The confirm dialog's restart block: recomposes SizeModifier.showConfirmDialog with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one showConfirmDialog call so that invoke can rerun that call with the
 * same title, message, label and callbacks on a later composer.
 */
public final class ConfirmDialogRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String message;
    public final String positiveLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public ConfirmDialogRestart(String title, String message, String positiveLabel, Function0 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The second invoke argument is ignored. The lowest bit is set on the stored flags before
        // RuntimeHelpers.updateChangedFlags runs, so a changed value of 6 is passed in as 7.
        SizeModifier.showConfirmDialog(title, message, positiveLabel, onConfirm, onDismiss, composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
