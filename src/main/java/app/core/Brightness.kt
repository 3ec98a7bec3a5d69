package app.core

/** What a vertical swipe on the player adjusts: the window brightness or the volume. */
enum class Brightness {
    Brightness,
    Volume,
}
