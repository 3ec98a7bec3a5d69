package app.core

import android.widget.RemoteViews
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.RawConnectionAccessor
import com.velranix.app.R
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.service.AppUpdateDownloadService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.core.a61
import app.core.gc
import app.core.it0
import app.core.kc
import okhttp3.Request

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 */
class SuspendBlock2(
    var receiver: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * No receiver is captured here. For cases that take the lambda argument, create supplies it.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseIndex: Int)
        : this(null, payload, completion, caseIndex)
    /**
     * Fixes the case to 5, where the payload is the block run against the raw connection.
     */
    constructor(payload: Function1<Any?, Any?>, completion: Continuation<Any?>?)
        : this(null, payload, completion, 5)

    // Some bodies keep the captured receiver, the others receive the lambda argument as receiver
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> = (completionBox as Continuation<Any?>).let { completion -> when (caseIndex) {
        // These cases ignore the argument given to invoke and use the receiver captured at
        // construction.
        0, 7, 8, in 14..23 -> SuspendBlock2(receiver, payload, completion, caseIndex)
        else -> SuspendBlock2(value, payload, completion, caseIndex)
    }
    }
    /**
     * Each call builds a fresh instance through create, so concurrent invocations never share
     * receiver state. Unit is passed as the resume result.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = (create(p1, p2) as SuspendBlock2).invokeSuspend(Unit)
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result: Any? = resultBox.raw()
        val a1 = Unit
        when (caseIndex) {
            0 -> {
                // execute() blocks the calling thread until the response arrives, so this runs on
                // whatever dispatcher the caller chose.
                return (receiver as AppUpdateDownloadService).okHttpClient.newCall(payload as Request).execute()
            }
            1 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.accentColorKey, (payload as AccentColor).name)
                return a1
            }
            2 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.fontTypeKey, (payload as FontType).name)
                return a1
            }
            3 -> {
                (receiver as MutablePreferences).set(AppearancePreferences.themeModeKey, (payload as ThemeMode).name)
                return a1
            }
            4 -> {
                val s = receiver as CoroutineScope
                val holder = payload as AtomicStateHolder
                // Take the stored value out first so it can be handed to the new job, leaving null
                // for the compare-and-set below.
                val current = holder.valueRef.getAndSet(null)
                val ref = holder.valueRef
                val ch = s.launch(block = SuspendBlock(current, holder, null, 20) as suspend CoroutineScope.() -> Unit)
                // Store the new job only while no other job has been stored meanwhile
                while (true) {
                    // Returns true when the new job is stored. Returns false once another value is
                    // present. If the slot is still null after a failed compare-and-set, the loop
                    // tries again.
                    if (ref.compareAndSet(null, ch)) return true
                    if (ref.get() != null) return false
                }
            }
            5 -> {
                // The block receives the raw connection, and its result is returned unchanged.
                val channel = (receiver as RawConnectionAccessor).rawConnection
                return (payload as Function1<Any?, Any?>).invoke(channel)
            }
            6 -> {
                val s1 = receiver as DataStoreState
                // True only for a DataState whose index is not greater than the payload's index.
                // Any other state yields false.
                return s1 is DataState && (s1.index <= (payload as DataStoreState).index)
            }
            7 -> {
                val dm = payload as DownloadManager
                try {
                    val request = Request.Builder()
                        .url(receiver as String)
                        .build()
                    val response = dm.okHttpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            val stream = body.byteStream()
                            if (stream != null) {
                                val bitmap = android.graphics.BitmapFactory.decodeStream(stream)
                                if (bitmap != null) {
                                    val density = dm.context.resources.displayMetrics.density
                                    // Scales to 36 dp square. For example, density 3.0 gives 108 ×
                                    // 108 px. The aspect ratio is not preserved.
                                    val size = (36 * density).toInt()
                                    return android.graphics.Bitmap.createScaledBitmap(bitmap, size, size, true)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Network, decode or scaling failures all yield null, as do non-success
                    // responses and undecodable bodies below.
                    return null
                }
                return null
            }
            8 -> {
                (receiver as RemoteViews).setImageViewBitmap(R.id.notification_thumbnail, payload as android.graphics.Bitmap)
                return a1
            }
            9 -> {
                val baseContext = (receiver as CoroutineScope).coroutineContext
                val lambda = payload as Function0<Any?>
                return try {
                    val threadState = ThreadState()
                    // Registers the cancel handle on the parent job, so cancelling the parent can
                    // interrupt the blocking call.
                    threadState.cancelHandle = it0.k0(baseContext.job, true, threadState)
                    val stateUpdater = ThreadState.stateUpdater
                    // Enter the working state before running the blocking call
                    while (true) {
                        // State 0 retries until its compare-and-set succeeds. States 2 and 3 are
                        // accepted as they are. Any other value is passed to invalidState.
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state)
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        break
                    }
                    try {
                        lambda.invoke()
                    } finally {
                        // Runs even when the call throws, so a cancellation interrupt is not left
                        // set on the thread afterwards.
                        threadState.clearInterrupt()
                    }
                } catch (e: InterruptedException) {
                    // A thread interrupt caused by parent cancellation is reported as a
                    // CancellationException, with the original exception kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e) as Throwable
                }
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val likeObserver = payload as LifecycleCoroutineScopeImpl
                val source = likeObserver.lifecycle
                // DESTROYED is the only state ordered below INITIALIZED. A destroyed lifecycle
                // gets no observer, and the scope is cancelled instead.
                if ((source as LifecycleRegistry).currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    source.addObserver(likeObserver)
                    return a1
                }
                scope.coroutineContext.cancel(null)
                return a1
            }
            11 -> {
                receiver as TrackedRoot
                payload!!
                return a1
            }
            12 -> {
                (receiver as MutablePreferences).set(LiveTvPreferences.channelLayoutKey, (payload as LiveTvChannelLayout).name)
                return a1
            }
            13 -> {
                (receiver as MutablePreferences).set(LiveTvPreferences.historyItemKey, (payload as HistoryItem).name)
                return a1
            }
            14 -> {
                if ((payload as State<*>).value as Boolean) {
                    val s2 = receiver as ScreenViewModel
                    val live = s2.uiState.value as ScreenUiState
                    // Refresh only when needed and no load or refresh is already running, so
                    // repeated emissions don't start duplicate requests.
                    if (live.needsRefresh && !live.isLoading && !live.isRefreshing) {
                        s2.refresh(false)
                    }
                }
                return a1
            }
            15 -> {
                val r = receiver as RouteRegistry
                val snapshot = (payload as State<*>).value as String
                val authRoutes = AppNavGraph.authRoutes
                TopLevelNavigation.addTopLevelRoutes(snapshot, r)
                return a1
            }
            16 -> {
                val v = receiver as kc
                val source = payload as a61
                val trigger = v.i
                val easingRegistry = v.l
                val previous = trigger.value
                if (v.b() != source) {
                    v.m.value = source
                    val mutex = v.f.b
                    val key = v.f.b
                    val locked = mutex.g()
                    if (locked) {
                        try {
                            val ratio = v.b().c(previous)
                            // A NaN ratio skips the gc.b update and leaves l as it was.
                            if (!ratio.isNaN()) {
                                gc.b(v.n, ratio)
                                easingRegistry.value = null
                            }
                            v.f(previous)
                            v.h.value = previous
                        } finally {
                            key.f(null)
                        }
                    }
                    // When g() returns false, the previous value is kept in l instead.
                    if (!locked) {
                        easingRegistry.value = previous
                    }
                }
                return a1
            }
            17 -> {
                val state = (payload as MutableState<*>).value as SearchUiState
                if (state.selectedCategory == null) {
                    (receiver as SearchViewModel).selectContentType(ContentType.MOVIES)
                }
                return a1
            }
            18 -> {
                if ((payload as State<*>).value as Boolean) {
                    (receiver as Function0<Unit>).invoke()
                }
                return a1
            }
            19 -> {
                if ((payload as MutableState<*>).value as Boolean) {
                    val v1 = receiver as MovieDetailViewModel
                    val state1 = v1.uiState.value as MovieDetailUiState
                    val episode = state1.selectedEpisode
                    if (!state1.isLoading && (state1.items as Collection<*>).isEmpty() && episode != null) {
                        val job = v1.episodeJob
                        // Start a new episode job only if none is active, so repeated triggers
                        // never run loads in parallel.
                        if (job == null || !job.isActive) {
                            v1.episodeJob = v1.viewModelScope.launch(
                                block = SeriesEpisodeTask(v1, episode, state1, null, 27) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                    }
                }
                return a1
            }
            20 -> {
                // A null reference leaves the current state untouched.
                val playRef = receiver as PlaybackRef?
                if (playRef != null) {
                    (payload as MutableState<Any?>).value = playRef
                }
                return a1
            }
            21 -> {
                (receiver as MovieDetailViewModel).viewModelScope.launch(
                    block = ResolveTask(receiver as MovieDetailViewModel, payload as String, null, 4) as suspend CoroutineScope.() -> Unit,
                )
                return a1
            }
            22 -> {
                // Nothing is prefetched while no request is pending.
                val req = (payload as MutableState<*>).value as PrefetchRequest?
                if (req != null) {
                    (receiver as MoviesViewModel).prefetchPlot(req.id, req.name)
                }
                return a1
            }
            23 -> {
                val cfg = (payload as MutableState<*>).value as StreamfreeConfigData?
                if (cfg != null && cfg.tabVisible) {
                    val vm = receiver as StreamfreeCategoriesViewModel
                    val existing = vm.loadJob
                    // Same guard as above: at most one active load job per view model.
                    if (existing == null || !existing.isActive) {
                        vm.loadJob = vm.viewModelScope.launch(
                            block = LoadTask(vm, null, 2) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                }
                return a1
            }
            24 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.categoryOrderKey, (payload as CategoryOrder).name)
                return a1
            }
            25 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.buttonStyleKey, (payload as ButtonStyle).name)
                return a1
            }
            26 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.movieOpenModeKey, (payload as MovieOpenMode).name)
                return a1
            }
            27 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.subtitleBackgroundKey, (payload as SubtitleBackground).ordinal)
                return a1
            }
            28 -> {
                (receiver as MutablePreferences).set(SettingsPreferences.subtitleKey, (payload as Subtitle).ordinal)
                return a1
            }
            else -> {
                (receiver as MutablePreferences).set(SettingsPreferences.audioTrackKey, (payload as AudioTrack2).ordinal)
                // Any case index above 28 ends up here and writes the audio track preference.
                return a1
            }
        }
    }
}
