// Cases of SuspendTask left out of the build: their bodies copy library internals (Room change tracking, predictive back, WorkManager's network check, Compose scrolling), name helper classes or members that exist nowhere (MergedCollector, ScopedTask, OverlayState, EditableListController, ...) or are original bodies of classes that were rewritten (IncidentReporter, StaffViewModel, the movie tabs, SearchViewModel's suggestions/history, StreamRepository); nothing on the app's start path constructs them.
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
import kotlin.coroutines.Continuation

/** SuspendTask's members for kinds 1-8, 10-13, 15-19, 22, 25, 27, 28 and the default (29), moved unchanged out of SuspendTask.kt. */
@Suppress("UNCHECKED_CAST")
class SuspendTaskOutOfBuild : LambdaContinuation, BinaryFunction {
    // SuspendTask's fields, which the moved bodies read.
    @JvmField
    var label: Int = 0
    /**
     * Chooses the branch that create and invokeSuspend run. Each constructor sets it once, to 6 or
     * 25 in the two shown here.
     */
    @JvmField
    val kind: Int
    /**
     * Working slot. A constructor may fill it with an input, and several bodies overwrite it with
     * a value that must outlive a suspension: the table set in kind 1, the flag in kind 7, the
     * request in kind 13 and the ref in the default kind.
     */
    @JvmField
    var arg1: Any? = null
    /**
     * Second working slot. Kind 25 reuses it for the parsed tab list it needs when resuming at
     * label 2.
     */
    @JvmField
    var arg2: Any? = null
    /**
     * Fixed input, assigned only in the constructors. The bodies read it but never replace it.
     */
    @JvmField
    val arg3: Any?

    /**
     * Kind 6: the check decides whether the pending keys are committed or the earlier list state
     * is restored.
     */
    constructor(check: UnaryFunction, controller: EditableListController, keys: Set<*>, completion: ContinuationHandle) : super(2, completion) {
        // The slots mirror what kind 6 of invokeSuspend reads back: the check from arg1, the
        // controller from arg2 and the key set from arg3.
        kind = 6
        arg1 = check
        arg2 = controller
        arg3 = keys
    }

    /**
     * Kind 25 reads only arg3, and uses arg1 and arg2 to hold the view model and parsed tabs
     * across the second suspension.
     */
    constructor(viewModel: MoviesViewModel, completion: ContinuationHandle) : super(2, completion) {
        // Only arg3 is set here. arg1 and arg2 stay null until loadMovieTabs stores the view model
        // and tabs before its second suspension.
        kind = 25
        arg3 = viewModel
    }

