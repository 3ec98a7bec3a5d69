package app.core

import androidx.compose.ui.text.font.FontWeight

/**
 * Shrunk holder of the FontWeight constants the text calls pass: regular text Normal, labels
 * Medium, emphasis and active tabs SemiBold, titles and headings Bold.
 */
object AnimatedValue {
    /** ScreenContentLambda's weights: the search title (Primary), the theme card title and a layout label (Secondary),
     *  the selected layout label (Tertiary). */
    @JvmField val Primary: FontWeight = FontWeight.Bold
    @JvmField val Secondary: FontWeight = FontWeight.Medium
    @JvmField val Tertiary: FontWeight = FontWeight.SemiBold

    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val normalWeight: FontWeight = FontWeight.Normal
    @JvmField val DEFAULT: FontWeight = FontWeight.Normal
    @JvmField val DEFAULT_WEIGHT: FontWeight = FontWeight.Normal
    @JvmField val PLAIN: FontWeight = FontWeight.Normal
    @JvmField val TEXT: FontWeight = FontWeight.Normal
    @JvmField val META: FontWeight = FontWeight.Normal
    @JvmField val HINT: FontWeight = FontWeight.Normal
    @JvmField val INACTIVE: FontWeight = FontWeight.Normal
    @JvmField val inactive: FontWeight = FontWeight.Normal

    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val Medium: FontWeight = FontWeight.Medium
    @JvmField val mediumWeight: FontWeight = FontWeight.Medium
    @JvmField val LABEL: FontWeight = FontWeight.Medium
    @JvmField val STANDARD: FontWeight = FontWeight.Medium
    @JvmField val OUTLINED: FontWeight = FontWeight.Medium

    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val SemiBold: FontWeight = FontWeight.SemiBold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val EMPHASIS: FontWeight = FontWeight.SemiBold
    @JvmField val EMPHASIZED: FontWeight = FontWeight.SemiBold
    @JvmField val FILLED: FontWeight = FontWeight.SemiBold
    @JvmField val ACTIVE: FontWeight = FontWeight.SemiBold
    @JvmField val active: FontWeight = FontWeight.SemiBold

    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val boldWeight: FontWeight = FontWeight.Bold
    @JvmField val TITLE: FontWeight = FontWeight.Bold
    @JvmField val TITLE_WEIGHT: FontWeight = FontWeight.Bold
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
    @JvmField val HEADING_WEIGHT: FontWeight = FontWeight.Bold

    /** The object itself under its Java companion name (SeriesDetailContent reads it before the header weights). */
    @JvmField val Companion: AnimatedValue = this
    /** ScreenContentLambda2's button labels (Medium) and the subtitle settings title (Bold). */
    @JvmField val defaultColor: FontWeight = FontWeight.Medium
    @JvmField val mutedColor: FontWeight = FontWeight.Bold
}
