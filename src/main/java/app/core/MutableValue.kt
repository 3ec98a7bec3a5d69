package app.core

import androidx.compose.runtime.MutableState

/** Shrunk name for Compose MutableState. */
typealias MutableValue<T> = MutableState<T>
