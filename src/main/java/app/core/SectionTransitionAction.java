/*
 * Settings-screen action run with no arguments, in one of two modes chosen by the constructor.
 * Mode 0 handles a move down. Below the last section it logs the request and passes all captured
 * state to CheckUtils.navigateSection; at the last section it only logs that the move was
 * consumed. Mode 1 ends a section transition. It clears the transition flag, then applies any
 * queued section change through CheckUtils.applySectionDelta, or logs completion if none is
 * queued. Both modes share the same captured state holders and read them when invoked.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

public final class SectionTransitionAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 0 by the constructor that takes lastRowIndex first and to 1 by the one that takes the
     * transition state first; the default branch serves 1.
     */
    public final int classId;
    public final FocusRequester $focusRequester;
    public final int $lastRowIndex;
    public final Map $navKeyHandlers;
    public final MutableState $pendingSection$delegate;
    public final IntStateHolder $sectionIndex$delegate;
    public final ArrayList $sections;
    public final MutableState $sectionTransition$delegate;
    public final SnapshotStateMap $sectionVisibleRows;
    public final IntStateHolder $settingsScrollState$delegate;
    public final IntStateHolder $settingsVersion$delegate;

    public SectionTransitionAction(int i, IntStateHolder intStateHolder, ArrayList arrayList, IntStateHolder intStateHolder2, MutableState mutableState, FocusRequester focusRequesterTarget, SnapshotStateMap snapshotStateMap, Map map, MutableState mutableState2, IntStateHolder intStateHolder3) {
        this.classId = 0;
        this.$lastRowIndex = i;
        this.$sectionIndex$delegate = intStateHolder;
        this.$sections = arrayList;
        this.$settingsScrollState$delegate = intStateHolder2;
        this.$sectionTransition$delegate = mutableState;
        this.$focusRequester = focusRequesterTarget;
        this.$sectionVisibleRows = snapshotStateMap;
        this.$navKeyHandlers = map;
        this.$pendingSection$delegate = mutableState2;
        this.$settingsVersion$delegate = intStateHolder3;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // With sectionIndex 2 and lastRowIndex 4 it navigates; with sectionIndex 4 it only
                // logs, so a move past the end changes nothing.
                if (this.$sectionIndex$delegate.getCurrent() < this.$lastRowIndex) {
                    Integer current = this.$sectionIndex$delegate.getCurrent();
                    SettingsRouter.logEvent("Dpad", "down to next section requested", LogUtils.singletonMap(new AnalyticsPair("fromIndex", current)));
                    // Passes all captured state to navigateSection, with 1 as the final argument.
                    CheckUtils.navigateSection(this.$sections, this.$lastRowIndex, this.$sectionIndex$delegate, this.$settingsScrollState$delegate, this.$sectionTransition$delegate, this.$focusRequester, this.$sectionVisibleRows, this.$navKeyHandlers, this.$pendingSection$delegate, this.$settingsVersion$delegate, 1);
                    return Unit.INSTANCE;
                }
                SettingsRouter.logEvent("Dpad", "down at last section \u2014 consumed", MapsKt.mapOf(new AnalyticsPair[]{new AnalyticsPair("sectionIndex", Integer.valueOf(this.$sectionIndex$delegate.getCurrent())), new AnalyticsPair("lastRowIndex", Integer.valueOf(this.$lastRowIndex))}));
                return Unit.INSTANCE;
            default:
                // The flag is cleared before the queue check, so it is already false whether or
                // not a queued change is applied next.
                this.$sectionTransition$delegate.setValue(Boolean.FALSE);
                // A null pendingSection means no change was queued while the transition ran.
                if (this.$pendingSection$delegate.getValue() != null) {
                    Object current2 = this.$pendingSection$delegate.getValue();
                    SettingsRouter.logEvent("Transition", "applying queued section change", LogUtils.singletonMap(new AnalyticsPair("pendingSectionDelta", current2)));
                    CheckUtils.applySectionDelta(this.$lastRowIndex, this.$sectionIndex$delegate, this.$sections, this.$settingsScrollState$delegate, this.$sectionTransition$delegate, this.$focusRequester, this.$sectionVisibleRows, this.$navKeyHandlers, this.$pendingSection$delegate, this.$settingsVersion$delegate);
                    return Unit.INSTANCE;
                }
                SettingsRouter.logEvent("Transition", "section transition complete", LogAttributes.EMPTY);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor differs from the other only in parameter types and order (a MutableState
     * first instead of an int), which is how Java overload resolution tells them apart.
     */
    public SectionTransitionAction(MutableState mutableState, IntStateHolder intStateHolder, ArrayList arrayList, int i, IntStateHolder intStateHolder2, FocusRequester focusRequesterTarget, SnapshotStateMap snapshotStateMap, Map map, MutableState mutableState2, IntStateHolder intStateHolder3) {
        this.classId = 1;
        this.$sectionTransition$delegate = mutableState;
        this.$sectionIndex$delegate = intStateHolder;
        this.$sections = arrayList;
        this.$lastRowIndex = i;
        this.$settingsScrollState$delegate = intStateHolder2;
        this.$focusRequester = focusRequesterTarget;
        this.$sectionVisibleRows = snapshotStateMap;
        this.$navKeyHandlers = map;
        this.$pendingSection$delegate = mutableState2;
        this.$settingsVersion$delegate = intStateHolder3;
    }
}
