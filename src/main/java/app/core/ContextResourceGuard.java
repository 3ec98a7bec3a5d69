/*
 * A ContextWrapper base built with no wrapped context, plus a static check that reads a context's
 * resources when they are not ThemedResources.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextResourceGuard extends ContextWrapper {
    public static final Object placeholder = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof ThemedResources)) {
            context.getResources();
            int flags = ResourceFlags.FLAGS;
        }
    }

    protected ContextResourceGuard() {
        super(null);
    }
}
