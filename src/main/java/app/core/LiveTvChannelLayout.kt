package app.core

/**
 * Layout of the Live TV channel screen (stored by name; the old GRID_PREVIEW reads as SIDEBAR):
 * a category sidebar with a channel list, or rows of channels per category.
 */
enum class LiveTvChannelLayout {
    SIDEBAR,
    ROW,
}
