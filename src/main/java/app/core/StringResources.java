// Shrunk holder of Compose's stringResource, called with an explicit composer.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource under the name the components-update dialog (DelayHelper) calls. */
    /** stringResource(id, formatArgs), as the payment sheet's plan summary calls it. */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return format(id, formatArgs, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id), as the inbox screen calls it. */
    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs), as the My Stuff card's time-left label (CardContent) calls it. */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String getStringFormatted(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    /** stringResource(id, formatArgs), as SeriesDetailContent names it. */
    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return format(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) under the phone subscription card's name. */
    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }
}
