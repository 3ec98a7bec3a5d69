package com.velranix.app.core.runtime

/**
 * JNI binding to the native rtcore library (as NativeCrypto): the StreamFree play token. Callers
 * treat any Throwable (a missing library included) as "no token".
 */
object Stm {
    init {
        System.loadLibrary("rtcore")
    }

    @JvmStatic
    external fun nativePlayToken(
        deviceId: String,
        category: String,
        streamKey: String,
        packageName: String,
        version: String,
        payDateHash: String,
    ): String?
}
