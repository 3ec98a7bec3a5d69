// The nav graph's "recent" and "search" contents (AppNavGraph): the Recent screen (UiHelpers.RecentScreen) and the search screen (SearchKeyboard.SearchScreen), with the nav controller, the radio and home view models and the rail's select action; the constructor's argument order tells the two apart.
package app.core;

import android.net.Uri;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.velranix.app.data.dto.RadioDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BrowseRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavItemType tab;
    public final ChannelRepository3 mainViewModel;
    public final NavController navController;
    public final RadioViewModel radioViewModel;
    public final Function0 selectTab;
    public final HomeViewModel homeViewModel;
    /**
     * Set only by the "recent" constructor and null for "search". The RECENT branch of invoke is
     * the only place it is read.
     */
    public final MutableIntState recentSelection;
    public final SnapshotStateMap tabEntries;
    /**
     * Set only by the "search" constructor and null for "recent". invoke never reads it.
     */
    public final State displayOptions;

    /** "recent". */
    public BrowseRouteContent(ChannelRepository3 mainViewModel, NavController navController, RadioViewModel radioViewModel, Function0 selectTab,
            HomeViewModel homeViewModel, MutableIntState recentSelection, SnapshotStateMap tabEntries) {
        this(NavItemType.RECENT, mainViewModel, navController, radioViewModel, selectTab, homeViewModel, recentSelection, tabEntries, null);
    }

    /** "search". */
    public BrowseRouteContent(NavController navController, ChannelRepository3 mainViewModel, RadioViewModel radioViewModel, Function0 selectTab,
            HomeViewModel homeViewModel, SnapshotStateMap tabEntries, State displayOptions) {
        this(NavItemType.SEARCH, mainViewModel, navController, radioViewModel, selectTab, homeViewModel, null, tabEntries, displayOptions);
    }

    /**
     * Both public constructors funnel here with a fixed tab. A "search" instance therefore always
     * has a null recentSelection and never reaches the branch that reads it.
     */
    private BrowseRouteContent(NavItemType tab, ChannelRepository3 mainViewModel, NavController navController, RadioViewModel radioViewModel,
            Function0 selectTab, HomeViewModel homeViewModel, MutableIntState recentSelection, SnapshotStateMap tabEntries, State displayOptions) {
        this.tab = tab;
        this.mainViewModel = mainViewModel;
        this.navController = navController;
        this.radioViewModel = radioViewModel;
        this.selectTab = selectTab;
        this.homeViewModel = homeViewModel;
        this.recentSelection = recentSelection;
        this.tabEntries = tabEntries;
        this.displayOptions = displayOptions;
    }

    /** "player/{contentId}/{contentType}", each segment URI-encoded (as NavigationAction2 builds routes). */
    private Unit openPlayer(Object contentId, Object contentType) {
        // Encoding each segment keeps a slash inside an id from splitting the route, so "a/b"
        // becomes "a%2Fb" and the route keeps its three segments. A non-String argument fails at
        // the cast.
        navController.navigate("player/" + Uri.encode((String) contentId) + "/" + Uri.encode((String) contentType), null, null);
        return Unit.INSTANCE;
    }

    private Unit playRadio(Object radio) {
        // The callback is typed over Object, so anything other than a RadioDto fails at this cast.
        radioViewModel.playRadio((RadioDto) radio);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Both callbacks are new objects on every call of invoke, so each composition hands the
        // screens fresh instances.
        Function2 onNavigateToPlayer = (Function2<Object, Object, Unit>) this::openPlayer;
        Function1 onPlayRadio = (Function1<Object, Unit>) this::playRadio;
        if (tab == NavItemType.RECENT) {
            // The screen hands its refresh over while shown; the rail's tab entries hold focus targets only, so it is not kept.
            Function1 registerRefresh = (Function1<Object, Unit>) refresh -> Unit.INSTANCE;
            RecentViewModel viewModel = RouteScreensKt.recentViewModel(composer, 0);
            // The selection is read during composition, so a change to recentSelection recomposes
            // this content with the new index.
            UiHelpers.RecentScreen(onNavigateToPlayer, onPlayRadio, registerRefresh, selectTab, recentSelection.getIntValue(), viewModel,
                    composer, 0);
        } else {
            Function1 onNavigate = (Function1<Object, Unit>) tabItem -> {
                // Every tab-item tap builds a new NavigationAction2 of kind 5 over the same
                // controller and passes the item on to it.
                new NavigationAction2(navController, 5).invoke(tabItem);
                return Unit.INSTANCE;
            };
            Function2 onNavigateToDetails = (Function2<Object, Object, Unit>) (contentId, contentType) -> {
                // Details routes use the same per-segment encoding as openPlayer, giving
                // "details/{id}/{type}".
                navController.navigate("details/" + Uri.encode((String) contentId) + "/" + Uri.encode((String) contentType), null, null);
                return Unit.INSTANCE;
            };
            // This one no-op lambda fills both category slots of the search screen, so category
            // picks there do nothing here.
            Function1 onCategory = (Function1<Object, Unit>) category -> Unit.INSTANCE;
            SearchViewModel viewModel = RouteScreensKt.searchViewModel(composer, 0);
            SearchKeyboard.SearchScreen(onNavigate, onNavigateToPlayer, onPlayRadio, onNavigateToDetails, selectTab, onCategory, onCategory,
                    true, viewModel, homeViewModel, composer, 0);
        }
        // Both branches fall through to Unit, because the nav graph only needs the content
        // composed, not a result.
        return Unit.INSTANCE;
    }
}
