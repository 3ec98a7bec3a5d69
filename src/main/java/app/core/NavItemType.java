package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The main navigation tabs (routes in MainNavigation.tabForRoute), with their title strings, in the order of their
 * ordinals as NavigationAction2 maps them to routes (3 recent, 4 mystuff). */
public enum NavItemType {
    LIVE_TV(R.string.nav_live_tv),
    MOVIES(R.string.nav_movies),
    RADIO(R.string.nav_radio),
    RECENT(R.string.nav_recent),
    MY_STUFF(R.string.nav_my_stuff),
    STREAMFREE(R.string.nav_streamfree),
    SEARCH(R.string.nav_search);

    public static final EnumEntries<NavItemType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int titleRes;

    NavItemType(int titleRes) {
        this.titleRes = titleRes;
    }
}
