package com.velranix.app.core.network

import android.app.Application
import app.core.SessionManager2
import com.velranix.app.core.security.SecurePrefs
import com.velranix.app.core.security.SigningCert
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.AndroidKeyStoreStandIn

/** Network layer: with the API client's auth and signing interceptors, OTV requests carry the stored session and a signature the server accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SgnInterceptorTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun otvRequestsCarryASignatureTheServerAccepts() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val sessions = SessionManager2(context, SecurePrefs(context))
        sessions.saveSession(server.grantSessionForTest("device-1"), "", "2099-01-01T00:00:00Z", false)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(sessions, SigningCert(context), context))
            .addInterceptor(SgnInterceptor(sessions)).build()

        client.newCall(Request.Builder().url(server.apiBaseUrl() + "v1/otv/app/cast-config").build()).execute().close()
        client.newCall(Request.Builder().url(server.baseUrl() + "files/sub-en.vtt").build()).execute().close()

        val (otv, plain) = server.received("request")
        assertEquals(true, otv.get("signed").asBoolean)
        assertEquals(listOf(false, false), listOf(otv, plain).map { r -> r.getAsJsonObject("headers").keySet().none { it.equals("X-Session-Token", true) } })
        assertTrue(plain.getAsJsonObject("headers").keySet().none { it.equals("X-Otv-Sig", true) })
    }
}
