/*
 * Guards tab locking and tab renaming behind a salted, hashed PIN kept in the preferences
 * DataStore returned by PinStores.store. changePin, verifyPin, saveTabName, setTabLocked and
 * checkPin each run ensureSalt, so a default hash exists, then clearExpiredLockout, then consult
 * lockoutStore before comparing hashes. Each operation returns null on success or a short
 * error-code string. Failures go through UiHelpers2.registerFailedAttempt and successes clear the
 * attempt and lockout keys, so lockout is re-read after a failure to choose between "locked_out"
 * and a wrong-PIN code.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.security.MessageDigest
import java.security.SecureRandom

class PinManager(val context: Context) {
    companion object {
        /**
         * These seven tabs are the only ones setTabLocked accepts; any other tab gets
         * "invalid_tab".
         */
        val protectedTabs = listOf(
            NavItemType.LIVE_TV, NavItemType.MOVIES, NavItemType.RADIO,
            NavItemType.MY_STUFF, NavItemType.RECENT, NavItemType.STREAMFREE,
            NavItemType.SEARCH
        )
        fun randomToken(): String {
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            // Sixteen random bytes become 32 lowercase hex characters; a negative byte such as -1
            // formats as "ff", so every byte yields exactly two characters.
            return bytes.joinToString("") { String.format("%02x", it) }
        }
        fun hashPin(pin: String, salt: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
            // Hashes the string "salt:pin" with SHA-256 and hex-encodes it, giving 64 characters;
            // the same PIN under a different salt gives a different hash.
            return digest.digest("$salt:$pin".toByteArray()).joinToString("") { String.format("%02x", it) }
        }
    }

    // True once a PIN other than the default one has been set
    val pinStore: Flow<Boolean> = PinStores.store(context).data.map { it[UiHelpers2.customPasswordKey] ?: false }
    val saltStore: Flow<String?> = PinStores.store(context).data.map { it[UiHelpers2.passwordSaltKey] }
    /**
     * Stored names that no longer match a NavItemType constant are dropped instead of throwing.
     */
    val tabLockStore: Flow<Set<NavItemType>> = PinStores.store(context).data.map { prefs ->
        prefs[UiHelpers2.lockedTabsKey].orEmpty()
            .mapNotNull { name -> runCatching { NavItemType.valueOf(name) }.getOrNull() }
            .toSet()
    }
    val tabNameStore: Flow<List<CategoryEntry>> = PinStores.store(context).data.map { prefs ->
        prefs[UiHelpers2.customTabNamesKey].orEmpty().mapNotNull { entry ->
            val parts = entry.split('=', limit = 2)
            if (parts.size == 2) CategoryEntry(parts[0], parts[1]) else null
        }
    }
    /**
     * Exposes the custom tab names as a map from tab key to display name.
     */
    val attemptLimiter: Flow<Map<String, String>> = tabNameStore.map { names -> names.associate { it.key to it.name } }
    /**
     * A missing lockout time reads as 0, which is never in the future, so the state is unlocked.
     */
    val lockoutStore: Flow<LockState> = PinStores.store(context).data.map { prefs ->
        LockState(isLocked = (prefs[UiHelpers2.lockoutUntilKey] ?: 0L) > System.currentTimeMillis())
    }

    // Writes the default PIN with a fresh salt when no PIN hash is stored yet
    suspend fun ensureSalt() {
        if (PinStores.store(context).data.first().get(UiHelpers2.passwordHashKey).isNullOrBlank()) {
            val salt = randomToken()
            PinStores.store(context).edit { prefs ->
                prefs[UiHelpers2.passwordSaltKey] = salt
                prefs[UiHelpers2.passwordHashKey] = hashPin("1234", salt)
                prefs[UiHelpers2.customPasswordKey] = false
            }
        }
    }

    suspend fun checkLockout(): LockState { ensureSalt(); clearExpiredLockout(); return lockoutStore.first() }

    suspend fun clearExpiredLockout() {
        val lockUntil = PinStores.store(context).data.first().get(UiHelpers2.lockoutUntilKey) ?: 0L
        // The lockUntil > 0 test skips the write when no lockout was ever recorded.
        if (lockUntil > 0 && lockUntil <= System.currentTimeMillis()) {
            PinStores.store(context).edit { prefs ->
                prefs.remove(UiHelpers2.lockoutUntilKey)
                prefs.remove(UiHelpers2.failedAttemptsKey)
            }
        }
    }

    suspend fun changePin(oldPin: String, newPin: String): String? {
        ensureSalt(); clearExpiredLockout()
        if (checkLockout().isLocked) return "locked_out"
        // Length is checked before the old PIN, so "123" returns "too_short" without counting a
        // failed attempt.
        if (newPin.length < 4) return "too_short"
        // matchesPin records nothing itself, so the failure is registered here before lockout is
        // re-read.
        if (!matchesPin(oldPin)) {
            PinStores.store(context).edit { prefs -> UiHelpers2.registerFailedAttempt(prefs) }
            return if (checkLockout().isLocked) "locked_out" else "wrong_current"
        }
        PinStores.store(context).edit { prefs ->
            prefs.remove(UiHelpers2.failedAttemptsKey)
            prefs.remove(UiHelpers2.lockoutUntilKey)
        }
        val newSalt = randomToken()
        // Setting the default PIN again leaves the custom flag false, so actions that need a
        // custom PIN stay blocked.
        val customPin = newPin != "1234"
        PinStores.store(context).edit { prefs ->
            prefs[UiHelpers2.passwordSaltKey] = newSalt
            prefs[UiHelpers2.passwordHashKey] = hashPin(newPin, newSalt)
            prefs[UiHelpers2.customPasswordKey] = customPin
        }
        return null
    }

    suspend fun verifyPin(pin: String, allowDefault: Boolean): String? {
        ensureSalt(); clearExpiredLockout()
        if (checkLockout().isLocked) return "locked_out"
        // allowDefault false with no custom PIN set fails before any hash comparison.
        if (!allowDefault && !pinStore.first()) return "need_custom_password"
        // With the default PIN still in place, unlocking is allowed without checking it
        if (allowDefault && !pinStore.first()) {
            PinStores.store(context).edit { prefs -> prefs.remove(UiHelpers2.failedAttemptsKey) }
            return null
        }
        // checkPin registers the failure itself, so only the lockout state is re-read afterwards.
        if (checkPin(pin)) {
            PinStores.store(context).edit { prefs ->
                prefs.remove(UiHelpers2.failedAttemptsKey)
                prefs.remove(UiHelpers2.lockoutUntilKey)
            }
            return null
        }
        return if (checkLockout().isLocked) "locked_out" else "wrong_pin"
    }

    suspend fun saveTabName(tab: String, custom: String, pinNeeded: Boolean, pin: String): String? {
        val key = tab.trim()
        if (key.isEmpty()) return "invalid_tab"
        ensureSalt(); clearExpiredLockout()
        if (checkLockout().isLocked) return "locked_out"
        if (pinNeeded && !pinStore.first()) return "need_custom_password"
        // The PIN is checked even when pinNeeded is false.
        if (!checkPin(pin)) {
            return if (checkLockout().isLocked) "locked_out" else "wrong_pin"
        }
        val names = tabNameStore.first().toMutableList()
        // Removing by key regardless of case keeps one entry per tab; with pinNeeded false the
        // custom name is only removed.
        names.removeAll { it.key.equals(key, ignoreCase = true) }
        if (pinNeeded) {
            // A blank custom name falls back to the trimmed key.
            names += CategoryEntry(key, custom.trim().ifBlank { key })
        }
        PinStores.store(context).edit { prefs ->
            prefs[UiHelpers2.customTabNamesKey] = names.map { "${it.key}=${it.name}" }.toSet()
        }
        return null
    }

    suspend fun setTabLocked(tab: NavItemType, locked: Boolean, pin: String): String? {
        if (tab !in protectedTabs) return "invalid_tab"
        ensureSalt(); clearExpiredLockout()
        if (checkLockout().isLocked) return "locked_out"
        // Locking needs a custom PIN, while unlocking only needs the current PIN to match.
        if (locked && !pinStore.first()) return "need_custom_password"
        if (!checkPin(pin)) {
            return if (checkLockout().isLocked) "locked_out" else "wrong_pin"
        }
        val tabs = tabLockStore.first().toMutableSet().also { if (locked) it.add(tab) else it.remove(tab) }
        PinStores.store(context).edit { prefs ->
            prefs[UiHelpers2.lockedTabsKey] = tabs.map { it.name }.toSet()
        }
        return null
    }

    suspend fun checkPin(pin: String): Boolean {
        ensureSalt(); clearExpiredLockout()
        if (checkLockout().isLocked) return false
        val prefs = PinStores.store(context).data.first()
        // With no salt or hash stored the result is false, and no failed attempt is recorded.
        val salt = prefs.get(UiHelpers2.passwordSaltKey) ?: return false
        val stored = prefs.get(UiHelpers2.passwordHashKey) ?: return false
        val valid = hashPin(pin, salt) == stored
        if (valid) {
            PinStores.store(context).edit { p ->
                p.remove(UiHelpers2.failedAttemptsKey)
                p.remove(UiHelpers2.lockoutUntilKey)
            }
        } else {
            PinStores.store(context).edit { p -> UiHelpers2.registerFailedAttempt(p) }
        }
        return valid
    }

    suspend fun matchesPin(pin: String): Boolean {
        val prefs = PinStores.store(context).data.first()
        val salt = prefs.get(UiHelpers2.passwordSaltKey) ?: return false
        val stored = prefs.get(UiHelpers2.passwordHashKey) ?: return false
        return hashPin(pin, salt) == stored
    }
}
