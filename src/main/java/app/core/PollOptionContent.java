// The in-app dialog's poll option button label (the option's text).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.velranix.app.data.dto.InAppDialogPollOptionDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A Compose content lambda that draws one poll option's label as in-app text; the row scope it
 * receives is not read.
 */
public final class PollOptionContent implements Function3<Object, Composer, Integer, Unit> {
    private final InAppDialogPollOptionDto option;
    private final int index;

    public PollOptionContent(InAppDialogPollOptionDto option, int index) {
        this.option = option;
        this.index = index;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // The label is redrawn unless the composer is skipping and the bits of changed under mask
        // 17 equal 16; for example, changed 16 while skipping jumps to the group's end.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is drawn with the unspecified color, so the in-app text's own color
            // applies.
            InAppMessageUiKt.inAppText(option.getLabel(), Modifier.Companion, ComposeHandOns.UNSPECIFIED_COLOR, 0L, null, 0, 0L, 2, 1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
