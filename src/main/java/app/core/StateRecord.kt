// Shrunk name for androidx.compose.runtime.snapshots.StateRecord (snapshot state records).
package app.core

typealias StateRecord = androidx.compose.runtime.snapshots.StateRecord
