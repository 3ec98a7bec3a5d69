// The StreamFree screen's "loading more" derived state (kind 14 of its merged holder): the streams grid is shown and a load runs.
package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedLambda implements Function0<Boolean> {
    private final int kind;
    private final State uiState;

    public DerivedLambda(int kind, State uiState) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public Boolean invoke() {
        CategoriesUiState state = (CategoriesUiState) uiState.getValue();
        return state.isLoading && !state.streams.isEmpty();
    }
}
