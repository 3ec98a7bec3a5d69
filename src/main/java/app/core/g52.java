/*
 * Reads Android string resources inside a composition for Java callers, either plain or with
 * format arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Shrunk name for StringResources_androidKt: hands on to stringResource. */
public final class g52 {
    private g52() {
    }

    public static String n(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the resource's format placeholders in order.
     */
    public static String o(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
