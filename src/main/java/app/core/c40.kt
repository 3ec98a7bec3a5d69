package app.core

/** Shrunk name for Alignment (Kotlin uses): the real type. */
typealias c40 = androidx.compose.ui.Alignment
