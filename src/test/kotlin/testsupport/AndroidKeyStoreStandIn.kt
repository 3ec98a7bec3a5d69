/*
 * install() registers the provider once per JVM. The provider maps the AndroidKeyStore KeyStore
 * type and the AES KeyGenerator to the two SPI classes by class name. Both classes share the
 * object's single key map: the generator stores each key under the alias taken from its
 * KeyGenParameterSpec, and the store reads, lists and deletes keys by alias. Loading and storing
 * do nothing, so keys last only as long as the JVM.
 */
package testsupport

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's Android Keystore, which Robolectric lacks: a JCA provider named
 * "AndroidKeyStore" holding AES keys in memory, enough for Tink's keystore master key
 * (SecurePrefs). Tests install it before the app's secure storage is used.
 */
object AndroidKeyStoreStandIn {
    /**
     * There is one map for every instance, because the JCA makes a new SPI object on each
     * getInstance call. The map is synchronized so several threads can use it.
     */
    private val keys = Collections.synchronizedMap(HashMap<String, Key>())

    fun install() {
        // The check keeps a repeated init() (one per test class) from registering a second
        // provider under the same name.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeystoreProvider())
    }

    private class KeystoreProvider : Provider("AndroidKeyStore", 1.0, "in-memory Android Keystore stand-in") {
        init {
            // The JCA creates these classes reflectively by name, so Store and AesGenerator must
            // stay public with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * A stored alias reports the time of this call as its creation date, not when it was
         * stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any parameter spec other than KeyGenParameterSpec fails here with a
            // ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec that sets no key size reports a non-positive value, so the 256-bit default
            // stays.
            if (spec.keySize > 0) bits = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
        override fun engineGenerateKey(): SecretKey {
            // The key length in bytes is bits / 8, so 256 bits gives 32 random bytes.
            val key = SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
            // A key generated without a spec has no alias: it is returned but never stored, so the
            // store cannot find it later.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
