/*
 * Resumes a suspended StateUpdater.update call. invokeSuspend records the resumed value, sets the
 * sign bit of stateFlags, and calls update again with the owner and this continuation.
 */
package app.core;

public final class StateContinuation extends SuspendContinuation {
    public final StateUpdater owner;
    public Object pendingValue;
    public Object result;
    public int stateFlags;

    public StateContinuation(StateUpdater owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return StateUpdater.update(this.owner, null, this);
    }
}
