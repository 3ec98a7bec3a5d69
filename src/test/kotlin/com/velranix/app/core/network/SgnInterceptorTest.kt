package com.velranix.app.core.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

/** A header the stand-in recorded (it keeps X- headers, names as the server's HTTP layer spells them). */
internal fun JsonObject.header(name: String): String? =
    getAsJsonObject("headers").entrySet().firstOrNull { it.key.equals(name, true) }?.value?.asString

/** The requests the stand-in recorded for [path] whose query parameter q is [q] (the test's own, not the app's background calls). */
internal fun requests(path: String, q: String? = null): List<JsonObject> = AppStart.server.received("request").filter {
    it.get("path").asString == path && (q == null || it.getAsJsonObject("query").get("q")?.asString == q)
}

/**
 * Network layer job (28): an ApiService call through the graph's API client (ApiClientFactory's OkHttp client with the
 * root-guard, auth, signing, cleartext, passcode, country, crypto, server-time and log interceptors) reaches the
 * stand-in signed, with the stored session and an encrypted body, and the encrypted answer is read.
 */
@RunWith(RobolectricTestRunner::class)
class SgnInterceptorTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun anApiCallGoesOutSignedAndEncryptedAndItsEncryptedAnswerIsRead() = runBlocking {
        val token = AppStart.seedSession("network-device")
        val api = AppStart.graph().apiService.get() as ApiService
        val answer = api.trackEventsBatch(mapOf("events" to listOf(mapOf("name" to "sgn-open"), mapOf("name" to "sgn-play"))))
        assertEquals(2, (answer.body()!!.data!!["accepted"] as Number).toInt())

        val sent = requests("v1/otv/events/batch").last { "sgn-play" in it.get("body").asString }
        assertTrue(sent.get("signed").asBoolean)
        assertEquals("1", sent.header("X-Encrypted"))
        assertEquals(token, sent.header("X-Session-Token"))
        assertEquals(2, JsonParser.parseString(sent.get("body").asString).asJsonObject.getAsJsonArray("events").size())
    }

    @Test
    fun onlyOtvPathsAreSigned() {
        AppStart.seedSession("network-device")
        val client = AppStart.graph().httpClient.get() as OkHttpClient
        client.newCall(Request.Builder().url(AppStart.server.baseUrl() + "files/sub-en.vtt").build()).execute().use {
            assertTrue(it.isSuccessful)
        }
        assertNull(requests("files/sub-en.vtt").last().header(SgnInterceptor.HDR_SIG))
    }
}
