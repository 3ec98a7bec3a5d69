// Holder of material3's TextField as InAppMessageContent calls it (value, change, modifier, placeholder, maxLines): hands on to InAppMessageUi.kt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** TextField(value, onValueChange, modifier, ..., placeholder, ..., singleLine, maxLines, ...): other slots stay material3's. */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object label,
            Function2 placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        InAppMessageUiKt.inAppTextField(value, onValueChange, modifier, placeholder, singleLine, maxLines, composer, 0);
    }
}
