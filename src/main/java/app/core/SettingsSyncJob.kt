package app.core

import androidx.compose.runtime.MutableState

/** Runs a PIN operation with the value held in one state and resets another state when it succeeds. */
class SettingsSyncJob(
    private val kind: Int,
    private val settings: SettingsViewModel,
    private val key: String,
    private val source: MutableState<Any?>,
    private val target: MutableState<Any?>,
) {
    suspend fun run() {
        if (kind == 0) {
            // Kind 0 requires source to hold a Boolean; any other value throws on the cast.
            val checked = (source.value as Boolean)
            val result = settings.checkLockPin(key, checked)
            if (result) target.value = false
        } else {
            val encoded = (source.value as String?).orEmpty()
            val parts = encoded.split("\u0000")
            val oldPin = parts.getOrNull(0).orEmpty()
            val newVal = parts.getOrNull(1).orEmpty()
            val result = settings.changePin(oldPin, newVal, key)
            if (result) target.value = null
        }
    }
}
