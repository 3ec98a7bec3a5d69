package app.core

import androidx.compose.runtime.MutableState

/** Shrunk name for a Compose MutableState read through its value. */
typealias MutableStateValue = MutableState<Any?>
