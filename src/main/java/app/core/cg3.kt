package app.core

/** Shrunk name for MeasureScope (Kotlin uses): the real type. */
typealias cg3 = androidx.compose.ui.layout.MeasureScope
