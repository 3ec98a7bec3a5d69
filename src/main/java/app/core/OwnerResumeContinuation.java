package app.core;

public final class OwnerResumeContinuation extends aw0 {
    public Object result;
    public int label;
    public final PinManager owner;

    public OwnerResumeContinuation(PinManager categoryPinRepository, aw0 continuation) {
        super(continuation);
        this.owner = categoryPinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearExpiredLockout(this);
    }
}
