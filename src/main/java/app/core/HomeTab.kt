package app.core

/** A top-level tab of the home screen; each has its own start route. */
enum class HomeTab {
    LIVETV,
    MOVIES,
    RADIO,
    RECENT,
    MYSTUFF,
    STREAMFREE,
    SEARCH,
}
