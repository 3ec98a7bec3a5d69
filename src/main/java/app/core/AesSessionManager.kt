// The secure API session: RSA handshake for an AES session key, then envelope encryption of bodies (librtcore).
package app.core

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velranix.app.core.crypto.NativeCrypto
import com.velranix.app.core.network.CryptoHandshakeService
import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.CryptoHandshakeData
import com.velranix.app.data.dto.CryptoHandshakeRequest
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

/**
 * Holds the AES key that CryptoInterceptor encrypts request bodies with and decrypts answers with.
 * The key comes from the backend's handshake: the app sends the device id and a fresh RSA public
 * key, the backend answers with an AES-256 key sealed under RSA-OAEP (SHA-256, MGF1-SHA-1), a key
 * id (sent as X-Key-Id) and an expiry (epoch ms, server time). Keys are kept in CryptoKeyStore so a
 * restart reuses them until five minutes before expiry. Envelopes are {"e": base64 AES-GCM
 * ciphertext, "i": hex IV}, sealed and opened by the native library (NativeCrypto).
 */
class AesSessionManager(
    private val timeSource: HandshakeTimeSource,
    private val keyStore: CryptoKeyStore,
    private val handshakeService: CryptoHandshakeService,
) {
    /** Server clock minus device clock, in ms; applied to key expiry checks. */
    @Volatile
    var serverTimeOffsetMs: Long = 0L

    /** Device time of the last handshake attempt (0 = none yet, or reset by a caller). */
    @Volatile
    var lastHandshakeAt: Long = 0L

    private val mutex = Mutex()
    private val random = SecureRandom()

    @Volatile private var key: ByteArray? = null
    @Volatile private var keyId: String? = null
    @Volatile private var expiresAt: Long = 0L
    @Volatile private var deviceId: String? = null
    /** Set when the key was refused or the session reset: the stored copy is skipped too, until a new handshake. */
    @Volatile private var staleKey: Boolean = false

    private fun now(): Long = timeSource.nowMs() + serverTimeOffsetMs

    private fun liveKey(): Boolean = key != null && !keyId.isNullOrBlank() && now() < expiresAt - 300_000L

    /** The id of the current key, loading a stored one if needed; null when there is no valid key. */
    suspend fun fetch(): String? = mutex.withLock {
        if (!liveKey() && !staleKey) adoptStoredKey()
        if (liveKey()) keyId else null
    }

    /** The backend refused the key: drop it, so the next ensureSession makes a new handshake. */
    suspend fun refresh() = mutex.withLock {
        clearKey()
        staleKey = true
    }

    /** Drops the current session, so the next ensureSession makes a new handshake (not the stored key). */
    fun reset() {
        clearKey()
        staleKey = true
    }

    /** A new session for this device id (trial activation): the old key is dropped and a handshake made. */
    suspend fun initSession(deviceId: String): Boolean {
        refresh()
        return ensureSession(deviceId)
    }

    /**
     * True once a valid key is held: the in-memory one, else the stored one, else a new handshake
     * for [deviceId] (or the last device id given). False when the handshake fails.
     */
    suspend fun ensureSession(deviceId: String? = null): Boolean = mutex.withLock {
        if (!deviceId.isNullOrBlank()) this.deviceId = deviceId
        if (liveKey()) return@withLock true
        if (!staleKey && adoptStoredKey()) return@withLock true
        val id = this.deviceId ?: return@withLock false
        handshake(id)
    }

    /** The envelope JSON of [plain] under the current key; null without a key or on failure. */
    fun encrypt(plain: String): String? {
        val k = key ?: return null
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val ivHex = iv.joinToString("") { "%02x".format(it) }
        val sealed = try {
            // The native library remembers the key it sealed with as its one key for opening (see decrypt).
            synchronized(NativeCrypto.INSTANCE) { NativeCrypto.INSTANCE.nativeEncryptEnvelope(k, plain, ivHex) }
        } catch (_: Throwable) {
            null
        } ?: return null
        val envelope = JsonObject()
        envelope.addProperty("e", sealed)
        envelope.addProperty("i", ivHex)
        return envelope.toString()
    }

    /**
     * The plain text of an envelope {"e","i"} under this manager's key; null when it isn't one or doesn't open.
     * The native library opens with one key for the whole process, which any sealing replaces: the key is set
     * again, under the same lock, right before opening.
     */
    fun decrypt(body: String): String? {
        val k = key ?: return null
        return try {
            val o = JsonParser.parseString(body).asJsonObject
            val e = o.get("e")?.asString ?: return null
            val i = o.get("i")?.asString ?: return null
            synchronized(NativeCrypto.INSTANCE) {
                NativeCrypto.INSTANCE.nativeSetSessionKey(k)
                NativeCrypto.INSTANCE.nativeDecryptEnvelope(Base64.getDecoder().decode(e), i)
            }
        } catch (_: Throwable) {
            null
        }
    }

    private fun clearKey() {
        key = null
        keyId = null
        expiresAt = 0L
    }

    private fun useKey(bytes: ByteArray, id: String, expiry: Long) {
        try {
            NativeCrypto.INSTANCE.nativeSetSessionKey(bytes)
        } catch (_: Throwable) {
        }
        key = bytes
        keyId = id
        expiresAt = expiry
    }

    private suspend fun adoptStoredKey(): Boolean {
        val stored = try {
            keyStore.loadStoredKey()
        } catch (_: Exception) {
            null
        } ?: return false
        useKey(stored.keyBytes, stored.keyId, stored.expiresAt)
        return liveKey()
    }

    private suspend fun handshake(deviceId: String): Boolean {
        lastHandshakeAt = timeSource.nowMs()
        return try {
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val publicKey = Base64.getEncoder().encodeToString(pair.public.encoded)
            val request = CryptoHandshakeRequest(deviceId, publicKey)
            val response: Response<ApiResponse<CryptoHandshakeData>> =
                handshakeService.handshake(request)
            val data = response.body()?.data
            if (!response.isSuccessful || data == null) return false
            val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                pair.private,
                OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
            )
            val aesKey = cipher.doFinal(Base64.getDecoder().decode(data.encrypted_aes_key))
            keyStore.storeKey(aesKey, data.key_id, data.expires_at)
            useKey(aesKey, data.key_id, data.expires_at)
            staleKey = false
            liveKey()
        } catch (_: Exception) {
            false
        }
    }
}
