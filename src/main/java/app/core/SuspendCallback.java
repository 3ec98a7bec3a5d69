package app.core;

public final class SuspendCallback extends SuspendContinuation {
    public PointerFilter filter;
    public PointerEventState eventState;
    public Object result;
    public int label;

    public SuspendCallback(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PointerEventHelpers.awaitPointerEventFinal(null, null, this);
    }
}
