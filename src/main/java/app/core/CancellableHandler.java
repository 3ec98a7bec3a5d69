/*
 * Reacts to cancellation of a job on behalf of a CancellableCall, in one of two modes chosen by
 * caseIndex. With index 0 the handler reports itself cancellable. When it is cancelled, it works
 * out the cause for the job, settles the state of a reusable continuation with compare-and-set
 * loops, then cancels the continuation and detaches it unless it is reusable. With any other index
 * it is not cancellable and only resumes the continuation with EmptyValue.INSTANCE.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableHandler extends ContinuationBase {
    public final int caseIndex;
    public final CancellableCall continuation;

    public CancellableHandler(CancellableCall cancellableContinuation, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCancellable() {
        switch (this.caseIndex) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onCancelled(Throwable error) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineJob job = job();
                CancellableCall cancellableContinuation = this.continuation;
                Throwable cause = cancellableContinuation.causeFor(job);
                // Only for a reusable continuation is the delegate's ContinuationState updated
                // before cancel is called.
                if (cancellableContinuation.isReusable()) {
                    ContinuationState continuationState = (ContinuationState) cancellableContinuation.delegate;
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ContinuationState.STATE_UPDATER;
                    // Hand the cause to a claimed reusable state, or clear the state and cancel normally
                    retry:
                    while (true) {
                        Object obj = atomicReferenceFieldUpdater.get(continuationState);
                        StateMarker claimed = ComposeFlowUtils.REUSABLE_CLAIMED_STATE;
                        // When the state holds the claimed marker, the cause replaces it and the
                        // method returns without calling cancel or detach, so the cause stays
                        // stored in the state.
                        if (Checks.areEqual(obj, claimed)) {
                            do {
                                if (atomicReferenceFieldUpdater.compareAndSet(continuationState, claimed, cause)) {
                                    return;
                                }
                            } while (atomicReferenceFieldUpdater.get(continuationState) == claimed);
                            continue;
                        }
                        // A Throwable already in the state means a cause was stored earlier, so
                        // nothing more is done.
                        if (obj instanceof Throwable) {
                            return;
                        }
                        do {
                            // Any other value is swapped for null and the loop exits to the normal
                            // cancel below. A lost race rereads the state and tries again.
                            if (atomicReferenceFieldUpdater.compareAndSet(continuationState, obj, null)) {
                                break retry;
                            }
                        } while (atomicReferenceFieldUpdater.get(continuationState) == obj);
                    }
                }
                cancellableContinuation.cancel(cause);
                // Reusable continuations stay attached; only non-reusable ones are detached after
                // cancel.
                if (!cancellableContinuation.isReusable()) {
                    cancellableContinuation.detach();
                }
                return;
            }
            default:
                this.continuation.resumeWith(EmptyValue.INSTANCE);
                return;
        }
    }
}
