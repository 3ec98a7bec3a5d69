// Shrunk name for Compose's BoxScope instance (BoxScopeInstance): align a child inside its Box.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class AlignmentProvider {
    public static final AlignmentProvider INSTANCE = new AlignmentProvider();
    public static final AlignmentProvider Companion = INSTANCE;

    private AlignmentProvider() {
    }

    /** modifier.align(alignment) in a Box. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static final AlignmentProvider Instance = INSTANCE;

    /** modifier.align(alignment) as ScreenContentLambda2's scrims keep it in a Modifier2. */
    public Modifier2 align(Modifier2 modifier, Alignment alignment) {
        return new Modifier2Of(align((Modifier) modifier, alignment));
    }
}
