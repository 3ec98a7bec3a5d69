/*
 * Suspension frame for SettingsViewModel.isRestrictedRegion that keeps the resumed result and the
 * label between calls.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsViewModel repository;

    public PagingContinuation2(SettingsViewModel settingsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before it re-enters isRestrictedRegion
        // with false and itself.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isRestrictedRegion(false, this);
    }
}
