package app.core

/** Shrunk name for LayoutCoordinates (Kotlin uses): the real type. */
typealias xr4 = androidx.compose.ui.layout.LayoutCoordinates
