// The name OffsetUtil (the TV inbox detail) imports from here, shadowing Compose's Alignment in that file only: the
// empty modifier its button and column chains start from (Modifier.Companion).
package app.core.compose

import androidx.compose.ui.Modifier
import app.core.Modifier2

/** The empty modifier chain, as a Modifier2 (every step hands on to Modifier.Companion). */
object Alignment : Modifier2, Modifier by Modifier
