package app.core;

import app.core.b0;
import kotlin.coroutines.CoroutineContext;
import app.core.nx0;
import app.core.pb2;
import app.core.qs2;

public final class CoroutineErrorHandler extends b0 implements nx0 {
    public final CoroutineOwner owner;
    public final ErrorReporter reporter;

    public CoroutineErrorHandler(ErrorReporter errorReporter, CoroutineOwner coroutineOwner) {
        super(pb2.R);
        this.reporter = errorReporter;
        this.owner = coroutineOwner;
    }

    @Override
    public final void h(Throwable th, CoroutineContext coroutineContext) {
        try {
            CoroutineOwner currentOwner = this.owner;
            qs2.Y(th, new OnActionClicked(this.reporter, 7, currentOwner));
            // Hand the error on to the owner's own handler; rethrow when it has none.
            nx0 parentHandler = (nx0) currentOwner.context.T(pb2.R);
            if (parentHandler == null) {
                throw th;
            }
            parentHandler.h(th, coroutineContext);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
