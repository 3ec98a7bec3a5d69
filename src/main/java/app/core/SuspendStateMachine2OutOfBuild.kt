// Bodies of SuspendStateMachine2 left out of the build, with their constructors and their branches of create.
// Each is a copy of a library's suspend lambda:
// case 4, androidx.compose.foundation (MutatorMutex.mutate's body: MutatorMutex, its Mutator, MutatePriority);
// case 5, Coil 3's network fetcher (io.coil-kt.coil3:coil-network-core, NetworkFetcher.fetch's disk-cache write and
//   SourceFetchResult: DiskCache.Snapshot, okio Buffer, SourceImageSource, DataSource);
// case 7, androidx.lifecycle:lifecycle-runtime (repeatOnLifecycle's body: Lifecycle, its State and Event, the
//   LifecycleEventObserver it adds and removes);
// case 10, androidx.compose.foundation (detectTapGestures' pointer-input body);
// case 11, androidx.compose.ui (the window recomposer's lifecycle-aware runner: Recomposer, the animator duration
//   scale flow, MonotonicFrameClock).
// Case 3 is the app's series detail load (SeriesDetailViewModel's load: fetch, continue-watching and finished-watch
//   lookups, genres, staff, the season load), an earlier form of DetailViewModel.loadDetail, which the build runs and
//   compiles itself: SeriesDetailViewModel is DetailViewModel only as SuspendActionJoins.kt's alias, whose state is
//   MovieDetailsUiState, not the SeriesDetailUiState this case copies, and its repository calls pass the continuation
//   by hand (fetchSubject(subjectId, this)), which Kotlin source cannot do on a suspend member.
// Cases 0, 8 and 9 are app bodies whose owners exist nowhere and whose callers exist nowhere either: case 0 launches
//   HandleItemLambda(item, ItemHandler, two states) per item received on a channel (HandleItemLambda, and a handler
//   that takes an item, exist nowhere; the build's ItemHandler is a tab click of another merged group); case 8 is
//   FormViewModel.submit(value, second value, flag, text) (which form, and what it submits to, is named nowhere); case 9
//   is StartupViewModel's initialCheck.evaluate, tracker.isPending and delayFor (which check and which tracker is named
//   nowhere).
package app.core

import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchEntity
import com.velranix.app.data.dto.MovieSubjectType
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesStaff
import java.util.Locale
import app.core.vv5
import android.view.View
import androidx.compose.animation.core.MutationInterruptedException
import java.util.concurrent.CancellationException
import app.core.b13
import app.core.cm6
import app.core.fg5
import app.core.fq6
import app.core.gu5
import app.core.i80
import app.core.k62
import app.core.ke
import app.core.ls5
import app.core.mc0
import app.core.og
import app.core.ov7
import app.core.p03
import app.core.q62
import app.core.qv7
import app.core.r03
import app.core.s03
import app.core.sq4
import app.core.t03
import app.core.th0
import app.core.tl4
import app.core.uc8
import app.core.uq5
import app.core.vd5
import app.core.vl4
import app.core.vo5
import app.core.vq5
import app.core.wb4
import app.core.wo6
import app.core.wq2
import app.core.x03
import app.core.x17
import app.core.xl4
import app.core.xo6
import app.core.yl4
import androidx.lifecycle.LifecycleOwner
import app.core.z21
import app.core.zq4

// --- SuspendStateMachine2: constructors of cases 10 and 11 (the five-slot one), 7 and 4 ---
    /**
     * arg2 is left empty so create can put the receiver there.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: xv0?, index: Int) : super(2, completion) {
        caseIndex = index
        arg1 = first
        arg3 = second
        arg4 = third
        arg5 = fourth
        arg6 = fifth
    }

    constructor(lifecycle: t03, state: s03, scope: tx0, block: n62, completion: xv0?) : super(2, completion) {
        caseIndex = 7
        arg3 = lifecycle
        arg4 = state
        arg5 = scope
        arg6 = block as hz6
    }


    /**
     * arg4 is left for the scope that create assigns.
     */
    constructor(mutex: xl4, block: k62, completion: xv0?) : super(2, completion) {
        caseIndex = 4
        arg5 = mutex
        arg6 = block as hz6
    }

