/*
 * Derives one session value from each emitted Preferences snapshot and forwards it to the wrapped
 * collector, with index choosing which value. Index 0 and 1 give the session token and passcode, 2
 * whether the session is active, 3 whether a trial is active, and any other index the device ID.
 * Each call to emit forwards exactly one value.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class SessionFieldCollector(
    private val security: FlowCollector<Any?>,
    private val settings: SessionManager2,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The secure store wins whenever it returns non-null, even a blank string. A
                // preferences value is used only when it is not blank, and otherwise null is
                // emitted.
                val hashCode = settings.securePrefs.getString("session_token")
                    ?: (value as Preferences)[SessionManager2.sessionTokenKey]?.takeIf { it.isNotBlank() }
                security.emit(hashCode)
            }

            1 -> {
                val hashCode = settings.securePrefs.getString("passcode")
                    ?: (value as Preferences)[SessionManager2.passcodeKey]?.takeIf { it.isNotBlank() }
                security.emit(hashCode)
            }

            2 -> {
                val hashCode = settings.readSessionToken(value as Preferences)
                // Without a non-blank token the result is false, whatever the expiry or trial flag
                // says.
                val isBlank = hashCode == null || hashCode.isBlank()
                val hashCode3 = if (isBlank) {
                    false
                } else {
                    val expiry = SessionExpiry.read(value)
                    // The trial flag is stored as text, so only the exact string "true" counts. A
                    // missing key or any other value means not a trial.
                    val hashCode2 = value[SessionManager2.isTrialKey] == "true"
                    // With an expiry, the session stays active until that date passes. Without
                    // one, a non-trial account counts as active and a trial does not. For example,
                    // token "x", no expiry and trial "true" give false.
                    if (expiry != null && expiry.isNotBlank()) {
                        !DateUtils.isPast(expiry)
                    } else {
                        !hashCode2
                    }
                }
                security.emit(hashCode3)
            }

            3 -> {
                val booleanValue: Boolean
                // Emits true only for a trial account with a non-blank token whose expiry has not
                // passed.
                if ((value as Preferences)[SessionManager2.isTrialKey] == "true") {
                    val hashCode = settings.readSessionToken(value)
                    if (hashCode != null && !hashCode.isBlank()) {
                        val formatter: DateTimeFormatter = DateUtils.dateFormatter
                        booleanValue = !DateUtils.isPast(
                            SessionExpiry.read(value)
                        )
                    } else {
                        booleanValue = false
                    }
                } else {
                    booleanValue = false
                }
                security.emit(booleanValue)
            }

            else -> {
                // The stored device ID is used first. Otherwise the one from DeviceIds is used,
                // and a blank result is emitted as null.
                val hashCode = (value as Preferences)[SessionManager2.deviceIdKey]
                security.emit(
                    hashCode
                        ?: DeviceIds.getDeviceId(settings.context).takeIf { it.isNotBlank() }
                )
            }
        }
    }

}
