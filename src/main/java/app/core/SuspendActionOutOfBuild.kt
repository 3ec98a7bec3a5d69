// Bodies of SuspendAction left out of the build, with their constructors and their branches of invoke.
// Each section's heading names the library the case copies. The holder's `when`s throw for these cases.
package app.core

// --- imports these cases use ---
import androidx.compose.foundation.MutatePriority
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.sessions.SessionLifecycleService

// --- SuspendAction constructors of cases 2 (AnchoredDraggable drag scope, androidx.compose.foundation:foundation), 11 (DataStore write actor, androidx.datastore:datastore-core) and 22 (SuspendToFutureAdapter, androidx.concurrent:concurrent-futures-ktx) ---
    constructor(scopeHolder: ScopeHolder, block: suspend (Any?, Any?) -> Any?) : this(null, block, scopeHolder, 2)
    constructor(store: PersistentStore, transform: suspend (Any?) -> Any?) : this(null, store, transform, 11)
    constructor(block: suspend (Any?) -> Any?, completer: FutureCompleter) : this(null, block, completer, 22)

// --- SuspendAction.invoke(): mode 0, DataStore's writer (androidx.datastore:datastore-core) ---
            0 -> (source as DataStoreWriter)()

// --- SuspendAction.invoke(): the else mode, the text field's pending-request search (androidx.compose.foundation:foundation, text field) ---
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

// --- SuspendAction.invoke(arg): case 0, Compose interactions: press/focus start emitted, then disposed (androidx.compose.foundation:foundation) ---
            0 -> {
                (receiver as InteractionEmitter).emit(payload as StartInteraction)
                (captured as DisposableAction?)?.dispose()
            }

// --- SuspendAction.invoke(arg): case 1, AnchoredDraggableState.anchoredDrag, block on the drag scope and anchors (androidx.compose.material3:material3 internal copy) ---
            1 -> {
                (payload as suspend (Any?, Any?) -> Any?).invoke((captured as MutableRef).value, arg)
            }

// --- SuspendAction.invoke(arg): case 2, AnchoredDraggableState.anchoredDrag, block on the drag scope and anchors (androidx.compose.foundation:foundation) ---
            2 -> {
                (payload as suspend (Any?, Any?) -> Any?).invoke((captured as ScopeHolder).scope, arg)
            }

// --- SuspendAction.invoke(arg): case 3, AnchoredDraggableState.anchoredDrag with a target value, block on the drag scope, anchors and target (androidx.compose.material3:material3 internal copy) ---
            3 -> {
                val pair = arg as Pair<*, *>
                (payload as PairHandler).handle((captured as MutableRef).value, pair.first, pair.second)
            }

// --- SuspendAction.invoke(arg): case 4, AnchoredDraggableState.anchoredDrag with a target value (androidx.compose.foundation:foundation) ---
            4 -> {
                val pair = arg as Pair<*, *>
                (payload as PairHandler).handle((captured as ScopeHolder).scope, pair.first, pair.second)
            }

// --- SuspendAction.invoke(arg): case 5, produceState/snapshotFlow collection into a produce scope (androidx.compose.runtime:runtime) ---
            5 -> {
                val source = payload as StateSource
                val flow = observeChanges(ValueLambda(5, source))
                flow.collect(StateCollector(arg as SendScope, source, captured as StateHolder, 0))
            }

// --- SuspendAction.invoke(arg): case 6, bringIntoView request queueing, ContentInViewNode (androidx.compose.foundation:foundation) ---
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
                                        for (j in requests.size - 1 downTo index) {
                                            (requests.content[j] as ScrollRequest).continuation.cancel(cause)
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

// --- SuspendAction.invoke(arg): case 7, kotlinx.coroutines produce: a channel flow emitted from produceIn (org.jetbrains.kotlinx:kotlinx-coroutines-core) ---
            7 -> {
                val scope = arg as CoroutineScope
                (payload as FlowCollector<Any?>).emitAll((captured as ChannelSource).produce(scope))
            }

// --- SuspendAction.invoke(arg): case 8, a library deferred awaited with its pending-callback map cleaned in finally (library internal; CallbackOwner, CallbackKey and releaseOwner are named nowhere in the app) ---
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

// --- SuspendAction.invoke(arg): case 9, AnchoredDraggableState derived value loaded into a result ref (androidx.compose.material3:material3 internal copy; ValueSource.java is that copy and stays out) ---
            9 -> {
                val ref = payload as ResultRef
                ref.value = (captured as ValueSource).load()
            }

// --- SuspendAction.invoke(arg): case 10, DataStore data flow read: cached state then the state flow (androidx.datastore:datastore-core, DataStoreImpl.data) ---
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

// --- SuspendAction.invoke(arg): case 11, DataStore updateData through the write actor (androidx.datastore:datastore-core, SimpleActor.offer) ---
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

// --- SuspendAction.invoke(arg): case 12, MutatorMutex/draggable drag with inProgress flag (androidx.compose.foundation:foundation, DefaultDraggableState) ---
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

// --- SuspendAction.invoke(arg): case 13, draggable drag on the MutatorMutex (androidx.compose.foundation:foundation, DefaultDraggableState.drag) ---
            13 -> {
                val state = receiver as GestureState
                val mutex = state.mutex
                val scope = state.scope
                // Case 12 wraps the block so inProgress is flagged while MutateLambda runs it with
                // the given priority and mutex.
                val action = SuspendAction(state, captured, 12)
                coroutineScope(MutateLambda(payload as MutatePriority, mutex, action, scope, null))
            }

// --- SuspendAction.invoke(arg): case 15, draggable drag handler (androidx.compose.foundation:foundation, DraggableNode) ---
            15 -> {
                (payload as DragHandler).invoke(ActionLambda(arg, 14, captured))
            }

// --- SuspendAction.invoke(arg): case 16, draggable onDragStopped with the velocity (androidx.compose.foundation:foundation, DraggableNode) ---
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

// --- SuspendAction.invoke(arg): case 17, Firebase sessions lifecycle service binding (com.google.firebase:firebase-sessions, FirebaseSessions init) ---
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

// --- SuspendAction.invoke(arg): case 18, flowOn / collect in another context (org.jetbrains.kotlinx:kotlinx-coroutines-core, ChannelFlowOperator) ---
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

// --- SuspendAction.invoke(arg): case 19, Compose interactions: release/unfocus end emitted, then disposed (androidx.compose.foundation:foundation) ---
            19 -> {
                (receiver as InteractionEmitter).emit(payload as EndInteraction)
                (captured as DisposableAction?)?.dispose()
            }

// --- SuspendAction.invoke(arg): case 20, global snapshot apply signals (androidx.compose.runtime:runtime, GlobalSnapshotManager) ---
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

// --- SuspendAction.invoke(arg): case 22, SuspendToFutureAdapter completer (androidx.concurrent:concurrent-futures-ktx) ---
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

// --- SuspendAction.invoke(arg): case 23, privacy sandbox measurement registerSource (androidx.privacysandbox.ads:ads-adservices-java, MeasurementManagerFutures; MeasurementFutures.java is that copy and stays out) ---
            23 -> {
                (receiver as MeasurementClient).api.registerSource(payload as Uri, captured as InputEvent?)
            }
