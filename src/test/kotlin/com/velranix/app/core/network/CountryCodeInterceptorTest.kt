package com.velranix.app.core.network

import android.app.Application
import app.core.CountryDetector
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** Country detection: the IP lookup (pointed at the stand-in by orizon.country_base) feeds the API client's country header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryCodeInterceptorTest {
    private val server = StandInServer.start(0)

    @After fun stop() {
        server.stop()
        System.clearProperty("orizon.country_base")
    }

    @Test
    fun resolvedCountryIsSentWithApiRequests() = runBlocking {
        System.setProperty("orizon.country_base", server.baseUrl())
        val detector = CountryDetector(RuntimeEnvironment.getApplication())
        assertEquals("ES", detector.resolveCountry(true, true))
        OkHttpClient.Builder().addInterceptor(CountryCodeInterceptor(detector)).build()
            .newCall(Request.Builder().url(server.apiBaseUrl() + "v1/otv/app/cast-config").build()).execute().close()
        val headers = server.received("request").last().getAsJsonObject("headers")
        assertEquals("ES", headers.entrySet().first { it.key.equals("X-Country-Code", true) }.value.asString)
    }
}
