package app.core

/** Which Live TV tutorial hint is showing, if any. */
enum class HintState {
    Hidden,
    Main,
    ChooseLayout,
}
