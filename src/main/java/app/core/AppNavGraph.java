/*
 * Builds the app's navigation graph: invoke takes a NavGraphBuilder and, for each destination,
 * calls it0.b0 with a route string, an optional list of named arguments and a ComposableLambdaImpl
 * that wraps that screen's content object. The sixteen constructor values are kept only to be
 * passed into those content objects. As a result, one NavController, one ChannelRepository3, one
 * profile map and the same callbacks are shared by many screens. Only routes with {placeholders}
 * get argument lists. Each list is built from one ke.s0 call per placeholder with a TabIdSelector,
 * wrapped by ke.r0 when there is one placeholder and by lj0.H0 over an array when there are two.
 */
package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.core.it0;
import app.core.ke;
import app.core.lj0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import app.core.mj7;
import app.core.tp2;
import androidx.compose.runtime.MutableIntState;
import androidx.activity.ComponentActivity;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppNavGraph implements Function1 {

    public final SessionManager2 appState;
    /**
     * Passed to every route's content except env_blocked, which uses a prebuilt singleton, and
     * wrong_device, which gets only deviceInfo.
     */
    public final NavController navController;
    public final ComponentActivity deviceInfo;
    public final State settingsRepo;
    /**
     * Shared by the movies, details, staff, livetv, recent, mystuff, streamfree, search,
     * notification detail, direct-play and player routes.
     */
    public final ChannelRepository3 navHostArgs;
    /**
     * Passed to the movies, livetv, radio, recent, mystuff, streamfree and search contents.
     */
    public final Function0 playerCallback;
    /**
     * One SnapshotStateMap passed to movies, livetv, radio, recent, mystuff, streamfree and
     * search, so a write made by one of these screens is visible to the others through the
     * snapshot system.
     */
    public final SnapshotStateMap profileStore;
    public final State contentStore;
    public final LiveTvHintsViewModel liveTvState;
    public final State radioStore;
    public final Function0 searchCallback;
    public final RadioViewModel themeSettings;
    public final HomeViewModel recentStore;
    public final MutableIntState subscriptionInfo;
    public final StreamfreeCategoriesViewModel streamFreeStore;
    public final InboxViewModel notificationStore;

    /**
     * Stores each value unchanged; nothing is registered until invoke runs.
     */
    public AppNavGraph(
            SessionManager2 appState,
            NavController navController,
            ComponentActivity deviceInfo,
            State settingsRepo,
            ChannelRepository3 navHostArgs,
            Function0 playerCallback,
            SnapshotStateMap profileStore,
            State contentStore,
            LiveTvHintsViewModel liveTvState,
            State radioStore,
            Function0 searchCallback,
            RadioViewModel themeSettings,
            HomeViewModel recentStore,
            MutableIntState subscriptionInfo,
            StreamfreeCategoriesViewModel streamFreeStore,
            InboxViewModel notificationStore
    ) {
        this.appState = appState;
        this.navController = navController;
        this.deviceInfo = deviceInfo;
        this.settingsRepo = settingsRepo;
        this.navHostArgs = navHostArgs;
        this.playerCallback = playerCallback;
        this.profileStore = profileStore;
        this.contentStore = contentStore;
        this.liveTvState = liveTvState;
        this.radioStore = radioStore;
        this.searchCallback = searchCallback;
        this.themeSettings = themeSettings;
        this.recentStore = recentStore;
        this.subscriptionInfo = subscriptionInfo;
        this.streamFreeStore = streamFreeStore;
        this.notificationStore = notificationStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to NavGraphBuilder, so any other type throws ClassCastException
        // before any route is registered.
        NavGraphBuilder NavHost = (NavGraphBuilder) obj;
        tp2.p(NavHost, "$this$NavHost");

        // The last argument is 254 for every route registered with a null argument list and 252
        // for every route that has one; keep that pairing when adding a route.
        it0.b0(NavHost, "splash", null,
                new ComposableLambdaImpl(-1244005983, true, new SplashRouteContent(appState, navController)), 254);
        // Uses a static prebuilt content from NavGraphSingletons instead of a new
        // ComposableLambdaImpl, so this route captures no instance state.
        it0.b0(NavHost, "env_blocked", null, NavGraphSingletons.envBlockedContent, 254);
        it0.b0(NavHost, "wrong_device", null,
                new ComposableLambdaImpl(-1116508375, true, new ActivityRouteContent(1, deviceInfo)), 254);
        it0.b0(NavHost, "onboarding", null,
                new ComposableLambdaImpl(-216218040, true, new ComposableBlock(navController, appState, settingsRepo, 5)), 254);
        // purpose is a query argument, so the route also matches a plain "passcode" path with the
        // argument left to its declared default.
        it0.b0(NavHost, "passcode?purpose={purpose}",
                ke.r0(ke.s0("purpose", new TabIdSelector(21))),
                new ComposableLambdaImpl(684072295, true, new NavRouteContent(navController, settingsRepo, 2)), 252);
        it0.b0(NavHost, "movies", null,
                new ComposableLambdaImpl(1584362630, true, new TabRouteContent(navController, navHostArgs, playerCallback, profileStore, contentStore)), 254);
        // details, player and direct-play all use ComposableRouteBuilder with navHostArgs and
        // navController and differ only in the leading int: 3 here, 2 for player, 1 for
        // direct-play.
        it0.b0(NavHost, "details/{contentId}/{contentType}",
                lj0.H0(new NamedNavArgument[]{ke.s0("contentId", new TabIdSelector(22)), ke.s0("contentType", new TabIdSelector(23))}),
                new ComposableLambdaImpl(-1810314331, true, new ComposableRouteBuilder(3, navHostArgs, navController)), 252);
        it0.b0(NavHost, "staff/{staffId}", ke.r0(ke.s0("staffId", new TabIdSelector(24))),
                new ComposableLambdaImpl(-910023996, true, new ComposableBlock(navController, navHostArgs, contentStore, 4)), 252);
        it0.b0(NavHost, "livetv", null,
                new ComposableLambdaImpl(-9733661, true, new ComposeRouteContent(navController, navHostArgs, liveTvState, playerCallback, radioStore, profileStore, 5)), 254);
        it0.b0(NavHost, "radio", null,
                new ComposableLambdaImpl(890556674, true, new RouteContent(navController, playerCallback, searchCallback, themeSettings, profileStore)), 254);

        it0.b0(NavHost, "recent", null,
                new ComposableLambdaImpl(519529110, true, new BrowseRouteContent(navHostArgs, navController, themeSettings, playerCallback, recentStore, subscriptionInfo, profileStore)), 254);

        // Uses the same content class as movies with the same five values, but with navHostArgs
        // and navController in swapped positions.
        it0.b0(NavHost, "mystuff", null,
                new ComposableLambdaImpl(1419819445, true, new TabRouteContent(navHostArgs, navController, playerCallback, profileStore, contentStore)), 254);

        it0.b0(NavHost, "streamfree", null,
                new ComposableLambdaImpl(-1974857516, true, new RouteContent(navHostArgs, navController, playerCallback, streamFreeStore, profileStore)), 254);

        it0.b0(NavHost, "search", null,
                new ComposableLambdaImpl(-1074567181, true, new BrowseRouteContent(navController, navHostArgs, themeSettings, playerCallback, recentStore, profileStore, contentStore)), 254);

        // profile, settings and webview-player all use IndexedRouteContent with navController and
        // differ only in the index: 1, 2 and 3.
        it0.b0(NavHost, "profile", null,
                new ComposableLambdaImpl(-174276846, true, new IndexedRouteContent(navController, 1)), 254);

        it0.b0(NavHost, "settings", null,
                new ComposableLambdaImpl(726013489, true, new IndexedRouteContent(navController, 2)), 254);

        it0.b0(NavHost, "notifications", null,
                new ComposableLambdaImpl(1626303824, true, new NotificationsRouteContent(navController, 4, notificationStore)), 254);

        // Shares notificationStore with the notifications list route, so the list and the detail
        // screen read the same view model.
        it0.b0(NavHost, "notification/{notificationId}", ke.r0(ke.s0("notificationId", new TabIdSelector(25))),
                new ComposableLambdaImpl(-1768373137, true, new NotificationDetailRouteContent(navController, deviceInfo, navHostArgs, notificationStore, 4)), 252);

        it0.b0(NavHost, "direct-play", null,
                new ComposableLambdaImpl(-868082802, true, new ComposableRouteBuilder(1, navHostArgs, navController)), 254);

        it0.b0(NavHost, "webview-player?url={url}", ke.r0(ke.s0("url", new TabIdSelector(26))),
                new ComposableLambdaImpl(32207533, true, new IndexedRouteContent(navController, 3)), 252);

        it0.b0(NavHost, "player/{contentId}/{contentType}",
                lj0.H0(new NamedNavArgument[]{ke.s0("contentId", new TabIdSelector(27)), ke.s0("contentType", new TabIdSelector(28))}),
                new ComposableLambdaImpl(-1636241577, true, new ComposableRouteBuilder(2, navHostArgs, navController)), 252);

        // AppNavHost's "downloads" route (server dialogs navigate to it); its screen looks up its own view model.
        it0.b0(NavHost, "downloads", null,
                new ComposableLambdaImpl(2060321960, true, new DownloadsRoute(navController, 1, null)), 254);

        return mj7.a;
    }
}
