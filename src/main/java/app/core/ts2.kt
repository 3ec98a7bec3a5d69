package app.core

/** Shrunk name for KeyInputModifierNode (Kotlin uses): the real type. */
typealias ts2 = androidx.compose.ui.input.key.KeyInputModifierNode
