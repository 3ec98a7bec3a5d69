package app.core

/** Shrunk name for a one-argument callback, kotlin Function1. */
typealias Action1 = (Any?) -> Unit
