// The parts of CryptoKeyStore kept outside it: the stored key and the DataStore an older key may sit in.
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** One AES key of the secure API session: raw bytes, the backend's key id and its expiry (epoch ms). */
class StoredKey(
    val keyBytes: ByteArray,
    val keyId: String,
    val expiresAt: Long,
)

/** Where older installs kept the crypto key (CryptoKeyStore moves it into SecurePrefs). */
val Context.cryptoDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_crypto")