// --- SuspendStateMachine2.create: branches of cases 4, 5, 7, 10 and 11 (else) ---
            4 -> {
                val lambda = SuspendStateMachine2(arg5 as xl4, last as k62, completion)
                lambda.arg4 = value
                return lambda
            }
            5 -> {
                val lambda = SuspendStateMachine2(arg3 as ls5, arg4 as sq4, arg5 as ls5, last as zq4, completion, 5)
                lambda.arg2 = value
                return lambda
            }
            7 -> return SuspendStateMachine2(arg3 as t03, arg4 as s03, arg5 as tx0, last as n62, completion)
            10 -> {
                val lambda = SuspendStateMachine2(arg1 as vd5, arg3 as q62, arg4 as k62, arg5 as k62, last as k62, completion, 10)
                lambda.arg2 = value
                return lambda
            }
            else -> {
                val lambda = SuspendStateMachine2(arg1 as ls5, arg3 as vq5, arg4 as LifecycleOwner, arg5 as ov7, last as View, completion, 11)
                lambda.arg2 = value
                return lambda
            }

// --- SuspendStateMachine2.invokeSuspend: cases 4, 5, 7, 10 and the else branch (case 11) ---
            4 -> {
                // Runs the block while holding the mutator mutex, interrupting any running mutation.
                var mutex = arg5 as xl4
                val suspended = ux0.COROUTINE_SUSPENDED
                val state = label
                lateinit var mutator: vl4
                lateinit var lock: yl4
                var blockResult: Any? = null
                var failure: Throwable? = null
                if (state == 0 || state == 1) {
                    var block: Any? = null
                    if (state == 0) {
                        qj8.Q(result)
                        val scope = arg4 as tx0
                        // The !! throws before any mutator is installed when T returns null for
                        // AppLog.jobKey.
                        val job = scope.s().T(AppLog.jobKey)!! as wq2
                        mutator = vl4(job)
                        val current = mutex.a
                        acquire@ while (true) {
                            val previous = current.get() as vl4?
                            if (previous != null) {
                                val priority = tl4.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The swap is retried while the slot still holds previous. If another
                            // mutator got in first, the outer loop reads the slot again.
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    // The previous mutator is interrupted only after the swap
                                    // succeeded, so at most one mutator is registered at a time.
                                    if (previous != null) {
                                        previous.a.f(MutationInterruptedException())
                                    }
                                    val mutexLock = mutex.b
                                    // Slots at label 1 are arg1 lock, arg2 block, arg3 mutex and
                                    // arg4 mutator. The resume branch reads them back in that
                                    // layout.
                                    block = arg6
                                    arg4 = mutator
                                    arg1 = mutexLock
                                    arg2 = block
                                    arg3 = mutex
                                    label = 1
                                    // Registration happens before the lock is awaited, so a newer
                                    // mutator can displace this one while it is still waiting.
                                    if (mutexLock.b(this) === suspended) {
                                        return suspended
                                    }
                                    lock = mutexLock
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                    } else {
                        mutex = arg3 as xl4
                        block = arg2 as k62
                        lock = arg1 as yl4
                        mutator = arg4 as vl4
                        qj8.Q(result)
                    }
                    try {
                        // At label 2 the mutex moves from arg3 to arg2 and arg3 is cleared. The
                        // state 2 branch below reads this layout.
                        arg4 = mutator
                        arg1 = lock
                        arg2 = mutex
                        arg3 = null
                        label = 2
                        blockResult = (block as k62).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mutex = arg2 as xl4
                    lock = arg1 as yl4
                    mutator = arg4 as vl4
                    try {
                        qj8.Q(result)
                        blockResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    try {
                        val current = mutex.a
                        // The slot is cleared only while it still holds this mutator, so a newer
                        // mutation that replaced it stays registered. The loop ends once the swap
                        // succeeds or the slot holds someone else.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        // Throwing inside the try sends the failure through the catch, which
                        // releases the lock before rethrowing.
                        throw failure
                    } catch (e: Throwable) {
                        lock.f(null)
                        throw e
                    }
                }
                try {
                    val current = mutex.a
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    lock.f(null)
                    throw e
                }
                // On success the lock is released only after the slot has been cleared.
                lock.f(null)
                return blockResult
            }
            5 -> {
                // Writes the network response to the disk cache and builds the fetch result.
                val responseRef = arg5 as ls5
                val snapshotRef = arg3 as ls5
                val fetcher = arg4 as sq4
                val suspended = ux0.COROUTINE_SUSPENDED
                val state = label
                val response: dr4
                val bodyResult: Any?
                if (state == 2) {
                    response = arg2 as dr4
                    qj8.Q(result)
                    bodyResult = result
                } else {
                    val ref: ls5
                    val written: Any?
                    if (state == 1) {
                        ref = arg1 as ls5
                        response = arg2 as dr4
                        qj8.Q(result)
                        written = result
                    } else if (state == 0) {
                        qj8.Q(result)
                        response = arg2 as dr4
                        val snapshot = snapshotRef.a as vo5?
                        val cacheResponse = responseRef.a as dr4?
                        arg2 = response
                        arg1 = snapshotRef
                        label = 1
                        written = sq4.c(fetcher, snapshot, cacheResponse, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        ref = snapshotRef
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref.a = written
                    val snapshot = snapshotRef.a
                    // A non-null snapshot means the result is built from the cache entry, and the
                    // response body is not read.
                    if (snapshot != null) {
                        responseRef.a = fetcher.i(snapshot as vo5)
                        val source = fetcher.h(snapshotRef.a!! as vo5)
                        var contentType: String? = null
                        val cached = responseRef.a as dr4?
                        if (cached != null) {
                            val mediaType = cached.d
                            if (mediaType != null) {
                                contentType = mediaType.a()
                            }
                        }
                        return wo6(source, sq4.f(fetcher.a, contentType), z21.NETWORK)
                    }
                    // Reached only without a snapshot. A response without a body throws here.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    arg2 = response
                    arg1 = null
                    label = 2
                    bodyResult = fq6.f(body, this)
                    if (bodyResult === suspended) {
                        return suspended
                    }
                }
                val buffer = bodyResult as i80
                var fetchResult: Any? = null
                // When buffer.b is not positive, the result is null instead of a fetch result.
                if (buffer.b > 0L) {
                    val source = xo6(buffer, fetcher.e(), null)
                    fetchResult = wo6(source, sq4.f(fetcher.a, response.d.a()), z21.NETWORK)
                }
                return fetchResult
            }
            7 -> {
                // Runs the block each time the lifecycle reaches the given state.
                val lifecycle = arg3 as t03
                val suspended = ux0.COROUTINE_SUSPENDED
                val jobRef: ls5
                val observerRef: ls5
                var failure: Throwable? = null
                if (label == 0) {
                    qj8.Q(result)
                    // Returns at once when the lifecycle is already DESTROYED, before any observer
                    // is added.
                    if ((lifecycle as b13).d === s03.DESTROYED) {
                        return mj7.a
                    }
                    jobRef = ls5()
                    observerRef = ls5()
                    var waitResult: Any? = null
                    try {
                        val state = arg4 as s03
                        val scope = arg5 as tx0
                        val block = arg6 as hz6
                        // The refs go into arg1 and arg2 before suspending, because the cleanup
                        // below needs them after a resume.
                        arg1 = jobRef
                        arg2 = observerRef
                        label = 1
                        val continuation = mc0(1, ke.m0(this))
                        continuation.s()
                        val ordinal = state.ordinal
                        // Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME. Any other
                        // state gives a null start event.
                        val startEvent = if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) null else r03.ON_RESUME
                            } else {
                                r03.ON_START
                            }
                        } else {
                            r03.ON_CREATE
                        }
                        val cancelEvent = p03.a(state)
                        val mutex = lx4.d()
                        val observer = gu5(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block as n62)
                        observerRef.a = observer
                        lifecycle.a(observer)
                        waitResult = continuation.r()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && waitResult === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = arg2 as ls5
                    jobRef = arg1 as ls5
                    try {
                        qj8.Q(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs whether the wait ended normally or with a failure. The job gets
                // f(null) and the observer is removed before any failure is rethrown.
                val job = jobRef.a as wq2?
                if (job != null) {
                    job.f(null)
                }
                val observer = observerRef.a as x03?
                if (observer != null) {
                    lifecycle.b(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return mj7.a
            }
            10 -> {
                // Runs the gesture handler inside the pointer input scope.
                val pointerScope = arg1 as vd5
                val suspended = ux0.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    qj8.Q(result)
                } else {
                    qj8.Q(result)
                    val scope = arg2 as tx0
                    val gestureState = fg5(pointerScope)
                    val handler = x17(scope, arg3 as q62, arg4 as k62, arg5 as k62, arg6 as k62, gestureState, null)
                    label = 1
                    if (uc8.s(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return mj7.a
            }
            else -> {
                // Runs the recomposer while tracking the animation scale, then removes the lifecycle observer.
                val observer = arg5 as ov7
                val owner = arg4 as LifecycleOwner
                val suspended = ux0.COROUTINE_SUSPENDED
                var scaleJob: wq2? = null
                var failure: Throwable? = null
                if (label == 0) {
                    qj8.Q(result)
                    val scope = arg2 as tx0
                    var runResult: Any? = null
                    try {
                        val durationScale = (arg1 as ls5).a as wb4?
                        if (durationScale != null) {
                            val scaleFlow = qv7.a((arg6 as View).context.applicationContext)
                            val scale = (scaleFlow.getValue() as Number).toFloat()
                            // The current scale is applied before the cm6 job is launched, so
                            // durationScale holds a value from the start.
                            durationScale.a.g(scale)
                            scaleJob = lx4.B(scope, null, null, cm6(scaleFlow, durationScale, null, 16), 3)
                        } else {
                            scaleJob = null
                        }
                        val recomposer = arg3 as vq5
                        // arg2 is reused for the scale job, replacing the scope, so the job can be
                        // cancelled after a resume.
                        arg2 = scaleJob
                        label = 1
                        val body = uq5(recomposer, null)
                        val frameClock = th0.F(context)
                        runResult = lx4.S(recomposer.a, og(recomposer, body, frameClock, null), this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && runResult === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scaleJob = arg2 as wq2?
                    try {
                        qj8.Q(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after both completion and failure. The scale job gets f(null) and the
                // observer is removed before any failure is rethrown.
                if (scaleJob != null) {
                    scaleJob.f(null)
                }
                owner.getLifecycle().b(observer)
                if (failure != null) {
                    throw failure
                }
                return mj7.a
            }

// --- SuspendStateMachine2: case 3 (series detail load): constructor, create branch, invokeSuspend body ---
    constructor(viewModel: SeriesDetailViewModel, completion: xv0?) : super(2, completion) {
        caseIndex = 3
        arg6 = viewModel
    }

            3 -> return SuspendStateMachine2(last as SeriesDetailViewModel, completion)

            3 -> {
                // Loads series details, watch history and, for series, the selected season.
                val empty = sn1.a
                var viewModel = arg6 as SeriesDetailViewModel
                var subjectId = viewModel.subjectId
                val uiState = viewModel.uiState
                val suspended = ux0.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                when (state) {
                    0 -> {
                        qj8.Q(result)
                        while (true) {
                            val value = uiState.getValue()
                            // Retries with a fresh read until h succeeds, so a change made between
                            // getValue and h is not overwritten.
                            if (uiState.h(
                                    value,
                                    (value as SeriesDetailUiState).copy(
                                        isLoading = true,
                                        seasons = empty,
                                        episodes = empty,
                                        isSeries = false,
                                        showEpisodes = false,
                                        isLoadingEpisodes = false,
                                        error = null
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        label = 1
                        outcome = viewModel.repository.fetchSubject(subjectId, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        qj8.Q(result)
                        outcome = (result as wv5).a
                    }
                    2, 3 -> {
                        // subjectId sits in arg4 at label 2 but in arg5 at label 3, because arg4
                        // then holds the continue-watching entity.
                        subjectId = if (state == 3) arg5 as String else arg4 as String
                        viewModel = arg1 as SeriesDetailViewModel
                        outcome = arg2
                        qj8.Q(result)
                    }
                    4 -> {
                        outcome = arg2
                        qj8.Q(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                run loaded@{
                    if (state == 4) {
                        // Label 4 resumes after the season load, so only the error step below
                        // remains.
                        return@loaded
                    }
                    val seriesDetail: SeriesDetailData
                    val continueEntity: ContinueWatchingEntity?
                    val finishedResult: Any?
                    if (state == 3) {
                        seriesDetail = arg3 as SeriesDetailData
                        continueEntity = arg4 as ContinueWatchingEntity?
                        finishedResult = result
                    } else {
                        val continueResult: Any?
                        if (state == 2) {
                            seriesDetail = arg3 as SeriesDetailData
                            continueResult = result
                        } else {
                            // A vv5 outcome skips the detail update and goes straight to the error
                            // step.
                            if (outcome is vv5) {
                                return@loaded
                            }
                            seriesDetail = outcome as SeriesDetailData
                            // The id from the response replaces the requested one unless it is
                            // null or iv6.Q accepts it.
                            var resolvedId = seriesDetail.subjectId
                            if (resolvedId != null) {
                                if (iv6.Q(resolvedId)) {
                                    resolvedId = null
                                }
                                if (resolvedId != null) {
                                    subjectId = resolvedId
                                }
                            }
                            // setSubjectId is called only when the id actually changed.
                            if (subjectId != viewModel.currentSubjectId) {
                                viewModel.setSubjectId(subjectId)
                            }
                            // Everything the later steps need is saved before each suspension,
                            // because locals do not survive a resume.
                            arg2 = outcome
                            arg1 = viewModel
                            arg3 = seriesDetail
                            arg4 = subjectId
                            label = 2
                            continueResult = viewModel.continueWatching.dao.getBySubjectId(subjectId, this)
                            if (continueResult === suspended) {
                                return suspended
                            }
                        }
                        continueEntity = continueResult as ContinueWatchingEntity?
                        arg2 = outcome
                        arg1 = viewModel
                        arg3 = seriesDetail
                        arg4 = continueEntity
                        arg5 = subjectId
                        label = 3
                        finishedResult = viewModel.finishedWatch.dao.getBySubjectId(subjectId, this)
                        if (finishedResult === suspended) {
                            return suspended
                        }
                    }
                    val resume = SeriesDetailViewModel.resumeInfo(viewModel, continueEntity, finishedResult as FinishedWatchEntity?)
                    val resumeTarget = resume.a as ResumeTarget
                    val resumePosition = (resume.b as Number).toLong()
                    val resumeDuration = (resume.c as Number).toLong()
                    val genre = seriesDetail.genre
                    val genres: List<*>
                    if (genre != null && !iv6.Q(genre)) {
                        val parts = iv6.c0(genre, charArrayOf(',', '/', '|', '\u00b7', '\u2022', ';'), 0, 6) as Iterable<*>
                        val trimmed = ArrayList<String>(mj0.N0(parts, 10))
                        for (part in parts) {
                            trimmed.add(iv6.m0(part as String).toString())
                        }
                        val nonBlank = ArrayList<String>()
                        for (item in trimmed) {
                            if (!iv6.Q(item)) {
                                nonBlank.add(item)
                            }
                        }
                        val seen = HashSet<String>()
                        val distinct = ArrayList<String>()
                        for (item in nonBlank) {
                            // Dedup uses Locale.ROOT, so it does not depend on the device locale.
                            // The first spelling wins: pieces "Drama" and "drama" yield just
                            // "Drama".
                            val key = item.lowercase(Locale.ROOT)
                            if (seen.add(key)) {
                                distinct.add(item)
                            }
                        }
                        genres = distinct
                    } else {
                        genres = empty
                    }
                    val subjectType = seriesDetail.subjectType
                    val isSeries: Boolean
                    // A contentType matching "series" through pv6.u forces series. Otherwise
                    // subject types 1 and 3 and short-form types are not series, and a missing
                    // subjectType means not series.
                    if (!pv6.u(viewModel.contentType, "series", true)) {
                        if (subjectType != null) {
                            val type: Int = subjectType
                            isSeries = type != 1 && type != 3 && !MovieSubjectType.isShortForm(type)
                        } else {
                            isSeries = false
                        }
                    } else {
                        isSeries = true
                    }
                    // Starts on the last watched season when it is positive, else on season 1. For
                    // example, lastSeason 0 gives 1 and lastSeason 3 gives 3.
                    var season = 1
                    if (continueEntity != null) {
                        val lastSeason = continueEntity.lastSeason
                        if (lastSeason > 0) {
                            season = lastSeason
                        }
                    }
                    val stateFlow = viewModel.uiState
                    while (true) {
                        val value = stateFlow.getValue()
                        val current = value as SeriesDetailUiState
                        val staffList = seriesDetail.staffList ?: empty
                        val named = ArrayList<SeriesStaff>()
                        for (member in staffList as Iterable<*>) {
                            val name = (member as SeriesStaff).name
                            if (name != null && !iv6.Q(name)) {
                                named.add(member)
                            }
                        }
                        val seenIds = HashSet<String>()
                        val staff = ArrayList<SeriesStaff>()
                        for (member in named) {
                            // Prefer a non-blank staff id, fall back to the name.
                            var key = member.staffId
                            if (key != null && iv6.Q(key)) {
                                key = null
                            }
                            if (key == null) {
                                key = member.name ?: ""
                            }
                            // Members with no usable id and the same name collapse into one, and
                            // the first occurrence is kept.
                            if (seenIds.add(key)) {
                                staff.add(member)
                            }
                        }
                        if (stateFlow.h(
                                value,
                                current.copy(
                                    isLoading = false,
                                    detail = seriesDetail,
                                    staff = staff,
                                    genres = genres,
                                    selectedSeason = season,
                                    isSeries = isSeries,
                                    showEpisodes = isSeries,
                                    isLoadingEpisodes = isSeries,
                                    error = null,
                                    subjectId = subjectId,
                                    resumeTarget = resumeTarget,
                                    resumePosition = resumePosition,
                                    resumeDuration = resumeDuration
                                )
                            )
                        ) {
                            // Episodes are loaded only for series, matching the isLoadingEpisodes
                            // flag just set.
                            if (isSeries) {
                                // Only arg2 is kept, because the label 4 resume reads the outcome
                                // from it. The other slots are cleared so they hold nothing during
                                // the load.
                                arg2 = outcome
                                arg1 = null
                                arg3 = null
                                arg4 = null
                                arg5 = null
                                label = 4
                                if (SeriesDetailViewModel.loadSeason(viewModel, season, this) === suspended) {
                                    return suspended
                                }
                            }
                            break
                        }
                    }
                }
                // On the success path the outcome is the detail itself. The error message is set
                // only when wv5.a returns non-null.
                val error = wv5.a(outcome)
                if (error != null) {
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.h(
                                value,
                                (value as SeriesDetailUiState).copy(
                                    isLoading = false,
                                    error = ErrorMessages.messageFor(error)
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return mj7.a
            }

// --- SuspendStateMachine2: cases 0, 8 and 9: the four-slot constructor (cases 0 and 5) and those of 8 and 9, their create branches, their invokeSuspend bodies ---
    /**
     * Only arg3 to arg6 are filled; create puts the receiver into arg2 afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: xv0?, index: Int) : super(2, completion) {
        caseIndex = index
        arg3 = first
        arg4 = second
        arg5 = third
        arg6 = fourth
    }

    constructor(
        viewModel: FormViewModel,
        text: String,
        firstState: ml4,
        secondState: ml4,
        flagState: ml4,
        resultState: ml4,
        completion: xv0?
    ) : super(2, completion) {
        caseIndex = 8
        arg1 = viewModel
        arg2 = text
        arg5 = firstState
        arg6 = secondState
        arg3 = flagState
        arg4 = resultState
    }

    constructor(
        viewModel: StartupViewModel,
        firstState: ml4,
        secondState: ml4,
        readyState: ml4,
        doneState: ml4,
        completion: xv0?
    ) : super(2, completion) {
        caseIndex = 9
        arg1 = viewModel
        arg6 = firstState
        arg2 = secondState
        arg3 = readyState
        arg4 = doneState
    }

            0 -> {
                val lambda = SuspendStateMachine2(arg3 as jf0, arg4 as ItemHandler, arg5 as ml4, last as ml4, completion, 0)
                lambda.arg2 = value
                return lambda
            }
            8 -> return SuspendStateMachine2(
                arg1 as FormViewModel, arg2 as String, arg5 as ml4, last as ml4, arg3 as ml4, arg4 as ml4, completion
            )
            9 -> return SuspendStateMachine2(
                arg1 as StartupViewModel, last as ml4, arg2 as ml4, arg3 as ml4, arg4 as ml4, completion
            )

            0 -> {
                // Launches a handler for each received item, preferring the newest one already queued.
                val channel = arg3 as jf0
                val suspended = ux0.COROUTINE_SUSPENDED
                val iterator: m80
                val scope: tx0
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = arg1 as m80
                    scope = arg2 as tx0
                    qj8.Q(result)
                    hasNext = result
                } else {
                    qj8.Q(result)
                    scope = arg2 as tx0
                    iterator = channel.iterator()
                    // Slots saved before each suspension are arg1 iterator and arg2 scope.
                    arg2 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return mj7.a
                    }
                    // A handler is launched per item without waiting for it, so receiving
                    // continues while earlier items are still handled.
                    val received = iterator.c()
                    val latest = yf0.a(channel.c())
                    val item = latest ?: received
                    val handler = arg4 as ItemHandler
                    val firstState = arg5 as ml4
                    val secondState = arg6 as ml4
                    lx4.B(scope, null, null, HandleItemLambda(item, handler, firstState, secondState, null, 1), 3)
                    arg2 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            8 -> {
                // Submits the entered values and clears the result state on success.
                val suspended = ux0.COROUTINE_SUSPENDED
                val submitted: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    qj8.Q(result)
                    submitted = result
                } else {
                    qj8.Q(result)
                    // Nothing is submitted when the first value is null.
                    val value = (arg5 as ml4).getValue() as String? ?: return mj7.a
                    val viewModel = arg1 as FormViewModel
                    val secondValue = (arg6 as ml4).getValue() as String?
                    val flag = (arg3 as ml4).getValue() as Boolean
                    val text = arg2 as String
                    label = 1
                    submitted = viewModel.submit(value, secondValue, flag, text, this)
                    if (submitted === suspended) {
                        return suspended
                    }
                }
                // The result state is cleared only when submit returns true.
                if (submitted as Boolean) {
                    (arg4 as ml4).setValue(null)
                }
                return mj7.a
            }
            9 -> {
                // Runs the startup checks and waits 2.5 s when needed before marking startup done.
                val secondState = arg2 as ml4
                val firstState = arg6 as ml4
                val viewModel = arg1 as StartupViewModel
                val suspended = ux0.COROUTINE_SUSPENDED
                val state = label
                val target: ml4
                val secondValue: Any?
                if (state == 3) {
                    qj8.Q(result)
                    (arg4 as ml4).setValue(true)
                    return mj7.a
                }
                if (state == 2) {
                    target = arg5 as ml4
                    qj8.Q(result)
                    secondValue = result
                } else {
                    val firstTarget: ml4
                    val firstValue: Any?
                    if (state == 1) {
                        firstTarget = arg5 as ml4
                        qj8.Q(result)
                        firstValue = result
                    } else if (state == 0) {
                        qj8.Q(result)
                        // arg5 holds the state that receives the pending result, so the resume
                        // branch knows where to write it.
                        arg5 = firstState
                        label = 1
                        firstValue = viewModel.initialCheck.evaluate(this)
                        if (firstValue === suspended) {
                            return suspended
                        }
                        firstTarget = firstState
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    firstTarget.setValue(firstValue as Boolean)
                    arg5 = secondState
                    label = 2
                    secondValue = false
                    target = secondState
                }
                val second = secondValue as Boolean
                target.setValue(second)
                (arg3 as ml4).setValue(true)
                // The 2.5 s wait happens only when the second flag is false, the tracker has
                // nothing pending and the first check returned true. Otherwise doneState is set at
                // once.
                if (!(secondState.getValue() as Boolean) && !viewModel.tracker.isPending() &&
                    (firstState.getValue() as Boolean?) == true
                ) {
                    arg5 = null
                    label = 3
                    if (viewModel.delayFor(2500L, this) === suspended) {
                        return suspended
                    }
                }
                (arg4 as ml4).setValue(true)
                return mj7.a
            }
