package app.core

/** Shrunk name for TraverseDescendantsAction (Kotlin uses): the real type. */
typealias md7 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
