package app.core;

import com.velranix.app.data.dto.MovieTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged click lambda; kind 2 (TabItemContent's sidebar tab click): the tab takes focus (onFocus) and is selected
 * (onSelect), each given the tab. Written from TabItemContent, which builds it; the order is inferred.
 */
public final class RetryLambda implements Function0 {
    public final Function1 first;
    public final Function1 second;
    public final MovieTab tab;
    public final int kind;

    public RetryLambda(Function1 onFocus, Function1 onSelect, MovieTab tab, int kind) {
        this.first = onFocus;
        this.second = onSelect;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke(this.tab);
        this.second.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
