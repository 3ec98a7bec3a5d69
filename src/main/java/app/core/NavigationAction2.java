/*
 * Implements one callback per caseIndex, chosen at construction: each branch casts its argument to
 * the type that case expects and either navigates the shared NavController or fills in a
 * NavOptionsBuilder. Most routes are built from fixed prefixes plus Uri.encode-d ids. Passing an
 * argument of the wrong type for the chosen case throws ClassCastException.
 */
package app.core;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;

import android.net.Uri;

import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.MovieSubjectType;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class NavigationAction2 implements Function1 {
    /**
     * Selects the branch in invoke. Any index not listed there, for example 12, falls through to
     * the default branch, which opens the staff route.
     */
    public final int caseIndex;
    public final NavController navigator;

    public NavigationAction2(NavController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String routePath;
        switch (this.caseIndex) {
            // Cases 6, 7, 9 and 11 use the screen only for the null check, and navigate with a
            // null route and a NavRouteAction1 built from 1, 3, 5 or 12 respectively.
            case 6:
                Screen screen = (Screen) obj;
                tp2.p(screen, "screen");
                screen.getClass();
                NavRouteAction1 routeAction = new NavRouteAction1(1);
                this.navigator.navigate(null, routeAction);
                break;
            case 7:
                Screen screen2 = (Screen) obj;
                tp2.p(screen2, "screen");
                screen2.getClass();
                NavRouteAction1 routeAction2 = new NavRouteAction1(3);
                this.navigator.navigate(null, routeAction2);
                break;
            case 9:
                Screen screen3 = (Screen) obj;
                tp2.p(screen3, "screen");
                screen3.getClass();
                NavRouteAction1 routeAction3 = new NavRouteAction1(5);
                this.navigator.navigate(null, routeAction3);
                break;
            case 11:
                Screen screen4 = (Screen) obj;
                tp2.p(screen4, "screen");
                screen4.getClass();
                NavRouteAction1 routeAction4 = new NavRouteAction1(12);
                this.navigator.navigate(null, routeAction4);
                break;
            // Cases 0 and 10 build the same "notification/" route from the id and differ only in
            // the builder passed with it: NavGraphLambda(20) here, NavRouteAction1(8) in case 10.
            case 0:
                OrizonInboxNotificationDto orizonInboxNotificationDto = (OrizonInboxNotificationDto) obj;
                tp2.p(orizonInboxNotificationDto, "item");
                routePath = UtilityHelpers.withPrefix(orizonInboxNotificationDto.getId(), "notification/");
                NavGraphLambda graphAction = new NavGraphLambda(20);
                this.navigator.navigate(routePath, graphAction);
                break;
            // Cases 1 and 3 behave identically. A movie without a subject id is ignored. Otherwise
            // the id and the mapped content type are each encoded, so an id "a/b" becomes
            // "details/a%2Fb/…" and stays within one route segment.
            case 1:
                MovieSubject movieSubject = (MovieSubject) obj;
                tp2.p(movieSubject, "movie");
                String subjectId = movieSubject.getSubjectId();
                if (subjectId != null) {
                    String playerContentType = MovieSubjectType.INSTANCE.toPlayerContentType(movieSubject.getSubjectType());
                    tp2.p(playerContentType, "contentType");
                    routePath = StringHelpers.concat("details/", Uri.encode(subjectId), "/", Uri.encode(playerContentType));
                    this.navigator.navigate(routePath, null, null);
                }
                return mj7.a;
            // Uri.encode keeps spaces and slashes in the id from splitting the route; the default
            // branch repeats this case.
            case 2:
                String staffId = (String) obj;
                tp2.p(staffId, "staffId");
                routePath = "staff/" + Uri.encode(staffId);
                this.navigator.navigate(routePath, null, null);
                break;
            case 3:
                MovieSubject movieSubject2 = (MovieSubject) obj;
                tp2.p(movieSubject2, "movie");
                String subjectId2 = movieSubject2.getSubjectId();
                if (subjectId2 != null) {
                    String playerContentType2 = MovieSubjectType.INSTANCE.toPlayerContentType(movieSubject2.getSubjectType());
                    tp2.p(playerContentType2, "contentType");
                    routePath = StringHelpers.concat("details/", Uri.encode(subjectId2), "/", Uri.encode(playerContentType2));
                    this.navigator.navigate(routePath, null, null);
                }
                return mj7.a;
            // Used as a navigate options block: it pops back to the graph's start destination,
            // configured by TabIdSelector(13), reuses a top entry of the same route, and does not
            // restore saved tab state.
            case 4:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                tp2.p(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo(this.navigator.getGraph().getStartDestinationId(), new TabIdSelector(13));
                navOptionsBuilder.setLaunchSingleTop(true);
                navOptionsBuilder.setRestoreState(false);
                break;
            case 5:
                NavItemType tab = (NavItemType) obj;
                tp2.p(tab, "tab");
                // Each tab ordinal from 0 to 6 maps to a fixed route; any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (tab.ordinal()) {
                    case 0:
                        routePath = "livetv";
                        break;
                    case 1:
                        routePath = "movies";
                        break;
                    case 2:
                        routePath = "radio";
                        break;
                    case 3:
                        routePath = "recent";
                        break;
                    case 4:
                        routePath = "mystuff";
                        break;
                    case 5:
                        routePath = "streamfree";
                        break;
                    case 6:
                        routePath = "search";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                NavController currentRoute = this.navigator;
                NavDestination route = currentRoute.getCurrentDestination();
                String currentRouteName = route != null ? route.getRoute() : null;
                // Reselecting the current tab, or any press of LIVE_TV, first tries popBackStack(route); if that
                // succeeds nothing else happens.
                if ((tp2.g(currentRouteName, routePath) || tab == NavItemType.LIVE_TV) && currentRoute.popBackStack(routePath, false)) {
                    return mj7.a;
                }
                // Reached when no pop was tried or the route was not on the back stack. Pressing
                // Radio while on "movies" navigates with reselect false, whereas LIVE_TV pressed
                // when "livetv" is not on the stack navigates with reselect true.
                boolean reselect = tp2.g(currentRouteName, routePath) || tab == NavItemType.LIVE_TV;
                currentRoute.navigate(routePath, new NavigationFocusAction(1, reselect));
                return mj7.a;
            case 8:
                // Radio ids open the player with the fixed type "radio", giving for example
                // "player/abc/radio" for the id "abc".
                String radioId = (String) obj;
                tp2.p(radioId, "radioId");
                routePath = StringHelpers.concat("player/", Uri.encode(radioId), "/", Uri.encode("radio"));
                this.navigator.navigate(routePath, null, null);
                break;
            case 10:
                OrizonInboxNotificationDto notification = (OrizonInboxNotificationDto) obj;
                tp2.p(notification, "item");
                routePath = UtilityHelpers.withPrefix(notification.getId(), "notification/");
                NavRouteAction1 routeAction5 = new NavRouteAction1(8);
                this.navigator.navigate(routePath, routeAction5);
                break;
            default:
                String staffId2 = (String) obj;
                tp2.p(staffId2, "staffId");
                routePath = "staff/" + Uri.encode(staffId2);
                this.navigator.navigate(routePath, null, null);
                break;
        }
        return mj7.a;
    }
}
