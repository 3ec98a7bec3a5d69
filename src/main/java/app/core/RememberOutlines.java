// R8-outlined remember step of the settings rows (SettingsScreen): close the previous replace group, open the next under key, and read its slot (ComposerSlots.nextGroupRememberedValue).
package app.core;

import androidx.compose.runtime.Composer;

public final class RememberOutlines {
    private RememberOutlines() {
    }

    public static Object groupValue(int key, Composer composer, boolean checked) {
        return ComposerSlots.nextGroupRememberedValue(key, composer, checked);
    }
}
