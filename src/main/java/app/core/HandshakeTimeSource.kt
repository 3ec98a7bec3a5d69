// The clock of the crypto handshake (AesSessionManager): device time in milliseconds.
package app.core

/** Device time for key expiry and handshake times; AesSessionManager adds its server offset. */
class HandshakeTimeSource {
    fun nowMs(): Long = System.currentTimeMillis()
}
