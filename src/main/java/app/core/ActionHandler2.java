/*
 * Bridges an event callback into Compose state. The event is treated as an event scope, and
 * EventHelpers.updateState copies its state into the shared MutableState. The optional onResult
 * listener then receives the scope's active flag, and onDone runs only while the scope is active.
 */
package app.core;

import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
    public final int kind;
    public final Function1 onResult;
    public final Function0 onDone;
    public final MutableState scope;

    public ActionHandler2(Function1 onResult, Function0 onDone, MutableState scope, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.onDone = onDone;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object obj) {
        EventBase event = (EventBase) obj;
        tp2.p(event, "");
        EventScope eventScope = (EventScope) event;
        EventHelpers.updateState(eventScope, this.scope);
        Function1 onResult = this.onResult;
        if (onResult != null) {
            onResult.invoke(eventScope.isActive());
        }

        if (eventScope.isActive()) {
            // Unlike onResult, onDone has no null check, so it must be non-null whenever an active
            // scope can arrive.
            this.onDone.invoke();
        }

        return mj7.a;
    }
}
