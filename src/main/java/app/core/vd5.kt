package app.core

/** Shrunk name for PointerInputScope (Kotlin uses): the real type. */
typealias vd5 = androidx.compose.ui.input.pointer.PointerInputScope
