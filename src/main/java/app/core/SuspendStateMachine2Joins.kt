// What SuspendStateMachine2's app cases 1, 2 and 6 name that the first commit lacks, written
// from their callers.
package app.core

import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's MutableState under its shrunk name, as the state machine's cases read and set it. */
typealias ml4 = MutableState<Any?>

/** MutableState.setValue (the value property's setter) under its JVM name. */
fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

/** MutableState.getValue (the value property's getter) under its JVM name. */
fun MutableState<Any?>.getValue(): Any? = value

/** Live TV's pending return to the player (case 2): ChannelsViewModel's PlayerRestoreState. */
typealias PendingPlayerRestore = PlayerRestoreState

/** How live TV places its focus after the restore (case 2 sets RestoreSaved): the screen's FocusMode. */
typealias RestoreAction = FocusMode

/** The app's debug log with named fields (case 2's "pending player restore" line). */
object AppLog {
    fun i(tag: String, message: String, fields: Map<*, *>) {
        DebugLog.log(tag, message, fields.entries.associate { (name, value) -> name.toString() to value })
    }
}

/** The live TV screen's two restore flags (case 2): whether a restore is still pending, and whether it came from favourites. */
object LiveScreenState {
    fun setRestoreFlag(state: MutableState<Any?>, pending: Boolean) {
        state.value = pending
    }

    fun setFromFavourites(state: MutableState<Any?>, fromFavourites: Boolean) {
        state.value = fromFavourites
    }
}

/** The download progress loop's update (case 1), run in NonCancellable: the worker's DownloadProgressJob. */
fun ProgressUpdateLambda(
    worker: com.velranix.app.service.DownloadWorker,
    task: DownloadTask,
    stopped: java.util.concurrent.atomic.AtomicBoolean,
    percent: Int,
    downloaded: Long,
    total: Long,
    completion: xv0?,
): n62 {
    val update: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        DownloadProgressJob(worker, task, stopped, percent, downloaded, total).execute()
    }
    @Suppress("UNCHECKED_CAST")
    return update as n62
}

/** The playback gate (case 6): the session starter, its activation check and the store of the pending route. */
typealias PlayerAccess = PlaybackSessionStarter

val PlaybackSessionStarter.activation: TrialStatusChecker
    get() = playbackActivationGate

val PlaybackSessionStarter.pendingRoute: PendingPlaybackStore
    get() = pendingPlaybackStore

/**
 * Whether playback may start without the activation passcode (case 6, called with an explicit continuation). isSessionActive
 * clears an expired token and answers true for it, so a usable session is a stored token that it does not report. [kind]
 * is the gate's caller (2, the player route); every kind checks alike.
 */
fun TrialStatusChecker.check(kind: Int, continuation: xv0): Any? =
    (suspend {
        !sessionManager.loadSessionToken().isNullOrBlank() && !sessionManager.isSessionActive()
    }).startCoroutineUninterceptedOrReturn(continuation)

/** The passcode route's options as case 6 opens it (merged lambda kind 28): one passcode screen at a time. */
fun IndexedLambda(kind: Int): NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
