// Shrunk holder of Modifier.onPreviewKeyEvent.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

public final class KeyEvents {
    private KeyEvents() {
    }

    /**
     * The unchecked cast is needed because the handler arrives as a raw Function1.
     */
    @SuppressWarnings("unchecked")
    public static Modifier onPreviewKey(Modifier modifier, Function1 onPreviewKeyEvent) {
        // The handler must take a Compose KeyEvent and answer a Boolean. It sees each event in the
        // preview pass, before the focused child, and true consumes the event.
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, (Function1<? super KeyEvent, Boolean>) onPreviewKeyEvent);
    }
}
