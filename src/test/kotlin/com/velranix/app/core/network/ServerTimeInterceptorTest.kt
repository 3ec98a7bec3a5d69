package com.velranix.app.core.network

import app.core.DrawableFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer

class ServerTimeInterceptorTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    private fun call(interceptor: okhttp3.Interceptor) =
        OkHttpClient.Builder().addInterceptor(interceptor).build()
            .newCall(Request.Builder().url(server.baseUrl() + "v1/otv/app/cast-config").build()).execute()

    @Test
    fun offsetFollowsTheServersDateHeader() {
        DrawableFactory.serverTimeOffset = 3600L
        call(ServerTimeInterceptor()).use { assertTrue(it.header("Date") != null) }
        // The stand-in runs on this machine's clock, so the stored offset falls back to about zero.
        assertTrue("offset ${DrawableFactory.serverTimeOffset}", Math.abs(DrawableFactory.serverTimeOffset) <= 2)
    }

    @Test
    fun malformedDateKeepsTheLastOffset() {
        DrawableFactory.serverTimeOffset = 42L
        val badDate = okhttp3.Interceptor { chain ->
            chain.proceed(chain.request()).newBuilder().header("Date", "yesterday").build()
        }
        OkHttpClient.Builder().addInterceptor(ServerTimeInterceptor()).addInterceptor(badDate).build()
            .newCall(Request.Builder().url(server.baseUrl() + "v1/otv/app/cast-config").build()).execute().close()
        assertEquals(42L, DrawableFactory.serverTimeOffset)
    }
}
