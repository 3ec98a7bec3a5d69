package app.core

/** Shrunk name for MeasureResult (Kotlin uses): the real type. */
typealias bg3 = androidx.compose.ui.layout.MeasureResult
