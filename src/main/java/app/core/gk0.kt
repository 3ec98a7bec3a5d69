// Shrunk name for androidx.compose.material3.ColorScheme's colour fields (letters follow declaration order):
// reads them through the public getters.
package app.core

import androidx.compose.material3.ColorScheme

/**
 * Each getter casts its argument to ColorScheme, so any other type or null fails with an
 * exception.
 */
object gk0 {
    /**
     * Color.value is a ULong, and toLong keeps its bits, so an opaque sRGB colour, whose alpha
     * byte sets the top bit, comes out as a negative Long.
     */
    @JvmStatic fun n(scheme: Any?): Long = (scheme as ColorScheme).background.value.toLong()
    @JvmStatic fun p(scheme: Any?): Long = (scheme as ColorScheme).surface.value.toLong()
    @JvmStatic fun q(scheme: Any?): Long = (scheme as ColorScheme).onSurface.value.toLong()
    @JvmStatic fun r(scheme: Any?): Long = (scheme as ColorScheme).surfaceVariant.value.toLong()
    @JvmStatic fun s(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()
    @JvmStatic fun A(scheme: Any?): Long = (scheme as ColorScheme).outline.value.toLong()
    @JvmStatic fun B(scheme: Any?): Long = (scheme as ColorScheme).outlineVariant.value.toLong()
    /**
     * The last three getters read material3's container surface roles in rising order of emphasis.
     */
    @JvmStatic fun F(scheme: Any?): Long = (scheme as ColorScheme).surfaceContainer.value.toLong()
    @JvmStatic fun G(scheme: Any?): Long = (scheme as ColorScheme).surfaceContainerHigh.value.toLong()
    @JvmStatic fun H(scheme: Any?): Long = (scheme as ColorScheme).surfaceContainerHighest.value.toLong()
}
