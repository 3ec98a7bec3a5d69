package app.core;

import androidx.compose.runtime.Composer;

/**
 * Captures the search callbacks and view models so the search screen can be recomposed with the
 * same arguments each time.
 */
public final class AnimatedContentLambda implements Lambda2 {
    public final Lambda0 onBack;
    public final Lambda1 onClear;
    public final Lambda1 onDismiss;
    public final Lambda1 onQuery;
    public final Lambda1 onSelect;
    public final Lambda2 onSearch;
    public final Lambda2 onSubmit;
    public final boolean isActive;
    public final HomeViewModel homeViewModel;
    public final SearchViewModel searchViewModel;

    public AnimatedContentLambda(Lambda1 onQuery, Lambda2 onSearch, Lambda1 onSelect, Lambda2 onSubmit, Lambda0 onBack, Lambda1 onClear, Lambda1 onDismiss, boolean isActive, SearchViewModel searchViewModel, HomeViewModel homeViewModel, int mask) {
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
        SearchKeyboard.SearchScreen(this.onQuery, this.onSearch, this.onSelect, this.onSubmit, this.onBack, this.onClear, this.onDismiss, this.isActive, this.searchViewModel, this.homeViewModel, composer, ParamChecks.updateFlags(1769473));
        return UnitValue.INSTANCE;
    }
}
