/*
 * Attaches accessibility semantics to a modifier for Java callers.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Shrunk name for SemanticsModifierKt: hands on to Modifier.semantics. */
object hc6 {
    /**
     * With mergeDescendants true, the children's semantics merge into this node, so accessibility
     * services treat them as one element.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
