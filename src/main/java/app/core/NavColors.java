// Shrunk holder of the nav argument types the graph's arguments use (NavType.StringType, NavType.LongType).
package app.core;

import androidx.navigation.NavType;

public final class NavColors {
    private NavColors() {
    }

    public static final NavType stringType = NavType.StringType;
    public static final NavType argumentType = NavType.LongType;
}
