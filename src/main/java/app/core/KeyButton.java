// Shrunk holder of the tv Button as the passcode keys call it: hands on to PasscodeKeypadUi's passcodeKeyButton.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.tv.material3.ButtonBorder;
import androidx.tv.material3.ButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class KeyButton {
    private KeyButton() {
    }

    /** Button(onClick, modifier, onLongClick, enabled, scale, shape, colors, glow, border, padding, content). */
    public static void render(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float scale, KeyShape shape,
            ButtonColors colors, Object glow, ButtonBorder border, Object contentPadding, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        PasscodeKeypadUiKt.passcodeKeyButton(onClick, modifier, enabled, shape, colors, border, content, composer, 0);
    }
}
