/*
 * Handles uncaught coroutine errors. Each error is first reported through qs2.Y with an
 * OnActionClicked built from the reporter and owner. It is then forwarded to the handler stored
 * under the same pb2.R key in the owner's context, and rethrown when there is none.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.core.pb2;
import app.core.qs2;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineOwner owner;
    public final ErrorReporter reporter;

    public CoroutineErrorHandler(ErrorReporter errorReporter, CoroutineOwner coroutineOwner) {
        // pb2.R is this element's key and also the key looked up in owner.context below.
        super(pb2.R);
        this.reporter = errorReporter;
        this.owner = coroutineOwner;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            CoroutineOwner currentOwner = this.owner;
            qs2.Y(th, new OnActionClicked(this.reporter, 7, currentOwner));
            // Hand the error on to the owner's own handler; rethrow when it has none.
            CoroutineExceptionHandler parentHandler = (CoroutineExceptionHandler) currentOwner.context.T(pb2.R);
            if (parentHandler == null) {
                // This throw is caught by the catch below and rethrown unchanged by sneakyThrow.
                throw th;
            }
            parentHandler.handleException(coroutineContext, th);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause; the cast to T is unchecked
     * and erased, so no ClassCastException can occur.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
