package app.core

/** Shrunk name for TraversableNode (Kotlin uses): the real type. */
typealias nd7 = androidx.compose.ui.node.TraversableNode
