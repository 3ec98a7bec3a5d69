/*
 * Captures the search screen's callbacks, its active flag and both view models, so a composable
 * content slot can draw the search screen later. Invoking it with a composer and an integer passes
 * everything it captured, in constructor order, to SearchKeyboard.SearchScreen and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onClear;
    public final Function1 onDismiss;
    public final Function1 onQuery;
    public final Function1 onSelect;
    public final Function2 onSearch;
    public final Function2 onSubmit;
    public final boolean isActive;
    public final HomeViewModel homeViewModel;
    public final SearchViewModel searchViewModel;

    public AnimatedContentLambda(Function1 onQuery, Function2 onSearch, Function1 onSelect, Function2 onSubmit, Function0 onBack, Function1 onClear, Function1 onDismiss, boolean isActive, SearchViewModel searchViewModel, HomeViewModel homeViewModel, int mask) {
        this.onQuery = onQuery;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.isActive = isActive;
        this.searchViewModel = searchViewModel;
        this.homeViewModel = homeViewModel;
    }

    @Override // app.core.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from ParamChecks.updateFlags on a fixed constant rather than from the
        // incoming integer, so every call passes the same flags.
        SearchKeyboard.SearchScreen(this.onQuery, this.onSearch, this.onSelect, this.onSubmit, this.onBack, this.onClear, this.onDismiss, this.isActive, this.searchViewModel, this.homeViewModel, composer, ParamChecks.updateFlags(1769473));
        return UnitValue.INSTANCE;
    }
}
