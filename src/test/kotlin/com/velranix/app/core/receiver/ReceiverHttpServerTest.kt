package com.velranix.app.core.receiver

import app.core.SessionManager2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import java.net.HttpURLConnection
import java.net.URL

/**
 * LAN receiver (job 23): the graph's ReceiverHttpServer listens on port 8765 and answers only requests that carry the
 * session's credential (SessionStore.loadSessionToken: the passcode the session was opened with) as a bearer token
 * (tests reach it on loopback); after 8 refused attempts from one address it refuses that address for a minute, even
 * with the token.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiverHttpServerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppStart.init() }
    }

    private val server get() = AppStart.graph().receiverHttpServer.get() as ReceiverHttpServer
    private lateinit var running: ReceiverHttpServer

    @After fun stop() { if (::running.isInitialized) running.stop() }

    /**
     * A trial session granted by the stand-in for this test, stored with its passcode as the passcode screen stores
     * one (the receiver serves a session whose trial and expiry flags are both set; the server's own trial and
     * passcode answers still refuse). Returns the receiver's bearer token.
     */
    private fun trialSession(): String {
        val token = AppStart.seedSession("receiver-device")
        val passcode = "482916"
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).saveSession(token, passcode, "2099-01-01T00:00:00Z", true) }
        return passcode
    }

    private fun get(path: String, token: String?): Pair<Int, String> {
        val c = URL("http://127.0.0.1:${running.port}$path").openConnection() as HttpURLConnection
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        val code = c.responseCode
        val body = (if (code < 400) c.inputStream else c.errorStream)?.readBytes()?.decodeToString().orEmpty()
        c.disconnect()
        return code to body
    }

    @Test
    fun anAuthorisedLoopbackRequestIsAnsweredAndOneWithoutTheTokenRefused() {
        val token = trialSession()
        running = server
        assertTrue(running.start())
        assertEquals(8765, running.port)
        val (code, body) = get("/api/categories", token)
        assertEquals(200, code)
        assertTrue(body, "News" in body && "Sports" in body) // the server's categories, through the app's channel repository
        assertEquals(401, get("/api/categories", null).first)
        assertEquals(401, get("/api/status", "not-the-token").first)
    }

    @Test
    fun aPostWithAnEmptyBodyIsAnsweredAtOnce() {
        val token = trialSession()
        running = server
        assertTrue(running.start())
        val c = URL("http://127.0.0.1:${running.port}/api/stop").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        c.doOutput = true
        c.setFixedLengthStreamingMode(0) // Content-Length: 0, and the connection stays open for the answer
        c.readTimeout = 5000
        c.outputStream.close()
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    @Test
    fun eightRefusedAttemptsLockTheAddressOutEvenWithTheToken() {
        val token = trialSession()
        running = server
        assertTrue(running.start())
        repeat(8) { assertEquals(401, get("/api/status", "wrong").first) }
        assertEquals(429, get("/api/status", token).first)
    }
}
