package app.core

import androidx.compose.foundation.MutatePriority
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent
import android.widget.RemoteViews
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.sessions.SessionLifecycleService
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.InAppDialogButtonDto
import com.velranix.app.data.dto.InAppDialogDto
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.service.DownloadWorker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * One suspend callable covering many unrelated jobs. caseIndex picks the branch, and the meaning
 * of receiver, payload and captured depends on that branch, so each cast below must match the
 * constructor that built the instance.
 */
class SuspendAction(
    private val receiver: Any?,
    private val payload: Any?,
    private val captured: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any?, suspend () -> Any? {

    /**
     * Set only by the four-argument constructor and read only by the fallback branch.
     */
    private var sectionIndex = 0

    constructor(payload: Any?, captured: Any?, caseIndex: Int) : this(null, payload, captured, caseIndex)

    constructor(captured: Any?, caseIndex: Int) : this(null, null, captured, caseIndex)

    /**
     * These constructors fix the case: 2, 11 and 22 here, and 29 below, which the fallback branch
     * handles.
     */
    constructor(scopeHolder: ScopeHolder, block: suspend (Any?, Any?) -> Any?) : this(null, block, scopeHolder, 2)

    constructor(store: PersistentStore, transform: suspend (Any?) -> Any?) : this(null, store, transform, 11)

    constructor(block: suspend (Any?) -> Any?, completer: FutureCompleter) : this(null, block, completer, 22)

    constructor(
        focusState: StateHolder,
        sectionIndex: Int,
        rows: ArrayList<*>,
        onReady: ((Any?) -> Any?)?
    ) : this(focusState, rows, onReady, 29) {
        this.sectionIndex = sectionIndex
    }

    /**
     * Mode 0 runs a DataStoreWriter and mode 1 loads the inbox. Any other mode treats source as a
     * TextFieldManager.
     */
    val source: Any?
        get() = captured

    val mode: Int
        get() = caseIndex

    override suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> (source as DataStoreWriter)()
            1 -> (source as InboxViewModel).repository.load()
            else -> {
                val machine = source as TextFieldManager
                // The pending request is taken only once the manager is idle.
                machine.awaitIdle()
                val request = TextFieldManager.takePending(machine)
                if (request != null) {
                    val text = request.first as String
                    val cursor = request.second as SelectionRange
                    val searchState = machine.search
                    if (searchState != null) {
                        // nothing to run for an empty text or a collapsed selection
                        if (text.length != 0 && !cursor.collapsed) {
                            val search = SearchBlock(cursor, text, null, searchState)
                            // The search runs on the search state's own context, not the caller's.
                            withContext(searchState.context, TaskRunner3(searchState, search, null))
                        }
                    }
                }
                // settled is set even when there was no request or no search ran.
                machine.settled = true
                Unit
            }
        }
    }

    override suspend fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as InteractionEmitter).emit(payload as StartInteraction)
                (captured as DisposableAction?)?.dispose()
            }
            1 -> {
                (payload as suspend (Any?, Any?) -> Any?).invoke((captured as MutableRef).value, arg)
            }
            2 -> {
                (payload as suspend (Any?, Any?) -> Any?).invoke((captured as ScopeHolder).scope, arg)
            }
            3 -> {
                val pair = arg as Pair<*, *>
                (payload as PairHandler).handle((captured as MutableRef).value, pair.first, pair.second)
            }
            4 -> {
                val pair = arg as Pair<*, *>
                (payload as PairHandler).handle((captured as ScopeHolder).scope, pair.first, pair.second)
            }
            5 -> {
                val source = payload as StateSource
                val flow = observeChanges(ValueLambda(5, source))
                flow.collect(StateCollector(arg as SendScope, source, captured as StateHolder, 0))
            }
            6 -> {
                val node = receiver as ViewportRequester
                val scrollNode = node.scrollNode
                val boundsProvider = BoundsLambda(node, payload as ChildLayout, captured as BoundsSource)
                val bounds = boundsProvider.invoke() as Bounds?
                if (bounds != null && !scrollNode.isFullyVisible(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ScrollRequest(boundsProvider, continuation)
                        val queue = scrollNode.requestQueue
                        val requests = queue.requests
                        // Bounds are read again inside the suspension; if they are gone by now,
                        // the caller resumes without queueing.
                        val currentBounds = boundsProvider.invoke() as Bounds?
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is queued.
                            continuation.invokeOnCancellation(ActionLambda(queue, 5, request))
                            // Insert after the last pending request whose bounds contain the new ones.
                            var added = false
                            // Scans from the newest pending request to the oldest.
                            for (index in requests.size - 1 downTo 0) {
                                val otherBounds = (requests.content[index] as ScrollRequest).currentBounds.invoke() as Bounds?
                                if (otherBounds != null) {
                                    val intersection = currentBounds.intersect(otherBounds)
                                    // An intersection equal to the new bounds means they lie
                                    // inside the other request's bounds, so the new request goes
                                    // right after it.
                                    if (intersection == currentBounds) {
                                        requests.add(index + 1, request)
                                        added = true
                                        break
                                    }
                                    if (intersection != otherBounds) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        for (j in requests.size - 1..index) {
                                            (requests.content[index] as ScrollRequest).continuation.cancel(cause)
                                        }
                                    }
                                }
                            }
                            // With no enclosing request found, the request goes to the front of
                            // the queue.
                            if (!added) {
                                requests.add(0, request)
                            }
                            // Only one animation is launched; a running one picks up the queue.
                            if (!scrollNode.isAnimating) {
                                scrollNode.launchAnimation(0L)
                            }
                        }
                    }
                }
            }
            7 -> {
                val scope = arg as CoroutineScope
                (payload as FlowCollector<Any?>).emitAll((captured as ChannelSource).produce(scope))
            }
            8 -> {
                val key = captured as CallbackKey
                val owner = payload as CallbackOwner
                val pending = owner.pendingCallbacks
                // The finally block removes the key and releases the owner even when the await is
                // cancelled or fails.
                try {
                    (receiver as SuspendTask).await()
                } finally {
                    pending.remove(key)
                    releaseOwner(owner)
                }
            }
            9 -> {
                val ref = payload as ResultRef
                ref.value = (captured as ValueSource).load()
            }
            10 -> {
                val store = captured as PersistentStore
                val collector = arg as FlowCollector<Any?>
                // The state is read on the store's own scope context.
                val state = withContext(store.scope.coroutineContext, StoreLambda(store, null, 2)) as StoreState
                // A data state is emitted first. A final state ends the flow with nothing more.
                // Uninitialized and read-error states throw.
                if (state is DataState) {
                    collector.emit(state.value)
                } else {
                    if (state is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is ReadErrorState) {
                        throw state.error
                    }
                    if (state is FinalState) {
                        return Unit
                    }
                }
                // Follow the cached state flow, skipping what was already emitted above.
                val stateFlow = store.cache.stateFlow
                val started = FlowStage(StoreLambda(store, null, 0), 0, stateFlow)
                val limited = FlowStage(started, 3, StepLambda(2, 3, null))
                val filtered = FilteredFlow(limited, BlockLambda(state, null, 6), 0)
                val mapped = FlowWrapper(0, filtered)
                val flow = CompletionFlow(mapped, StoreCompletionLambda(store, null))
                collector.emitAll(flow)
            }
            11 -> {
                val store = payload as PersistentStore
                val scope = arg as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val message = UpdateMessage(captured as suspend (Any?) -> Any?, ack, store.cache.currentState(), scope.coroutineContext)
                val actor = store.writeActor
                // A send to a closed queue rethrows its close cause, or ClosedSendChannelException
                // on a normal close; check fails for any other failed send.
                val sent = actor.messageQueue.trySend(message).onClosed {
                    throw it ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(sent.isSuccess)
                // Only the sender that raises the counter from zero launches the actor loop, so
                // only one loop runs at a time.
                if (actor.remainingMessages.counter.getAndIncrement() == 0) {
                    actor.scope.launch(block = ActorLambda(actor, null, 28))
                }
                // Suspends until the actor completes the acknowledgement for this message.
                return ack.await()
            }
            12 -> {
                val inProgress = (payload as GestureState).inProgress
                // inProgress stays true while the block runs and is reset in finally, including on
                // cancellation or exception.
                inProgress.value = true
                try {
                    (captured as suspend (Any?) -> Any?).invoke(arg)
                } finally {
                    inProgress.value = false
                }
            }
            13 -> {
                val state = receiver as GestureState
                val mutex = state.mutex
                val scope = state.scope
                // Case 12 wraps the block so inProgress is flagged while MutateLambda runs it with
                // the given priority and mutex.
                val action = SuspendAction(state, captured, 12)
                coroutineScope(MutateLambda(payload as MutatePriority, mutex, action, scope, null))
            }
            14 -> {
                val worker = payload as DownloadWorker
                val url = receiver as String
                try {
                    val request = Request.Builder().url(url).build()
                    val response = worker.httpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        val stream = response.body?.byteStream()
                        if (stream != null) {
                            val bmp = BitmapFactory.decodeStream(stream)
                            if (bmp != null) {
                                // A 36 dp square: at density 2.0 this is 72 px, at 3.0 it is 108
                                // px.
                                val sizePx = (36 * worker.context.resources.displayMetrics.density).toInt()
                                val scaled = Bitmap.createScaledBitmap(bmp, sizePx, sizePx, true)
                                DownloadWorker.thumbnailCache[url] = scaled
                                // RemoteViews is updated on the main dispatcher.
                                withContext(Dispatchers.Main, BlockLambda(captured as RemoteViews, scaled, null, 8))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed thumbnail download leaves the notification unchanged.
                }
            }
            15 -> {
                (payload as DragHandler).invoke(ActionLambda(arg, 14, captured))
            }
            16 -> {
                val node = payload as DraggableNode
                val onStopped = node.onDragStopped
                val velocity = (captured as DragStopEvent).velocity
                // The sign flips both velocity components before the axis is picked; x=120, y=-300
                // reversed on a vertical axis gives 300.
                val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                val axisValue = if (node.axis == DragAxis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                onStopped(arg as CoroutineScope, axisValue)
            }
            17 -> {
                val initializer = receiver as SessionsInitializer
                val config = initializer.config
                val subscribers: Collection<CrashlyticsAppQualitySessionsSubscriber> =
                    SessionSubscribers.registeredSubscribers().values
                // With no subscriber collecting data, no session service is bound.
                if (subscribers.none { it.isDataCollectionEnabled }) {
                    return Unit
                }
                config.refresh()
                // A local override wins over remote config; when neither is set, sessions default
                // to enabled.
                val sessionsEnabled = config.localOverride.sessionEnabled()
                    ?: config.remoteConfig.sessionEnabled()
                    ?: true
                if (sessionsEnabled) {
                    val backgroundContext = payload as CoroutineContext
                    val client = LifecycleClient(backgroundContext)
                    val binder = captured as ServiceBinderImpl
                    val messenger = Messenger(CallbackHandler(backgroundContext))
                    val connection = client.serviceConnection
                    val app = binder.app
                    app.ensureAlive()
                    val applicationContext = app.context.applicationContext
                    val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(applicationContext.packageName)
                    val bound = try {
                        applicationContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind the connection is still unbound. An
                    // IllegalArgumentException from that call is logged, not thrown.
                    if (!bound) {
                        try {
                            applicationContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client is published whether or not binding succeeded.
                    SessionLifecycle.client = client
                    // A start requested before the client existed is sent once here, then the flag
                    // is cleared.
                    if (SessionLifecycle.pendingStart) {
                        SessionLifecycle.pendingStart = false
                        client.sendLifecycleEvent(1)
                    }
                    val platformApp = initializer.app
                    platformApp.ensureAlive()
                    platformApp.lifecycleListeners.add(ListenerLambda(21))
                }
            }
            18 -> {
                val target = captured as SendScope
                val flow = payload as Flow<Any?>
                val context = receiver as CoroutineContext
                // An empty context collects in the caller's context without switching.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(target, 0))
                } else {
                    withContext(context, CollectLambda(flow, target, null, 0))
                }
            }
            19 -> {
                (receiver as InteractionEmitter).emit(payload as EndInteraction)
                (captured as DisposableAction?)?.dispose()
            }
            20 -> {
                val channel = captured as Channel<Unit>
                // consume cancels the channel when the loop ends or throws.
                channel.consume {
                    for (signal in this) {
                        // The flag is cleared before the check, so a change made after this point
                        // can raise it again.
                        SnapshotSignals.pending.set(false)
                        // Pending changes are read under the registry lock; the advance happens
                        // after the lock is released.
                        val hasChanges = synchronized(SnapshotRegistry.lock) {
                            SnapshotRegistry.global.modified?.hasChanges() == true
                        }
                        if (hasChanges) {
                            SnapshotRegistry.advanceGlobal()
                        }
                    }
                }
            }
            21 -> {
                val viewModel = receiver as InAppDialogViewModel
                viewModel.dialogRepository.recordButtonClick(
                    (payload as InAppDialogDto).dialogId,
                    (captured as InAppDialogButtonDto).label
                )
                // The dialog is cleared only after the click is recorded.
                viewModel.currentDialog.set(null)
            }
            22 -> {
                val completer = captured as FutureCompleter
                try {
                    val result = (payload as suspend (Any?) -> Any?).invoke(arg)
                    completer.set(result)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
            23 -> {
                (receiver as MeasurementClient).api.registerSource(payload as Uri, captured as InputEvent?)
            }
            24 -> {
                val controller = captured as AutoPageController
                val pages = payload as List<*>
                // With zero or one page there is nothing to rotate, so the call returns at once.
                if (pages.size <= 1) {
                    return Unit
                }
                // The loop ends only through cancellation, which delay throws.
                while (true) {
                    delay(4000L)
                    if (!controller.dragState.isDragged()) {
                        // Wraps around: with 3 pages and page 2 current, the next page is 0.
                        val next = (controller.scrollPosition.currentPage.read() + 1) % pages.size
                        // A failed or interrupted animation doesn't end the loop.
                        runCatching { controller.animateToPage(next) }
                    }
                }
            }
            25 -> {
                val loading = payload as StateHolder
                val listState = captured as StateHolder
                // The next page is requested only when not loading, not at the end, with no query
                // and a non-empty list.
                if (!(loading.value as Boolean) &&
                    !(listState.value as ListUiState).isEndReached &&
                    (listState.value as ListUiState).query.isEmpty() &&
                    !((listState.value as ListUiState).items as Collection<*>).isEmpty()
                ) {
                    // loading is set before the request, so repeated triggers don't request again.
                    loading.value = true
                    (receiver as PageController).requestPage(1)
                }
            }
            26 -> {
                val details = captured as SeriesDetailData
                val repository = (receiver as SeriesDetailViewModel).myStuffRepository
                val seriesId = payload as String
                val rawTitle = details.title ?: ""
                // A null or blank title is stored as "Untitled". The cover prefers displayUrl,
                // then url, then an empty string.
                val title = if (rawTitle.isBlank()) "Untitled" else rawTitle
                val coverUrl = details.cover?.displayUrl ?: details.cover?.url ?: ""
                val genre = details.genre
                // A null, zero or negative subjectType is stored as 1.
                val subjectType = details.subjectType?.takeIf { it > 0 } ?: 1
                repository.save(MyStuffEntity(seriesId, title, coverUrl, genre, subjectType))
            }
            27 -> {
                val viewModel = receiver as SeriesPlayerViewModel
                val uiState = viewModel.uiState
                val subtitles: List<MovieSubtitle>? = viewModel.loadSubtitles(payload as SeriesEpisode)
                // Results are dropped if loading failed or the episode changed while subtitles
                // were loading.
                if (subtitles == null || uiState.value.episodeId != (captured as PlayerUiState).episodeId) {
                    return Unit
                }
                // The current selection is kept only if the new list still has it; otherwise
                // resolveSubtitleUrl receives null.
                uiState.update { state ->
                    val kept = state.selectedSubtitleUrl?.takeIf { url ->
                        subtitles.any { it.playbackUrl == url }
                    }
                    val resolved = viewModel.resolveSubtitleUrl(kept, subtitles)
                    state.copy(subtitles = subtitles, selectedSubtitleUrl = resolved)
                }
                val player = viewModel.playerController.player
                viewModel.restorePlayback(player?.currentItem())
            }
            28 -> {
                val details = captured as SeriesDetailData
                val repository = (receiver as SeriesPlayerViewModel).myStuffRepository
                val seriesId = payload as String
                val rawTitle = details.title ?: ""
                val title = if (rawTitle.isBlank()) "Untitled" else rawTitle
                val coverUrl = details.cover?.displayUrl ?: details.cover?.url ?: ""
                val genre = details.genre
                val subjectType = details.subjectType?.takeIf { it > 0 } ?: 1
                // Same mapping as case 26, from the player view model.
                repository.save(MyStuffEntity(seriesId, title, coverUrl, genre, subjectType))
            }
            else -> {
                // Handles case 29 and any other index. A null focus target does nothing.
                val focusTarget = (receiver as StateHolder).value as FocusTarget?
                if (focusTarget != null) {
                    val rows = payload as ArrayList<*>
                    val onReady = captured as ((Any?) -> Any?)?
                    val section = rows.getOrNull(sectionIndex) as HomeSection?
                    DebugLog.event(
                        "Screen",
                        "active row focus requester ready for nav delegation",
                        mapOf("sectionIndex" to sectionIndex, "sectionTitle" to section?.title)
                    )
                    onReady?.invoke(focusTarget)
                }
            }
        }
        // Every branch ends with Unit except case 11, which returns the acknowledged result.
        return Unit
    }
}
