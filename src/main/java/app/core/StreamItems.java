// The StreamFree screen's grid content: one card per stream of the UI state, keyed by the stream's cache key; each card is
// RouteContent's stream-card case (the streams, the view model, the open-player callback, the cards' focus registry and the
// category row's focus action).
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StreamItems implements Function1<LazyGridScope, Unit> {
    /** RouteContent's caseIndex for a stream card (its default case). */
    private static final int STREAM_CARD = 6;

    private final State uiState;
    private final StreamfreeCategoriesViewModel model;
    private final Function1 onNavigateToPlayer;
    private final SnapshotStateMap registry;
    private final MutableState categoryFocus;
    private final int kind;

    public StreamItems(State uiState, StreamfreeCategoriesViewModel model, Function1 onNavigateToPlayer,
            SnapshotStateMap registry, MutableState categoryFocus, int kind) {
        this.uiState = uiState;
        this.model = model;
        this.onNavigateToPlayer = onNavigateToPlayer;
        this.registry = registry;
        this.categoryFocus = categoryFocus;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyGridScope scope) {
        List streams = ((CategoriesUiState) uiState.getValue()).streams;
        scope.items(streams.size(), index -> StreamfreeUtilKt.streamCacheKey((StreamfreeStreamDto) streams.get(index)), null,
                index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1418547426, true,
                        new RouteContent(streams, model, onNavigateToPlayer, registry, categoryFocus, STREAM_CARD)));
        return Unit.INSTANCE;
    }
}
