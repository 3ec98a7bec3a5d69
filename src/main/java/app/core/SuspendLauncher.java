package app.core;

public final class SuspendLauncher extends SuspendContinuation {
    public Object result;
    public int label;

    public SuspendLauncher(Continuation2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Stores the result and marks label's high bit. It always reports suspension, whatever
        // launch does.
        Launcher.launch(null, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
