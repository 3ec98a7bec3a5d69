package app.core

/** Shrunk name for Density (Kotlin uses): the real type. */
typealias b12 = androidx.compose.ui.unit.Density
