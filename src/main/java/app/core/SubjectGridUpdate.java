// Restart lambda of SearchComposablesKt.subjectGrid (written from its call): recomposes it with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubjectGridUpdate implements Function2<Composer, Integer, Unit> {
    private final List rankItems;
    private final int columns;
    private final FocusRequester focusRequester;
    private final String focusKey;
    private final int focusIndex;
    private final Function0 onLoadMore;
    private final Function1 onFocusIndexChange;
    private final Function0 onExitUp;
    private final Function0 onFocusFirst;
    private final Function0 onExitLeft;
    private final Function1 onItemClick;
    private final Function1 onItemSelected;
    private final Function1 onItemFocused;
    private final int changed;
    private final int changedExtra;
    private final int kind;

    public SubjectGridUpdate(List rankItems, int columns, FocusRequester focusRequester, String focusKey, int focusIndex, Function0 onLoadMore, Function1 onFocusIndexChange, Function0 onExitUp, Function0 onFocusFirst, Function0 onExitLeft, Function1 onItemClick, Function1 onItemSelected, Function1 onItemFocused, int changed, int changedExtra, int kind) {
        this.rankItems = rankItems;
        this.columns = columns;
        this.focusRequester = focusRequester;
        this.focusKey = focusKey;
        this.focusIndex = focusIndex;
        this.onLoadMore = onLoadMore;
        this.onFocusIndexChange = onFocusIndexChange;
        this.onExitUp = onExitUp;
        this.onFocusFirst = onFocusFirst;
        this.onExitLeft = onExitLeft;
        this.onItemClick = onItemClick;
        this.onItemSelected = onItemSelected;
        this.onItemFocused = onItemFocused;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
            case 1:
                SearchComposablesKt.subjectGrid(rankItems, columns, focusRequester, focusKey, focusIndex, onLoadMore, onFocusIndexChange, onExitUp, onFocusFirst, onExitLeft, onItemClick, onItemSelected, onItemFocused, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedExtra));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SubjectGridUpdate kind " + kind);
        }
    }
}
