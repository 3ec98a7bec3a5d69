package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The accent colour setting (stored by constant name; PURPLE by default). The settings list shows
 * the constants in declaration order, each under its own label.
 */
public enum AccentColor {
    PURPLE(R.string.accent_purple),
    BLUE(R.string.accent_blue),
    TEAL(R.string.accent_teal),
    GREEN(R.string.accent_green),
    ORANGE(R.string.accent_orange),
    RED(R.string.accent_red),
    PINK(R.string.accent_pink);

    /** The constants in declaration order. */
    public static final EnumEntries<AccentColor> entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    AccentColor(int labelRes) {
        this.labelRes = labelRes;
    }
}
