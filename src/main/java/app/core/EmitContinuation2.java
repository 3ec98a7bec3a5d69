package app.core;

import app.core.aw0;
import app.core.xv0;

public final class EmitContinuation2 extends aw0 {

    public final FlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation2(FlowMapper flowMapper, xv0 continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so emit can tell it is being resumed with this object.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null here.
        return this.collector.emit(null, this);
    }
}
