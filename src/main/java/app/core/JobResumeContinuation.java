package app.core;

public final class JobResumeContinuation extends aw0 {
    public Object result;
    public int label;
    public final PlayerViewModel owner;

    public JobResumeContinuation(PlayerViewModel playerViewModel, aw0 continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveChannelById(0, this);
    }
}
