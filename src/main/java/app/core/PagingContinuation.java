/*
 * Holds the suspended state of SettingsViewModel.retryPasscodeCheck: the public fields keep locals
 * across suspension, and label records where to resume. invokeSuspend stores the resumed result
 * and calls the function again with this object.
 */
package app.core;

public final class PagingContinuation extends ContinuationImpl {
    public int I$0;
    public Integer L$0;
    public int Z$0;
    public boolean Z$1;
    public String Z$2;
    public String Z$3;
    public int label;
    public Object result;
    public final SettingsViewModel this$0;

    public PagingContinuation(SettingsViewModel settingsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets retryPasscodeCheck tell it is being resumed through
        // this continuation rather than called afresh; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryPasscodeCheck(false, this);
    }
}
