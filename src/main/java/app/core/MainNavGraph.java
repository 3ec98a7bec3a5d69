// Shrunk holder of the nav graph's route helpers: which routes are players, notifications or main tabs, and tab navigation.
package app.core;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MainNavGraph {
    private MainNavGraph() {
    }

    /**
     * Opens the player route "player/{contentId}/{contentType}" (both Uri-encoded, as the other player routes):
     * a live session of other content is dropped first, the same content's session is kept
     * (LivePlaybackController.stopMatching).
     */
    public static void openPlayer(LivePlaybackController playback, NavController navController, String contentId, String contentType) {
        playback.stopMatching(contentId, contentType);
        navController.navigate("player/" + android.net.Uri.encode(contentId) + "/" + android.net.Uri.encode(contentType), null, null);
    }

    /** The same exact route strings as MainNavigation.mainTabRoutes. */
    public static final Set mainTabRoutes = new LinkedHashSet<>(Arrays.asList("livetv", "movies", "radio", "recent", "mystuff",
            "streamfree", "search"));

    /** The player screens: "player/{contentId}/{contentType}", "direct-play" and "webview-player?url={url}". */
    public static boolean isPlayerRoute(String route) {
        return route != null && (route.startsWith("player/") || route.equals("direct-play") || route.startsWith("webview-player"));
    }

    /** The inbox list ("notifications") and one notification ("notification/{notificationId}"). */
    public static boolean isNotificationRoute(String route) {
        return route != null && (route.equals("notifications") || route.startsWith("notification/"));
    }

    public static String tabRoute(NavItemType tab) {
        switch (tab) {
            case LIVE_TV:
                return "livetv";
            case MOVIES:
                return "movies";
            case RADIO:
                return "radio";
            case RECENT:
                return "recent";
            case MY_STUFF:
                return "mystuff";
            case STREAMFREE:
                return "streamfree";
            default:
                return "search";
        }
    }

    /** Opens a main tab's route as the rail does. */
    public static void navigateToRoute(String route, NavController navController) {
        // NavGraphLambda case 2's options: pop back to livetv (inclusive), one copy on top, saved state restored.
        navController.navigate(route, (Function1<NavOptionsBuilder, Unit>) options -> {
            options.popUpTo("livetv", (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                popUpTo.setInclusive(true);
                popUpTo.setSaveState(true);
                return Unit.INSTANCE;
            });
            options.setLaunchSingleTop(true);
            options.setRestoreState(true);
            return Unit.INSTANCE;
        });
    }

    /** The phone layout's bottom tab routes (the inverse of the "my stuff" route's route-to-tab choice). */
    public static String tabRoute(MobileBottomTab tab) {
        switch (tab) {
            case MOVIES:
                return "movies";
            case RADIO:
                return "radio";
            case STREAMFREE:
                return "streamfree";
            case LIBRARY:
                return "settings";
            default:
                return "mystuff";
        }
    }

    /** An int State's value (the selected tab index) read during composition. */
    public static int readInt(androidx.compose.runtime.State state) {
        return ((Number) state.getValue()).intValue();
    }

    /** The routes outside the tab shell (splash, device check, onboarding, ...): MainNavigation's standalone routes. */
    public static final Set authRoutes = MainNavigation.standaloneRoutes;

    /**
     * The phone tab shell's start (NavigationAction): opens the first of the shown tabs (MobileBottomTab) as a tab is
     * opened, unless the current route is already that tab's.
     */
    public static void navigateToFirstTab(java.util.List tabs, androidx.compose.runtime.State currentRoute, RouteRegistry navController) {
        if (tabs.isEmpty()) {
            return;
        }
        String route = tabRoute((MobileBottomTab) tabs.get(0));
        if (!route.equals(currentRoute.getValue())) {
            navigateToRoute(route, navController);
        }
    }

    /**
     * The phone tab shell around a tab's body (AppNavHost's tab routes, ComposeRouteContent cases 2 and 3): the
     * bottom tabs (onSelect), the unread count with its notifications action (the callback after it) and the title.
     * The other three actions and the selected index have no body that shows what they open; the shell doesn't draw them.
     */
    public static void MainTabsContent(MobileBottomTab tab, java.util.List tabs, RadioViewModel radioViewModel, Function1 onSelect,
            kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third,
            int selectedIndex, kotlin.jvm.functions.Function0 fourth, int unreadCount, kotlin.jvm.functions.Function0 onNotifications,
            boolean flag, String title, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        NavHostJoinsKt.MobileTabShell(tab, onSelect, unreadCount, onNotifications, title, (kotlin.jvm.functions.Function2) content,
                composer, 0);
    }

    /** The same shell as RouteContent case 1 (the radio route) names it, with ContentConfig.DEFAULT for the radio tab. */
    public static void mainScreen(ContentConfig tab, java.util.List tabs, RadioViewModel radioViewModel, Function1 onSelect,
            kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third,
            int selectedIndex, kotlin.jvm.functions.Function0 fourth, int unreadCount, kotlin.jvm.functions.Function0 onNotifications,
            boolean flag, String title, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        MainTabsContent(MobileBottomTab.RADIO, tabs, radioViewModel, onSelect, first, second, third, selectedIndex, fourth,
                unreadCount, onNotifications, flag, title, content, composer, changed, changed1);
    }

    /** readInt as RouteContent case 1 names it. */
    public static int selectedIndex(androidx.compose.runtime.MutableState state) {
        return readInt(state);
    }
}
