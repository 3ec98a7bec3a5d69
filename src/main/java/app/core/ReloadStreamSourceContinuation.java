/*
 * Holds the suspended state of PlayerViewModel.reloadStreamSource: L$0 keeps a string local across
 * suspension, and label holds the resume point. invokeSuspend records the result, sets label's
 * sign bit to mark a resume, and re-enters the static function with the owning view model and this
 * object.
 */
package app.core;

public final class ReloadStreamSourceContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public Object result;
    public final PlayerViewModel this$0;

    public ReloadStreamSourceContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.reloadStreamSource(this.this$0, this);
    }
}
