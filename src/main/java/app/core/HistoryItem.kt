package app.core

import com.velranix.app.R

/**
 * How the mobile Live TV screen shows a category (stored by name). The settings list shows the
 * options in this order, and the ordinal picks the icon: list, grid, dashboard.
 */
enum class HistoryItem(@JvmField val labelRes: Int) {
    LIST(R.string.live_tv_view_list),
    GRID(R.string.live_tv_view_grid),
    DASHBOARD(R.string.live_tv_view_dashboard),
}
