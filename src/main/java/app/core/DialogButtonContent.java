// The in-app dialog's button label (the button's text); kind 0 the filled first button, 1 a text button.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.velranix.app.data.dto.InAppDialogButtonDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogButtonContent implements Function3<Object, Composer, Integer, Unit> {
    private final InAppDialogButtonDto button;
    private final int kind;

    public DialogButtonContent(InAppDialogButtonDto button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // When changed is, for example, 16 (bit 4 set, bit 0 clear) and the composer allows
        // skipping, the label is not emitted again. With 17 or 0 it is always drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The button's label is drawn through inAppText with a plain Modifier and
            // ComposeHandOns.UNSPECIFIED_COLOR, and fixed values for the rest.
            InAppMessageUiKt.inAppText(button.getLabel(), Modifier.Companion, ComposeHandOns.UNSPECIFIED_COLOR, 0L, null, 0, 0L, 2, 1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
