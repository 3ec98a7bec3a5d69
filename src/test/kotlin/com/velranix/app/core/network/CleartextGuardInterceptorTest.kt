package com.velranix.app.core.network

import com.velranix.app.core.security.CleartextDomainPolicy
import com.velranix.app.core.security.CleartextDomainSync
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/** Cleartext: the start's sync loads the server's plain-HTTP domains into the policy; the API client answers other plain HTTP itself with 403. */
@RunWith(RobolectricTestRunner::class)
class CleartextGuardInterceptorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun plainHttpGoesOnlyToLocalAndServerListedHosts() {
        // The start's sync, for a user with a device id (a new user's first start has none, so the API client refuses it).
        AppStart.seedSession("cleartext-device")
        (AppStart.graph().cleartextDomainSyncProvider.get() as CleartextDomainSync).warmOnStartup()
        val policy = AppStart.graph().cleartextDomainPolicy.get() as CleartextDomainPolicy
        waitFor("the cleartext domain sync") { policy.isCleartextAllowed("http://img.media.standin.test/a.png") }
        assertFalse(policy.isCleartextAllowed("http://media.standin.test.example/a.png"))

        val client = AppStart.graph().httpClient.get() as OkHttpClient
        client.newCall(Request.Builder().url("http://cleartext.example/feed.json").build()).execute().use {
            assertEquals(403, it.code)
            assertTrue(it.body!!.string().contains("Cleartext HTTP blocked"))
        }
    }
}
