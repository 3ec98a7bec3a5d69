/*
 * Runs several small two-argument suspend bodies in one continuation class, with the body picked
 * by kind. Kind 0 loads trending movies into a view model's state, and kind 9 verifies a passcode
 * and maps the HTTP response onto passcode UI state. Kind 14 runs a block and completes a
 * CompletableResult with its outcome, kinds 20, 21, 23 and 24 wait briefly and then move focus,
 * and kind 26 forwards a flow into a send scope. invoke first calls create to get a fresh instance
 * carrying the arguments and the real completion, then starts it with invokeSuspend(Unit). Each
 * body keeps its resume point in label and parks any value it needs after a suspension in arg1 or
 * arg2.
 */
package app.core

import android.os.Build
import com.velranix.app.R
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.IncidentReportRequest
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieTrendingV2Data
import com.velranix.app.data.dto.PasscodeVerifyData
import com.velranix.app.data.dto.StaffSubjectItem
import retrofit2.Response
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Several two-argument suspend lambda bodies sharing one class; [kind] selects the body
 * and [label] holds the resume point of its state machine.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask : LambdaContinuation, BinaryFunction {
    /**
     * Resume point of the running body: 0 means not started yet. Each body accepts only the labels
     * it sets itself and throws IllegalStateException for any other.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It selects the branch in create, invoke and invokeSuspend; the kinds
     * nothing in the app builds are in SuspendTaskOutOfBuild.kt, and any other value throws.
     */
    @JvmField
    val kind: Int

    /**
     * Per kind: the view model for kinds 0 and 9, the receiver value given to create for kinds 14
     * and 26, and the focus input for kinds 20, 21 and 23. Kinds 14 and 24 overwrite it before
     * suspending: with the deferred, or with the focus key read at start.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Per kind: the query for kind 0, the resolved device id for kind 9 while verify is pending,
     * the deferred for kind 14, the requester list, map or target for the focus kinds, and the
     * context for kind 26.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Never reassigned after construction. It holds the prior UI state, the passcode, the block, a
     * requester or list, the state holder, or the flow, depending on kind.
     */
    @JvmField
    val arg3: Any?

    // The completion is null where Java starts the task (MoviesViewModel.applyContent); create hands the real one on.
    constructor(first: Any?, second: Any?, third: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
    }

    constructor(first: Any?, third: Any?, second: String, completion: ContinuationHandle, kind: Int) : super(2, completion) {
        this.kind = kind
        arg1 = first
        arg3 = third
        arg2 = second
    }

    /**
     * Leaves arg1 null. Kinds 24 and 26 are built this way: kind 26 gets arg1 from create, and
     * kind 24 fills it with the key on its first run.
     */
    constructor(second: Any?, third: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg2 = second
        arg3 = third
    }

    constructor(third: Any?, second: String, completion: ContinuationHandle, kind: Int) : super(2, completion) {
        this.kind = kind
        arg3 = third
        arg2 = second
    }

    /**
     * Kind 14 gets its receiver scope in arg1 from create, after construction.
     */
    constructor(deferred: CompletableResult, block: BinaryFunction, completion: ContinuationHandle) : super(2, completion) {
        kind = 14
        arg2 = deferred
        arg3 = block
    }

    /**
     * Kind 9 starts with arg2 null; it holds the device id only while verification is suspended.
     */
    constructor(viewModel: PasscodeViewModel, passcode: String, completion: ContinuationHandle) : super(2, completion) {
        kind = 9
        arg1 = viewModel
        arg3 = passcode
    }

    /**
     * Waits 80 ms, then focuses entry 1 of the list for the PLAYER section and arg3 for every
     * other section. Any exception from the casts, the indexing or the focus request is caught, so
     * the body still returns Unit.
     */
    private fun focusSection(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            label = 1
            // When delay completes without suspending, execution falls through and focuses in the
            // same call; otherwise the resume with label 1 picks up below.
            if (DelayKit.delay(80L, this) === suspended) {
                return suspended
            }
        }
        try {
            // Indexing 1 needs at least two requesters; with fewer, the IndexOutOfBoundsException
            // is swallowed and nothing is focused.
            if (arg1 as ScreenSection == ScreenSection.PLAYER) {
                FocusRequesterTarget.requestFocus((arg2 as List<*>)[1] as FocusRequesterTarget)
            } else {
                FocusRequesterTarget.requestFocus(arg3 as FocusRequesterTarget)
            }
        } catch (e: Exception) {
        }
        return Unit
    }

    private fun focusDecoderMode(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            label = 1
            if (DelayKit.delay(80L, this) === suspended) {
                return suspended
            }
        }
        try {
            val mode = arg1 as VideoDecoderMode
            val previewListRequesters = arg2 as List<*>
            val previewRequester = arg3 as FocusRequesterTarget
            // indexOf gives -1 only for a mode missing from entries, and that case is clamped to
            // 0. For example, the third mode gives index 2; if the list has just two requesters,
            // getOrNull returns null and the preview requester gets focus.
            val focusedIndex = VideoDecoderMode.entries.indexOf(mode)
            val target = previewListRequesters.getOrNull(if (focusedIndex < 0) 0 else focusedIndex) as FocusRequesterTarget?
            if (target != null) {
                FocusRequesterTarget.requestFocus(target)
            } else {
                FocusRequesterTarget.requestFocus(previewRequester)
            }
        } catch (e: Exception) {
        }
        return Unit
    }

    private fun focusToggle(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            label = 1
            if (DelayKit.delay(80L, this) === suspended) {
                return suspended
            }
        }
        try {
            // A checked toggle focuses arg2; an unchecked one focuses entry 1 of the list in arg3.
            val checked = (arg1 as ToggleState).checked
            FocusRequesterTarget.requestFocus(
                if (checked) arg2 as FocusRequesterTarget else (arg3 as List<*>)[1] as FocusRequesterTarget
            )
        } catch (e: Exception) {
        }
        return Unit
    }

    private fun focusMappedKey(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val key: FocusKey
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            key = arg1 as FocusKey
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            // The key is read once, before the 32 ms wait, and saved in arg1, so a change to the
            // state during the wait does not redirect focus. A null key returns at once without
            // delaying and leaves label at 0.
            key = (arg3 as MutableStateValue).value as FocusKey? ?: return Unit
            arg1 = key
            label = 1
            if (DelayKit.delay(32L, this) === suspended) {
                return suspended
            }
        }
        try {
            // A key with no entry in the map, or one mapped to null, leaves focus unchanged.
            val target = (arg2 as Map<*, *>)[key] as FocusRequesterTarget?
            if (target != null) {
                FocusRequesterTarget.requestFocus(target)
            }
        } catch (e: Exception) {
        }
        return Unit
    }

    private fun forwardFlow(result: Any?): Any? {
        val flow = arg3 as FlowHandle
        val context = arg2 as ContextHandle
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label == 0) {
            ResultKit.throwOnFailure(result)
            val scope = arg1 as SendScope
            // With an empty context the flow is collected straight into a ChannelCollector on the
            // current context (label 1). Otherwise a ForwardTask is run under withContext (label
            // 2). Both resume points only check the result for failure.
            if (context == kotlin.coroutines.EmptyCoroutineContext) {
                val collector = ChannelCollector(scope, 2)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            } else {
                val task = ForwardTask(flow, scope, null, 1)
                label = 2
                if (CoroutineBuilders.withContext(context, task, this) === suspended) {
                    return suspended
                }
            }
        } else {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        }
        return Unit
    }

    /**
     * Copies the slots into a new instance bound to the real completion. Kinds 14 and 26 also
     * store the receiver value in arg1. Kind 24 does not copy arg1, and kind 9 does not copy arg2,
     * so those are set fresh when the new instance runs.
     */
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> {
        val completion = completionBox as ContinuationHandle
        when (kind) {
            0 -> return SuspendTask(arg1 as TrendingViewModel, arg2 as String, arg3 as TrendingUiState, completion, 0)
            9 -> return SuspendTask(arg1 as PasscodeViewModel, arg3 as String, completion)
            14 -> {
                val task = SuspendTask(arg2 as CompletableResult, arg3 as BinaryFunction, completion)
                task.arg1 = value
                return task
            }
            20 -> return SuspendTask(arg1 as ScreenSection, arg2 as List<*>, arg3 as FocusRequesterTarget, completion, 20)
            21 -> return SuspendTask(arg1 as VideoDecoderMode, arg2 as List<*>, arg3 as FocusRequesterTarget, completion, 21)
            23 -> return SuspendTask(arg1 as ToggleState, arg2 as FocusRequesterTarget, arg3 as List<*>, completion, 23)
            24 -> return SuspendTask(arg2 as Map<*, *>, arg3 as MutableStateValue, completion, 24)
            26 -> {
                val task = SuspendTask(arg2 as ContextHandle, arg3 as FlowHandle, completion, 26)
                task.arg1 = value
                return task
            }
            else -> throw IllegalArgumentException("SuspendTask kind $kind is not in the build")
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            // For these kinds the body's own return value is discarded and COROUTINE_SUSPENDED is
            // reported, so the caller waits for the completion to be resumed.
            8, 22 -> {
                (create(scope, completion as ContinuationHandle) as SuspendTask).invokeSuspend(Unit)
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            else -> return (create(scope, completion as ContinuationHandle) as SuspendTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.raw()
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val viewModel = arg1 as TrendingViewModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                    // On a resume, the loaded outcome arrives wrapped and is unwrapped here; an
                    // outcome holding an error is handled by the failure branch below.
                    outcome = (result as Outcome).value
                } else {
                    ResultKit.throwOnFailure(result)
                    // Each state update retries compareAndSet until the copy replaces the exact
                    // value it was built from, so a concurrent update is not lost.
                    val state = viewModel.state
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(
                                value,
                                TrendingUiState.copyWith(
                                    value as TrendingUiState, false, null, null, null, null, null, null, null, null,
                                    null, null, null, 0, false, true, 16383
                                )
                            )
                        ) {
                            break
                        }
                    }
                    val repository = viewModel.repository
                    val query = arg2 as String
                    val selectedFilter = (arg3 as TrendingUiState).selectedFilter
                    label = 1
                    // Stored label 1 before the call, so a suspended load resumes at the
                    // unwrapping branch.
                    outcome = repository.loadTrending(query, 1, 12, selectedFilter, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (Outcome.exceptionOrNull(outcome) == null) {
                    // hasMore is true when the pager says so, or when at least 12 subjects came
                    // back. For example, no pager with 12 subjects gives true, and with 11 it
                    // gives false.
                    val data = outcome as MovieTrendingV2Data
                    val subjects = data.subjects
                    val state = viewModel.state
                    while (true) {
                        val value = state.value
                        val pager = data.pager
                        if (state.compareAndSet(
                                value,
                                TrendingUiState.copyWith(
                                    value as TrendingUiState, false, null, null, null, null, null, null, null, null,
                                    null, subjects, null, 1, pager != null && pager.hasMore || subjects.size >= 12,
                                    false, 3071
                                )
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    // On failure the state is reset through a different copy, and the subjects
                    // list is not passed in.
                    val state = viewModel.state
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(
                                value,
                                TrendingUiState.copyWith(
                                    value as TrendingUiState, false, null, null, null, null, null, null, null, null,
                                    null, null, null, 0, false, false, 8191
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }
            9 -> {
                if (label == 0) {
                    ResultKit.throwOnFailure(result)
                } else if (label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val deviceId: String
                    val outcome: Any?
                    when (label) {
                        0 -> {
                            // The device id is saved in arg2 before verify suspends, because label
                            // 1 reads it back from there.
                            deviceId = DeviceIds.resolve((arg1 as PasscodeViewModel).context)
                            val viewModel = arg1 as PasscodeViewModel
                            val passcode = arg3 as String
                            arg2 = deviceId
                            label = 1
                            outcome = PasscodeViewModel.verify(viewModel, passcode, deviceId, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            deviceId = arg2 as String
                            ResultKit.throwOnFailure(result)
                            outcome = result
                        }
                        else -> {
                            // Labels 2 and 3 are resumes after onVerified or onChallenge; after
                            // the failure check nothing is left to do.
                            ResultKit.throwOnFailure(result)
                            return Unit
                        }
                    }
                    val response = outcome as Response<*>
                    val body = response.body() as ApiResponse<PasscodeVerifyData>?
                    if (response.isSuccessful && body != null && body.data != null) {
                        val viewModel = arg1 as PasscodeViewModel
                        val passcode = arg3 as String
                        val data = body.data
                        // arg2 is cleared before the handoff, since the device id is passed
                        // directly and the later labels never read it.
                        arg2 = null
                        label = 2
                        if (viewModel.onVerified(passcode, deviceId, data, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (response.code() == 202) {
                        val viewModel = arg1 as PasscodeViewModel
                        val passcode = arg3 as String
                        // challengeId and message are null when the body is null, and are passed
                        // on that way.
                        val challengeId = body?.challengeId
                        val message = body?.message
                        arg2 = null
                        label = 3
                        if (PasscodeViewModel.onChallenge(viewModel, passcode, deviceId, challengeId, message, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (response.code() == 429) {
                        val retryAfter = response.headers().get("Retry-After")
                        // Retry-After is read as whole seconds, falling back to 2 when it is
                        // absent or not a number. For example, "30" gives 30 and a date string
                        // gives 2.
                        val waitSeconds = retryAfter?.toLongOrNull() ?: 2L
                        var message = (arg1 as PasscodeViewModel).errorMessageFor(body, response.code())
                        if (message == null) {
                            message = (arg1 as PasscodeViewModel).context
                                .getString(R.string.passcode_too_many_attempts, waitSeconds)
                        }
                        // Clears the input, shows the message and releases the gate so another
                        // attempt can start.
                        val state = (arg1 as PasscodeViewModel).uiState
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(
                                    value,
                                    PasscodeUiState.copyWith(value as PasscodeUiState, "", false, message, false, false, null, 1016)
                                )
                            ) {
                                break
                            }
                        }
                        (arg1 as PasscodeViewModel).gate.inProgress = false
                        return Unit
                    }
                    // A 503 counts as unavailable only when isServiceUnavailable agrees. Then the
                    // connection-error text is shown and the typed input is kept; in every other
                    // case the input is cleared.
                    val unavailable = response.code() == 503 && (arg1 as PasscodeViewModel).isServiceUnavailable(response)
                    val message: String
                    if (unavailable) {
                        message = (arg1 as PasscodeViewModel).context.getString(R.string.passcode_connection_error)
                    } else {
                        message = (arg1 as PasscodeViewModel).errorMessageFor(body, response.code())
                            ?: (arg1 as PasscodeViewModel).context.getString(R.string.passcode_invalid)
                    }
                    val state = (arg1 as PasscodeViewModel).uiState
                    while (true) {
                        val value = state.value
                        val current = value as PasscodeUiState
                        if (state.compareAndSet(
                                value,
                                PasscodeUiState.copyWith(
                                    current, if (unavailable) current.input else "", false, message, false, false,
                                    null, 1016
                                )
                            )
                        ) {
                            break
                        }
                    }
                    (arg1 as PasscodeViewModel).gate.inProgress = false
                    return Unit
                } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                // Reached when any exception other than cancellation escapes the try, including a failure resumed at
                // labels 1 to 3. The input is cleared, a connection error is shown and the gate is
                // released.
                val viewModel = arg1 as PasscodeViewModel
                val state = viewModel.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            PasscodeUiState.copyWith(
                                value as PasscodeUiState, "", false,
                                viewModel.context.getString(R.string.passcode_connection_error), false, false, null, 1016
                            )
                        )
                    ) {
                        break
                    }
                }
                (arg1 as PasscodeViewModel).gate.inProgress = false
                return Unit
            }
            14 -> {
                val deferred: CompletableResult
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = arg1 as CompletableResult
                    // A failed resume result is turned back into a failure value instead of being
                    // thrown, so the deferred receives it.
                    outcome = try {
                        ResultKit.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultKit.createFailure(e)
                    }
                } else {
                    ResultKit.throwOnFailure(result)
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    deferred = arg2 as CompletableResult
                    val block = arg3 as BinaryFunction
                    outcome = try {
                        // arg1 switches from the scope to the deferred before the call, because
                        // the resume at label 1 reads the deferred from arg1.
                        arg1 = deferred
                        label = 1
                        // An exception thrown by the block is caught and wrapped, so the deferred
                        // completes exceptionally instead of this coroutine failing.
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultKit.createFailure(e)
                    }
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error == null) {
                    deferred.completeWith(outcome)
                } else {
                    // Errors are delivered wrapped in CompletedFailure with false; successful
                    // values are passed through unchanged.
                    deferred.completeWith(CompletedFailure(error, false))
                }
                return Unit
            }
            // The focus and flow kinds delegate to the helpers above, which share this instance's
            // label and slots.
            20 -> return focusSection(result)
            21 -> return focusDecoderMode(result)
            23 -> return focusToggle(result)
            24 -> return focusMappedKey(result)
            26 -> return forwardFlow(result)
            else -> throw IllegalArgumentException("SuspendTask kind $kind is not in the build")
        }
    }
}
