package app.core

import java.util.Locale

/** The backend's remux (rmx) source mode (api app/rmx-config "rmx_mode"), kept lower-case in preferences. */
enum class SourceMode {
    OFF,
    AUTO,
    ON;

    companion object {
        /** Reads [raw] ignoring case and blanks; anything unknown gives ON when [fallbackOn], else OFF. */
        fun parse(raw: String?, fallbackOn: Boolean): SourceMode {
            val key = raw?.trim()?.uppercase(Locale.ROOT)
            return entries.firstOrNull { it.name == key } ?: if (fallbackOn) ON else OFF
        }
    }
}
