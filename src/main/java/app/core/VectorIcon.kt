// Shrunk name for androidx.compose.ui.graphics.vector.ImageVector (Material icons in Kotlin files).
package app.core

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
