/*
 * Saved state for a suspended MovieDetailViewModel.getPreferredResolution call; invokeSuspend
 * records the resumed result and re-enters that static method with the view model and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.n21;

public final class ResolveContinuation extends ContinuationImpl {
    public n21 item;
    public int label;
    public Object result;
    public final MovieDetailViewModel this$0;

    public ResolveContinuation(MovieDetailViewModel movieDetailViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = movieDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return MovieDetailViewModel.getPreferredResolution(this.this$0, this);
    }
}
