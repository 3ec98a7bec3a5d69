// Shrunk holder of the mini radio bar composable that MainNavigation.RadioSection emits (RadioBarUi.kt).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

public final class RadioBarContent {
    private RadioBarContent() {
    }

    /** A null modifier is the empty Modifier; the caller's change bits are not needed to draw the bar. */
    public static void RadioBar(RadioPlayerManager radioPlayer, Function0 onOpen, Function0 onPlayPause, Function0 onClose,
            FocusRequester barFocus, FocusRequester contentFocus, Modifier modifier, Composer composer, int changed) {
        RadioBarUiKt.RadioBarUi(radioPlayer, onOpen, onPlayPause, onClose, barFocus, contentFocus,
                modifier != null ? modifier : Modifier.Companion, composer, 0);
    }
}
