/*
 * Persists the session in two places: the session token and passcode in secure prefs, and expiry,
 * trial, pay, receiver and device data in a preferences DataStore. Construction first moves any
 * token or passcode still in the DataStore into secure prefs. The flows map each DataStore
 * emission to one key, while sessionTokenFlow and the expiry checks read the secure token before
 * the plain one. Writers such as makeTrialData, refreshTrial and updateExpiryDates edit the store,
 * and isSessionActive clears only the token once the stored expiry has passed.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import android.content.Context
import com.velranix.app.core.security.SecurePrefs
import java.time.Instant
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Manages session persistence (trial + credentials).
 */
class SessionManager2(
    private val context: Context,
    private val securePrefs: SecurePrefs
) {

    /**
     * Keys for the plain DataStore; the secure prefs use the literal names "session_token" and
     * "passcode" instead of these objects.
     */
    companion object {
        private val sessionTokenKey = stringPreferencesKey("session_token")
        private val passcodeKey = stringPreferencesKey("passcode")
        private val expiresAtKey = stringPreferencesKey("expires_at")
        private val deviceIdKey = stringPreferencesKey("device_id")
        private val isTrialKey = booleanPreferencesKey("is_trial")
        private val trialMessageKey = stringPreferencesKey("trial_message")
        private val userExpDateKey = stringPreferencesKey("user_expdate")
        private val userPayDateKey = stringPreferencesKey("user_paydate")
        private val receiverEligibleKey = booleanPreferencesKey("receiver_eligible")
        private val trialSnoozeUntilKey = stringPreferencesKey("trial_snooze_until")
    }

    /**
     * runCatching swallows any failure in the migration, so the constructor never throws from it,
     * but runBlocking holds the constructing thread until the store is read and edited.
     */
    init {
        // Moves credentials still kept in the plain store into secure prefs.
        runCatching {
            val prefs = runBlocking(EmptyCoroutineContext) { sessionDataStore(context).data.first() }
            val token = prefs[sessionTokenKey].orEmpty()
            val nip = prefs[passcodeKey].orEmpty()
            var needsClear = false
            // A value already in secure prefs wins: if both stores hold a token, nothing is
            // copied, and the plain copy stays unless the passcode triggers a clear.
            if (token.isNotBlank() && securePrefs.getString("session_token") == null) {
                securePrefs.putString("session_token", token)
                needsClear = true
            }
            if (nip.isNotBlank() && securePrefs.getString("passcode") == null) {
                securePrefs.putString("passcode", nip)
                needsClear = true
            }
            // Once either value was copied, both plain keys are removed, including one whose
            // secure copy already existed.
            if (needsClear) {
                runBlocking {
                    sessionDataStore(context).edit { prefs ->
                        prefs.remove(sessionTokenKey)
                        prefs.remove(passcodeKey)
                    }
                }
            }
        }
    }

    /**
     * Nothing shown here writes sessionTokenKey or passcodeKey, so once migrated these two flows
     * emit null; sessionTokenFlow and loadSessionToken look in secure prefs first.
     */
    val sessionToken: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[sessionTokenKey] }
    val passcode: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[passcodeKey] }
    val expiresAt: Flow<String?> = sessionDataStore(context).data.map { prefs -> readExpiresAt(prefs) }
    val deviceId: Flow<String?> = sessionToken.map { it }
    val isTrial: Flow<Boolean> = sessionDataStore(context).data.map { prefs -> prefs[isTrialKey] ?: false }
    val trialMessage: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[trialMessageKey] }
    val userExpDate: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[userExpDateKey] }
    val userPayDate: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[userPayDateKey] }
    val receiverEligible: Flow<Boolean?> = sessionDataStore(context).data.map { prefs -> prefs[receiverEligibleKey] }
    val trialSnoozeUntilIso: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[trialSnoozeUntilKey] }

    val sessionState: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[sessionTokenKey] }
    val rawSessionToken: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[sessionTokenKey] }

    init {
        sessionDataStore(context).data
    }

    /**
     * Null removes the key rather than storing an empty value, so deviceIdFlow then emits null and
     * updates falls back to DeviceIds.getDeviceId.
     */
    suspend fun setDeviceId(deviceId: String?) {
        sessionDataStore(context).edit { prefs ->
            if (deviceId == null) {
                prefs.remove(deviceIdKey)
            } else {
                prefs[deviceIdKey] = deviceId
            }
        }
    }

    /**
     * The store edit runs before the secure writes, so if it throws the old credentials stay. Null
     * extras leave earlier stored values in place, while expiresAt, isTrial and receiverEligible
     * are always overwritten, the last with false by default.
     */
    suspend fun makeTrialData(
        sessionToken: String,
        passcode: String,
        expiresAt: String,
        isTrial: Boolean,
        trialMessage: String? = null,
        userExpDate: String? = null,
        userPayDate: String? = null,
        receiverEligible: Boolean = false
    ) {
        sessionDataStore(context).edit { prefs ->
            prefs[expiresAtKey] = expiresAt
            prefs[isTrialKey] = isTrial
            trialMessage?.let { prefs[trialMessageKey] = it }
            userExpDate?.let { prefs[userExpDateKey] = it }
            userPayDate?.let { prefs[userPayDateKey] = it }
            prefs[receiverEligibleKey] = receiverEligible
        }
        securePrefs.putString("session_token", sessionToken)
        securePrefs.putString("passcode", passcode)
    }

    /**
     * A null or blank expiry skips the write entirely, isTrial included. The expiry check
     * afterwards still runs and clears the token if the stored expiry has passed, and its result
     * is ignored.
     */
    suspend fun refreshTrial(expiresAt: String?, isTrial: Boolean) {
        if (!expiresAt.isNullOrBlank()) {
            sessionDataStore(context).edit { prefs ->
                prefs[expiresAtKey] = expiresAt
                prefs[isTrialKey] = isTrial
            }
        }
        isSessionActive()
    }

    /**
     * Removes every companion key except is_trial, so isTrial keeps its last value, then deletes
     * both secure credentials.
     */
    suspend fun clearSession() {
        sessionDataStore(context).edit { prefs ->
            prefs.remove(sessionTokenKey)
            prefs.remove(passcodeKey)
            prefs.remove(expiresAtKey)
            prefs.remove(deviceIdKey)
            prefs.remove(trialMessageKey)
            prefs.remove(userExpDateKey)
            prefs.remove(userPayDateKey)
            prefs.remove(receiverEligibleKey)
            prefs.remove(trialSnoozeUntilKey)
        }
        securePrefs.remove("session_token")
        securePrefs.remove("passcode")
    }

    /**
     * Clear only the session token.
     */
    suspend fun clearSessionToken() {
        // Only the token goes; the passcode, expiry and trial data stay in both stores.
        sessionDataStore(context).edit { prefs ->
            prefs.remove(sessionTokenKey)
        }
        securePrefs.remove("session_token")
    }

    /** The stored passcode: saved in secure prefs by makeTrialData (the plain store only before migration). */
    suspend fun loadSessionToken(): String? = (securePrefs.getString("passcode") ?: passcode.first())?.takeIf { it.isNotBlank() }

    /**
     * Gives the expiry minus now in milliseconds, negative once passed: an expiry one minute ahead
     * gives 60000. It is null when no token is found in either store, no expiry is stored, or the
     * expiry fails to parse.
     */
    suspend fun getTrialRemainingMillis(): Long? {
        val prefs = sessionDataStore(context).data.first()
        val token = getSessionToken(prefs)
        if (token.isNullOrBlank()) return null
        val expiry = readExpiresAt(prefs) ?: return null
        val exp = DateUtils.parseInstant(expiry) ?: return null
        return exp.toEpochMilli() - Instant.now().toEpochMilli()
    }

    /**
     * A non-null secure value is returned even when blank, hiding the plain one; only the plain
     * value is filtered for blank.
     */
    private fun getSessionToken(prefs: PreferencesSnapshot): String? {
        return securePrefs.getString("session_token")
            ?: prefs[sessionTokenKey]?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns true when a stored session has expired, after clearing its token; false when there is
     * no token or it has not expired.
     */
    suspend fun isSessionActive(): Boolean {
        val prefs = sessionDataStore(context).data.first()
        val token = getSessionToken(prefs)
        if (token.isNullOrBlank()) return false
        // An unexpired session returns false here, the same as no token, so callers can't tell the
        // two apart from the result.
        if (!DateUtils.isExpired(readExpiresAt(prefs))) return false
        clearSessionToken()
        return true
    }

    // Forms the callers use (interceptors, passcode guard, payment, trial, receiver).

    /** The session token: the secure value first, then the plain store. */
    val sessionTokenFlow: Flow<String?> = sessionDataStore(context).data.map { prefs -> getSessionToken(prefs) }
    /** The device id stored by setDeviceId. */
    val deviceIdFlow: Flow<String?> = sessionDataStore(context).data.map { prefs -> prefs[deviceIdKey] }
    /**
     * Aliases that hand back the flows above; userIdFlow is the device id flow.
     */
    val userIdFlow: Flow<String?> get() = deviceIdFlow
    val isTrialFlow: Flow<Boolean> get() = isTrial
    val userPayDateFlow: Flow<String?> get() = userPayDate
    /** Whether an expiry is stored (a session with a known end). */
    val expiresAtFlow: Flow<Boolean> = expiresAt.map { !it.isNullOrBlank() }

    suspend fun saveSession(
        token: String,
        passcode: String,
        expiresAt: String,
        isTrial: Boolean,
        trialMessage: String? = null,
        userExpDate: String? = null,
        userPaydate: String? = null,
        receiverEligible: Boolean = false
    ) = makeTrialData(token, passcode, expiresAt, isTrial, trialMessage, userExpDate, userPaydate, receiverEligible)

    /** An accepted trial: no passcode, the trial expiry is also the user's expiry. */
    suspend fun saveSession(data: com.velranix.app.data.dto.TrialAcceptData) =
        saveSession(data.session_token, "", data.expires_at, data.is_trial, data.trial_message, data.expires_at)

    /** New expiry and pay dates from a status check; a null value keeps the stored one. */
    suspend fun updateExpiryDates(expiresAt: String?, userPayDate: String?) {
        sessionDataStore(context).edit { prefs ->
            expiresAt?.let { prefs[expiresAtKey] = it }
            userPayDate?.let { prefs[userPayDateKey] = it }
        }
    }

    /**
     * The key is built inline and clearSession doesn't remove it, so the trial key outlives a
     * cleared session.
     */
    suspend fun saveTrialKey(trialKey: String) {
        sessionDataStore(context).edit { prefs -> prefs[stringPreferencesKey("trial_key")] = trialKey }
    }

    /** The device id the secure API session is bound to: the stored one, else the locally derived one. */
    val updates: Flow<String?> = deviceIdFlow.map { stored ->
        stored?.takeIf { it.isNotBlank() } ?: DeviceIds.getDeviceId(context).takeIf { it.isNotBlank() }
    }
}
