// Shrunk name for Modifier.Companion (the empty modifier chain) as the Java screens read it: the object is that chain
// (every member hands on to Modifier.Companion), under its own type so the rail item's Modifier2 overloads can take it.
package app.core

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier
