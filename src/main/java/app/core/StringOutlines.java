// R8-outlined string steps of the settings rows (SettingsScreen): a spacer then a string resource, and a string resource read inside its own replace group.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StringOutlines {
    private StringOutlines() {
    }

    /** Spacer(modifier.height(spacing)), then stringResource(resId): the title of a row that follows another. */
    public static String spacedString(Modifier modifier, float spacing, Composer composer, int resId, Composer stringComposer) {
        hp6.a(composer, il6.i(modifier, spacing));
        return g52.n(resId, stringComposer);
    }

    /** startReplaceGroup(key), stringResource(resId), endReplaceGroup(). */
    public static String stringInGroup(Composer composer, int key, int resId, Composer stringComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = g52.n(resId, stringComposer);
        composer.endReplaceGroup();
        return value;
    }

    /** The same steps as stringInGroup (a second outlined copy). */
    public static String stringInReplaceGroup(Composer composer, int key, int resId, Composer stringComposer, boolean unused) {
        return stringInGroup(composer, key, resId, stringComposer, unused);
    }
}
