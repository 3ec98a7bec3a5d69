/*
 * Holds the suspended state of SettingsViewModel.startSession; on resume it stores the delivered
 * value in result, sets label's sign bit and calls the static startSession(owner, this) again.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsViewModel owner;

    public ReadResumeContinuation(SettingsViewModel settingsViewModel, Continuation continuation) {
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
