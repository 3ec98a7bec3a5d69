package app.core

/** Shrunk name for a one-argument callback, kotlin Function1. */
typealias Callback1 = (Any?) -> Unit
