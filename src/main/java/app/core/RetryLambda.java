package app.core;

import com.velranix.app.data.dto.MovieTab;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged click lambda; kind 2 (TabItemContent's sidebar tab click): the tab takes focus (onFocus) and is selected
 * (onSelect), each given the tab. Written from TabItemContent, which builds it; the order is inferred.
 * Kind 3 (the radio grid's first-row card, UpdateStateContent mode 1): Up goes to the player bar ([focus]) while a
 * station plays ([state] holds it), else to the tab bar ([action]), as GridKeyHandler's comment says.
 */
public final class RetryLambda implements Function0 {
    public final Function1 first;
    public final Function1 second;
    public final MovieTab tab;
    public final int kind;
    public final FocusRequester focus;
    public final Function0 action;
    public final State state;

    public RetryLambda(Function1 onFocus, Function1 onSelect, MovieTab tab, int kind) {
        this.first = onFocus;
        this.second = onSelect;
        this.tab = tab;
        this.kind = kind;
        this.focus = null;
        this.action = null;
        this.state = null;
    }

    public RetryLambda(FocusRequester focus, Function0 action, State state, int kind) {
        this.first = null;
        this.second = null;
        this.tab = null;
        this.kind = kind;
        this.focus = focus;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            if (this.state.getValue() != null) {
                FocusAliasesKt.requestFocus(FocusRequester.Companion, this.focus);
            } else {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        this.first.invoke(this.tab);
        this.second.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
