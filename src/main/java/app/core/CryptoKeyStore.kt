package app.core

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velranix.app.core.security.SecurePrefs
import kotlinx.coroutines.flow.first

/**
 * Keeps the AES key, its id and its expiry time in SecurePrefs.
 */
class CryptoKeyStore(
    val context: Context,
    val securePrefs: SecurePrefs,
) {

    companion object {
        val AES_KEY_PREF = stringPreferencesKey("crypto_aes_key")
        val KEY_ID_PREF = stringPreferencesKey("crypto_key_id")
        val EXPIRES_AT_PREF = longPreferencesKey("crypto_expires_at")
    }

    /**
     * Check if a valid key exists in SecurePrefs.
     */
    suspend fun hasValidKey(): Boolean {
        val stored = loadStoredKey()
        // The key counts as valid only until 5 minutes before expiry: with expiresAt 1,000,000 it
        // is valid while now < 700,000.
        return stored != null && System.currentTimeMillis() < stored.expiresAt - 300_000 // 5 min buffer
    }

    /**
     * Load the stored key if available.
     */
    suspend fun loadStoredKey(): StoredKey? {
        fetchAndStoreKey() // moves a key left in DataStore into SecurePrefs
        val encodedB64 = securePrefs.getString("crypto_aes_key") ?: return null
        val keyId = securePrefs.getString("crypto_key_id") ?: return null
        val expiresAtStr = securePrefs.getString("crypto_expires_at") ?: return null
        // An expiry that does not parse counts as no key.
        val expiresAt = expiresAtStr.toLongOrNull() ?: return null
        val keyBytes = Base64.decode(encodedB64, Base64.NO_WRAP)
        return StoredKey(keyBytes, keyId, expiresAt)
    }

    /**
     * Moves a key kept in the DataStore preferences into SecurePrefs, unless SecurePrefs already has one.
     */
    suspend fun fetchAndStoreKey() {
        // A key already in SecurePrefs wins; the DataStore copy is then left untouched.
        if (securePrefs.getString("crypto_aes_key") != null) return

        val prefs = context.cryptoDataStore.data.first()
        val encodedB64 = prefs[AES_KEY_PREF]
        val keyId = prefs[KEY_ID_PREF]
        val expiresAt = prefs[EXPIRES_AT_PREF]
        // All three values are needed; a partial set is neither moved nor removed.
        if (encodedB64 == null || keyId == null || expiresAt == null) return

        // Store key
        securePrefs.putString("crypto_aes_key", encodedB64)
        securePrefs.putString("crypto_key_id", keyId)
        securePrefs.putString("crypto_expires_at", expiresAt.toString())

        // Removed only after all three SecurePrefs writes, so if a write throws the DataStore copy
        // stays for the next call.
        context.cryptoDataStore.edit { stored ->
            stored.remove(AES_KEY_PREF)
            stored.remove(KEY_ID_PREF)
            stored.remove(EXPIRES_AT_PREF)
        }
    }

    /**
     * Store a key directly.
     */
    suspend fun storeKey(keyBytes: ByteArray, keyId: String, expiresAt: Long) {
        val encodedB64 = Base64.encodeToString(keyBytes, Base64.NO_WRAP)
        securePrefs.putString("crypto_aes_key", encodedB64)
        securePrefs.putString("crypto_key_id", keyId)
        securePrefs.putString("crypto_expires_at", expiresAt.toString())

        // Clears any old DataStore key so it cannot be moved in later if the SecurePrefs entries
        // are cleared.
        context.cryptoDataStore.edit { stored ->
            stored.remove(AES_KEY_PREF)
            stored.remove(KEY_ID_PREF)
            stored.remove(EXPIRES_AT_PREF)
        }
    }
}
