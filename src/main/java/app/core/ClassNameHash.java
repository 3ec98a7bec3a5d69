// Shrunk holder of the passcode screen's payment panel: hands on to PasscodeKeypadUi's passcodePaymentPanel.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ClassNameHash {
    private ClassNameHash() {
    }

    public static void show(String title, boolean active, int progress, String message, Modifier modifier, int style, boolean compact,
            Composer composer, int changed, int defaults) {
        PasscodeKeypadUiKt.passcodePaymentPanel(title, active, progress, message, modifier, composer, 0);
    }
}
