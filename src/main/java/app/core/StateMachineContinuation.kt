/*
 * Runs one of four unrelated suspendable jobs, chosen by caseIndex: installing a native tool and
 * then releasing the installer's lock (0), a timed focus loop driven by Compose state (1), picking
 * a hero channel after a row-focus trigger (2), and submitting three settings inputs (3). Each
 * constructor stores its case's inputs in the shared untyped slots. invoke calls create, which
 * copies those slots into a fresh instance with a new completion, and then starts invokeSuspend on
 * that copy. Across suspensions, label records where to resume, and case 0 also parks its lock and
 * handles in the slots.
 */
package app.core

import androidx.compose.runtime.MutableState
import android.util.Log
import app.core.xv0 as Continuation
import app.core.ux0 as SuspendState
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.NativeToolCheckDto
import java.io.File
import java.io.FileOutputStream
import app.core.InstallResult as Channel
import app.core.LogField as NamedValue

@Suppress("UNCHECKED_CAST")
class StateMachineContinuation : ContinuationImpl2, SuspendFunction2 {
    /**
     * Chooses the body that create and invokeSuspend run; values other than 0 to 3 reach only the
     * throwing branches.
     */
    val caseIndex: Int
    /**
     * The meaning of each slot depends on caseIndex; case 0 leaves captured through third empty at
     * construction and fills them just before awaiting the lock.
     */
    var captured: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    /**
     * sixth and seventh are read-only, so they only ever hold constructor inputs and never saved
     * state.
     */
    val sixth: Any?
    val seventh: Any?
    var label: Int = 0

