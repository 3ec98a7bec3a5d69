/*
 * Adapts a FrameScheduler's scheduleFrameEndCallback method to the FrameEndCallbackScheduler
 * interface and exposes it as a function reference. Equality and hashing both delegate to that
 * reference, so two adapters match when their references match.
 */
package app.core;

public final class FrameCallbackReference implements FrameEndCallbackScheduler, DelegatingFunction {
    public final FrameScheduler scheduler;

    public FrameCallbackReference(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final FunctionValue asFunctionReference() {
        // A new reference object is built on every call, bound to this scheduler and naming the
        // method and its JVM signature.
        return new FunctionReferenceBase(1, 0, FrameScheduler.class, this.scheduler, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so any other type implementing both can compare equal
        // through its own reference.
        if ((obj instanceof FrameEndCallbackScheduler) && (obj instanceof DelegatingFunction)) {
            return asFunctionReference().equals(((DelegatingFunction) obj).asFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asFunctionReference().hashCode();
    }
}
