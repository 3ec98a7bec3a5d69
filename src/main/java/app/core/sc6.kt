package app.core

/** Shrunk name for SemanticsPropertyReceiver (Kotlin uses): the real type. */
typealias sc6 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
