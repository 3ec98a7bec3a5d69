// Cases of SuspendBlock left out of the build: they copy library internals (Firebase sessions, DataStore, Room, lifecycle, Play services) or call members their receivers lack; nothing on the app's start path constructs them.
package app.core
import android.content.Context
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.velranix.app.core.network.NetworkSnapshot
import com.velranix.app.data.dto.MovieSearchRankData
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

            1 -> SuspendBlock(owner as DataUsageTracker, completion, 1).also { it.arg = value }
            2 -> SuspendBlock(arg as ChannelItem2, owner as Pair2, completion, 2)
            4 -> SuspendBlock(arg as SearchViewModel, owner as LiveChannel, completion, 4)
            5 -> SuspendBlock(arg as FirebaseSessionsRepo, owner as String, completion, 5)
            7 -> SuspendBlock(arg as Response2, owner as ArrayList<*>, completion, 7)
            8 -> SuspendBlock(owner as SaverEntry, completion, 8)
            12 -> SuspendBlock(arg as SettingsViewModel, owner as FocusRequesterTarget, completion, 12)
            13 -> SuspendBlock(arg as SettingsUiState, owner as FocusRequesterTarget, completion, 13)
            14 -> SuspendBlock(owner as SettingsViewModel, completion, 14)
            27 -> SuspendBlock(owner as SettingsViewModel, completion, 27).also { it.arg = value }
            28 -> SuspendBlock(owner as ExecutorCallback, completion, 28)
            else -> SuspendBlock(owner as ResultHolder, completion, 29).also { it.arg = value }
            else -> (create(value as CollectorScope, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val usage: DataUsageTracker
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val plan = arg as DataPlan
                        usage = owner as DataUsageTracker
                        // arg held the plan until now. From here it holds the tracker, so the
                        // label 1 resume can rebuild it.
                        arg = usage
                        label = 1
                        result = DataUsageTracker.refreshPeriod(usage, plan, this)
                        if (result == suspended) return suspended
                    }
                    1 -> {
                        usage = arg as DataUsageTracker
                        ResultUtils.throwOnFailure(input)
                        result = input
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // state is set before publishStats, so the published numbers come from the
                // refreshed plan.
                usage.state = result as DataPlan
                (owner as DataUsageTracker).publishStats()
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val item = arg as ChannelItem2
                        // A reversed item scrolls in the negative direction. The direction is
                        // packed with the amount into one offset.
                        val direction = if (item.reversed) -1.0f else 1.0f
                        val scroller = (owner as Pair2).scroller
                        val offset = Offsets.pack(direction, item.amount)
                        label = 1
                        // The scroll finishes before the block returns. A failed scroll is
                        // rethrown on resume.
                        if (scroller.scrollBy(offset, false, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val channel = owner as LiveChannel
                val viewModel = arg as SearchViewModel
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val programs = viewModel.epgRepository.programsFor(channel)
                        label = 1
                        result = ComposeFlowUtils.first(programs, this)
                        if (result == suspended) return suspended
                    }
                    // The first emission of the program flow comes back as input.
                    1 -> {
                        ResultUtils.throwOnFailure(input)
                        result = input
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // At most 8 programs are kept; fewer are kept as they are.
                val list = CollectionsKt2.take(result as Iterable<*>, 8)
                // The programs are applied only if the same channel instance is still selected and
                // the query is blank. A late result for a channel the user left is dropped.
                if ((uiState.value as SearchUiState).selectedChannel === channel && (uiState.value as SearchUiState).query.isBlank()) {
                    while (true) {
                        val value = uiState.value
                        val updated = (value as SearchUiState).copy(epgPrograms = list)
                        if (uiState.compareAndSet(value, updated)) break
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        try {
                            val context: Context = (arg as FirebaseSessionsRepo).context
                            val dataStore = FirebaseSessionsRepo.dataStoreDelegate.getValue(context, SessionsRepoCompanion.properties[0])
                            val update = SessionIdUpdate(2, owner as String, null)
                            label = 1
                            if (MathUtils.edit(dataStore, update, this) == suspended) return suspended
                        } catch (e: IOException) {
                            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                        }
                    }
                    1 -> {
                        try {
                            // The same IOException handling covers a failure delivered on resume.
                            ResultUtils.throwOnFailure(input)
                        } catch (e: IOException) {
                            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val pending = owner as ArrayList<*>
                val client = arg as Response2
                val queue = client.queue as LinkedBlockingDeque<Message>
                val suspended = COROUTINE_SUSPENDED
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        label = 1
                        result = SubscriberRegistry.registeredSubscribers(this)
                        if (result == suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(input)
                        result = input
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val subscribers = result as Map<*, *>
                if (!subscribers.isEmpty()) {
                    // Messages are only delivered when a subscriber collects data
                    if (subscribers.values.any { (it as CrashlyticsAppQualitySessionsSubscriber).isDataCollectionEnabled() }) {
                        // buildMessage may return null. Those entries are dropped before the rest
                        // are ordered by IndexedComparator.
                        val messages = CollectionsKt2.sortedWith(
                            CollectionsKt2.filterNotNull(
                                ArrayUtils.asList(
                                    arrayOf<Message?>(
                                        Response2.buildMessage(client, pending, 2),
                                        Response2.buildMessage(client, pending, 1)
                                    )
                                )
                            ),
                            IndexedComparator(6)
                        ) as List<Message>
                        for (message in messages) {
                            // The messenger is read again for each message. When it is null, or
                            // send throws RemoteException, the message goes into the queue
                            // instead.
                            val messenger = client.messenger as Messenger?
                            if (messenger != null) {
                                try {
                                    messenger.send(message)
                                    // A successful send skips the queueing below.
                                    continue
                                } catch (e: RemoteException) {
                                    Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
                                    // offer returns false on a full deque, and in that case the
                                    // message is dropped.
                                    if (queue.offer(message)) {
                                        queue.size
                                    }
                                    continue
                                }
                            }
                            if (queue.offer(message)) {
                                queue.size
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val entry: SaverEntry
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        entry = owner as SaverEntry
                        val data = entry.dataStore.data
                        arg = entry
                        label = 1
                        // Only the first emission of the DataStore data flow is used.
                        result = ComposeFlowUtils.first(data, this)
                        if (result == suspended) return suspended
                    }
                    1 -> {
                        entry = arg as SaverEntry
                        ResultUtils.throwOnFailure(input)
                        result = input
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = result as PreferenceMap
                // The first emitted preferences are copied into a new mutable map before being
                // handed to update.
                SaverEntry.update(entry, PreferenceMap(MapUtils.toMutableMap(preferences.asMap()), true))
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        (arg as SettingsViewModel).prepareFocus()
                        label = 1
                        if (Delays.delay(80L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    FocusRequesterTarget.requestFocus(owner as FocusRequesterTarget)
                } catch (_: Exception) {
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        // While settings are loading, no focus is requested and the block ends
                        // without waiting.
                        if ((arg as SettingsUiState).isLoading) return Unit
                        label = 1
                        // The focus request comes 150 ms after launch, and only when not loading.
                        if (Delays.delay(150L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    FocusRequesterTarget.requestFocus(owner as FocusRequesterTarget)
                } catch (_: Exception) {
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val state: StateHolder
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val viewModel = owner as SettingsViewModel
                        state = viewModel.cacheInfo
                        // The state holder is kept in arg so the computed cache info can be stored
                        // after resuming.
                        arg = state
                        label = 1
                        result = viewModel.computeCacheInfo(false, this)
                        if (result == suspended) return suspended
                    }
                    1 -> {
                        state = arg as StateHolder
                        ResultUtils.throwOnFailure(input)
                        result = input
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result of computeCacheInfo is stored as is, with no check.
                state.setState(result)
                return Unit
            }
            27 -> {
                val viewModel = owner as SettingsViewModel
                val state = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        scope = arg as CoroutineScope2
                        // An inactive scope ends the block before the first tick.
                        if (!CoroutineUtils2.isActive(scope)) return Unit
                        arg = scope
                        label = 1
                        if (Delays.delay(1000L, this) == suspended) return suspended
                    }
                    1 -> {
                        scope = arg as CoroutineScope2
                        ResultUtils.throwOnFailure(input)
                    }
                    // Label 2 is the resume after the final refresh. Nothing is left to do.
                    2 -> {
                        ResultUtils.throwOnFailure(input)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Updates the countdown once per second until it ends or the target is cleared
                while (true) {
                    // The loop stops as soon as countdownTarget is null, so clearing the target
                    // ends the ticking on the next pass.
                    val target = (state.value as SettingsUiState).countdownTarget ?: break
                    val finished = CountdownParser.isFinished(target)
                    val remaining = if (finished) null else CountdownParser.parseRemaining(target)
                    // Total rule: a finished target gives 0, a target whose remaining time parsed
                    // gives parseTotal, and an unparseable one gives null.
                    val total: Int? = if (finished) 0 else if (remaining != null) CountdownParser.parseTotal(target) else null
                    while (true) {
                        val value = state.value
                        var updated = value as SettingsUiState
                        // Fields change only while the countdown target is the one read above. If
                        // another writer has replaced it, compareAndSet writes the value back
                        // unchanged and the loop ends without touching the new target.
                        if (updated.countdownTarget == target) {
                            val millis: Long? = if (finished) 0L else remaining?.millis
                            updated = updated.copy(isCountdownActive = finished, totalDuration = total, remainingTime = millis)
                        }
                        if (state.compareAndSet(value, updated)) break
                    }
                    // A finished target, or a remaining time that is null or not positive,
                    // triggers one refresh and ends the countdown. This means an unparseable
                    // target also refreshes at once rather than ticking forever.
                    if (finished || (remaining?.millis ?: 0L) <= 0L) {
                        val refresher = viewModel.refresher
                        // The scope is not needed after the refresh, so arg is cleared before
                        // suspending under label 2.
                        arg = null
                        label = 2
                        if (refresher.refresh(this) == suspended) return suspended
                        break
                    }
                    // The countdown also stops between ticks once the scope is no longer active.
                    if (!CoroutineUtils2.isActive(scope)) break
                    arg = scope
                    label = 1
                    if (Delays.delay(1000L, this) == suspended) return suspended
                }
                return Unit
            }
            28 -> {
                val callback = owner as ExecutorCallback
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        // The pending counter must be positive before the first receive. Zero or
                        // below fails with IllegalStateException.
                        if (((callback.remaining as CounterBox).counter as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // On the label 1 resume, input is the message from channel.receive.
                        val consumer = arg as Function2<Any?, Any?, Any?>
                        ResultUtils.throwOnFailure(input)
                        arg = null
                        label = 2
                        if (consumer.invoke(input, this) == suspended) return suspended
                        // This count must match the one in the loop condition below, so a message
                        // delivered on this path is counted exactly once.
                        if (((callback.remaining as CounterBox).counter as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(input)
                        if (((callback.remaining as CounterBox).counter as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handles queued messages until the pending count reaches zero
                do {
                    // The scope's context is checked before every receive, so a cancelled scope
                    // stops the loop before the next message is taken.
                    JobUtils.ensureActive((callback.scope as CoroutineScope2).scopeContext())
                    val consumer = callback.consumer as Function2<Any?, Any?, Any?>
                    val channel = callback.messages as ChannelSink
                    // The consumer is kept in arg across the receive so the label 1 resume can
                    // hand it the received message.
                    arg = consumer
                    label = 1
                    val message = channel.receive(this)
                    if (message == suspended) return suspended
                    arg = null
                    label = 2
                    if (consumer.invoke(message, this) == suspended) return suspended
                } while (((callback.remaining as CounterBox).counter as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            else -> {
                val holder = owner as ResultHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(input)
                        val scope = arg as CollectorScope
                        val source = ExecutorCallback2(holder, null)
                        val resultCallback = ResultCallback(holder, 2)
                        label = 1
                        // Completes once observe returns. A failure arrives on resume and is
                        // rethrown under label 1.
                        if (PointerEventHelpers.observe(scope, source, resultCallback, this, 3) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(input)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
