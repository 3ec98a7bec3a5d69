package app.core

/** The search category: movies, live TV channels or radio stations. */
enum class ContentType {
    MOVIES,
    LIVE_TV,
    RADIO,
}
