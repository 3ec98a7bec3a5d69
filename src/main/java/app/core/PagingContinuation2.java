package app.core;

import app.core.aw0;

public final class PagingContinuation2 extends aw0 {
    public Object result;
    public int label;
    public final SettingsViewModel repository;

    public PagingContinuation2(SettingsViewModel settingsViewModel, aw0 continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isRestrictedRegion(false, this);
    }
}
