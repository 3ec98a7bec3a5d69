// The subtitle style settings (stored by ordinal): text colour, text size and background, with their labels.
package app.core

import com.velranix.app.R

/** Subtitle text colour. */
enum class SubtitleTextColor(@JvmField val labelRes: Int, @JvmField val argb: Int) {
    WHITE(R.string.subtitle_color_white, 0xFFFFFFFF.toInt()),
    YELLOW(R.string.subtitle_color_yellow, 0xFFFFEB3B.toInt()),
    CYAN(R.string.subtitle_color_cyan, 0xFF00E5FF.toInt()),
    GREEN(R.string.subtitle_color_green, 0xFF76FF03.toInt()),
}

/** Subtitle text size; MEDIUM is the recommended one. */
enum class SubtitleTextSize(@JvmField val labelRes: Int, @JvmField val scale: Float) {
    SMALL(R.string.subtitle_size_small, 0.85f),
    MEDIUM(R.string.subtitle_size_medium, 1.0f),
    LARGE(R.string.subtitle_size_large, 1.25f),
    EXTRA_LARGE(R.string.subtitle_size_extra_large, 1.5f),
}

/** Subtitle background behind the text. */
enum class SubtitleBackground(@JvmField val labelRes: Int, @JvmField val argb: Int) {
    TRANSPARENT(R.string.subtitle_bg_transparent, 0x00000000),
    SEMI_TRANSPARENT(R.string.subtitle_bg_semi_transparent, 0x99000000.toInt()),
    BLACK(R.string.subtitle_bg_black, 0xFF000000.toInt()),
}

/** The subtitle style the player applies. */
data class SubtitleStyle(
    @JvmField val textColor: SubtitleTextColor,
    @JvmField val textSize: SubtitleTextSize,
    @JvmField val background: SubtitleBackground,
)
