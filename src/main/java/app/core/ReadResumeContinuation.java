package app.core;

public final class ReadResumeContinuation extends aw0 {
    public Object result;
    public int label;
    public final SettingsViewModel owner;

    public ReadResumeContinuation(SettingsViewModel settingsViewModel, xv0 continuation) {
        super(continuation);
        owner = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SettingsViewModel.startSession(owner, this);
    }
}
