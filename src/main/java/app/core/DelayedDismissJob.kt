/*
 * Waits 80 ms, then passes the item at index to FocusRequesterTarget.focusProperties; an
 * out-of-range index does nothing.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedDismissJob(
    val items: List<FocusRequesterTarget>,
    val index: Int
) {
    suspend fun run() {
        delay(80)
        // Exceptions from the lookup or the call are swallowed, but a cancellation during the
        // delay still propagates because the delay is outside the try.
        try {
            val requester = items.getOrNull(index)
            if (requester != null) {
                FocusRequesterTarget.focusProperties(requester)
            }
        } catch (_: Exception) {
        }
    }
}
