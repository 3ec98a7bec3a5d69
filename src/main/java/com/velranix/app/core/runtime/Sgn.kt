package com.velranix.app.core.runtime

/**
 * JNI binding to the native rtcore library (as NativeCrypto): signs an OTV request. The result is
 * timestamp, nonce and signature; SgnInterceptor aborts the request when signing fails.
 */
object Sgn {
    init {
        System.loadLibrary("rtcore")
    }

    @JvmStatic
    external fun nativeSign(
        method: String,
        path: String,
        body: ByteArray,
        packageName: String,
        version: String,
        token: String?,
        clientMs: String,
    ): Array<String>
}
