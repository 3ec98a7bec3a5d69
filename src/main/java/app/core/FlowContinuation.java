/*
 * Holds the saved state of a suspended ResultCollector.collectResult call: holder slots, current
 * value and element, channel, collector and step label. Resuming stores the result and re-enters
 * collectResult with itself and null for the other four arguments.
 */
package app.core;

public final class FlowContinuation extends SuspendContinuation {
    public FilterHolder holder;
    public FilterHolder innerHolder;
    public FilterHolder outerHolder;
    public FilterHolder spareHolder;
    public Object value;
    public Object element;
    public Object result;
    public EventChannel channel;
    public ResultCollector collector;
    public int label;
    public final ResultCollector owner;

    public FlowContinuation(ResultCollector resultCollector, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added and the step number is kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        return ResultCollector.collectResult(this.owner, null, null, null, null, this);
    }
}
