// Shrunk name for androidx.compose.material3.SheetValue (Hidden / Expanded sheet positions).
package app.core

typealias SheetVisibility = androidx.compose.material3.SheetValue
