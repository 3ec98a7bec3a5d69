/*
 * Builds the app's navigation graph. The constructor only captures view models, repositories,
 * state holders and controllers. invoke then runs as the builder block of a NavHost and registers
 * one destination per route string. Each destination pairs a route pattern, optional argument
 * declarations and a composable content lambda that captures only the dependencies that screen
 * uses. Every content lambda gets the same NavController2, so all screen-to-screen navigation goes
 * through one controller, and several screens share the same State objects.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import java.util.List;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import androidx.navigation.NavGraphBuilder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Implements Function1 so the instance itself can be passed as the graph-building block; its
 * argument arrives untyped and is cast in invoke.
 */
public final class AppNavHost implements Function1 {
    public final ComponentActivity hostActivity;
    public final ScopeHolder authProvider;
    public final RadioViewModel radioViewModel;
    public final Context context;
    public final DownloadsViewModel downloadsViewModel;
    public final MoviesViewModel moviesViewModel;
    public final Session session;
    public final NavController2 navController;
    public final PlaybackSessionStarter sessionStarter;
    public final List items;
    public final State movies;
    public final LivePlaybackController livePlaybackController;
    public final InboxViewModel inboxViewModel;
    public final SessionManager2 repository;
    public final ChannelRepository3 streamFree;
    public final State radio;
    public final String startRoute;
    public final State settings;
    public final MutableState accountStore;

    /**
     * Only stores each argument, and the parameter-to-field pairing does not follow the names:
     * sessionStore goes to repository, state to settings, state2 to movies, state3 to radio,
     * mutableState to accountStore and scopeHolder to authProvider, so check the pairing when
     * adding a dependency.
     */
    public AppNavHost(SessionManager2 sessionStore, NavController2 navController2, Session session2, State state, List list, RadioViewModel radioViewModel, State state2, State state3, ChannelRepository3 channelRepository3, LivePlaybackController livePlaybackController, MoviesViewModel moviesViewModel, DownloadsViewModel downloadsViewModel, InboxViewModel inboxViewModel, Context context2, ComponentActivity hostActivity, MutableState mutableState, ScopeHolder scopeHolder, String str, PlaybackSessionStarter playbackSessionStarter) {
        this.repository = sessionStore;
        this.navController = navController2;
        this.session = session2;
        this.settings = state;
        this.items = list;
        this.radioViewModel = radioViewModel;
        this.movies = state2;
        this.radio = state3;
        this.streamFree = channelRepository3;
        this.livePlaybackController = livePlaybackController;
        this.moviesViewModel = moviesViewModel;
        this.downloadsViewModel = downloadsViewModel;
        this.inboxViewModel = inboxViewModel;
        this.context = context2;
        this.hostActivity = hostActivity;
        this.accountStore = mutableState;
        this.authProvider = scopeHolder;
        this.startRoute = str;
        this.sessionStarter = playbackSessionStarter;
    }

