// Shrunk name for Compose's snapshot MutableIntState (mutableIntStateOf): hands on to it.
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class v35(value: Int) : MutableIntState by mutableIntStateOf(value)
