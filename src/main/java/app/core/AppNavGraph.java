package app.core;

import app.core.io6;
import app.core.it0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.ke;
import app.core.lj0;
import app.core.ln0;
import app.core.ls6;
import app.core.mj7;
import app.core.tp2;
import app.core.v35;
import app.core.xn4;
import app.core.zm4;
import app.core.zn4;

/**
 * Registers every route on the NavHost builder. Renaming a route or a placeholder changes the path
 * other code must navigate to.
 */
public final class AppNavGraph implements Function1 {

    public final SessionManager2 appState;
    public final zn4 navController;
    public final HostActivity deviceInfo;
    public final ls6 settingsRepo;
    public final ChannelRepository3 navHostArgs;
    public final Function0 playerCallback;
    public final io6 profileStore;
    public final ls6 contentStore;
    public final LiveTvHintsViewModel liveTvState;
    public final ls6 radioStore;
    public final Function0 searchCallback;
    public final RadioViewModel themeSettings;
    public final HomeViewModel recentStore;
    public final v35 subscriptionInfo;
    public final StreamfreeCategoriesViewModel streamFreeStore;
    public final InboxViewModel notificationStore;

    public AppNavGraph(
            SessionManager2 appState,
            zn4 navController,
            HostActivity deviceInfo,
            ls6 settingsRepo,
            ChannelRepository3 navHostArgs,
            Function0 playerCallback,
            io6 profileStore,
            ls6 contentStore,
            LiveTvHintsViewModel liveTvState,
            ls6 radioStore,
            Function0 searchCallback,
            RadioViewModel themeSettings,
            HomeViewModel recentStore,
            v35 subscriptionInfo,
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
        xn4 NavHost = (xn4) obj;
        // The string passed to tp2.p is the label used for the receiver.
        tp2.p(NavHost, "$this$NavHost");

        // The last argument differs only in bit value 2. It is 254 when the argument list is null
        // and 252 when one is passed. Changing the argument list without changing this value makes
        // the two disagree.
        it0.b0(NavHost, "splash", null,
                new ln0(-1244005983, new SplashRouteContent(appState, navController), true), 254);
        it0.b0(NavHost, "env_blocked", null, NavGraphSingletons.envBlockedContent, 254);
        it0.b0(NavHost, "wrong_device", null,
                new ln0(-1116508375, new ActivityRouteContent(1, deviceInfo), true), 254);
        it0.b0(NavHost, "onboarding", null,
                new ln0(-216218040, new ComposableBlock(navController, appState, settingsRepo, 5), true), 254);
        // Optional arguments use the "?name={name}" query form, while required ones sit in the
        // path as "{name}". Each placeholder must match the name given to ke.s0.
        it0.b0(NavHost, "passcode?purpose={purpose}",
                ke.r0(ke.s0("purpose", new TabIdSelector(21))),
                new ln0(684072295, new NavRouteContent(navController, settingsRepo, 2), true), 252);
        it0.b0(NavHost, "movies", null,
                new ln0(1584362630, new TabRouteContent(navController, navHostArgs, playerCallback, profileStore, contentStore), true), 254);
        // contentId and contentType each get their own argument entry; both placeholders in the
        // path must be declared here.
        it0.b0(NavHost, "details/{contentId}/{contentType}",
                lj0.H0(new zm4[]{ke.s0("contentId", new TabIdSelector(22)), ke.s0("contentType", new TabIdSelector(23))}),
                new ln0(-1810314331, new ComposableRouteBuilder(3, navHostArgs, navController), true), 252);
        it0.b0(NavHost, "staff/{staffId}", ke.r0(ke.s0("staffId", new TabIdSelector(24))),
                new ln0(-910023996, new ComposableBlock(navController, navHostArgs, contentStore, 4), true), 252);
        it0.b0(NavHost, "livetv", null,
                new ln0(-9733661, new ComposeRouteContent(navController, navHostArgs, liveTvState, playerCallback, radioStore, profileStore, 5), true), 254);
        it0.b0(NavHost, "radio", null,
                new ln0(890556674, new RouteContent(navController, playerCallback, searchCallback, themeSettings, profileStore), true), 254);

        // Each ln0 gets its own int key. Reusing a key across routes could make two routes look
        // identical to ln0.
        it0.b0(NavHost, "recent", null,
                new ln0(519529110, new BrowseRouteContent(navHostArgs, navController, themeSettings, playerCallback, recentStore, subscriptionInfo, profileStore), true), 254);

        it0.b0(NavHost, "mystuff", null,
                new ln0(1419819445, new TabRouteContent(navHostArgs, navController, playerCallback, profileStore, contentStore), true), 254);

        it0.b0(NavHost, "streamfree", null,
                new ln0(-1974857516, new RouteContent(navHostArgs, navController, playerCallback, streamFreeStore, profileStore), true), 254);

        it0.b0(NavHost, "search", null,
                new ln0(-1074567181, new BrowseRouteContent(navController, navHostArgs, themeSettings, playerCallback, recentStore, profileStore, contentStore), true), 254);

        it0.b0(NavHost, "profile", null,
                new ln0(-174276846, new IndexedRouteContent(navController, 1), true), 254);

        it0.b0(NavHost, "settings", null,
                new ln0(726013489, new IndexedRouteContent(navController, 2), true), 254);

        it0.b0(NavHost, "notifications", null,
                new ln0(1626303824, new NotificationsRouteContent(navController, 4, notificationStore), true), 254);

        it0.b0(NavHost, "notification/{notificationId}", ke.r0(ke.s0("notificationId", new TabIdSelector(25))),
                new ln0(-1768373137, new NotificationDetailRouteContent(navController, deviceInfo, navHostArgs, notificationStore, 4), true), 252);

        it0.b0(NavHost, "direct-play", null,
                new ln0(-868082802, new ComposableRouteBuilder(1, navHostArgs, navController), true), 254);

        // The url travels as a query parameter rather than a path segment, so it may be absent.
        it0.b0(NavHost, "webview-player?url={url}", ke.r0(ke.s0("url", new TabIdSelector(26))),
                new ln0(32207533, new IndexedRouteContent(navController, 3), true), 252);

        // Same path shape and argument names as "details". Only the route prefix and the
        // ComposableRouteBuilder mode differ.
        it0.b0(NavHost, "player/{contentId}/{contentType}",
                lj0.H0(new zm4[]{ke.s0("contentId", new TabIdSelector(27)), ke.s0("contentType", new TabIdSelector(28))}),
                new ln0(-1636241577, new ComposableRouteBuilder(2, navHostArgs, navController), true), 252);

        return mj7.a;
    }
}
