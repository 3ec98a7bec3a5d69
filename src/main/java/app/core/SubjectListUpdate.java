// Restart lambda of SearchComposablesKt.subjectList (written from its call): recomposes it with the same arguments.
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

/**
 * Snapshot of one subjectList call's arguments, so Compose can run that call again when its scope
 * is invalidated; the fields never change after construction.
 */
public final class SubjectListUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Values, lambdas included, are handed back as they were captured, so a replay calls the same
     * instances the caller passed.
     */
    private final List movieSubjects;
    private final int initialFilterTabIndex;
    private final FocusRequester initialFocusRequester;
    private final boolean isLoadingMore;
    private final boolean hasMoreResults;
    private final Function0 reportInitialFocus;
    private final String initialFocusKey;
    private final int initialFocusIndex;
    private final Function0 loadMore;
    private final Function1 reportLastFocusedIndex;
    private final Function0 handleBack;
    private final Function0 openResourceList;
    private final Function0 openResourceListAsSeason;
    private final Function1 onSelectedIndexChange;
    private final Function1 onResultClick;
    private final Function1 onSubjectKeyEvent;
    /**
     * Change bits the caller passed for subjectList's parameters; Compose packs a few bits per
     * parameter, so the sixteen parameters spill into a second int, changedExtra.
     */
    private final int changed;
    private final int changedExtra;

    /**
     * Arguments arrive in subjectList's own parameter order and invoke passes them back in that
     * order, so a new parameter must go in at the same place in the constructor, the fields and
     * the call.
     */
    public SubjectListUpdate(List movieSubjects, int initialFilterTabIndex, FocusRequester initialFocusRequester, boolean isLoadingMore, boolean hasMoreResults, Function0 reportInitialFocus, String initialFocusKey, int initialFocusIndex, Function0 loadMore, Function1 reportLastFocusedIndex, Function0 handleBack, Function0 openResourceList, Function0 openResourceListAsSeason, Function1 onSelectedIndexChange, Function1 onResultClick, Function1 onSubjectKeyEvent, int changed, int changedExtra) {
        this.movieSubjects = movieSubjects;
        this.initialFilterTabIndex = initialFilterTabIndex;
        this.initialFocusRequester = initialFocusRequester;
        this.isLoadingMore = isLoadingMore;
        this.hasMoreResults = hasMoreResults;
        this.reportInitialFocus = reportInitialFocus;
        this.initialFocusKey = initialFocusKey;
        this.initialFocusIndex = initialFocusIndex;
        this.loadMore = loadMore;
        this.reportLastFocusedIndex = reportLastFocusedIndex;
        this.handleBack = handleBack;
        this.openResourceList = openResourceList;
        this.openResourceListAsSeason = openResourceListAsSeason;
        this.onSelectedIndexChange = onSelectedIndexChange;
        this.onResultClick = onResultClick;
        this.onSubjectKeyEvent = onSubjectKeyEvent;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the first mask makes subjectList run its body instead of skipping;
        // updateChangedFlags adjusts both stored masks for this replay, and only the first carries
        // that bit.
        SearchComposablesKt.subjectList(movieSubjects, initialFilterTabIndex, initialFocusRequester, isLoadingMore, hasMoreResults, reportInitialFocus, initialFocusKey, initialFocusIndex, loadMore, reportLastFocusedIndex, handleBack, openResourceList, openResourceListAsSeason, onSelectedIndexChange, onResultClick, onSubjectKeyEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedExtra));
        return Unit.INSTANCE;
    }
}
