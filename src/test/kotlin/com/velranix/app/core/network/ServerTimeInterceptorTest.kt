package com.velranix.app.core.network

import app.core.DrawableFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** The server clock: signatures are stamped with the offset learned from the server's Date header, which each answer updates. */
@RunWith(RobolectricTestRunner::class)
class ServerTimeInterceptorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    /** The offsets set here are off the stand-in's clock: later tests' signed requests would be refused until an answer corrects it. */
    @After fun backOnTheServersClock() { DrawableFactory.serverTimeOffset = 0L }

    @Test
    fun signaturesUseTheServersClockWhichEachAnswerUpdates() = runBlocking {
        AppStart.seedSession("clock-device")
        val api = AppStart.graph().apiService.get() as ApiService
        // As learned from an earlier answer of a server an hour ahead (the start's own requests, still answered in the
        // background, may learn the real clock again before this call is signed: then it is tried once more).
        var stamped = 0L
        for (attempt in 1..5) {
            DrawableFactory.serverTimeOffset = 3600L
            assertTrue(api.searchYoutube("clock-check-$attempt").isSuccessful)
            stamped = requests("v1/otv/youtube/search", "clock-check-$attempt").single().header(SgnInterceptor.HDR_TS)!!.toLong()
            if (Math.abs(stamped - (System.currentTimeMillis() + 3_600_000L)) < 60_000L) break
        }
        assertTrue("stamp $stamped", Math.abs(stamped - (System.currentTimeMillis() + 3_600_000L)) < 60_000L)
        // The stand-in runs on this machine's clock, so the stored offset falls back to about zero.
        assertTrue("offset ${DrawableFactory.serverTimeOffset}", Math.abs(DrawableFactory.serverTimeOffset) <= 2)
    }

    @Test
    fun aMalformedDateKeepsTheLastOffset() {
        DrawableFactory.serverTimeOffset = 42L
        val badDate = okhttp3.Interceptor { chain ->
            chain.proceed(chain.request()).newBuilder().header("Date", "yesterday").build()
        }
        val interceptor = AppStart.graph().serverTimeInterceptor.get() as ServerTimeInterceptor
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(badDate).build()
            .newCall(Request.Builder().url(AppStart.server.baseUrl() + "files/sub-en.vtt").build()).execute().close()
        assertEquals(42L, DrawableFactory.serverTimeOffset)
    }
}
