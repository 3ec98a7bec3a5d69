package app.core

/** Step of the download/play selection sheet of the detail screen; None when it is closed. */
enum class LoadState {
    None,
    Loading,
    Quality,
    Episodes,
    Subtitle,
}
