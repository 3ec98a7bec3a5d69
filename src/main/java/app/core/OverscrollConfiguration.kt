/*
 * Holds a fixed glow colour and empty padding with value semantics. Because equals compares only
 * these two fixed fields, any two instances are equal.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as OverscrollConfiguration
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    /**
     * Combines the two field hashes with multiplier 31, consistent with equals.
     */
    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String = "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
