package app.core

/** What opening a movie does: show its details page or start the player at once. */
enum class MovieOpenMode {
    DETAILS,
    PLAYER,
}
