/*
 * Keeps a fixed set of six top-level route names and moves a NavController among them. One method
 * resets to livetv and may open another tab on top. The other pops the back stack until a
 * top-level route is showing, bounded to 16 pops.
 */
package app.core;

import java.util.Set;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public abstract class TopLevelNavigation {
    public static final Set topLevelRoutes;

    static {
        String[] elements = {"livetv", "movies", "radio", "streamfree", "settings", "home"};
        topLevelRoutes = ByteUtils.toSet(elements);
    }

    /**
     * Always navigates to livetv first. A null route means livetv alone; any other route is then
     * opened on top with TabIdSelector(11). Passing "livetv" does not navigate twice.
     */
    public static final void addTopLevelRoutes(String str, NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "<this>");
        navController2.navigate("livetv", new NavigationAction2(navController2, 4));
        if (str == null) {
            str = "livetv";
        }
        if (!str.equals("livetv")) {
            navController2.navigate(str, new TabIdSelector(11));
        }
    }

    // Pops the back stack (at most 16 times) until the current destination is a top-level route.
    public static final void selectTopLevelRoute(NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "<this>");
        for (int i = 0; i < 16; i++) {
            Set set = topLevelRoutes;
            NavDestination current = navController2.getCurrentDestination();
            String str = current != null ? current.getRoute() : null;
            if (str != null && set.contains(str)) {
                return;
            }
            // popBackStack returns false when nothing was popped, so the loop stops at once
            // instead of retrying.
            if (!navController2.popBackStack()) {
                NavDestination remaining = navController2.getCurrentDestination();
                CollectionsKt2.contains(set, remaining != null ? remaining.getRoute() : null);
                return;
            }
        }
        // Reached after 16 pops without a top-level route showing; the controller stays at
        // whatever destination is current.
        Set set2 = topLevelRoutes;
        NavDestination last = navController2.getCurrentDestination();
        CollectionsKt2.contains(set2, last != null ? last.getRoute() : null);
    }
}
