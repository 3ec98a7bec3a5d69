package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several small actions picked by kind. Each case casts p0 to the type it expects, so
 * a wrong argument type throws ClassCastException. Most cases return UnitResult.INSTANCE.
 */
public final class StateUpdateLambda implements Function1, UnaryFunction {
    public final int kind;
    public final MutableState state;

    public StateUpdateLambda(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                String it = (String) p0;
                RuntimeChecks.checkNotNullParameter(it, "it");
                FieldStyle style = FieldStyles.DEFAULT;
                mutableState.setValue(it);
                return unit;
            case 1:
                String it2 = (String) p0;
                RuntimeChecks.checkNotNullParameter(it2, "it");
                FieldStyle style2 = FieldStyles.DEFAULT;
                mutableState.setValue(it2);
                return unit;
            case 2:
                String it3 = (String) p0;
                RuntimeChecks.checkNotNullParameter(it3, "it");
                FieldStyle style3 = FieldStyles.DEFAULT;
                mutableState.setValue(it3);
                return unit;
            case 4:
                // The Context is only null-checked. The result is the View held in state, and an
                // empty state fails checkNotNull.
                RuntimeChecks.checkNotNullParameter((Context) p0, "it");
                View value = (View) mutableState.getValue();
                RuntimeChecks.checkNotNull(value);
                return value;
            case 5:
                FocusState event = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event, "it");
                EventHelpers.attach((FocusState) event, mutableState);
                return unit;
            case 6:
                FocusState event2 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event2, "it");
                EventHelpers.attach((FocusState) event2, mutableState);
                return unit;
            case 7:
                FocusState event3 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event3, "it");
                EventHelpers.attach((FocusState) event3, mutableState);
                return unit;
            case 8:
                FocusState event4 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event4, "it");
                EventHelpers.attach((FocusState) event4, mutableState);
                return unit;
            case 9:
                FocusState event5 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event5, "it");
                EventHelpers.attach((FocusState) event5, mutableState);
                return unit;
            case 10:
                FocusState event6 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event6, "it");
                // Unlike the neighbouring event cases, this one stores the event's value instead
                // of attaching state to the event.
                mutableState.setValue(((FocusState) event6).getHasFocus());
                return unit;
            case 11:
                Boolean bool = (Boolean) p0;
                // Unboxing throws NullPointerException on a null Boolean, so null never reaches
                // state.
                bool.booleanValue();
                float f = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool);
                return unit;
            case 13:
                Boolean bool2 = (Boolean) p0;
                bool2.booleanValue();
                float f3 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool2);
                return unit;
            case 15:
                Boolean bool3 = (Boolean) p0;
                bool3.booleanValue();
                float f5 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool3);
                return unit;
            default:
                // Every kind not matched above, including negative ones, lands here and treats p0
                // as a Boolean.
                CheckUtils.setBooleanState(mutableState, (Boolean) p0);
                return unit;
        }
    }
}
