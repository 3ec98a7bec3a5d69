// The app's TV screen colours: Compose Colors for Kotlin screens and packed values (Color.value) for the Java ones.
package app.core

import androidx.compose.ui.graphics.Color

object AppColors {
    @JvmStatic
    val Background: Color = Color(0xFF0B0B12)

    @JvmStatic
    val Surface: Color = Color(0xFF1A1A24)

    @JvmStatic
    val Panel: Color = Color(0xFF14141C)

    @JvmStatic
    val FocusBorder: Color = Color.White

    @JvmStatic
    val TextPrimary: Color = Color.White

    @JvmStatic
    val TextSecondary: Color = Color(0xB3FFFFFF)

    @JvmStatic
    val TextHint: Color = Color(0x80FFFFFF)

    @JvmStatic
    val Border: Color = Color(0x33FFFFFF)

    @JvmStatic
    val ButtonIdle: Color = Color(0xFF2A2A36)

    @JvmField
    val background: Long = packed(Background)

    @JvmField
    val screenBackground: Long = packed(Background)

    @JvmField
    val surface: Long = packed(Surface)

    @JvmField
    val panel: Long = packed(Panel)

    @JvmField
    val onSurface: Long = packed(TextPrimary)

    @JvmField
    val border: Long = packed(Border)

    @JvmField
    val buttonIdle: Long = packed(ButtonIdle)

    @JvmField
    val text: Long = packed(TextPrimary)

    @JvmField
    val textPrimary: Long = packed(TextPrimary)

    @JvmField
    val TEXT_PRIMARY: Long = packed(TextPrimary)

    @JvmField
    val titleText: Long = packed(TextPrimary)

    @JvmField
    val textSecondary: Long = packed(TextSecondary)

    @JvmField
    val TEXT_SECONDARY: Long = packed(TextSecondary)

    @JvmField
    val bodyText: Long = packed(TextSecondary)

    @JvmField
    val subtleText: Long = packed(TextHint)

    @JvmField
    val textHint: Long = packed(TextHint)

    @JvmField
    val focusBackground: Long = packed(Color.White)

    @JvmField
    val focusText: Long = packed(Color.Black)

    @JvmField
    val selectedBackground: Long = packed(Color.White)

    @JvmField
    val selectedText: Long = packed(Color.Black)

    private fun packed(color: Color): Long = color.value.toLong()

    /** The StreamFree card's thumbnail ground (StreamCardContent): the surface colour. */
    @JvmField
    val surfaceVariant: Long = packed(Surface)

    /** The downloads screen's secondary text colour (as textSecondary). */
    @JvmField
    val secondaryText: Long = packed(TextSecondary)

    /** The downloads screen's track colour (progress ring and tab track): the border colour. */
    @JvmField
    val trackColor: Long = packed(Border)
}
