// The radio card's focus effect (LaunchedEffect keyed on its focus): a focused card hands its accent colour on.
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onFocused;
    public final long accentColor;
    public final MutableState focusedState;

    public FocusColorEffect(Function1 onFocused, long accentColor, MutableState focusedState, Continuation completion) {
        super(2, completion);
        this.onFocused = onFocused;
        this.accentColor = accentColor;
        this.focusedState = focusedState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusColorEffect(onFocused, accentColor, focusedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusColorEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs again whenever the focus changes; only a focused card reports its colour (as a Color).
        if (onFocused != null && (Boolean) focusedState.getValue()) {
            onFocused.invoke(sj0.box(accentColor));
        }
        return Unit.INSTANCE;
    }
}
