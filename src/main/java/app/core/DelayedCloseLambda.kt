/*
 * After a 150 ms pause, asks the delegate for focus, but only when the payload is non-empty. Any
 * exception from the focus request is ignored.
 */
package app.core

import kotlinx.coroutines.delay

internal class DelayedCloseLambda(
  private val kind: Int,
  private val payload: List<*>,
  private val delegate: FocusRequesterTarget,
) {

  suspend operator fun invoke() {
    if (payload.isEmpty()) return
    delay(150L)
    try {
      FocusRequesterTarget.requestFocus(delegate)
    } catch (_: Exception) {
    }
  }
}
