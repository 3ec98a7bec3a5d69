package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The mobile player orientation setting (stored by constant name): keep the default with a rotate
 * button, or open in landscape. The settings labels go by ordinal.
 */
public enum MobilePlayerOrientation {
    BUTTON_DEFAULT,
    LANDSCAPE;

    /** The constants in declaration order. */
    public static final EnumEntries<MobilePlayerOrientation> ENTRIES = EnumEntriesKt.enumEntries(values());
}
