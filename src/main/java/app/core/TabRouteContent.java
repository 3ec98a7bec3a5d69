// The nav graph's "movies" and "mystuff" contents (AppNavGraph): the tab's screen with the nav controller, the main screen's view model, the rail's select action, the rail's tab entries and the display options; the constructor's argument order tells the two apart.
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Content lambda for a navigation destination. The tab field alone decides which route composable
 * invoke calls.
 */
public final class TabRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavItemType tab;
    public final NavController navController;
    public final ChannelRepository3 mainViewModel;
    public final Function0 selectTab;
    public final SnapshotStateMap tabEntries;
    public final State displayOptions;

    /** "movies". */
    public TabRouteContent(NavController navController, ChannelRepository3 mainViewModel, Function0 selectTab, SnapshotStateMap tabEntries,
            State displayOptions) {
        // Both public constructors take five parameters of the same types, with navController and
        // mainViewModel swapped. Java picks the overload by static argument types: (NavController,
        // ChannelRepository3, ...) gives MOVIES.
        this(NavItemType.MOVIES, navController, mainViewModel, selectTab, tabEntries, displayOptions);
    }

    /** "mystuff". */
    public TabRouteContent(ChannelRepository3 mainViewModel, NavController navController, Function0 selectTab, SnapshotStateMap tabEntries,
            State displayOptions) {
        // Argument order (ChannelRepository3, NavController, ...) gives MY_STUFF, and is reordered
        // here into the private constructor's order.
        this(NavItemType.MY_STUFF, navController, mainViewModel, selectTab, tabEntries, displayOptions);
    }

    /**
     * Only this constructor assigns fields. tab is always one of the two constants the public
     * constructors pass.
     */
    private TabRouteContent(NavItemType tab, NavController navController, ChannelRepository3 mainViewModel, Function0 selectTab,
            SnapshotStateMap tabEntries, State displayOptions) {
        this.tab = tab;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.selectTab = selectTab;
        this.tabEntries = tabEntries;
        this.displayOptions = displayOptions;
    }

    /**
     * Neither the scope nor the back stack entry's arguments are read. Both routes receive only
     * the captured values.
     */
    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Every tab except MOVIES falls to MyStuffRoute, which matches MY_STUFF because that is
        // the only other value the constructors set.
        if (tab == NavItemType.MOVIES) {
            // A $changed mask of 0 is passed, so the route treats each argument as uncertain and
            // compares it itself instead of trusting the caller.
            MoviesRouteKt.MoviesRoute(navController, selectTab, tabEntries, composer, 0);
        } else {
            RouteScreensKt.MyStuffRoute(navController, selectTab, tabEntries, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
