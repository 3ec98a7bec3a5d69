package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's theme setting; stored by name ("theme_mode"). Ordinals 0..2 are system, light, dark. The mobile theme card
 * (SettingsContent kind 3) lists the entries under their labels.
 */
public enum ThemeMode {
    SYSTEM(R.string.settings_theme_system),
    LIGHT(R.string.settings_theme_light),
    DARK(R.string.settings_theme_dark);

    /** The constants in declaration order. */
    public static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    ThemeMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
