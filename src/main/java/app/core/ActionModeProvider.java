// Shrunk holder of the text toolbar composition local (LocalTextToolbar) that SizeModifier.ScaffoldHost provides its ToolbarHost through.
package app.core;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TextToolbar;

public final class ActionModeProvider {
    private ActionModeProvider() {
    }

    public static final Local localHost = new Local();

    /** LocalTextToolbar with its `provides` under the caller's name. */
    public static final class Local {
        public ProvidedValue<TextToolbar> provide(TextToolbar toolbar) {
            return CompositionLocalsKt.getLocalTextToolbar().provides(toolbar);
        }
    }
}
