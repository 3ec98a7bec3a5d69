// The library copies of DelayHelper, left out of the build, moved unchanged from DelayHelper.java (showComponentsUpdate,
// the app's composable, stays there): transformBuffer (a hidden-string decoder), Play services Tasks (getTaskResult,
// awaitTask, awaitTaskTimeout, submitCallable, forException, forResult, whenAllTasks), Guava AbstractFuture's atomic
// helper (the abstract field operations), androidx.activity's back-dispatcher owner tag, kotlinx's undispatched start
// and yield.
/**
 * Holds static helpers for the overlay dialog, task waiting, coroutine steps and a view tag, plus
 * abstract field operations that subclasses implement for AbstractFutureRef.
 */
    // Flattened state machine that mixes the key into the data in place.
    public static void transformBuffer(byte[] data, byte[] key) {
        // source and data are the same array, so the caller's data is changed in place. key is
        // also written in the tail step.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] buffer = null;
        // Every pass derives a switch selector from state. The loop only ends in the case that
        // returns.
        while (true) {
            int topBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int merged = high + topBit - (high & topBit);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            // The word step covers data in groups of four bytes up to length - length % 4. For a
            // length of 10 that is bytes 0 to 7, and the other cases handle the two tail bytes.
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Tail positions count back from the end of the buffer by tailIndex. The
                        // key is indexed at the same positions, so it must be at least that long.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNeg = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & notNeg & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[target];
                        int otherLength = buffer.length;
                        byte previous = keyBytes[(otherLength ^ notNeg) + (negIndex | otherLength) * 2 + 1];
                        int negated = (byte) 0 - (byte) current;
                        keyBytes[target] = (byte) ((byte) ((byte) 2 * (byte) (previous & ~negated)) - (byte) (previous ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned wordIndex, idx3, idx2 and idx1 come out as wordIndex
                        // + 3, + 2 and + 1.
                        int idx3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int idx1 = InboxUtils.mix(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial);
                        byte bufByte3 = (byte) buffer[idx3];
                        int bufPart3 = (bufByte3 & 0x1000000) * (bufByte3 | 0x1000000) + (bufByte3 & 0xfeffffff) * (~bufByte3 & 0x1000000);
                        int bufByte2 = buffer[idx2] & 0xff;
                        int bufPart2 = bufByte2 * (~bufByte2 & 0x10000);
                        int bufUpper = ~((bufPart3 | (~bufPart2 | 0xe56f6087)) - (bufPart2 & 0xe56f6087 | bufPart3));
                        int bufByte1 = buffer[idx1] & 0xff;
                        int bufPart1 = bufByte1 * (~bufByte1 & 0x100);
                        int bufByte0 = buffer[wordIndex] & 0xff;
                        int bufWord = (bufPart1 + bufUpper - (bufPart1 & bufUpper) & ~bufByte0) + bufByte0;
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary always gives 1. 1 >>>
                        // 31 is 0, so keyWord is never shifted here.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + bufWord - (shiftedKey & bufWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is stored little-endian, lowest byte at wordIndex.
                        buffer[wordIndex] = (byte) word;
                        buffer[idx1] = (byte) (word >>> 8);
                        buffer[idx2] = (byte) (word >>> 16);
                        buffer[idx3] = (byte) (word >>> 24);
                        // This advances wordIndex by 4, since wordIndex is always a multiple of 4.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = wordIndex;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // The signed result of the comparison shifted by 31 gives 1 exactly when
                        // position < limit, which means another full word remains.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double tailValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        // The NaN comparison makes the ternary 1, so this test is never true and
                        // the else state is always taken.
                        if ((tailValue < Double.NaN ? -1 : tailValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int blended = BitMath.blend(negIndex, length);
                        int otherLength = buffer.length;
                        byte bufferByte = buffer[(otherLength ^ negIndex) + (otherLength & negIndex) * 2];
                        int thirdLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & thirdLength) * 2 - (thirdLength ^ posIndex)];
                        buffer[BitOps.offset(length & 2 | blended, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) bufferByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & bufferByte)));
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        long limit = 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int dataRemainder = 0 - (0 - data.length % 4);
                        // When data holds no full four-byte word, hasWords becomes 0 and the word
                        // step is bypassed.
                        if ((length ^ dataRemainder) - (~length & dataRemainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBytes = key;
                        buffer = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // With a remainder of 0 the tail steps are skipped.
                        remainder = buffer.length % 4;
                        long count = remainder;
                        long one = 1;
                        int empty = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (empty != 0) {
                            state = 196573321;
                        }
                        if (empty != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    public static Object getTaskResult(Task task) throws ExecutionException {
        // A successful task returns its stored value. A canceled one throws CancellationException,
        // and every other outcome throws ExecutionException wrapping the stored failure.
        if (task.i()) {
            return task.g();
        }
        if (((TaskImpl) task).canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.f());
    }

    /**
     * Blocks the calling thread until the task finishes. The main thread and a thread named
     * GoogleApiHandler are refused with an exception.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        DelayKt.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        DelayKt.checkNotNull(task, "Task must not be null");
        // When this first check passes, the result is read right away and no waiter is registered.
        if (task.h()) {
            return getTaskResult(task);
        }
        TaskWaiter taskWaiter = new TaskWaiter();
        TaskExecutor executor = TaskExecutors.b;
        // The same waiter is attached as two listener kinds and queued as a completion listener.
        // Its latch is released from the shared executor.
        task.c(executor, taskWaiter);
        task.b(executor, taskWaiter);
        TaskImpl taskImpl = (TaskImpl) task;
        TaskListenerAdapter taskListenerAdapter = new TaskListenerAdapter((Executor) executor, (TaskCompleteListener) taskWaiter);
        taskImpl.listenerQueue.enqueue(taskListenerAdapter);
        taskImpl.flushListeners();
        taskWaiter.latch.await();
        return getTaskResult(task);
    }

    /**
     * Same as awaitTask, but gives up after the timeout. A false return from await means the time
     * ran out and becomes a TimeoutException.
     */
    public static Object awaitTaskTimeout(Task task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        DelayKt.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        DelayKt.checkNotNull(task, "Task must not be null");
        DelayKt.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.h()) {
            return getTaskResult(task);
        }
        TaskWaiter taskWaiter = new TaskWaiter();
        TaskExecutor executor = TaskExecutors.b;
        task.c(executor, taskWaiter);
        task.b(executor, taskWaiter);
        TaskImpl taskImpl = (TaskImpl) task;
        TaskListenerAdapter taskListenerAdapter = new TaskListenerAdapter((Executor) executor, (TaskCompleteListener) taskWaiter);
        taskImpl.listenerQueue.enqueue(taskListenerAdapter);
        taskImpl.flushListeners();
        if (taskWaiter.latch.await(timeout, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * The task is returned without waiting for the executor and completes when the runnable
     * finishes.
     */
    public static TaskImpl submitCallable(Executor executor, Callable callable) {
        DelayKt.checkNotNull(executor, "Executor must not be null");
        TaskImpl taskImpl = new TaskImpl();
        executor.execute(new CallableRunnable(taskImpl, callable, false, 13));
        return taskImpl;
    }

    public static TaskImpl forException(Exception ex) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setException(ex);
        return taskImpl;
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setResult(result);
        return taskImpl;
    }

    public abstract ListenerNode readListeners(AbstractFutureRef future);

    public abstract WaiterNode readWaiters(AbstractFutureRef future);

    public abstract void writeWaiterNext(WaiterNode node, WaiterNode next);

    public abstract void writeWaiterThread(WaiterNode node, Thread thread);

    public abstract boolean compareAndSetListeners(AbstractFutureRef future, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(AbstractFutureRef future, Object expected, Object val);

    public abstract boolean compareAndSetWaiters(AbstractFutureRef future, WaiterNode expected, WaiterNode update);

    public static final void setOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The owner is kept as a view tag under this id, and passing null clears it.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    /**
     * Runs the block directly on the current thread without dispatching. A thrown exception is
     * turned into an ExceptionalResult and handled like a normal outcome.
     */
    public static final Object runUndispatchedBlock(ContinuationFrame continuationFrame, ContinuationFrame receiver, Function2 function2) {
        try {
            Object invoke;
            try {
                CheckUtils.checkFunctionArity(2, function2);
                invoke = function2.invoke(receiver, continuationFrame);
            } catch (Throwable e) {
                invoke = new ExceptionalResult(e, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block, or completion that must wait for children, returns
            // COROUTINE_SUSPENDED. An exceptional final state is rethrown after the completion
            // hook.
            if (invoke != outcome) {
                Object state = continuationFrame.makeCompletingOnce(invoke);
                if (state != CoroutineStates.completingWaitingChildren) {
                    continuationFrame.afterCompletionUndispatched();
                    if (state instanceof ExceptionalResult) {
                        throw ((ExceptionalResult) state).cause;
                    }
                    outcome = CoroutineStates.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions, without
            // wrapping it.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * A null or empty list yields a task that is already complete with a null result. Any null
     * element throws before any listener is attached.
     */
    public static TaskImpl whenAllTasks(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if ((Task) iterator.next() == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }
            TaskImpl taskImpl = new TaskImpl();
            // One countdown listener sized to the list is shared by all tasks, so the returned
            // task finishes only after every task has reported.
            TaskCountdownListener taskCountdownListener = new TaskCountdownListener(list.size(), taskImpl);
            for (Task task : (List<Task>) list) {
                TaskExecutor executor = TaskExecutors.b;
                task.c(executor, taskCountdownListener);
                task.b(executor, taskCountdownListener);
                TaskImpl taskImpl2 = (TaskImpl) task;
                TaskListenerAdapter taskListenerAdapter = new TaskListenerAdapter((Executor) executor, (TaskCompleteListener) taskCountdownListener);
                taskImpl2.listenerQueue.enqueue(taskListenerAdapter);
                taskImpl2.flushListeners();
            }
            return taskImpl;
        }
        return forResult(null);
    }

    public static final Object awaitYield(SuspendContinuation suspendContinuation) {
        CoroutineContext coroutineContext = suspendContinuation.getContext();
        // Cancellation is checked before anything is dispatched.
        AppUiUtils.checkJobActive(coroutineContext);
        Continuation intercepted = CoroutineStates.intercepted(suspendContinuation);
        DispatchedContinuation dispatchedContinuation;
        if (intercepted instanceof DispatchedContinuation) {
            dispatchedContinuation = (DispatchedContinuation) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Unit unit = Unit.INSTANCE;
        Object result;
        // A continuation that is not a DispatchedContinuation has nothing to yield to and returns
        // Unit at once.
        if (dispatchedContinuation != null) {
            CoroutineDispatcher dispatcher = dispatchedContinuation.w;
            if (ComposeFlowUtils.isDispatchNeeded(dispatcher, coroutineContext)) {
                dispatchedContinuation.y = unit;
                dispatchedContinuation.c = 1;
                dispatcher.q0(coroutineContext, dispatchedContinuation);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // The marker goes into the context so the dispatcher can set dispatched. A flag
                // still false after the call means the dispatch was really queued, so the caller
                // suspends.
                UndispatchedMarker undispatchedMarker = new UndispatchedMarker(UndispatchedMarker.key);
                CoroutineContext markedContext = coroutineContext.j0(undispatchedMarker);
                dispatchedContinuation.y = unit;
                dispatchedContinuation.c = 1;
                dispatcher.q0(markedContext, dispatchedContinuation);
                if (undispatchedMarker.dispatched) {
                    EventLoop eventLoop = ThreadLocalEventLoop.a();
                    ArrayQueue queue = eventLoop.x;
                    // With nothing else queued on the event loop, yielding would gain nothing, so
                    // Unit is returned.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if (eventLoop.c >= 4294967296L) {
                        dispatchedContinuation.y = unit;
                        dispatchedContinuation.c = 1;
                        eventLoop.u0(dispatchedContinuation);
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // The calls before and after must stay paired. The inner catch makes the
                        // closing call before it rethrows, so a failure cannot skip it.
                        eventLoop.w0(true);
                        try {
                            dispatchedContinuation.run();
                            while (eventLoop.y0()) {}
                        } catch (Throwable e) {
                            try {
                                dispatchedContinuation.g(e);
                            } catch (Throwable inner) {
                                eventLoop.t0(true);
                                throw inner;
                            }
                        }
                        eventLoop.t0(true);
                        result = unit;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = unit;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
