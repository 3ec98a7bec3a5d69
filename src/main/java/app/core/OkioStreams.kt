// Okio names used by AppUtils2 (Okio's socket/stream adapters): typealiases for Okio's public types, and
// the stream adapters and socket timeout written on Okio's public API (Sink, Source, AsyncTimeout, Buffer).
package app.core

import okio.AsyncTimeout
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

typealias IoTimeout = Timeout
typealias TextBuffer = Buffer
typealias DataSink = Sink
typealias DataSource = Source
typealias BufferedDataSink = BufferedSink
typealias BufferedDataSource = BufferedSource

/** Okio's buffer(): a buffered sink over [sink]. */
fun BufferedDataSink(sink: Sink): BufferedSink = sink.buffer()

/** Okio's buffer(): a buffered source over [source]. */
fun BufferedDataSource(source: Source): BufferedSource = source.buffer()

/** A timeout that closes its socket when it fires (Okio's socket timeout). */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val e = SocketTimeoutException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (isGetsocknameError(e)) {
                Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}

/**
 * A sink: (stream, 1, timeout) writes to an OutputStream, checking the timeout before each write;
 * (timeout, 0, sink) runs the inner sink under an AsyncTimeout.
 */
class StreamSink private constructor(private val delegate: Sink) : Sink by delegate {
    constructor(out: OutputStream, kind: Int, timeout: Timeout) : this(OutputStreamSink(out, timeout))
    constructor(timeout: AsyncTimeout, kind: Int, sink: Sink) : this(timeout.sink(sink))

    private class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {
        override fun write(source: Buffer, byteCount: Long) {
            require(byteCount >= 0 && byteCount <= source.size) { "size=${source.size} byteCount=$byteCount" }
            timeout.throwIfReached()
            source.writeTo(out, byteCount)
        }

        override fun flush() = out.flush()
        override fun close() = out.close()
        override fun timeout(): Timeout = timeout
        override fun toString(): String = "sink($out)"
    }
}

/**
 * A source: (stream, timeout) reads from an InputStream, checking the timeout before each read;
 * (timeout, source) runs the inner source under an AsyncTimeout.
 */
class StreamSource private constructor(private val delegate: Source) : Source by delegate {
    constructor(input: InputStream, timeout: Timeout) : this(InputStreamSource(input, timeout))
    constructor(timeout: AsyncTimeout, source: Source) : this(timeout.source(source))

    private class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (byteCount == 0L) return 0L
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            try {
                timeout.throwIfReached()
                val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
                val read = input.read(bytes)
                if (read == -1) return -1L
                sink.write(bytes, 0, read)
                return read.toLong()
            } catch (e: AssertionError) {
                if (isGetsocknameError(e)) throw IOException(e)
                throw e
            }
        }

        override fun close() = input.close()
        override fun timeout(): Timeout = timeout
        override fun toString(): String = "source($input)"
    }
}

/** Hex digit value of a character, or -1 (OkHttp's parseHexDigit). */
object HexUtil {
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}

/** An AssertionError with a cause whose message says "getsockname failed" (Android's socket quirk). */
private fun isGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true
