package com.velranix.app.core.runtime

/**
 * JNI binding to the native rtcore library (as NativeCrypto): the TLS pin list that Apn installs,
 * and the periodic native scan. Callers treat a Throwable as "no pins".
 */
object Nb {
    init {
        System.loadLibrary("rtcore")
    }

    external fun nativeTlsPinList(): Array<String>

    @JvmStatic
    external fun nativeRunScan(): Int
}
