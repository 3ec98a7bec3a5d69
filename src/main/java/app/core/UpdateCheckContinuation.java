/*
 * Resume object for ApiSessionChecker.checkNativeTool. invokeSuspend stores the result, sets the
 * sign bit of label, and calls checkNativeTool again with this object and null arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {
    public String cachedUrl;
    public int label;
    public final ApiSessionChecker owner;
    public Object resultValue;

    public UpdateCheckContinuation(ApiSessionChecker apiSessionChecker, ContinuationImpl completion) {
        super(completion);
        this.owner = apiSessionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkNativeTool(null, null, 0, this);
    }
}
