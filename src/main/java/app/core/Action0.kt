package app.core

/** Shrunk name for a no-argument callback, kotlin Function0 (Compose onClick and the like). */
typealias Action0 = () -> Unit
