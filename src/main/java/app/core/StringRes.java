// Shrunk holder of Compose's stringResource(id) (StringResources_androidKt): hands on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringRes {
    private StringRes() {
    }

    public static String get(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    /** stringResource(id, *formatArgs). */
    public static String format(int id, Object[] formatArgs, Composer composer) { return StringResources.format(id, formatArgs, composer); }
}
