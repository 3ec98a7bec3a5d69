// SnapshotStateMap.kt is a copy of Compose's SnapshotStateMap (its internals stay out of the build): Kotlin callers use the library class under this name.
package app.core

typealias SnapshotStateMap<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
