package app.core

/** Shrunk name for SemanticsModifierNode (Kotlin uses): the real type. */
typealias ic6 = androidx.compose.ui.node.SemanticsModifierNode
