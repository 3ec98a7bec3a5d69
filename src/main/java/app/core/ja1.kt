package app.core

/** Shrunk name for DelegatableNode (Kotlin uses): the real type. */
typealias ja1 = androidx.compose.ui.node.DelegatableNode
