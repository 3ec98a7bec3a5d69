/*
 * Wraps the switch and sync steps of one ChannelSwitcher. loadSet runs the switch inside the task
 * and yields FailedMarker.value when the task is already current or the database throws.
 * applyChanges turns per-entry counts into add, remove or no-op markers under the tracking lock
 * and dispatches a ChannelSwitchJob only when something changed.
 */
package app.core

import android.database.SQLException
import kotlin.concurrent.withLock

// Three suspend lambdas sharing one ChannelSwitcher owner.
class SyncSuspendLambda(private val owner: ChannelSwitcher) {

  suspend fun runSwitch(param: SwitchRequest): Any? =
    ChannelSwitcher.performSwitch(owner, param)

  suspend fun loadSet(param: SyncTask): Set<*>? {
    if (param.isUpToDate()) return FailedMarker.value
    return try {
      // The switch result is cast to a Set, so a non-set result throws here.
      param.runOn(DispatchMode.IMMEDIATE) { runSwitch(it) } as Set<*>
    } catch (e: SQLException) {
      FailedMarker.value
    }
  }

  // Marks each tracked entry whose active state (count > 0) changed since the last sync.
  suspend fun applyChanges(param: SyncTask) {
    if (param.isUpToDate()) return
    val state = owner.trackingState
    val counts = state.counts
    val changes: Array<ChangeKind>? = state.lock.withLock {
      // Clearing dirty inside the lock makes a second concurrent call see no pending work.
      if (!state.dirty) {
        null
      } else {
        state.dirty = false
        val kinds = Array(counts.size) { ChangeKind.NO_OP }
        var anyChanged = false
        for (i in counts.indices) {
          val active = counts[i] > 0L
          val flags = state.flags
          // For example, counts [3, 0] with flags [false, true] give [ADD, REMOVE] and flip both
          // flags.
          if (active != flags[i]) {
            flags[i] = active
            kinds[i] = if (active) ChangeKind.ADD else ChangeKind.REMOVE
            anyChanged = true
          } else kinds[i] = ChangeKind.NO_OP
        }
        // A pass in which every entry is NO_OP returns null, so no job is dispatched.
        if (anyChanged) kinds else null
      }
    }
    if (changes != null) {
      param.runOn(
        DispatchMode.IMMEDIATE,
        ChannelSwitchJob(changes, owner, param, null)
      )
    }
  }
}
