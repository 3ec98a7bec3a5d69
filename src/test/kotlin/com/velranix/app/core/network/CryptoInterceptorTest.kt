package com.velranix.app.core.network

import com.velranix.app.core.crypto.NativeCrypto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** The crypto handshake: a key the server no longer knows (crypto_expired) is replaced by a new handshake and the call retried once; answers open under the app's own key. */
@RunWith(RobolectricTestRunner::class)
class CryptoInterceptorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun anExpiredKeyIsReplacedByANewHandshakeAndTheCallRetried() = runBlocking {
        AppStart.seedSession("crypto-device")
        val api = AppStart.graph().apiService.get() as ApiService
        assertTrue(api.searchYoutube("crypto-before").isSuccessful)
        val oldKey = requests("v1/otv/youtube/search", "crypto-before").single().header("X-Key-Id")
        val handshakes = AppStart.server.received("handshake").size

        // The start's own requests, still running in the background, may meet the expired key first and renew it before
        // this call goes out: then the keys are expired once more.
        var key = oldKey
        var retried = emptyList<com.google.gson.JsonObject>()
        for (attempt in 1..5) {
            AppStart.server.expireCryptoKeysForTest()
            assertTrue(api.searchYoutube("crypto-after-$attempt").isSuccessful)
            retried = requests("v1/otv/youtube/search", "crypto-after-$attempt")
            if (retried.size == 2) break
            key = retried.last().header("X-Key-Id")
        }
        assertTrue(AppStart.server.received("handshake").size > handshakes)
        assertEquals(2, retried.size)
        assertEquals(key, retried[0].header("X-Key-Id"))
        assertNotEquals(key, retried[1].header("X-Key-Id"))
    }

    @Test
    fun anAnswerOpensUnderTheAppsOwnKeyAfterAnotherKeySealedInTheProcess() = runBlocking {
        AppStart.seedSession("crypto-device")
        val api = AppStart.graph().apiService.get() as ApiService
        assertEquals(true, api.getRmxConfig().body()?.success)
        // The native library keeps one key per process, and sealing with another (an earlier app of this JVM) replaces it.
        NativeCrypto.INSTANCE.nativeEncryptEnvelope(ByteArray(32) { 7 }, "{}", "00".repeat(12))
        assertEquals(true, api.getRmxConfig().body()?.success)
    }
}
