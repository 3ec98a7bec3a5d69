package app.core

/** Shrunk name for SemanticsNode (Kotlin uses): the real type. */
typealias kc6 = androidx.compose.ui.semantics.SemanticsNode
