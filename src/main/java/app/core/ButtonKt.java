// Holder of material3's Button and TextButton as InAppMessageContent calls them (no interaction-source argument): hands on to androidx.compose.material3.ButtonKt.
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): defaults bits as material3's. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, (ButtonElevation) elevation, (BorderStroke) border,
                (PaddingValues) contentPadding, null, content, composer, 0, defaults | 256);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content): the content padding stays material3's. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, (ButtonElevation) elevation, (BorderStroke) border,
                null, null, content, composer, 0, defaults | 128 | 256);
    }
}
