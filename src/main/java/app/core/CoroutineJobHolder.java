/*
 * Keeps at most one tracked coroutine job that runs a fixed block, and starts or cancels it in
 * response to lifecycle callbacks. The constructor builds a scope from the given context plus this
 * holder. The holder is also a single context element keyed by AudioSinkModule.HANDLER_KEY and an
 * error callback. onFailure cancels any running job and launches a new one. onStart and onComplete
 * cancel the job and clear it.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

public final class CoroutineJobHolder implements UpdateCallbacks, ErrorListener {
    public final CoroutineContext context;
    public final CoroutineScopeImpl scope;
    public LaunchedJob currentJob;
    public final Function2 block;

    public CoroutineJobHolder(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        // Adding this holder to the scope's context lets lookups by HANDLER_KEY inside the scope
        // reach it. this.context keeps the context exactly as passed.
        this.scope = CoroutineUtils2.createScope(this.context.plus(this));
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return UiHelpers2.plusElement(this, context);
    }

    @Override
    public final CoroutineElement getElement(ContextKey key) {
        return UiHelpers2.findElementByKey(this, key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return UiHelpers2.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, the holder makes fold apply the operation once, with the initial
        // value and itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final void onStart() {
        Job job = this.currentJob;
        if (job != null) {
            // The job is cancelled with a CompositionLeftCancellationException, and currentJob is
            // cleared afterwards whether or not a job existed.
            job.cancelWithCause(new CompositionLeftCancellationException(1));
        }

        this.currentJob = null;
    }

    @Override
    public final void onComplete() {
        Job job = this.currentJob;
        if (job != null) {
            job.cancelWithCause(new CompositionLeftCancellationException(1));
        }

        this.currentJob = null;
    }

    @Override
    public final void onFailure() {
        Job job = this.currentJob;
        if (job != null) {
            CancellationException cancellation = new CancellationException("Old job was still running!");
            cancellation.initCause(null);
            job.cancel(cancellation);
        }

        // Replaces currentJob with a fresh launch of block in the holder's scope, so at most one
        // job is tracked after repeated calls.
        this.currentJob = CoroutineBuilders.launch(this.scope, null, null, this.block, 3);
    }

    @Override
    public final void onError(Throwable e, CoroutineContext coroutineContext) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.getElement(CoroutineExceptionHandler.KEY);
            if (coroutineExceptionHandler != null) {
                DrawableFactory.addSuppressedInfo(e, new OnActionClicked(coroutineExceptionHandler, 7, this));
            }

            // The fallback listener is looked up in the constructor's context, not in the scope's
            // context that this holder was added to.
            ErrorListener coroutineExceptionHandler2 = (ErrorListener) this.context.getElement(AudioSinkModule.HANDLER_KEY);
            if (coroutineExceptionHandler2 == null) {
                // With no listener, the error is rethrown. The catch below passes on any
                // throwable, including one from the delegate, without wrapping it.
                throw e;
            } else {
                coroutineExceptionHandler2.onError(e, coroutineContext);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself, so callers see it unchanged even
            // when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ContextKey getKey() {
        return AudioSinkModule.HANDLER_KEY;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
