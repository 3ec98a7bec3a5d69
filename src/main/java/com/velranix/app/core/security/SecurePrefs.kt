package com.velranix.app.core.security

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * Encrypted key/value store for the session token and passcode (SessionManager2, CryptoKeyStore).
 * Values are sealed with a Tink AES-256-GCM keyset kept under an Android Keystore master key,
 * with the entry name as associated data, and stored Base64 in private SharedPreferences.
 * A value that cannot be decrypted reads as absent.
 */
class SecurePrefs(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val aead: Aead by lazy {
        AeadConfig.register()
        AndroidKeysetManager.Builder()
            .withSharedPref(context.applicationContext, KEYSET_NAME, KEYSET_PREFS_NAME)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    @Synchronized
    fun getString(key: String): String? {
        val stored = prefs.getString(key, null) ?: return null
        return try {
            String(aead.decrypt(Base64.decode(stored, Base64.NO_WRAP), key.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /** A null value removes the entry. */
    @Synchronized
    fun putString(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        val sealed = aead.encrypt(value.toByteArray(Charsets.UTF_8), key.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(key, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
    }

    @Synchronized
    fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }

    private companion object {
        const val PREFS_NAME = "orizon_secure_prefs"
        const val KEYSET_NAME = "orizon_secure_keyset"
        const val KEYSET_PREFS_NAME = "orizon_secure_keyset_prefs"
        const val MASTER_KEY_URI = "android-keystore://orizon_secure_master_key"
    }
}