    // the last argument of addDestination is the default-parameter mask
    @Override
    public final Object invoke(Object obj) {
        // The argument is the NavGraphBuilder receiver; anything else makes the cast throw
        // ClassCastException.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        SessionManager2 sessionStore = this.repository;
        NavController2 navController2 = this.navController;
        // Destinations with no arguments pass null and mask 254, and every destination with an
        // argument list passes 252; 254 is binary 11111110 and 252 is 11111100, so they differ
        // only in the bit with value 2. Keep the mask in step when adding or removing an argument
        // list.
        AppUiUtils.addDestination(navGraphBuilder, "splash", null, new ComposableLambdaImpl(23352105, true, new ComposableBlock(sessionStore, navController2, this.session, 1)), 254);
        // This screen uses a prebuilt static content object instead of a new lambda, so it cannot
        // depend on any of this host's fields.
        AppUiUtils.addDestination(navGraphBuilder, "env_blocked", null, NavGraphSingletons.envBlockedContent, 254);
        State state = this.settings;
        // Onboarding and passcode both use NavRouteContent with the same controller and settings
        // state and differ only by the trailing 0 or 1.
        AppUiUtils.addDestination(navGraphBuilder, "onboarding", null, new ComposableLambdaImpl(388256929, true, new NavRouteContent(navController2, state, 0)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "passcode?purpose={purpose}", NavGraphArgs.listOf(NavGraphArgs.argument("purpose", new NavGraphLambda(6))), new ComposableLambdaImpl(627123362, true, new NavRouteContent(navController2, state, 1)), 252);
        // livetv and streamfree build LiveTvContent from identical dependencies and differ only by
        // the trailing 0 or 1.
        AppUiUtils.addDestination(navGraphBuilder, "livetv", null, new ComposableLambdaImpl(865989795, true, new LiveTvContent(this.items, this.radioViewModel, navController2, this.movies, this.radio, this.streamFree, this.livePlaybackController, 0)), 254);
        // ComposeRouteContent also serves mystuff and the notification detail route with different
        // constructor shapes; movies passes trailing 2, the notification route passes 1, and
        // mystuff passes none.
        AppUiUtils.addDestination(navGraphBuilder, "movies", null, new ComposableLambdaImpl(1104856228, true, new ComposeRouteContent(this.items, this.radioViewModel, navController2, this.movies, this.radio, this.moviesViewModel, 2)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "radio", null, new ComposableLambdaImpl(1343722661, true, new RouteContent(this.items, this.radioViewModel, navController2, this.movies, this.radio)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "streamfree", null, new ComposableLambdaImpl(1582589094, true, new LiveTvContent(this.items, this.radioViewModel, navController2, this.movies, this.radio, this.streamFree, this.livePlaybackController, 1)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "mystuff", null, new ComposableLambdaImpl(1821455527, true, new ComposeRouteContent(navController2, state, this.items, this.radioViewModel, this.movies, this.radio)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "downloads", null, new ComposableLambdaImpl(2060321960, true, new DownloadsRoute(navController2, 1, this.downloadsViewModel)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "notifications", null, new ComposableLambdaImpl(2015650964, true, new RouteLambda(navController2, state, this.items, this.inboxViewModel, 0)), 254);
        // The notification detail screen is the only destination given the Context and the hosting
        // ComponentActivity; it also receives accountStore, which only settings shares.
        AppUiUtils.addDestination(navGraphBuilder, "notification/{notificationId}", NavGraphArgs.listOf(NavGraphArgs.argument("notificationId", new NavGraphLambda(8))), new ComposableLambdaImpl(-2040449899, true, new ComposeRouteContent(navController2, this.context, this.hostActivity, this.streamFree, this.inboxViewModel, this.accountStore, 1)), 252);
        AppUiUtils.addDestination(navGraphBuilder, "direct-play", null, new ComposableLambdaImpl(-1801583466, true, new ComposableRouteBuilder(0, this.streamFree, navController2)), 254);
        AppUiUtils.addDestination(navGraphBuilder, "search", null, new ComposableLambdaImpl(-1562717033, true, new RouteLambda(navController2, this.streamFree, this.livePlaybackController, this.radioViewModel, 1)), 254);
        // Settings receives the most dependencies, including authProvider and startRoute, which no
        // other destination uses.
        AppUiUtils.addDestination(navGraphBuilder, "settings", null, new ComposableLambdaImpl(-1323850600, true, new SettingsRoute(this.items, this.radioViewModel, navController2, this.movies, this.radio, state, this.authProvider, this.startRoute, this.accountStore)), 254);
        // The three query arguments are gathered with ArrayUtils.toList, while single-argument
        // routes use NavGraphArgs.listOf.
        AppUiUtils.addDestination(navGraphBuilder, "movie-category?title={title}&deepLink={deepLink}&categoryType={categoryType}", ArrayUtils.toList(new ArgumentPair[]{NavGraphArgs.argument("title", new NavGraphLambda(9)), NavGraphArgs.argument("deepLink", new NavGraphLambda(10)), NavGraphArgs.argument("categoryType", new NavGraphLambda(11))}), new ComposableLambdaImpl(-1084984167, true, new MovieCategoryRoute(navController2, 0)), 252);
        // details and staff share DetailsRoute with the same repository and controllers and are
        // told apart by the leading 0 or 1.
        AppUiUtils.addDestination(navGraphBuilder, "details/{contentId}/{contentType}", ArrayUtils.toList(new ArgumentPair[]{NavGraphArgs.argument("contentId", new NavGraphLambda(12)), NavGraphArgs.argument("contentType", new NavGraphLambda(13))}), new ComposableLambdaImpl(-846117734, true, new DetailsRoute(0, this.streamFree, navController2, this.livePlaybackController)), 252);
        AppUiUtils.addDestination(navGraphBuilder, "staff/{staffId}", NavGraphArgs.listOf(NavGraphArgs.argument("staffId", new NavGraphLambda(14))), new ComposableLambdaImpl(-607251301, true, new DetailsRoute(1, this.streamFree, navController2, this.livePlaybackController)), 252);
        // The player is the only destination handed PlaybackSessionStarter; sessionStore also goes
        // to splash and the webview player.
        AppUiUtils.addDestination(navGraphBuilder, "player/{contentId}/{contentType}", ArrayUtils.toList(new ArgumentPair[]{NavGraphArgs.argument("contentId", new NavGraphLambda(15)), NavGraphArgs.argument("contentType", new NavGraphLambda(16))}), new ComposableLambdaImpl(-368384868, true, new RouteContent(this.sessionStarter, navController2, sessionStore, this.streamFree, this.livePlaybackController, 0)), 252);
        AppUiUtils.addDestination(navGraphBuilder, "webview-player?url={url}", NavGraphArgs.listOf(NavGraphArgs.argument("url", new NavGraphLambda(7))), new ComposableLambdaImpl(-129518435, true, new WebViewRoute(navController2, sessionStore)), 252);
        // Function1 must return an object, so the builder finishes by returning Unit.
        return Unit.INSTANCE;
    }
}
