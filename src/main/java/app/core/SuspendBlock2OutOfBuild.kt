// Cases of SuspendBlock2 left out of the build: they copy library internals (Firebase sessions, DataStore, Room, lifecycle, Play services) or call members their receivers lack; nothing on the app's start path constructs them.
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

            5 -> {
                // The block receives the raw connection, and its result is returned unchanged.
                val channel = (receiver as RawConnectionAccessor).rawConnection
                return (payload as Function1<Any?, Any?>).invoke(channel)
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
