package app.core

import kotlin.enums.EnumEntries

/** The player's video decoder choice. */
enum class DecoderMode {
    AUTO,
    HARDWARE,
    SOFTWARE;

    companion object {
        /** The constants in declaration order, for Java callers. */
        @JvmField
        val ENTRIES: EnumEntries<DecoderMode> = entries
    }
}
