package app.core;

import app.core.j62;
import app.core.k62;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.tp2;

public final class ActionHandler2 implements k62 {
    public final int kind;
    public final k62 onResult;
    public final j62 onDone;
    public final MutableState scope;

    public ActionHandler2(k62 onResult, j62 onDone, MutableState scope, int kind) {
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
        k62 onResult = this.onResult;
        if (onResult != null) {
            onResult.invoke(eventScope.isActive());
        }

        if (eventScope.isActive()) {
            this.onDone.invoke();
        }

        return mj7.a;
    }
}
