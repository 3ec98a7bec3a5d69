// The tabs the navigation bar offers besides SEARCH (which always comes last), in their default order.
package app.core;

import java.util.ArrayList;

public final class NavItemCatalog {
    private NavItemCatalog() {
    }

    public static final ArrayList<NavItemType> supportedItems = new ArrayList<>();

    static {
        for (NavItemType type : NavItemType.values()) {
            if (type != NavItemType.SEARCH) {
                supportedItems.add(type);
            }
        }
    }
}
