package app.core

/** Shrunk name for a two-argument callback, kotlin Function2. */
typealias Action2 = (Any?, Any?) -> Unit
