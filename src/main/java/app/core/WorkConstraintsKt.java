/*
 * Starts watching the constraints of a work item in a coroutine and returns the job that owns that
 * coroutine.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class WorkConstraintsKt {
    public static final int ZERO_FLAG = 0;
    public static final long DELAY_MS = 1000L;

    static {
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final JobHandle constraintsFlow(ConstraintController constraintTracker, WorkSpecEntry workSpec, DispatcherBase dispatcher, ConstraintListener listener) {
        Intrinsics.checkNotNullParameter(constraintTracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The coroutine runs in a scope built from the dispatcher plus this new job, and the same
        // job is returned so that the caller can cancel it.
        JobHandle job = JobFactory.newJob();
        CoroutineBuilders.launch(CoroutineUtils2.scopeOf(UiHelpers2.plus(dispatcher, job)), null, null, new MultiStepSuspendLambda(constraintTracker, workSpec, listener, (Continuation) null, 11), 3);
        return job;
    }
}
