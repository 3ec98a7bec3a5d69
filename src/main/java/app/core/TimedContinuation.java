/*
 * Resumes a suspended load on InboxPreferences, keeping a FilterHolder as state, and re-enters
 * load with itself.
 */
package app.core;

public final class TimedContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final InboxPreferences owner;
    public FilterHolder state;

    public TimedContinuation(InboxPreferences inboxPreferences, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = inboxPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0L argument is a placeholder, since the resuming continuation carries the real
        // state.
        return this.owner.load(0L, this);
    }
}
