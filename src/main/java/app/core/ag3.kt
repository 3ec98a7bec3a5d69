package app.core

/** Shrunk name for MeasurePolicy (Kotlin uses): the real type. */
typealias ag3 = androidx.compose.ui.layout.MeasurePolicy