    /**
     * Loads the movie tabs and merges them with the saved ones. Label 0 asks the repository for
     * tabs, label 1 resumes with them, and label 2 resumes with the saved list. Both paths meet at
     * applyTabs, and the method returns Unit or the suspension marker.
     */
    private fun loadMovieTabs(result: Any?): Any? {
        val viewModel = arg3 as MoviesViewModel
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var loaded = result
        // Labels other than 0, 1 or 2 throw, because no suspension point in this method sets them.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pendingTabs = arg2 as ArrayList<MovieTabItem>
                val owner = arg1 as MoviesViewModel
                // A failed resume throws here, so applyTabs only receives a delivered list.
                ResultKit.throwOnFailure(result)
                MoviesViewModel.applyTabs(owner, pendingTabs, result as List<*>)
                return Unit
            }
            // Resuming at label 1 leaves loaded equal to result, so the parsing below works on the
            // list loadTabs delivered.
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            val repository = viewModel.repository
            // The label is set before the call, so a loadTabs that suspends resumes this method at
            // label 1.
            label = 1
            loaded = repository.loadTabs(this)
            if (loaded === suspended) {
                return suspended
            }
        }
        // Kept tabs stay in the order the repository returned. For example, (" 7 ", "") and ("",
        // "Drama") yield only ("7", "7").
        val tabs = ArrayList<MovieTabItem>()
        for (entry in loaded as List<*>) {
            val tab = entry as MovieTab
            // Tabs whose id is blank after trimming are dropped.
            val tabId = tab.tabId?.trim() ?: ""
            // Stays null for a dropped tab, so only kept tabs are added.
            var item: MovieTabItem? = null
            if (tabId.length != 0) {
                // A blank name falls back to the id. A name of "TV" in any letter case is shown as
                // "TV Shows", so (" 7 ", "") becomes ("7", "7").
                var title = tab.name?.trim() ?: ""
                if (title.isBlank()) {
                    title = tabId
                }
                if (title.equals("TV", ignoreCase = true)) {
                    title = "TV Shows"
                }
                item = MovieTabItem(tabId, title)
            }
            if (item != null) {
                tabs.add(item)
            }
        }
        val savedTabs = viewModel.tabPreferences.savedTabs
        // The view model and parsed tabs are stored before reading the saved tabs, because the
        // label-2 resume rebuilds the call from arg1 and arg2.
        arg1 = viewModel
        arg2 = tabs
        label = 2
        // first delivers the first emitted saved list, either right away or by resuming this
        // method at label 2.
        val saved = FlowKit.first(savedTabs, this)
        if (saved === suspended) {
            return suspended
        }
        // This direct path passes the same view model and tabs as the label-2 path, so both end in
        // the same applyTabs call.
        MoviesViewModel.applyTabs(viewModel, tabs, saved as List<*>)
        return Unit
    }

    /**
     * Waits 80 ms, then focuses the target if the staff screen has loaded non-blank content,
     * counting each such attempt in the holder from arg3. Label 0 starts the delay and label 1
     * resumes after it. The result is Unit or the suspension marker.
     */
    private fun focusWhenReady(result: Any?): Any? {
        // These are read before the label check, so the first run and the resume use the same
        // counter and screen state.
        val counter = arg3 as IntHolder
        val screenState = (arg1 as StaffViewModel).screenState
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            label = 1
            // A delay that finishes without suspending falls through at once. Otherwise the resume
            // at label 1 reaches the same state check.
            if (DelayKit.delay(80L, this) === suspended) {
                return suspended
            }
        }
        // The state is read only after the delay, so content that arrives during the 80 ms is
        // seen.
        val loaded = (screenState.state.value as StaffUiState).loaded
        val content = (screenState.state.value as StaffUiState).content
        // Focus and the counter change only once loaded content is non-blank. The counter still
        // increments if the focus request throws.
        if (loaded && content != null && !content.isBlank()) {
            val target = arg2 as FocusRequesterTarget
            try {
                FocusRequesterTarget.requestFocus(target)
            } catch (e: Exception) {
            }
            counter.setIntValue(counter.intValue() + 1)
        }
        return Unit
    }

    /**
     * Saves the subject in arg3, under the id in arg2, to the my-stuff store of the view model in
     * arg1. Label 0 builds and saves the entity. Label 1 only rethrows a failed save.
     */
    private fun saveToMyStuff(result: Any?): Any? {
        val item = arg3 as StaffSubjectItem
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKit.throwOnFailure(result)
        } else {
            ResultKit.throwOnFailure(result)
            val store = (arg1 as StaffViewModel).myStuffStore
            // The stored id comes from arg2, not from the item.
            val subjectId = arg2 as String
            val title = item.title ?: ""
            // A blank title is stored as "Untitled". The cover prefers displayUrl, then url, then
            // an empty string.
            val displayTitle = if (title.isBlank()) "Untitled" else title
            // For example, a cover with no displayUrl and url "c.jpg" stores "c.jpg". With no
            // cover at all the entity gets "".
            val coverUrl = item.cover?.displayUrl ?: item.cover?.url ?: ""
            val genre = item.genre
            // A subject type of zero or less is stored as 1.
            val subjectType = item.subjectType.takeIf { type -> type > 0 } ?: 1
            // A type of 0 or -3 is therefore saved as 1, and 2 as 2. The genre is passed through
            // as the item holds it.
            val entity = MyStuffEntity(subjectId, displayTitle, coverUrl, genre, subjectType)
            label = 1
            // A save that completes without suspending returns Unit at once. Otherwise the label-1
            // resume returns it.
            if (store.save(entity, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /** The moved cases of SuspendTask.create. */
    override fun create(value: Any?, completionBox: Continuation<*>): Continuation<Unit> {
        // Builds a fresh SuspendTask for this kind from the slots, with the caller's completion.
        // For kinds 5, 10, 11, 12, 15, 16 and 19, the received value becomes the new task's arg1,
        // where the matching body reads its scope. All other kinds ignore value.
        val completion = completionBox as ContinuationHandle
        // Kinds with no branch, 29 among them, fall to the stream-loading constructor, which casts
        // arg3 to StreamRepository.
        when (kind) {
            1 -> return SuspendTask(arg2 as Array<String>, arg3 as TableInvalidator, completion, 1)
            2 -> return SuspendTask(arg1 as UnaryFunction?, arg2 as FocusRequesterTarget, arg3 as MutableStateValue, completion, 2)
            // The constructor takes the slots in the order arg1, arg3, arg2, not in slot order.
            3 -> return SuspendTask(arg1 as LibrarySection, arg3 as LibraryRepository, arg2 as String, completion, 3)
            4 -> return SuspendTask(arg1 as TransitionController, arg2 as MutableStateValue, arg3 as FloatHolder, completion, 4)
            // Kind 5's body later reads this value from arg1 as the producer scope whose channel
            // it closes or awaits.
            5 -> {
                val task = SuspendTask(arg2 as NetworkRequestSpec, arg3 as NetworkMonitor, completion, 5)
                task.arg1 = value
                return task
            }
            // Kinds 6 and 25 use constructors that take no kind number.
            6 -> return SuspendTask(arg1 as UnaryFunction, arg2 as EditableListController, arg3 as Set<*>, completion)
            // arg1 is not passed, because kind 7 creates its flag in arg1 on the first run.
            7 -> return SuspendTask(arg2 as BinaryFunction, arg3 as ProgressScope, completion, 7)
            8 -> return SuspendTask(arg1 as EventHost, arg3 as EventSink, arg2 as String, completion, 8)
            10 -> {
                val task = SuspendTask(arg2 as AsyncSource, arg3 as AsyncTarget, completion, 10)
                task.arg1 = value
                return task
            }
            11 -> {
                val task = SuspendTask(arg2 as TernaryFunction, arg3 as TransitionSpec, completion, 11)
                task.arg1 = value
                return task
            }
            12 -> {
                val task = SuspendTask(arg2 as FlowSource, arg3 as SnapTarget, completion, 12)
                task.arg1 = value
                return task
            }
            13 -> return SuspendTask(arg3 as IncidentReporter, arg2 as String, completion, 13)
            15 -> {
                val task = SuspendTask(arg2 as ScrollAction, arg3 as ScrollController, completion, 15)
                task.arg1 = value
                return task
            }
            16 -> {
                val task = SuspendTask(arg2 as ScrollController, arg3 as BinaryFunction, completion, 16)
                task.arg1 = value
                return task
            }
            17 -> return SuspendTask(arg1 as SearchViewModel, arg2 as String, arg3 as List<*>?, completion, 17)
            18 -> return SuspendTask(arg1 as SearchViewModel, arg3 as SearchScope, arg2 as String, completion, 18)
            19 -> {
                val task = SuspendTask(arg2 as StateValue, arg3 as ScrollTarget, completion, 19)
                task.arg1 = value
                return task
            }
            22 -> return SuspendTask(arg1 as MoviesViewModel, arg2 as MutableStateValue, arg3 as MutableStateValue, completion, 22)
            // Only the view model in arg3 is carried over. loadMovieTabs fills arg1 and arg2
            // itself.
            25 -> return SuspendTask(arg3 as MoviesViewModel, completion)
            27 -> return SuspendTask(arg1 as StaffViewModel, arg2 as FocusRequesterTarget, arg3 as IntHolder, completion, 27)
            28 -> return SuspendTask(arg1 as StaffViewModel, arg2 as String, arg3 as StaffSubjectItem, completion, 28)
            else -> return SuspendTask(arg3 as StreamRepository, arg2 as String, completion, 29)
        }
    }

    /** The moved cases of SuspendTask.invokeSuspend. */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        // Branches check this raw value with throwOnFailure before using it, so a failed resume
        // surfaces as an exception.
        val result: Any? = resultBox.raw()
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // Most branches are small state machines keyed on label. Kinds 25, 27 and 28 hand off to
        // the private methods above.
        when (kind) {
            1 -> {
                // Kind 1 publishes a set of table names, then reads the registered observers.
                // Label 0 emits and label 1 resumes after the emit.
                val invalidator = arg3 as TableInvalidator
                val tables: Set<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the set comes back from arg1, where it was stored before the emit.
                    tables = arg1 as Set<*>
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    val names = arg2 as Array<String>
                    // Duplicate names collapse in the set. The set is stored in arg1 so it is
                    // still available after the emit suspends.
                    tables = setOf(*names)
                    // The set is emitted on this flow with this continuation, so a suspended emit
                    // resumes at label 1.
                    val invalidatedTables = invalidator.invalidatedTables
                    arg1 = tables
                    label = 1
                    if (invalidatedTables.emit(tables, this) === suspended) {
                        return suspended
                    }
                }
                val registry = invalidator.registry
                val lock = registry.lock
                // The observers are copied under the lock, and the copy is iterated after the lock
                // is released.
                lock.lock()
                val observers: List<*>
                try {
                    observers = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in observers) {
                    (entry as ObserverEntry).observer.javaClass
                }
                return Unit
            }
            2 -> {
                // Kind 2 runs an optional focus callback, then after 80 ms requests focus unless
                // the overlay is closing or disabled.
                val overlay = arg3 as MutableStateValue
                val target = arg2 as FocusRequesterTarget
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    val onFocus = arg1 as UnaryFunction?
                    onFocus?.invoke(target)
                    // The callback has already run at this point, so it fires even when the
                    // overlay then stops the focus request.
                    if ((overlay.value as OverlayState).isClosing || (overlay.value as OverlayState).isDisabled) {
                        return Unit
                    }
                    label = 1
                    if (DelayKit.delay(80L, this) === suspended) {
                        return suspended
                    }
                }
                // Focus errors are swallowed, so the task ends with Unit whether or not the
                // request succeeds.
                try {
                    FocusRequesterTarget.requestFocus(target)
                } catch (e: Exception) {
                }
                return Unit
            }
            3 -> {
                // Kind 3 deletes one subject id from the store chosen by the section in arg1.
                val subjectId = arg2 as String
                val repository = arg3 as LibraryRepository
                // Labels 1 to 3 each mark a delete in a different store. Nothing follows a delete,
                // so a resume only rethrows a failure and returns Unit.
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                    return Unit
                }
                ResultKit.throwOnFailure(result)
                val deleted: Any?
                when ((arg1 as LibrarySection).ordinal) {
                    0 -> {
                        val store = repository.firstSectionStore
                        label = 1
                        deleted = store.dao.delete(subjectId, this)
                    }
                    1 -> {
                        val store = repository.secondSectionStore
                        label = 2
                        deleted = store.dao.delete(subjectId, this)
                    }
                    2 -> {
                        val store = repository.myStuffStore
                        label = 3
                        deleted = store.dao.delete(subjectId, this)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A delete that finishes at once returns Unit directly.
                if (deleted === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> {
                // Kind 4 seeks the transition controller to the fraction in arg3, targeting the
                // entry before the last in the route list.
                val entries = arg2 as MutableStateValue
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Reads the second-to-last entry, so the list must hold at least two entries.
                    // Nothing here catches the index error otherwise.
                    val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as RouteEntry
                    val controller = arg1 as TransitionController
                    val fraction = (arg3 as FloatHolder).floatValue()
                    label = 1
                    // seekTo gets this continuation, and the label-1 resume only rethrows a
                    // failure.
                    if (controller.seekTo(fraction, entry, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Stays Unit on every path except a suspended awaitClose, which swaps in the
                // suspension marker.
                var outcome: Any? = Unit
                val monitor = arg3 as NetworkMonitor
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    val scope = arg1 as ProducerScopeHandle
                    // The request comes from the spec in arg2. arg1 holds the producer scope that
                    // create placed there.
                    val request = (arg2 as NetworkRequestSpec).build()
                    // With no request to register, the channel is closed at once and no callback
                    // is registered.
                    if (request == null) {
                        val producer = scope as ProducerScopeImpl
                        producer.channel.close(null, false)
                    } else {
                        // The watcher job is launched before the callback is registered, and the
                        // callback receives that job.
                        val job = CoroutineBuilders.launch(scope, null, null, ScopedTask(monitor, scope, null, 22), 3)
                        val callback = NetworkStateCallback(job, scope)
                        LogHub.get()
                        monitor.connectivityManager.registerNetworkCallback(request, callback)
                        // Runs when the channel closes and receives the registered callback.
                        val cleanup = CleanupAction(monitor, 16, callback)
                        label = 1
                        // Returns Unit if awaitClose completes without suspending.
                        if (ChannelKit.awaitClose(scope, cleanup, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                // Returns Unit after an immediate close or a completed awaitClose. The label-1
                // resume also returns Unit.
                return outcome
            }
            6 -> {
                // Kind 6 asks the check whether to keep pending edits, then commits the keys or
                // restores the list. Label 0 calls the check, label 1 resumes with its answer, and
                // label 2 resumes after the commit.
                val controller = arg2 as EditableListController
                val state = controller.state
                // Label 2 skips the check and goes straight to the final state update after the
                // commit.
                if (label != 2) {
                    val allowed: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKit.throwOnFailure(result)
                        // At label 1 the check's answer arrives as the resumed result.
                        allowed = result
                    } else {
                        ResultKit.throwOnFailure(result)
                        val check = arg1 as UnaryFunction
                        label = 1
                        // The check is called with this continuation and yields a Boolean or the
                        // suspension marker.
                        allowed = check.invoke(this)
                        if (allowed === suspended) {
                            return suspended
                        }
                    }
                    // On refusal the pending snapshot is cleared first. If one exists the list
                    // returns to its items, position and selection; otherwise the list is reset.
                    if (!(allowed as Boolean)) {
                        val snapshot = controller.pendingSnapshot
                        controller.pendingSnapshot = null
                        if (snapshot == null) {
                            // compareAndSet is retried until it wins, so each write is built from
                            // the value read in the same attempt.
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(
                                        value,
                                        ListUiState.copyWith(
                                            value as ListUiState, null, null, 0, false, false, 0, true, false, null,
                                            null, 911
                                        )
                                    )
                                ) {
                                    break
                                }
                            }
                            return Unit
                        }
                        // Same retry loop, this time copying the snapshot's items, position,
                        // selection, selection mode and anchor into the state.
                        while (true) {
                            val value = state.value
                            val items = snapshot.items
                            val position = snapshot.position
                            val selection = snapshot.selection
                            if (state.compareAndSet(
                                    value,
                                    ListUiState.copyWith(
                                        value as ListUiState, items, null, position, false, false, 0, true,
                                        snapshot.selectionMode, selection, snapshot.anchor, 10
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        return Unit
                    }
                    // The snapshot is dropped before committing, so a later refusal cannot restore
                    // a state older than this commit.
                    controller.pendingSnapshot = null
                    val keys = arg3 as Set<*>
                    label = 2
                    // commit suspends with label 2 already set, so its resume lands in the else
                    // branch and then the final update.
                    if (EditableListController.commit(controller, keys, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultKit.throwOnFailure(result)
                }
                // Runs after a successful commit, whether it suspended or not.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            ListUiState.copyWith(
                                value as ListUiState, null, null, 0, false, false, 0, false, false, null, null, 975
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            7 -> {
                // Kind 7 gives a block a progress flow over the scope's channel, then checks that
                // the block collected it.
                val flag: CollectionFlag
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    flag = arg1 as CollectionFlag
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // A fresh flag for each run. It is kept in arg1 so the label-1 resume checks
                    // the same object the marker sets.
                    flag = CollectionFlag()
                    val block = arg2 as BinaryFunction
                    val channel = (arg3 as ProgressScope).channel as ProgressChannel
                    val source = ChannelFlowSource(channel, true)
                    val marker = CollectMarkTask(flag, null, 0)
                    // The progress flow starts from the channel source and from the marker task
                    // that records collection in the flag.
                    val progress = StartFlow(source, marker)
                    arg1 = flag
                    label = 1
                    // The block receives the progress flow and this continuation.
                    if (block.invoke(progress, this) === suspended) {
                        return suspended
                    }
                }
                // The marker sets this flag only when the progress flow is collected. A block that
                // returns without collecting it fails here.
                if (!flag.collected) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Failures.unreachable(result)
                }
                ResultKit.throwOnFailure(result)
                // Kind 8 collects the host's event flow with a collector built from the sink in
                // arg3 and the string in arg2.
                val events = (arg1 as EventHost).events
                val collector = MergedCollector(arg3 as EventSink, 8, arg2 as String)
                label = 1
                // Collection never returns normally here, so the label-1 resume only ever sees a
                // failure.
                events.flow.collect(collector, this)
                return suspended
            }
            10 -> {
                // Kind 10 starts an async task for the target and source in the scope from arg1,
                // and returns its awaited value.
                val source = arg2 as AsyncSource
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                    // At label 1 the awaited value arrives as result and becomes this task's
                    // result.
                    outcome = result
                } else {
                    ResultKit.throwOnFailure(result)
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    // The task starts on the immediate main dispatcher, and this body returns
                    // whatever await returns, including the suspension marker.
                    val deferred = CoroutineBuilders.async(
                        scope,
                        DispatcherRegistry.main.immediate,
                        ScopedTask(arg3 as AsyncTarget, source, null, 26),
                        2
                    )
                    label = 1
                    outcome = deferred.await(this)
                }
                return outcome
            }
            11 -> {
                // Starts as the suspension marker. It becomes Unit when the block returns without
                // suspending, or on the label-1 resume.
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                    outcome = Unit
                } else {
                    ResultKit.throwOnFailure(result)
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    val block = arg2 as TernaryFunction
                    val spec = arg3 as TransitionSpec
                    label = 1
                    // The block gets the scope from arg1, the spec from arg3 and this
                    // continuation.
                    if (block.invoke(scope, spec, this) !== suspended) {
                        outcome = Unit
                    }
                }
                return outcome
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Kind 12 collects the source's flow with a collector built from the snap
                    // target and the scope in arg1.
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    val flow = (arg2 as FlowSource).asFlow()
                    val collector = MergedCollector(arg3 as SnapTarget, 9, scope)
                    label = 1
                    // A collection that ends without suspending returns Unit at once.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                // Kind 13 sends an incident report for the key in arg2 and stores it as pending
                // when sending fails. Labels 1 and 2 resume after reading the identity and the
                // label, 3 after the API call, 4 after the preferences edit, and 5 and 6 after a
                // pending store.
                val reportKey = arg2 as String
                val reporter = arg3 as IncidentReporter
                val appInfo = reporter.appInfo
                val sessionStore = reporter.sessionStore
                val context = reporter.context
                // Each branch that reaches the code after the when assigns the request first,
                // either by building it or from arg1.
                lateinit var request: IncidentReportRequest
                var response: Any? = null
                var failed = false
                // Labels 0 to 2 share one body, so a resume at label 1 or 2 rejoins the steps the
                // first run would take next.
                when (label) {
                    0, 1, 2 -> {
                        val reporterId: String
                        val labelValue: Any?
                        if (label == 2) {
                            // At label 2 the identity comes from arg1, where it was saved before
                            // the label read.
                            reporterId = arg1 as String
                            ResultKit.throwOnFailure(result)
                            labelValue = result
                        } else {
                            val identity: Any?
                            if (label == 0) {
                                ResultKit.throwOnFailure(result)
                                label = 1
                                identity = FlowKit.first(sessionStore.identityFlow, this)
                                if (identity === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultKit.throwOnFailure(result)
                                // At label 1 the identity arrives as result.
                                identity = result
                            }
                            // With no stored identity nothing is sent or stored, and the report is
                            // dropped.
                            reporterId = identity as String? ?: ""
                            if (reporterId.isBlank()) {
                                return Unit
                            }
                            val labelFlow = sessionStore.labelFlow
                            // The id is saved in arg1 so the label-2 resume can rebuild the
                            // request.
                            arg1 = reporterId
                            label = 2
                            labelValue = FlowKit.first(labelFlow, this)
                            if (labelValue === suspended) {
                                return suspended
                            }
                        }
                        // The label is read only after a non-blank identity was found.
                        val reportLabel = labelValue as String?
                        val appLabel = appInfo.appLabel
                        val appBuild = appInfo.appBuild
                        // Empty segments are dropped, so "a||b| " yields ["a", "b"].
                        val keys = reportKey.split('|').filter { key -> !key.isBlank() }
                        val release = Build.VERSION.RELEASE ?: ""
                        val model = Build.MODEL ?: ""
                        // The TV check and its negation are sent as two separate request fields.
                        val isTv = PlatformKit.isTelevision(context)
                        val isNotTv = !PlatformKit.isTelevision(context)
                        val languageTag = LocaleKit.languageTag()
                        val country = Locale.getDefault().country ?: ""
                        val timestamp = System.currentTimeMillis()
                        // A blank stored label is sent as null rather than as an empty note.
                        val note = if (reportLabel != null && !reportLabel.isBlank()) reportLabel else null
                        // The remaining arguments are fixed values, the same in every report.
                        request = IncidentReportRequest(
                            reporterId, appLabel, appBuild, keys, "1.7.4", 15, release, model, "android_tv", isTv,
                            isNotTv, languageTag, country, "enforce", timestamp, note
                        )
                        // An exception thrown while sending marks the attempt as failed, which
                        // leads to the pending store below.
                        try {
                            val api = reporter.api
                            // The request is stored in arg1 before the call so the label-3 resume
                            // can reuse it.
                            arg1 = request
                            label = 3
                            response = api.reportIncident(request, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    3 -> {
                        // On resume the request comes back from arg1. A failed API call also marks
                        // the attempt as failed.
                        request = arg1 as IncidentReportRequest
                        try {
                            ResultKit.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // A failure resuming from the preferences edit or the pending store also ends
                    // in the pending store below.
                    4, 5 -> {
                        // The request is read back so the failure path can still store it as
                        // pending.
                        request = arg1 as IncidentReportRequest
                        try {
                            ResultKit.throwOnFailure(result)
                            return Unit
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Label 6 is the last pending store. A failure here is rethrown, not retried.
                    6 -> {
                        ResultKit.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A successful send records the key and edits the preferences. A non-success
                // status stores the request as pending. An exception during either step falls
                // through to the pending store below.
                if (!failed) {
                    try {
                        // Only a successful HTTP status counts as sent. Any other response is
                        // stored as pending.
                        if ((response as Response<*>).isSuccessful) {
                            // The key is recorded before the preferences edit, so it stays set
                            // even if the edit fails.
                            reporter.lastReportedKey = reportKey
                            val dataStore = IncidentPrefs.dataStoreDelegate.getValue(context, IncidentPrefs.properties[0])
                            val edit = PrefsEditTask(2, 19, null)
                            arg1 = request
                            label = 4
                            // The edit runs with label 4. If it fails on resume, the request is
                            // stored as pending.
                            if (PlatformKit.edit(dataStore, edit, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        arg1 = request
                        label = 5
                        // Label 5 covers this pending store. A failure on its resume falls through
                        // to the second pending store at label 6.
                        if (IncidentReporter.storePending(reporter, request, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                    }
                }
                // Sending failed: keep the report for a later attempt
                arg1 = null
                label = 6
                if (IncidentReporter.storePending(reporter, request, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Kind 15 runs the scroll action from arg2 inside the scroll scope that create
                    // placed in arg1.
                    val scope = arg1 as ScrollScopeHandle
                    val action = arg2 as ScrollAction
                    val controller = arg3 as ScrollController
                    // The action receives a delegate wrapping the scroll scope and controller
                    // rather than the raw scope.
                    val delegate = ScopedDelegate(scope, 24, controller)
                    label = 1
                    if (action.invoke(delegate, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Kind 16 records the drag scope from arg1 on the controller, then runs the
                    // block from arg3.
                    val scope = arg1 as DragScopeHandle
                    val controller = arg2 as ScrollController
                    // The drag scope is stored on the controller before the block runs, so the
                    // block can see it.
                    controller.activeScope = scope
                    val block = arg3 as BinaryFunction
                    // The block gets the controller's scroll scope, not the drag scope it was
                    // given.
                    val scrollScope = controller.scrollScope
                    label = 1
                    if (block.invoke(scrollScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                // Kind 17 fetches search suggestions for the query after a short wait. Label 1
                // resumes after the wait, and label 2 resumes with the suggestion result.
                val query = arg2 as String
                val viewModel = arg1 as SearchViewModel
                val outcome: Any?
                if (label == 2) {
                    ResultKit.throwOnFailure(result)
                    // The resumed value is a boxed Result. value turns it into the raw list, or
                    // into the failure marker that Result holds inside.
                    outcome = (result as Outcome).value
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKit.throwOnFailure(result)
                    } else {
                        ResultKit.throwOnFailure(result)
                        label = 1
                        // Waits 350 ms before asking for suggestions. Cancelling the job during
                        // the wait skips the request.
                        if (DelayKit.delay(350L, this) === suspended) {
                            return suspended
                        }
                    }
                    val repository = viewModel.repository
                    label = 2
                    // suggest is called with this continuation and returns a boxed Result or the
                    // suspension marker.
                    val suggested = repository.suggest(query, this)
                    if (suggested === suspended) {
                        return suspended
                    }
                    outcome = (suggested as Outcome).value
                }
                // A failure with no earlier suggestions cancels any running search job and starts
                // a full search for the same query. A failure with existing suggestions leaves
                // them unchanged.
                val previous = arg3 as List<*>?
                if (Outcome.exceptionOrNull(outcome) == null) {
                    val suggestions = outcome as List<*>
                    val state = viewModel.uiState
                    while (true) {
                        val value = state.value
                        // At most 8 suggestions are kept, so 20 results show the first 8.
                        if (state.compareAndSet(
                                value,
                                SearchUiState.copyWith(
                                    value as SearchUiState, null, false, false, false, null, null, null,
                                    suggestions.take(8), false, null, null, false, 0, 0, null, false, false, null,
                                    null, null, null, null, false, null, false, 67108607
                                )
                            )
                        ) {
                            break
                        }
                    }
                } else if (previous == null) {
                    // The old job is cancelled first, and the new one replaces it in searchJob.
                    val job = viewModel.searchJob
                    job?.cancel(null)
                    viewModel.searchJob = CoroutineBuilders.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null, SearchTask(viewModel, query, null, 3), 3
                    )
                }
                return Unit
            }
            18 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Kind 18 adds the trimmed query to the search history kept in its preferences
                    // store.
                    val history = (arg1 as SearchViewModel).historyStore
                    val scope = arg3 as SearchScope
                    val query = arg2 as String
                    label = 1
                    // label is set before the trim, so a blank query finishes with Unit without
                    // touching the history store.
                    val trimmed = query.trim()
                    var edited: Any?
                    if (!trimmed.isBlank()) {
                        val context = history.context
                        // The edit task gets the history, the scope and the trimmed query. An edit
                        // that does not suspend is turned into Unit.
                        edited = PlatformKit.edit(
                            SearchHistoryPrefs.dataStoreDelegate.getValue(context, SearchHistoryPrefs.properties[0]),
                            HistoryEditTask(history, scope, trimmed, null, 7),
                            this
                        )
                        if (edited !== suspended) {
                            edited = Unit
                        }
                    } else {
                        edited = Unit
                    }
                    // Only a suspended edit changes the outcome. The label-1 resume returns Unit.
                    if (edited === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKit.throwOnFailure(result)
                } else {
                    ResultKit.throwOnFailure(result)
                    // Kind 19 follows a snapshot state and forwards each new value to the scroll
                    // target.
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    val state = arg2 as StateValue
                    // Snapshot reads of the state are turned into a flow, and each change is
                    // forwarded to the scroll target.
                    val flow = SnapshotFlows.observe(StateReader(state, 2))
                    val collector = MergedCollector(arg3 as ScrollTarget, 11, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Failures.unreachable(result)
                }
                ResultKit.throwOnFailure(result)
                // Kind 22 collects the movies view model's refresh events with a collector built
                // from the two state holders in arg2 and arg3.
                val events = (arg1 as MoviesViewModel).refreshEvents
                val collector = MergedCollector(arg2 as MutableStateValue, 12, arg3 as MutableStateValue)
                label = 1
                // As in kind 8, the label-1 resume exists only to rethrow a failure from
                // collection.
                events.flow.collect(collector, this)
                return suspended
            }
            25 -> return loadMovieTabs(result)
            27 -> return focusWhenReady(result)
            28 -> return saveToMyStuff(result)
            else -> {
                // The default kind collects a stream flow and returns the last element it saw as a
                // Result. Label 1 resumes after collection, with the ref taken from arg1.
                val ref: ValueRef
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = arg1 as ValueRef
                    ResultKit.throwOnFailure(result)
                } else {
                    // The ref starts empty and is overwritten by each emitted
                    // element, so the last one wins.
                    ref = Refs.newRef(null)
                    // The name in arg2 selects the streams. The false flag is passed through
                    // unchanged.
                    val streams = (arg3 as StreamRepository).streamsFor(arg2 as String, false)
                    val collector = RefCollector(ref, 3)
                    arg1 = ref
                    label = 1
                    if (streams.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // A null here means nothing was emitted, which becomes a failure with the message
                // "Failed to load streams".
                val last = ref.element as Outcome?
                val value = if (last != null) last.value else ResultKit.createFailure(Exception("Failed to load streams"))
                // The raw value is boxed again, so a stored success returns as that success and a
                // stored failure stays a failure.
                return Outcome(value)
            }
        }
    }
}
