package app.core

/** Outcome of waiting for a swipe on the player: a drag started, the pointer went up, or it was cancelled. */
enum class GestureAction {
    Drag,
    Up,
    Cancel,
}