    /**
     * Serves cases 1 and 3, which share an eight-slot layout, so the caller passes caseIndex.
     */
    constructor(
        context: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: Any?,
        fifth: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
        completion: Continuation,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = context
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Builds a case 2 instance; itemsScreen is kept in label, which is why create copies label for
     * this case.
     */
    constructor(
        list: List<ChannelDto>,
        fInternal: MutableState3,
        rotX: MutableState3,
        exposure: MutableState<*>,
        label: MutableState<*>,
        itemsScreen: Int,
        columns: List<Any?>,
        rows: Map<Int, Int>,
        colors: Map<Int, Int>,
        completion: Continuation
    ) : super(2, completion) {
        this.caseIndex = 2
        this.captured = list
        this.first = fInternal
        this.second = rotX
        this.third = exposure
        this.fourth = label
        this.label = itemsScreen
        this.fifth = columns
        this.sixth = rows
        this.seventh = colors
    }

    /**
     * Builds a case 0 instance; only fourth through seventh are set, leaving captured through
     * third free for the lock hand-off.
     */
    constructor(
        installer: FfmpegInstaller,
        ffmpeg: NativeToolCheckDto,
        inputUri: File,
        callbackFlow: Channel,
        completion: Continuation
    ) : super(2, completion) {
        this.caseIndex = 0
        this.fifth = installer
        this.sixth = ffmpeg
        this.seventh = inputUri
        this.fourth = callbackFlow
    }

    /**
     * value is ignored; the copy shares the captured inputs but has label back at 0, or at the row
     * index for case 2, so each invoke starts a separate run.
     */
    override fun create(value: Any?, completionBox: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val completion = completionBox as Continuation
        return when (this.caseIndex) {
            0 -> StateMachineContinuation(this.fifth as FfmpegInstaller, this.sixth as NativeToolCheckDto, this.seventh as File, this.fourth as Channel, completion)
            1, 3 -> StateMachineContinuation(this.captured, this.first as MutableState<*>, this.second as MutableState<*>, this.third as MutableState<*>, this.fourth, this.fifth as MutableState<*>, this.sixth as MutableState<*>, this.seventh as MutableState<*>, completion, this.caseIndex)
            2 -> StateMachineContinuation(this.captured as List<ChannelDto>, this.first as MutableState3, this.second as MutableState3, this.third as MutableState<*>, this.fourth as MutableState<*>, this.label, this.fifth as List<Any?>, this.sixth as Map<Int, Int>, this.seventh as Map<Int, Int>, completion)
            else -> throw IllegalStateException("case $caseIndex is out of the build (StateMachineContinuationOutOfBuild.kt)")
        }
    }

    /**
     * Case 2 returns Unit rather than the body's result, which matches its body having no
     * suspension point.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            2 -> {
                val continuation = create(p1 as CoroutineScope2, p2 as Continuation) as StateMachineContinuation
                continuation.invokeSuspend(Unit)
                Unit
            }
            4 -> (create(p1 as CoroutineScope2, p2 as Continuation) as StateMachineContinuation).invokeSuspend(Unit)
            5 -> (create(p1 as CoroutineScope2, p2 as Continuation) as StateMachineContinuation).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope2, p2 as Continuation) as StateMachineContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {

        // Every resume path below passes this through throwOnFailure before using it, so a failed
        // resumption rethrows there.
        val result: Any? = resultBox.raw()
        return when (this.caseIndex) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                when (state) {
                    // State 0 is the first entry and state 1 is the return from a suspended
                    // installTool; both continue into the same completion and lock handling.
                    0, 1 -> {
                        if (state == 0) {
                            Results.throwOnFailure(result)
                            (fifth as FfmpegInstaller).busy.set(true)
                        }
                        var failure: Throwable? = null
                        var toolFailed = false
                        try {
                            val toolFile: Any?
                            if (state == 0) {
                                // The label is set before the call so that, if installTool
                                // suspends, the resumed call takes its file from result instead of
                                // installing again.
                                label = 1
                                toolFile = FfmpegInstaller.installTool(fifth as FfmpegInstaller, sixth as NativeToolCheckDto, this)
                                if (toolFile === suspended) return suspended
                            } else {
                                Results.throwOnFailure(result)
                                toolFile = result
                            }
                            // Hand over the resolved tool, or the fallback file when none was returned
                            (fourth as Channel).complete((toolFile as File?) ?: (seventh as File))
                        } catch (e: Exception) {
                            // An Exception still completes the handle, with the fallback file
                            // seventh, so a waiter gets an answer; this flag picks label 3 over 2,
                            // though both continue the same way.
                            toolFailed = true
                            try {
                                (fourth as Channel).complete(seventh as File)
                            } catch (t: Throwable) {
                                failure = t
                            }
                        } catch (t: Throwable) {
                            // Throwables that are not Exceptions skip the fallback and are
                            // rethrown only after the lock is taken and the pending result is
                            // cleared.
                            failure = t
                        }
                        val installer = fifth as FfmpegInstaller
                        // Busy is cleared before the lock is awaited, so it covers only the
                        // install itself.
                        installer.busy.set(false)
                        val mutex = installer.mutex
                        // Values needed after the lock are parked in fields, because mutex.lock
                        // can suspend and locals would not survive; label 4 marks the path that
                        // must rethrow.
                        if (failure == null) {
                            captured = mutex
                            first = installer
                            second = fourth as Channel
                            label = if (toolFailed) 3 else 2
                        } else {
                            captured = failure
                            first = mutex
                            second = installer
                            third = fourth as Channel
                            label = 4
                        }
                        if (mutex.lock(this) === suspended) return suspended
                    }
                    2, 3, 4 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Clear the installer's pending result while holding its lock
                if (label == 4) {
                    // pendingResult is cleared only if it still points at this run's handle, so a
                    // newer handle is kept; the unlock happens in finally before the stored
                    // failure is rethrown.
                    val pendingFailure = captured as Throwable
                    val failedLock = first as AsyncLock
                    val failedInstaller = second as FfmpegInstaller
                    val failedChannel = third as Channel
                    try {
                        if (failedInstaller.pendingResult === failedChannel) {
                            failedInstaller.pendingResult = null
                        }
                    } finally {
                        failedLock.unlock(null)
                    }
                    throw pendingFailure
                }
                val lock = captured as AsyncLock
                val owner = first as FfmpegInstaller
                val pending = second as PendingResult
                // On success the same check runs, and the lock is released even if the check
                // throws.
                try {
                    if (owner.pendingResult === pending) {
                        owner.pendingResult = null
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                Unit
            }
            1 -> {
                // active keeps the loop alive and cancelled ends it. held, armed and pressed
                // choose each step's branch, third suppresses the routine focus request, and focus
                // moves between focusTarget and captured.
                val armed = sixth as MutableState<Boolean>
                val cancelled = second as MutableState<Boolean>
                val pressed = seventh as MutableState<Boolean>
                val held = fifth as MutableState<Boolean>
                val focusTarget = fourth as FocusHandle
                val active = first as MutableState<Boolean>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                // Nonzero states resume after a delay and finish that step: 1 after the 160 ms
                // wait, 2 after 40 ms, 3 after 250 ms and 4 after the 48 ms tick.
                if (state != 0) {
                    var delayBeforeLoop = true
                    when (state) {
                        1, 2 -> {
                            Results.throwOnFailure(result)
                            if (state == 1) {
                                if (!active.value) return Unit
                                FocusHelper.requestFocus(captured as FocusHandle)
                                label = 2
                                if (Delays.delay(40L, this) === suspended) return suspended
                            }
                            if (cancelled.value) {
                                active.value = false
                                return Unit
                            }
                            FocusHelper.requestFocus(focusTarget)
                        }
                        3 -> {
                            Results.throwOnFailure(result)
                            // Same release check as in the loop: if nothing is held or pressed
                            // after 250 ms, the loop ends and focus returns to focusTarget.
                            if (!held.value && !pressed.value && active.value) {
                                active.value = false
                                FocusHelper.requestFocus(focusTarget)
                                return Unit
                            }
                        }
                        4 -> {
                            Results.throwOnFailure(result)
                            delayBeforeLoop = false
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // States 1 to 3 still owe the end-of-step tick, so they wait 48 ms under label
                    // 4 before re-entering the loop.
                    if (delayBeforeLoop) {
                        label = 4
                        if (Delays.delay(48L, this) === suspended) return suspended
                    }
                } else {
                    Results.throwOnFailure(result)
                    if (!active.value) return Unit
                }
                // active and cancelled are rechecked on every pass because the Compose state can
                // change during any delay.
                while (true) {
                    if (!active.value) return Unit
                    if (cancelled.value) {
                        active.value = false
                        return Unit
                    }
                    if (!(third as MutableState<Boolean>).value) {
                        FocusHelper.requestFocus(focusTarget)
                    }
                    // With armed and pressed set and held clear, one pass takes 160 + 40 + 48 =
                    // 248 ms, and captured holds focus for the 40 ms gap.
                    if (!held.value && armed.value && pressed.value) {
                        label = 1
                        if (Delays.delay(160L, this) === suspended) return suspended
                        if (!active.value) return Unit
                        FocusHelper.requestFocus(captured as FocusHandle)
                        label = 2
                        if (Delays.delay(40L, this) === suspended) return suspended
                        if (cancelled.value) break
                        FocusHelper.requestFocus(focusTarget)
                    } else if (!held.value && armed.value && !pressed.value) {
                        label = 3
                        if (Delays.delay(250L, this) === suspended) return suspended
                        if (!held.value && !pressed.value && active.value) {
                            active.value = false
                            FocusHelper.requestFocus(focusTarget)
                            return Unit
                        }
                    } else {
                        FocusHelper.requestFocus(focusTarget)
                    }
                    label = 4
                    if (Delays.delay(48L, this) === suspended) return suspended
                }
                // Only the cancel break reaches this point, and it deactivates the loop like the
                // other cancel checks.
                active.value = false
                Unit
            }
            2 -> {
                val focusedChannelId = fourth as MutableState<Int?>
                val channels = captured as List<ChannelDto>
                val hero = third as MutableState<HeroItem?>
                Results.throwOnFailure(result)
                val trigger = first as MutableState3
                // Runs only when trigger is positive, second is zero and the list is non-empty;
                // otherwise nothing changes and nothing is logged.
                if (trigger.intValue > 0 && (second as MutableState3).intValue == 0 && !channels.isEmpty()) {
                    val heroBefore = hero.value?.name
                    val rowIndex = label
                    val categories = fifth as List<Any?>
                    val lastFocused = sixth as Map<Int, Int>
                    val rowPositions = seventh as Map<Int, Int>
                    var channel: ChannelDto? = null
                    // Prefer the focused channel, then the row's remembered channel, then its saved position
                    val focusedId = focusedChannelId.value
                    if (focusedId != null) {
                        channel = channels.firstOrNull { it.id == focusedId }
                    }
                    if (channel == null) {
                        // An out-of-range rowIndex yields no category and an empty row, which
                        // leaves the hero unchanged.
                        val category = ListLookups.getOrNull(rowIndex, categories) as ChannelCategory?
                        val rowChannels = (category?.channels ?: EmptyListValue.instance) as List<ChannelDto>
                        if (!rowChannels.isEmpty()) {
                            val savedId = lastFocused[rowIndex]
                            if (savedId != null) {
                                channel = rowChannels.firstOrNull { it.id == savedId }
                            }
                            if (channel == null) {
                                // The saved position is clamped into the row, e.g. a saved 7 in a
                                // five-channel row gives coerceIn(7, 0, 4) = 4, the last channel,
                                // and a row with no entry uses 0.
                                channel = ListLookups.getOrNull(
                                    Ranges.coerceIn(rowPositions.getOrDefault(rowIndex, 0), 0, ListIndices.lastIndex(rowChannels)),
                                    rowChannels
                                ) as ChannelDto?
                                if (channel == null) {
                                    channel = ListLookups.firstOrNull(rowChannels) as ChannelDto?
                                }
                            }
                        }
                    }
                    // The hero is replaced only when a channel was found.
                    if (channel != null) {
                        hero.value = HeroMappers.toHero(channel)
                    }
                    val fields = arrayOf(
                        NamedValue("trigger", trigger.intValue),
                        NamedValue("heroBefore", heroBefore),
                        NamedValue("heroAfter", hero.value?.name),
                        NamedValue("focusedChannelId", focusedChannelId.value)
                    )
                    DebugLog.info("HeroSync", "syncHero after channel-row focus trigger", MapBuilders.mapOf(fields))
                }
                Unit
            }
            3 -> {
                val reopenRequested = fifth as MutableState<Boolean>
                val dialogVisible = fourth as MutableState<Boolean>
                val thirdInput = third as MutableState<String>
                val secondInput = second as MutableState<String>
                val firstInput = first as MutableState<String>
                val viewModel = captured as SettingsViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                val accepted: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    accepted = result
                } else {
                    Results.throwOnFailure(result)
                    // The inputs are read before submit, so edits made while it is suspended are
                    // not sent but are still cleared on success.
                    val firstText = firstInput.value
                    val secondText = secondInput.value
                    val thirdText = thirdInput.value
                    label = 1
                    accepted = viewModel.submit(firstText, secondText, thirdText, this)
                    if (accepted === suspended) return suspended
                }
                // A rejected submit leaves the dialog open and the inputs as they were.
                if (accepted as Boolean) {
                    dialogVisible.value = false
                    firstInput.value = ""
                    secondInput.value = ""
                    thirdInput.value = ""
                    // With security enabled, a pending reopen request is consumed and the security
                    // section is selected; otherwise the dialog is shown again and the request
                    // stays pending.
                    if (reopenRequested.value) {
                        if ((viewModel.uiState.state.value as SettingsUiState).securityEnabled) {
                            reopenRequested.value = false
                            (sixth as MutableState<Boolean>).value = true
                            (seventh as MutableState<SettingsSection>).value = SettingsSection.SECURITY
                        } else {
                            dialogVisible.value = true
                        }
                    }
                }
                Unit
            }
            else -> throw IllegalStateException("case $caseIndex is out of the build (StateMachineContinuationOutOfBuild.kt)")
        }
    }
}
