package app.core

import com.velranix.app.R

/**
 * Layout of the Live TV channel screen (stored by name; the old GRID_PREVIEW reads as SIDEBAR):
 * a category sidebar with a channel list, or rows of channels per category. labelRes is the
 * settings row's name for it.
 */
enum class LiveTvChannelLayout(@JvmField val labelRes: Int) {
    SIDEBAR(R.string.settings_livetv_layout_sidebar),
    ROW(R.string.settings_livetv_layout_rows),
}
