// Kinds of SuspendWork left out of the build, moved unchanged from SuspendWork.kt (kind 7, the cached search rank fetch,
// stays there). Kinds 0-5 copy library internals: a material3 slider's snap (PlayerController), foundation's text
// action mode (SelectionActionModeController), an async loader, a value holder's pending request, datastore's state
// read (SafeCall); PlayerSession, PlayerController, SelectionActionModeController, AsyncLoader, LoadRequest,
// PendingRequest and SafeCall exist nowhere. Kind 6 names InboxViewModel.repository.save (InboxRepository has no save,
// and the view model's repository is private); kind 8 names PlayerViewModel.state and playSource, which the player's
// view model lacks.
    constructor(
        controller: PlayerController,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(1, 0, controller, block)

    /**
     * Kind 8 keeps the source index in label, which is passed on to runPlayerWork.
     */
    constructor(viewModel: PlayerViewModel, source: SourceDto, index: Int) : this(8, index, viewModel, source)

    /**
     * The selected index is written to state before playback starts, so observers see the new
     * selection first.
     */
    private suspend fun runPlayerWork(self: PlayerViewModel, enforcedSource: SourceDto, idx: Int): Any? {
        self.state.update {
            it.copy(
                selectedSourceIndex = idx,
            )
        }
        self.playSource(enforcedSource, idx, false)
        return Unit
    }

            0 -> runSessionWork(target as PlayerSession, argument as suspend CoroutineScope.() -> Unit)
            1 -> runControllerWork(target as PlayerController, argument as suspend CoroutineScope.() -> Unit)
            2 -> runSelectionWork(target as SelectionActionModeController, argument as FlowRef)
            3 -> runLoaderWork(target as AsyncLoader, argument as LoadRequest)
            4 -> runValueHolderWork(target as ValueHolder, argument as PendingRequest)
            5 -> runSafeCallWork(argument as SafeCall)
            6 -> runInboxWork(target as InboxViewModel, argument as Set<*>)
            else -> runPlayerWork(target as PlayerViewModel, argument as SourceDto, label)
    private suspend fun runSessionWork(
        self: PlayerSession,
        second: suspend CoroutineScope.() -> Unit,
    ): Any? {
        CoroutineUtils2.launchBoth(
            SessionStateAction(self, 0),
            SeriesCoroutines(second, self, null, 1),
        )
        return Unit
    }

    private suspend fun runControllerWork(
        self: PlayerController,
        second: suspend CoroutineScope.() -> Unit,
    ): Any? {
        awaitCondition(
            ValueSource(self, 2),
            SeriesCoroutines(self, null, second),
        )
        // Snap to the nearest value once the block has finished.
        val targetValue = self.valueMapping().toValue(self.progress.floatValue())
        if (targetValue != null) {
            val targetProgress = self.valueMapping().fromValue(targetValue)
            val currentProgress = self.progress.floatValue()
            // The value is committed only if progress lies within 0.5 of that value's own position
            // and the predicate accepts it.
            if (abs(currentProgress - targetProgress) < 0.5f && self.valuePredicate.invoke(targetValue) as Boolean) {
                self.currentValue.setValue(targetValue)
                self.applyValue(targetValue)
            }
        }
        return Unit
    }

    private suspend fun runSelectionWork(
        self: SelectionActionModeController,
        second: FlowRef,
    ): Any? {
        val dismissListener = self.dismissListener
        val view = self.view
        val signal = CompletionSignal()
        var builder: Request =
            Request(
                signal,
                SavedStateProvider(self, second, 0),
                SavedStateProvider(self, second, 1),
                view,
            )
        val modifier = self.callbackTransform
        if (modifier != null) {
            // A null result from the transform keeps the original request.
            val replaced = modifier.invoke(builder) as Request?
            if (replaced != null) {
                builder = replaced
            }
        }
        // The action mode must be started on the view's own thread.
        if (Looper.myLooper() !== view.handler?.looper) {
            // A new show task is created for each call, carrying this call's request and signal.
            val showTask = ActionModeStarter(self, builder, signal, 0)
            self.showTask = showTask
            view.post(showTask)
        } else {
            // If no action mode starts, return at once without waiting on the signal.
            val actionMode = view.startActionMode(ActionCallback(builder), 1) ?: return Unit
            self.actionMode = actionMode
        }
        // The finally block also runs on cancellation, so the dismiss listener and hiding always
        // follow.
        try {
            signal.result.await()
        } finally {
            dismissListener.onDismissed()

            if (Looper.myLooper() !== view.handler?.looper) {
                var hideTask = self.hideTask
                if (hideTask == null) {
                    hideTask = DeferredRunnable(3, self)
                    self.hideTask = hideTask
                }
                view.post(hideTask)
            } else {
                self.actionMode?.finish()
            }

            // A show still queued must not start the mode after it was hidden.
            self.showTask?.let(view::removeCallbacks)
            self.actionMode = null
        }
        return Unit
    }

    private suspend fun runLoaderWork(
        self: AsyncLoader,
        second: LoadRequest,
    ): Any? = self.load(second)

    private suspend fun runValueHolderWork(
        self: ValueHolder,
        second: PendingRequest,
    ): Any? {
        val current = self.current
        try {
            // The request is visible in current only while it is pending, and cleared even on
            // cancellation.
            current.setValue(second)
            second.done.awaitCompletion()
        } finally {
            current.setValue(null)
        }
        return Unit
    }

    private suspend fun runSafeCallWork(
        self: SafeCall,
    ): Any? {
        val s: DataStoreState =
            try {
                SafeCall.readState(self, true)
            } catch (err: Throwable) {
                // A failed read becomes an error state carrying the counter's current value, so
                // this never throws.
                DataStoreError(err, self.counter().value())
            }
        return Pair(s, true)
    }

    private suspend fun runInboxWork(
        self: InboxViewModel,
        second: Set<*>,
    ): Any? = self.repository.save(second.toList())

