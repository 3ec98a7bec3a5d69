/*
 * Base continuation that carries a task context and caches a dispatch wrapper of itself.
 * intercepted looks up an interceptor in the context once and caches either an
 * InterceptedContinuation around this or this itself. releaseIntercepted then releases any
 * cancellable task held by that wrapper and stores the completed marker in the cache.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends BaseContinuation {
    private transient Continuation<Object> intercepted;
    private final TaskContext _context;

    public SuspendContinuation(Continuation completion) {
        // The context is taken from the completion; with a null completion it stays null, and
        // getContext then fails its null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public TaskContext getContext() {
        TaskContext context = _context;
        RuntimeChecks.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Computed on the first call only; later calls return the cached value, even when it is
        // this.
        if (intercepted == null) {
            Interceptor interceptor = (Interceptor) getContext().get(ContextKeys.INTERCEPTOR);
            Continuation continuation;
            if (interceptor != null) {
                // The interceptor is cast to Dispatcher, so an interceptor of any other type
                // throws ClassCastException here.
                Dispatcher dispatcher = (Dispatcher) interceptor;
                continuation = new InterceptedContinuation(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
            return continuation;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is released when no wrapper was made, either because intercepted was never
        // called or because it returned this; the completed marker is still stored below.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(ContextKeys.INTERCEPTOR);
            RuntimeChecks.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            InterceptedContinuation dispatched = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater updater = InterceptedContinuation.STATE_UPDATER;
            // Wait until the reusable slot is no longer claimed
            while (updater.get(dispatched) == DispatchSymbols.REUSABLE_CLAIMED) {
            }
            // Once the slot is unclaimed, the wrapper's state is read again and released only if
            // it is a CancellableTask.
            Object state = updater.get(dispatched);
            CancellableTask cancellable;
            if (state instanceof CancellableTask) {
                cancellable = (CancellableTask) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.release();
            }
        }
        this.intercepted = ContinuationMarkers.COMPLETED;
    }

    public SuspendContinuation(Continuation completion, TaskContext context) {
        super(completion);
        this._context = context;
    }
}
