/*
 * Runs one of three coroutine bodies, picked by caseIndex: a download-progress loop (case 1), a
 * pending player-selection restore (case 2) and an access check before opening the player (case
 * 6). invoke builds a fresh instance with create, which copies the captured inputs into a new
 * object bound to the given completion, and then runs invokeSuspend on that copy. invokeSuspend
 * switches on caseIndex. In cases 1 and 6 it uses label to remember where to resume after a call
 * returns the COROUTINE_SUSPENDED marker. The arg slots carry each case's inputs, and what a slot
 * holds changes with the case.
 */
package app.core

import android.net.Uri
import com.velranix.app.service.DownloadWorker
import java.io.Serializable
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import app.core.dr4
import app.core.ef3
import app.core.f35
import app.core.f71
import app.core.hz6
import app.core.iv6
import app.core.jf0
import app.core.lx4
import app.core.m80
import app.core.mj0
import app.core.mj7
import app.core.ml4
import app.core.n62
import app.core.pv6
import app.core.qj8
import app.core.qm8
import app.core.sn1
import app.core.tx0
import app.core.ux0
import app.core.wv5
import app.core.xv0
import app.core.yf0
import androidx.navigation.NavController

/**
 * Several suspend lambdas sharing one class; [caseIndex] selects which body runs.
 */
class SuspendStateMachine2 : hz6, n62 {
    /**
     * Fixed at construction; create, invoke and invokeSuspend all branch on it, and create and
     * invokeSuspend throw for any value other than 1, 2 or 6.
     */
    @JvmField val caseIndex: Int
    /**
     * arg1 to arg6 hold the selected case's inputs, and one slot holds a different type in each
     * case, so create and invokeSuspend must cast every slot exactly as the constructors filled
     * it.
     */
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var arg4: Any? = null
    @JvmField var arg5: Any? = null
    /**
     * Unlike arg1 to arg5 this slot is read-only, so only the constructors set it.
     */
    @JvmField val arg6: Any?
    @JvmField var label: Int = 0

    /**
     * Used for cases 1 and 6; it leaves label at 0, so a new instance runs its body from the
     * beginning.
     */
    constructor(
        first: Any?,
        second: Serializable?,
        third: Serializable?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: xv0?,
        index: Int
    ) : super(2, completion) {
        caseIndex = index
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
        arg5 = fifth
        arg6 = sixth
    }


    /**
     * Case 2 only. The slots are filled in a different order than the parameters arrive. label
     * carries safeCategoryIndex, because case 2 never suspends and so never needs a resume point.
     */
    constructor(
        restore: PendingPlayerRestore?,
        safeCategoryIndex: Int,
        channelsViewModel: ChannelsViewModel,
        channelIdState: ml4,
        restoreActionState: ml4,
        restoreFlagState: ml4,
        favouritesState: ml4,
        completion: xv0?
    ) : super(2, completion) {
        caseIndex = 2
        arg1 = restore
        label = safeCategoryIndex
        arg2 = channelsViewModel
        arg5 = channelIdState
        arg6 = restoreActionState
        arg3 = restoreFlagState
        arg4 = favouritesState
    }


    /**
     * Builds a new instance from this one's slots, bound to the new completion; value is not read.
     * For case 2 the current label is passed back as safeCategoryIndex, and each slot goes back to
     * the parameter it came from, so the copy reads the same states.
     */
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> {
        val completion = completionBox as xv0
        val index = caseIndex
        val last = arg6
        when (index) {
            1 -> return SuspendStateMachine2(
                arg1 as AtomicBoolean, arg2 as AtomicBoolean, arg3 as AtomicLong, arg4 as AtomicLong,
                arg5 as DownloadWorker, last as DownloadTask, completion, 1
            )
            2 -> return SuspendStateMachine2(
                arg1 as PendingPlayerRestore?, label, arg2 as ChannelsViewModel, arg5 as ml4, last as ml4,
                arg3 as ml4, arg4 as ml4, completion
            )
            6 -> return SuspendStateMachine2(
                arg1 as PlayerAccess, arg2 as String, arg3 as String, arg4 as NavController, arg5 as ml4, last as ml4,
                completion, 6
            )
            else -> throw IllegalStateException("case $index is out of the build (SuspendStateMachine2OutOfBuild.kt)")
        }
    }

