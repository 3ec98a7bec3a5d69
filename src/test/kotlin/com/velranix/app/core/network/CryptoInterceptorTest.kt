package com.velranix.app.core.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** The crypto handshake: a key the server no longer knows (crypto_expired) is replaced by a new handshake and the call retried once. */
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

        AppStart.server.expireCryptoKeysForTest()
        assertTrue(api.searchYoutube("crypto-after").isSuccessful)
        assertTrue(AppStart.server.received("handshake").size > handshakes)
        val retried = requests("v1/otv/youtube/search", "crypto-after")
        assertEquals(2, retried.size)
        assertEquals(oldKey, retried[0].header("X-Key-Id"))
        assertNotEquals(oldKey, retried[1].header("X-Key-Id"))
    }
}
