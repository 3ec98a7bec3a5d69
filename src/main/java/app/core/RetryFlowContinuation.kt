/*
 * Runs one guarded pass over a Mapper holder. It stores a snapshot of the input, sets the target
 * value and running flag, copies the holder state into a fresh RetryState, and hands that to
 * RangeUtil.runAnimation. The outcome depends on whether the ContentLambda set the shared
 * BooleanHolder during the run.
 */
package app.core

import androidx.compose.animation.core.AnimationEndReason
import java.util.concurrent.CancellationException

class RetryFlowContinuation(
  private val holder: Mapper,
  private val input: Any?,
  private val policy: RetryPolicy,
  private val timeoutMillis: Long,
  private val action: Function1<Any, Any?>
) {
  // The holder is released when the run completes or is cancelled.
  suspend fun run(): RetryResult {
    try {
      // This must precede the copy below, because RetryState reads attempts back from
      // holder.state.
      holder.state.attempts = holder.converter.toSnapshot.invoke(input) as StateSnapshot
      holder.targetValue.setValue(policy.value)
      holder.isRunning.setValue(true)

      val current = holder.state
      val state = RetryState(
        router = current.router,
        value = current.valueState.value,
        attempts = AppUtils2.cloneList(current.attempts),
        status = current.status,
        expiresAt = Long.MIN_VALUE,
        lastError = current.lastError
      )
      val boolResult = BooleanHolder()
      RangeUtil.runAnimation(state, policy, timeoutMillis, ContentLambda(holder, state, action, boolResult, 0))
      // A flag set during the run means a bound stopped it; otherwise it ran to completion.
      val outcome = if (boolResult.value) AnimationEndReason.BoundReached else AnimationEndReason.Finished
      Mapper.release(holder)
      return RetryResult(state, outcome)
    } catch (t: CancellationException) {
      // Releases on cancellation too before rethrowing, so a cancelled run does not leave the
      // holder claimed.
      Mapper.release(holder)
      throw t
    }
  }
}
