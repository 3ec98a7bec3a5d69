/*
 * Continuation for a suspending collect call on ResultCollector. Its public fields keep that
 * call's locals across a suspension, and invokeSuspend calls invoker.collect again with all-null
 * arguments plus this object, so the call takes its state from the fields rather than from the
 * arguments.
 */
package app.core;

public final class SuspendContinuation6 extends SuspendContinuation {

    public ResultCollector owner;
    public final ResultCollector invoker;
    public Dispatcher context;
    public Object result;
    public CoroutineState state;
    public Object pending;
    public int suspendFlags;
    public EventChannel flow;
    public int resumeLabel;
    public Collector collector;
    public Coroutine channel;

    public SuspendContinuation6(ResultCollector invoker, SuspendContinuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit leaves the lower flag bits unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return invoker.collect(null, null, null, null, null, this);
    }
}
