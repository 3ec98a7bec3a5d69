// MainNavigation.MainScreen's content lambda (its 41 inputs; the first commit names it but has no class for it): it runs the
// first commit's main frame, InAppDialogScreen (MainFrameJoins' MainFrame).
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Carries the 41 values MainScreen passes to its content. Compose runs it as a (composer, changed)
 * lambda, and invoke hands this object itself to MainFrame, so MainFrame gets every input through
 * one reference instead of 41 parameters.
 */
public final class MainScreenFrame implements Function2 {
    /**
     * Fields are public and final so MainFrame, outside this class, can read them. Reference
     * fields keep the caller's objects, so the MutableState and SnapshotStateMap ones are shared
     * state: a write through one is seen by every other holder of the same object.
     */
    public final boolean autostartPlayer;
    public final String currentRoute;
    public final boolean atTabRoot;
    public final NavItemType currentTab;
    public final boolean onMainTab;
    public final Function0 selectTab;
    public final ComponentActivity hostActivity;
    public final MutableState currentDialog;
    public final MutableState railFocused;
    public final MutableState contentFocused;
    /**
     * Snapshot maps track reads made during composition, so a change to their entries recomposes
     * whoever read them.
     */
    public final SnapshotStateMap railEntries;
    public final ScopeHolder scopeHolder;
    public final NavController navController;
    public final ChannelRepository3 mainViewModel;
    public final boolean splitPlayerShown;
    public final PlayerPanelState playerPanel;
    public final Function1 openPlayer;
    public final boolean contentExpanded;
    public final SessionManager2 sessionManager;
    public final MutableState navigationState;
    public final MutableState displayOptions;
    public final MutableState activeProfile;
    public final LiveTvHintsViewModel liveTvHintsViewModel;
    public final RadioViewModel radioViewModel;
    public final HomeViewModel homeViewModel;
    public final StreamfreeCategoriesViewModel streamfreeViewModel;
    public final InboxViewModel inboxViewModel;
    public final boolean chooseLayoutHint;
    public final Function0 focusTab;
    public final Function0 clearOverlay;
    public final FocusRequester barFocusTarget;
    public final FocusRequester contentFocusTarget;
    public final TabFocusHolder tabFocusHolder;
    public final Function0 resetContentFocus;
    public final SnapshotStateMap tabEntries;
    public final List visibleTabs;
    public final Map tabLabels;
    public final Function0 moveFocus;
    public final boolean showRadioBar;
    public final MutableState selectedTab;
    public final MutableState overlay;

    /**
     * Stores each argument in its like-named field with no checks or copies, so nulls pass
     * straight through. There are 41 positional arguments, including seven booleans, five
     * Function0 and eight MutableState. Swapping two same-typed arguments at the call site still
     * compiles but wires the wrong value, so the caller must match this order exactly.
     */
    public MainScreenFrame(
            boolean autostartPlayer,
            String currentRoute,
            boolean atTabRoot,
            NavItemType currentTab,
            boolean onMainTab,
            Function0 selectTab,
            ComponentActivity hostActivity,
            MutableState currentDialog,
            MutableState railFocused,
            MutableState contentFocused,
            SnapshotStateMap railEntries,
            ScopeHolder scopeHolder,
            NavController navController,
            ChannelRepository3 mainViewModel,
            boolean splitPlayerShown,
            PlayerPanelState playerPanel,
            Function1 openPlayer,
            boolean contentExpanded,
            SessionManager2 sessionManager,
            MutableState navigationState,
            MutableState displayOptions,
            MutableState activeProfile,
            LiveTvHintsViewModel liveTvHintsViewModel,
            RadioViewModel radioViewModel,
            HomeViewModel homeViewModel,
            StreamfreeCategoriesViewModel streamfreeViewModel,
            InboxViewModel inboxViewModel,
            boolean chooseLayoutHint,
            Function0 focusTab,
            Function0 clearOverlay,
            FocusRequester barFocusTarget,
            FocusRequester contentFocusTarget,
            TabFocusHolder tabFocusHolder,
            Function0 resetContentFocus,
            SnapshotStateMap tabEntries,
            List visibleTabs,
            Map tabLabels,
            Function0 moveFocus,
            boolean showRadioBar,
            MutableState selectedTab,
            MutableState overlay) {
        this.autostartPlayer = autostartPlayer;
        this.currentRoute = currentRoute;
        this.atTabRoot = atTabRoot;
        this.currentTab = currentTab;
        this.onMainTab = onMainTab;
        this.selectTab = selectTab;
        this.hostActivity = hostActivity;
        this.currentDialog = currentDialog;
        this.railFocused = railFocused;
        this.contentFocused = contentFocused;
        this.railEntries = railEntries;
        this.scopeHolder = scopeHolder;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.splitPlayerShown = splitPlayerShown;
        this.playerPanel = playerPanel;
        this.openPlayer = openPlayer;
        this.contentExpanded = contentExpanded;
        this.sessionManager = sessionManager;
        this.navigationState = navigationState;
        this.displayOptions = displayOptions;
        this.activeProfile = activeProfile;
        this.liveTvHintsViewModel = liveTvHintsViewModel;
        this.radioViewModel = radioViewModel;
        this.homeViewModel = homeViewModel;
        this.streamfreeViewModel = streamfreeViewModel;
        this.inboxViewModel = inboxViewModel;
        this.chooseLayoutHint = chooseLayoutHint;
        this.focusTab = focusTab;
        this.clearOverlay = clearOverlay;
        this.barFocusTarget = barFocusTarget;
        this.contentFocusTarget = contentFocusTarget;
        this.tabFocusHolder = tabFocusHolder;
        this.resetContentFocus = resetContentFocus;
        this.tabEntries = tabEntries;
        this.visibleTabs = visibleTabs;
        this.tabLabels = tabLabels;
        this.moveFocus = moveFocus;
        this.showRadioBar = showRadioBar;
        this.selectedTab = selectedTab;
        this.overlay = overlay;
    }

    /**
     * Compose calls this with the Composer and an Integer of change bits. Both arrive as Object
     * because Function2's signature is erased, hence the casts.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low two bits equal to 2 mean the caller reported no change and no forced run, and
        // getSkipping is true only when the composer may skip; then the whole group is passed over
        // and the last run's UI stays. For example, changed 6 gives 6 & 3 = 2, so the group is
        // skipped when skipping is allowed, while changed 1 gives 1, so it always runs.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passing 0 as MainFrame's change bits gives it no hint about which inputs changed, so
            // it works that out itself.
            MainFrameJoinsKt.MainFrame(this, c, 0);
        }
        // Function2 must return a value, and Unit.INSTANCE is what Kotlin callers expect from a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
