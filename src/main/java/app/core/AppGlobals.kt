package app.core

import android.os.Handler
import android.os.Looper

/** App-wide singletons: [dispatcher] posts work to the main thread. */
class AppGlobals private constructor() {
    @JvmField
    val dispatcher: Handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val instance: AppGlobals = AppGlobals()
    }
}
