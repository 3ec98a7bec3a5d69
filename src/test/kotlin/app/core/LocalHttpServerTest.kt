package app.core

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/** Loopback file server (StreamSession's relay output): files under its folder, index.m3u8 by default, nothing outside it. */
class LocalHttpServerTest {
    @Test
    fun servesItsFolderAndNothingOutsideIt() {
        val dir = Files.createTempDirectory("relay").toFile()
        File(dir, "index.m3u8").writeText("#EXTM3U\nseg0.ts\n")
        File(dir, "seg0.ts").writeBytes(ByteArray(188) { 0x47 })
        File(dir.parentFile, "secret.txt").writeText("outside")
        val server = LocalHttpServer(dir)
        val port = server.start()
        try {
            fun get(path: String): Pair<Int, String> {
                val c = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
                val code = c.responseCode
                val body = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
                return code to body
            }
            assertEquals(200 to "#EXTM3U\nseg0.ts\n", get("/"))
            assertEquals(188, get("/seg0.ts").second.length)
            // ".." is stripped, so the file beside the folder stays out of reach.
            assertEquals(404, get("/../secret.txt").first)
        } finally {
            server.stop()
        }
    }
}
