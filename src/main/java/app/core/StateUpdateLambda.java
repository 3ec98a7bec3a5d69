/*
 * One-argument callback bound to a single Compose MutableState, with kind choosing the behaviour.
 * Most kinds store their non-null argument (String, Boolean, SearchTab or FocusRequester) as the
 * state value, while focus kinds pass the FocusState and state to EventHelpers.attach. Kind 3
 * stores and configures a WebView, and kind 4 reads a View back out. Kind 26 sets focus properties
 * and installs a kind-28 instance on the same state as the exit handler. Every kind except 4
 * returns Unit.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusEnterExitScope;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1, UnaryFunction {
    /**
     * Cases cover 0 through 28; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * The only state each branch reads or writes; the same object is shared with the kind-28
     * instance built in case 26.
     */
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
                // Cases 0 to 2 do the same thing: store the non-null string as the new value.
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
            case 3:
                WebView wv = (WebView) p0;
                RuntimeChecks.checkNotNullParameter(wv, "wv");
                // The view is stored before configureWebView runs; a kind-4 instance over the same
                // state would return this view.
                mutableState.setValue(wv);
                AppUtils3.configureWebView(wv);
                return unit;
            case 4:
                // The Context is only null-checked; the result is the View currently in state, and
                // checkNotNull fails if the state is still null.
                RuntimeChecks.checkNotNullParameter((Context) p0, "it");
                View value = (View) mutableState.getValue();
                RuntimeChecks.checkNotNull(value);
                return value;
            case 5:
                FocusState event = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event, "it");
                // Cases 5 to 9 and 16 to 24 all forward the event and state to EventHelpers.attach
                // and differ only in kind.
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
                // Stores only the hasFocus Boolean, not the FocusState itself.
                mutableState.setValue(((FocusState) event6).getHasFocus());
                return unit;
            case 11:
                Boolean bool = (Boolean) p0;
                // Unboxing throws on a null argument, so cases 11, 13 and 15 reject null without
                // an explicit check.
                bool.booleanValue();
                float f = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool);
                return unit;
            case 12:
                SearchTab item = (SearchTab) p0;
                RuntimeChecks.checkNotNullParameter(item, "it");
                float f2 = SearchComposablesKt.keyboardWidth;
                // Stores the selected SearchTab as the new value.
                mutableState.setValue(item);
                return unit;
            case 13:
                Boolean bool2 = (Boolean) p0;
                bool2.booleanValue();
                float f3 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool2);
                return unit;
            case 14:
                FocusRequester fr = (FocusRequester) p0;
                RuntimeChecks.checkNotNullParameter(fr, "fr");
                float f4 = SearchComposablesKt.keyboardWidth;
                // Cases 14, 25 and 27 store the FocusRequester as the new value.
                mutableState.setValue(fr);
                return unit;
            case 15:
                Boolean bool3 = (Boolean) p0;
                bool3.booleanValue();
                float f5 = SearchComposablesKt.keyboardWidth;
                mutableState.setValue(bool3);
                return unit;
            case 16:
                FocusState event7 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event7, "it");
                EventHelpers.attach((FocusState) event7, mutableState);
                return unit;
            case 17:
                FocusState event8 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event8, "it");
                EventHelpers.attach((FocusState) event8, mutableState);
                return unit;
            case 18:
                FocusState event9 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event9, "it");
                EventHelpers.attach((FocusState) event9, mutableState);
                return unit;
            case 19:
                FocusState event10 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event10, "it");
                EventHelpers.attach((FocusState) event10, mutableState);
                return unit;
            case 20:
                FocusState event11 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event11, "it");
                EventHelpers.attach((FocusState) event11, mutableState);
                return unit;
            case 21:
                FocusState event12 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event12, "it");
                EventHelpers.attach((FocusState) event12, mutableState);
                return unit;
            case 22:
                FocusState event13 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event13, "it");
                EventHelpers.attach((FocusState) event13, mutableState);
                return unit;
            case 23:
                FocusState event14 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event14, "it");
                EventHelpers.attach((FocusState) event14, mutableState);
                return unit;
            case 24:
                FocusState event15 = (FocusState) p0;
                RuntimeChecks.checkNotNullParameter(event15, "it");
                EventHelpers.attach((FocusState) event15, mutableState);
                return unit;
            case 25:
                FocusRequester fr2 = (FocusRequester) p0;
                RuntimeChecks.checkNotNullParameter(fr2, "it");
                mutableState.setValue(fr2);
                return unit;
            case 27:
                FocusRequester fr3 = (FocusRequester) p0;
                RuntimeChecks.checkNotNullParameter(fr3, "fr");
                mutableState.setValue(fr3);
                return unit;
            case 28:
                FocusEnterExitScope focusExit = (FocusEnterExitScope) p0;
                // Runs as a focus-exit callback, so the state must hold a non-null Boolean here or
                // the cast and unboxing below throw.
                RuntimeChecks.checkNotNullParameter(focusExit, "<this>");
                // Keep focus inside while the transition flag is set
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    SettingsRouter.log("Transition", "blocked focus exit from transition holder", LogAttributes.defaults);
                    focusExit.cancelFocusChange();
                }
                return unit;
            // Case order in the switch does not matter; 26 builds the focus setup that installs
            // case 28.
            case 26:
                FocusProperties focusProperties = (FocusProperties) p0;
                RuntimeChecks.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // The holder stays focusable so that focus can enter it at all.
                focusProperties.setCanFocus(true);
                // The exit handler reads the flag when focus tries to leave, not when properties
                // are set, so later state changes take effect.
                focusProperties.setOnExit(new StateUpdateLambda(28, mutableState));
                return unit;

            default:
                // Any kind outside 0 to 28 lands here; a non-Boolean argument throws on the cast.
                CheckUtils.setBooleanState(mutableState, (Boolean) p0);
                return unit;
        }
    }
}
