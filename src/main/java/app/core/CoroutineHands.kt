// Continuation steps Java can't write (resumeWithException builds a failed Result, a value class).
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

object CoroutineHands {
    /** continuation.resumeWithException(error). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resumeWithException(continuation: Any?, error: Throwable) {
        (continuation as Continuation<Any?>).resumeWithException(error)
    }
}
