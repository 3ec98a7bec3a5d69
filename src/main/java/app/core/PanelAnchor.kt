// Shrunk name for androidx.compose.material3.SheetValue (Hidden / Expanded sheet positions).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

typealias PanelAnchor = androidx.compose.material3.SheetValue
