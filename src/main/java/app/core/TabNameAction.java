// Shrunk name of the app's merged preference-edit lambdas (suspend (MutablePreferences) -> Unit for DataStore's edit).
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One edit of the player settings store; kind picks the key. Kind 3 (PlayerPreferences.setMuted):
 * stores the player's frame-drop prompt flag (MediaUtils.frameDropPromptIgnoredKey, the boolean
 * PreferenceFlowCollector's mode 27 reads).
 */
public final class TabNameAction extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final boolean value;
    public final int kind;

    public TabNameAction(boolean value, Continuation completion, int kind) {
        super(2, completion);
        this.value = value;
        this.kind = kind;
    }

    public MutablePreferences preferences;

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        TabNameAction action = new TabNameAction(this.value, completion, this.kind);
        action.preferences = (MutablePreferences) receiver;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TabNameAction) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 3:
                this.preferences.set(MediaUtils.frameDropPromptIgnoredKey, Boolean.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No preference edit for kind " + this.kind);
        }
    }
}
