/*
 * Requests focus on a target from a coroutine, calling FocusTarget.request up to ten times with an
 * 80 ms pause before every attempt after the first. Both caseId branches run the same loop: a
 * failed request throws, is counted, and after the tenth failure the job ends without rethrowing.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Requests focus on [focusTarget], retrying up to ten times with a short pause between attempts.
class RetryingCoroutine(val caseId: Int, val focusTarget: FocusTarget) : suspend (CoroutineScope) -> Unit {

    /** The form the search screen launches: (caseId, completion, focusTarget). */
    constructor(caseId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, focusTarget: FocusTarget) :
        this(caseId, focusTarget)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val maxRetry = 10
                val backOff = 80L
                var retryCountNew = 0
                // Attempt n waits only when n > 0, so ten failures take at most nine pauses, 720
                // ms in all.
                while (retryCountNew < maxRetry) {
                    if (retryCountNew > 0) {
                        delay(backOff)
                    }

                    try {
                        FocusTarget.request(focusTarget)
                        // A successful request leaves the loop at once; only a thrown exception
                        // advances the counter.
                        break
                    } catch (e: Exception) {
                        retryCountNew += 1
                    }
                }
            }
            else -> {
                val maxRetry = 10
                val backOff = 80L
                var retryCountNew = 0
                while (retryCountNew < maxRetry) {
                    if (retryCountNew > 0) {
                        delay(backOff)
                    }

                    try {
                        FocusTarget.request(focusTarget)
                        break
                    } catch (e: Exception) {
                        retryCountNew += 1
                    }
                }
            }
        }
    }
}
