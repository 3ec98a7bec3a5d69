/*
 * Composable lambda that draws the held text with every other Text parameter left at its default,
 * and both mode values render the same thing.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeContentRenderer implements Function2 {

    public final int modeFlag;
    public final TextStyleHolder2 textStyle;

    public ComposeContentRenderer(TextStyleHolder2 textStyle, int i) {
        this.modeFlag = i;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.modeFlag) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of the changed value equal 2 and the composer allows
                // skipping, the earlier output is kept by jumping to the group end instead of
                // drawing again.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text is passed, and the final mask tells Text which parameters take
                    // their default values.
                    TextComposable.Text(this.textStyle.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(this.textStyle.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
