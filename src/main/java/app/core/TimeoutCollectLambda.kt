/*
 * Passes the caller's scope and the timeout, wrapped as an Offset, to the owner's onEvent.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class TimeoutCollectLambda(
  private val owner: EventOwner,
  private val timeoutMs: Long,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    owner.onEvent(scope, Offset(timeoutMs))
  }
}
