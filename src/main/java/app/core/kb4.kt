package app.core

/** Shrunk name for Modifier (Kotlin uses): the real type. */
typealias kb4 = androidx.compose.ui.Modifier
