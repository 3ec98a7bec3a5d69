package app.core;

import com.velranix.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the mobile Live TV screen shows a category (stored by name). The settings list shows the
 * options in this order, and the ordinal picks the icon: list, grid, dashboard.
 */
public enum MobileLiveTvCategoryView {
    LIST(R.string.live_tv_view_list),
    GRID(R.string.live_tv_view_grid),
    DASHBOARD(R.string.live_tv_view_dashboard);

    /** The constants in declaration order (ScreenContentLambda's category-view card lists them). */
    public static final EnumEntries<MobileLiveTvCategoryView> entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    MobileLiveTvCategoryView(int labelRes) {
        this.labelRes = labelRes;
    }
}
