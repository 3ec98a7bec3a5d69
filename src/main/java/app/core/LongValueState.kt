// The search screen's name for mutableLongStateOf(value): a snapshot MutableLongState.
package app.core

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class LongValueState(value: Long) : MutableLongState by mutableLongStateOf(value)
