package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The player's video decoder setting (stored by constant name; AUTO by default). The settings
 * labels go by ordinal: auto, hardware, software.
 */
public enum VideoDecoderMode {
    AUTO,
    HARDWARE,
    SOFTWARE;

    /** The constants in declaration order. */
    public static final EnumEntries<VideoDecoderMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