    /**
     * Each call starts a fresh copy through create, so a resume point in label is never shared
     * between calls.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Case 2's body never returns the suspended marker, so its result is dropped and mj7.a
            // is returned directly.
            2 -> {
                val lambda = create(p1 as tx0, p2 as xv0) as SuspendStateMachine2
                val unit = mj7.a
                lambda.invokeSuspend(unit)
                return unit
            }
            5 -> return (create(p1 as dr4, p2 as xv0) as SuspendStateMachine2).invokeSuspend(mj7.a)
            else -> return (create(p1 as tx0, p2 as xv0) as SuspendStateMachine2).invokeSuspend(mj7.a)
        }
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {

        val result: Any? = resultBox.raw()
        when (caseIndex) {
            1 -> {
                // Publishes download progress every 500 ms until the download is stopped or finished.
                val worker = arg5 as DownloadWorker
                val finished = arg2 as AtomicBoolean
                val stopped = arg1 as AtomicBoolean
                val suspended = ux0.COROUTINE_SUSPENDED
                val state = label
                // Only three resume points are valid: 0 at the start, 1 after the 500 ms wait and
                // 2 after the progress update.
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                qj8.Q(result)
                // A resume at label 2 also enters here, so the stop check and wait after each
                // update reuse this path; label 1 goes straight to the loop.
                if (state != 1) {
                    if (stopped.get() || finished.get()) {
                        return mj7.a
                    }
                    label = 1
                    if (qm8.F(500L, this) === suspended) {
                        return suspended
                    }
                }
                while (!stopped.get() && !finished.get()) {
                    val downloaded = (arg3 as AtomicLong).get()
                    val total = (arg4 as AtomicLong).get()
                    val percent = DownloadWorker.progressPercent(downloaded, total)
                    val now = System.currentTimeMillis()
                    val elapsed = now - worker.lastSpeedTime
                    // Speed is recomputed at most about once per second. For example, downloaded
                    // 3,000,000 with lastSpeedBytes 1,000,000 and elapsed 2000 ms gives 2,000,000
                    // * 1000 / 2000 = 1,000,000 bytes per second.
                    if (elapsed >= 1000L) {
                        val delta = downloaded - worker.lastSpeedBytes
                        worker.bytesPerSecond = if (elapsed > 0L) delta * 1000 / elapsed else 0L
                        worker.lastSpeedTime = now
                        worker.lastSpeedBytes = downloaded
                    }
                    val task = arg6 as DownloadTask
                    val update = ProgressUpdateLambda(worker, task, stopped, percent, downloaded, total, null)
                    // Set before the call, so a suspended update resumes through the post-update
                    // path at the top.
                    label = 2
                    if (lx4.S(f71.c, update, this) === suspended) {
                        return suspended
                    }
                    // Checked again after the update, so a stop or finish seen during the update
                    // ends the loop without another wait.
                    if (stopped.get() || finished.get()) {
                        break
                    }
                    label = 1
                    if (qm8.F(500L, this) === suspended) {
                        return suspended
                    }
                }
                return mj7.a
            }
            2 -> {
                // Restores a pending player selection; label holds the safe category index here.
                val safeCatIndex = label
                qj8.Q(result)
                val restore = arg1 as PendingPlayerRestore?
                if (restore != null) {
                    val channelId = restore.channelId
                    val categoryIndex = restore.categoryIndex
                    val fromFavourites = restore.fromFavourites
                    AppLog.i(
                        "ScreenInit", "pending player restore on compose \u2014 will restore when RESUMED",
                        ef3.k0(
                            f35("categoryIndex", categoryIndex),
                            f35("channelId", channelId),
                            f35("fromFavourites", fromFavourites),
                            f35("safeCatIndex", safeCatIndex)
                        )
                    )
                    (arg5 as ml4).setValue(channelId)
                    (arg6 as ml4).setValue(RestoreAction.RestoreSaved)
                    LiveScreenState.setRestoreFlag(arg3 as ml4, false)
                    LiveScreenState.setFromFavourites(arg4 as ml4, fromFavourites)
                    // The category is switched only when it differs from the safe index and the
                    // restore did not come from favourites. With categoryIndex 3 and safeCatIndex
                    // 0 it selects 3, but with fromFavourites true the category stays as it is.
                    if (categoryIndex != safeCatIndex && !fromFavourites) {
                        (arg2 as ChannelsViewModel).selectCategory(categoryIndex)
                    }
                }
                return mj7.a
            }
            6 -> {
                // Opens the player if access is granted, otherwise asks for the activation passcode.
                val access = arg1 as PlayerAccess
                val grantedState = arg6 as ml4
                val busyState = arg5 as ml4
                val suspended = ux0.COROUTINE_SUSPENDED
                val checkResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    qj8.Q(result)
                    checkResult = result
                } else {
                    qj8.Q(result)
                    // Busy stays true while the check is pending, and granted stays false unless
                    // the check succeeds.
                    busyState.setValue(true)
                    grantedState.setValue(false)
                    // Set before the check, so a suspended check resumes in the label 1 branch.
                    label = 1
                    checkResult = access.activation.check(2, this)
                    if (checkResult === suspended) {
                        return suspended
                    }
                }
                if (checkResult as Boolean) {
                    grantedState.setValue(true)
                    busyState.setValue(false)
                } else {
                    // Uri.encode escapes spaces and slashes in each part. For example, "News 24"
                    // and "a/b" give "player/News%2024/a%2Fb", which keeps exactly two segments
                    // after "player".
                    val route = "player/" + Uri.encode(arg2 as String) + "/" + Uri.encode(arg3 as String)
                    // The target route is saved on access before the app navigates to the passcode
                    // screen.
                    access.pendingRoute.route = route
                    (arg4 as NavController).navigate("passcode?purpose=" + "activate", IndexedLambda(28))
                    busyState.setValue(false)
                }
                return mj7.a
            }
            else -> throw IllegalStateException("case $caseIndex is out of the build (SuspendStateMachine2OutOfBuild.kt)")
        }
    }
}
