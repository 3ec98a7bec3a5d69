// Cases of MultiStepSuspendLambda left out of the build: they name classes and members that exist nowhere (or copy Compose pointer-input and WorkManager internals); nothing on the app's start path constructs them.
package app.core

import androidx.work.ForegroundUpdater
import android.content.Context
import android.os.Build
import com.velranix.app.core.receiver.Rws
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.data.dto.TrialAcceptData
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun runStreamfreeCategories(holder: BrowsePlaybackManagerHolder) {
    holder.loadConfig(true).collect(StreamCollectors.CONFIG)
    // Without a cached config the per-category loads are skipped; the config load above must run
    // first.
    val config = holder.configCache.get("streamfree_config") as StreamfreeConfigData? ?: return

    holder.observeStreams(null, true).collect(StreamCollectors.ALL_STREAMS)
    for (item in config.categories.filter { it.isVisible }) {
        holder.observeStreams(item.slug, true).collect(StreamCollectors.CATEGORY_STREAMS)
    }
}

suspend fun dispatchPress(
    onPress: suspend PressScope.(PointerOffset) -> Unit,
    scope: PressScope,
    change: PointerChange,
) {
    onPress(scope, PointerOffset(change.position))
}

suspend fun awaitThenRun(scope: CoroutineScope, task: AwaitableTask, block: suspend CoroutineScope.() -> Unit) {
    task.await()
    block(scope)
}

/**
 * onFinish runs in the finally block, so it fires even when onStart or the runner throws or the
 * coroutine is cancelled.
 */
suspend fun runHooked(task: HookedTask, runner: HookedTaskRunner) {
    try {
        task.onStart?.invoke()
        runner.run(task)
    } finally {
        task.onFinish?.invoke()
    }
}

suspend fun observePreparing(source: PlaybackSource, rws: Rws, target: PreparingTarget) {
    val latest = LatestValueRef()
    combine(source.state, rws.preparing, PreparingTransform(3, null))
        .collect(ForwardingCollector(latest, 16, target))
}

/**
 * The pending continuation is resumed at most once and then cleared, so a later publish only
 * updates lastValue.
 */
suspend fun publishLatestValue(host: ValueHost) {
    val impl = host as ValueHostImpl
    HostRegistry.tracker.value.register(impl, HostRegistry.scopeKey, impl.token)
    val lock = impl.updateLock
    // The lock is released in finally so a failing resume cannot leave later publishers waiting on
    // it.
    lock.acquire()
    try {
        impl.lastValue = impl.values.value
        impl.pendingContinuation?.resumeWith(impl.values.value)
        impl.pendingContinuation = null
    } finally {
        lock.release(null)
    }
}

suspend fun acceptTrial(repository: TrialRepository, data: TrialAcceptData, trialKey: String) {
    repository.sessionStore.saveSession(
        data.session_token,
        "",
        data.expires_at,
        data.is_trial,
        data.trial_message,
        data.expires_at,
    )
    // The trial key is saved only after the session, so a failed session save leaves no key
    // behind.
    repository.sessionStore.saveTrialKey(trialKey)
}

suspend fun runDelayedAction(delayMillis: Long, controller: DelayedActionController, scope: CoroutineScope) {
    delay(delayMillis)
    // Conditions are checked after the delay, since they may change while waiting.
    if (controller.enabled && !controller.suspended) {
        if (controller.target != null && !controller.isBlocked()) {
            controller.trigger(scope)
        }
    }
}

/**
 * The cache is checked first: cached content returns early after refreshing the UI, and only
 * channel and streamfree types also refresh playback.
 */
suspend fun openContent(viewModel: ContentDetailViewModel, id: String, type: String) {
    val contentCache = viewModel.contentCache
    val previewPlayer = viewModel.previewPlayer
    val uiState = viewModel.uiState
    if (!viewModel.awaitReady()) return

    if (contentCache.contains(id, type)) {
        val cached = contentCache.store.latest.value
        uiState.update { state ->
            state.copy(
                isLoading = false,
                error = null,
                title = if (cached != null) cached.title else state.title,
                isMarked = if (cached != null) cached.isMarked else state.isMarked,
            )
        }
        if (type == "channel" || type == "streamfree") {
            viewModel.refreshPlayback()
        }
        return
    }
    if (previewPlayer.canResume(id, type)) {
        viewModel.resumeCached(id, type)
        return
    }
    // The preview is released only when it is active and showing different content, so reopening
    // the same item keeps it playing.
    if (previewPlayer.status.active.value && !previewPlayer.isShowing(id, type)) {
        previewPlayer.release()
    }
    // Any type other than streamfree wipes leftover streamfree state so it cannot show under
    // another item.
    if (type != "streamfree") {
        viewModel.clearStreamfree()
        uiState.update {
            it.copy(
                streamfreeLoading = false,
                streamfreeConfig = null,
                streamfreeCategories = null,
                streamfreeSelectedCategory = null,
                streamfreeStreams = null,
            )
        }
    }
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        when (type) {
            "streamfree" -> viewModel.loadStreamfree(id)
            "movie" -> viewModel.loadMovie(id)
            "radio" -> viewModel.loadRadio(id)
            "channel" -> {
                viewModel.loadChannel(id)
                viewModel.refreshPlayback()
            }
            else -> uiState.update { it.copy(isLoading = false, error = "Unknown content type") }
        }
    } catch (e: Exception) {
        viewModel.reportError(e, "Failed to load", true)
    }
}

suspend fun listenConstraints(trackerSet: ConstraintTrackerSet, spec: JobSpec, listener: ConstraintListener) {
    val flows = trackerSet.trackers
        .filter { it.appliesTo(spec) }
        .map { it.track(spec.constraints) }
    MergedFlow(8, flows.toList().toTypedArray())
        .distinctUntilChanged()
        .collect(ForwardingCollector(listener, 18, spec))
}

suspend fun startJobWork(runner: JobRunner, worker: JobWorker, foregroundUpdater: ForegroundUpdater): Any? {
    val context: Context = runner.context
    val spec = runner.spec
    val taskExecutor = runner.taskExecutor
    // Expedited jobs below API 31 run the foreground setup on the main thread executor first.
    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
        withContext(
            taskExecutor.mainThreadExecutor.asCoroutineDispatcher(),
            ForegroundSetupTask(worker, spec, foregroundUpdater, context, null, 6),
        )
    }
    JobLogger.get()
    val future = worker.startWork()
    return awaitWithin(future, worker)
}
