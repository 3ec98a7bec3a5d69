package app.core

import android.util.Log

/** Log lines of the TV payment flow ("tv-pay ..."), written to logcat under one tag. */
object PluginLogger {
    private const val TAG = "TvPayment"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
