/*
 * Holds Compose FontWeight constants as static fields that Java callers can read directly, with
 * several spellings naming the same weight.
 */
package app.core

import androidx.compose.ui.text.font.FontWeight

/** Shrunk holder of FontWeight constants (emphasis is SemiBold). */
object FontWeights {
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val Medium: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    /**
     * BOLD, Bold and bold all hold FontWeight.Bold, so changing one alone makes those callers
     * differ.
     */
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
