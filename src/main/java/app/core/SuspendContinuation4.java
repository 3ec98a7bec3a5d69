package app.core;

import app.core.aw0;

public final class SuspendContinuation4 extends aw0 {

    public DashStreamer savedStreamer;
    public Object result;
    public int label;
    public final DashStreamer owner;

    public SuspendContinuation4(DashStreamer dashStreamer, aw0 continuation) {
        super(continuation);
        this.owner = dashStreamer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndNotify(this);
    }
}
