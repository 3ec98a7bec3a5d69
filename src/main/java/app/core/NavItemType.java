package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The main navigation tabs (routes in MainNavigation.tabForRoute), with their title strings. */
public enum NavItemType {
    LIVE_TV(R.string.nav_live_tv),
    MOVIES(R.string.nav_movies),
    RADIO(R.string.nav_radio),
    MY_STUFF(R.string.nav_my_stuff),
    RECENT(R.string.nav_recent),
    STREAMFREE(R.string.nav_streamfree),
    SEARCH(R.string.nav_search);

    public static final EnumEntries<NavItemType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int titleRes;

    NavItemType(int titleRes) {
        this.titleRes = titleRes;
    }
}
