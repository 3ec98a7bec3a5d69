// Shrunk holder of the passcode screen's notice banner: hands on to PasscodeKeypadUi's passcodeHintBanner.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class HintBanner {
    private HintBanner() {
    }

    public static void show(String text, int type, Function0 onDismiss, Composer composer, int changed) {
        PasscodeKeypadUiKt.passcodeHintBanner(text, type, onDismiss, composer, 0);
    }
}
