package app.core;

import app.core.aw0;

public final class UpdateCheckContinuation extends aw0 {
    public String cachedUrl;
    public int label;
    public final ApiSessionChecker owner;
    public Object resultValue;

    public UpdateCheckContinuation(ApiSessionChecker apiSessionChecker, aw0 completion) {
        super(completion);
        this.owner = apiSessionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiSessionChecker.checkNativeTool(this.owner, null, null, 0, this);
    }
}
