package app.core

/** The settings screen's state holder under the name CacheClearJob gives it (Compose's State, read through value). */
typealias MutableState2<T> = androidx.compose.runtime.State<T>
