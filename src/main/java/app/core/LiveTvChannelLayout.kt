package app.core

/** Layout of the Live TV channel screen (stored by name; the old GRID_PREVIEW reads as SIDEBAR). */
enum class LiveTvChannelLayout {
    SIDEBAR,
    GRID,
}
