/*
 * Lets Java code align a modifier inside a Box.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Shrunk name for androidx.compose.foundation.layout.BoxScopeInstance: hands on to it. */
public final class n60 {
    /**
     * a is the one shared instance, needed because a(modifier, alignment) is an instance method.
     */
    public static final n60 a = new n60();

    private n60() {}

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
