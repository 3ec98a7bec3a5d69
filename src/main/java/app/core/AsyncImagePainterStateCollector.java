/*
 * Collects a flow of painter states and hands each one to AsyncImagePainter.updateState for the
 * held painter, finishing each emit at once with Unit. Equality and hashing go through a function
 * reference to that painter's updateState, so two collectors wrapping the same painter compare
 * equal.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AsyncImagePainterStateCollector implements FlowCollector, FunctionAdapter {
    public final AsyncImagePainter painter;

    public AsyncImagePainterStateCollector(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        // A new reference is built on each call, so equals and hashCode depend on the reference's
        // own equality, not on object identity.
        return new AdaptedFunctionReference(2, 4, AsyncImagePainter.class, this.painter, "updateState", "updateState(Lcoil3/compose/AsyncImagePainter$State;)V");
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // Each emitted value must be a SourceProvider, or this cast throws.
        SourceProvider sourceProvider = (SourceProvider) value;
        AsyncImagePainter.updateState(this.painter, sourceProvider);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof FlowCollector) && (other instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
