// Shrunk name for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (structural policy).
package app.core

import androidx.compose.runtime.MutableState

object SnapshotStates {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
