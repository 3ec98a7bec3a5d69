// Shrunk holders of Compose values the StreamFree screen reads whose JVM forms Java can't call (Color, Dp, TextUnit): hand on to them.
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Color.Companion's constants as packed values, and Color.copy(alpha, red, green, blue) with its default mask. */
object ConfigDefaults {
    /** The rail item's icon and label when selected, and its icon when highlighted: white. */
    @JvmField val SELECTED_COLOR: Long = Color.White.value.toLong()
    @JvmField val HIGHLIGHT_ICON_COLOR: Long = Color.White.value.toLong()
    @JvmField val light: Long = Color.White.value.toLong()
    @JvmField val clear: Long = Color.Transparent.value.toLong()
    /** A selected item's text (the TV player's category item): white. */
    @JvmField val primaryText: Long = Color.White.value.toLong()

    /** mask bits 1/2/4/8 keep the colour's own alpha/red/green/blue. */
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha, red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green, blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }
}

/** Color.Black and Color.White as packed values. */
object Palette {
    /** The retry icon's tint (ComposeSlotLambda): the app's accent. */
    @JvmField val ACCENT: Long = ColorUtils.accent
    @JvmField val dark: Long = Color.Black.value.toLong()
    @JvmField val light: Long = Color.White.value.toLong()

    /** The downloads screen's clip shapes (DownloadShapes). */
    @JvmField val thumbnailShape = DownloadShapes.thumbnailShape
    @JvmField val trackShape = DownloadShapes.trackShape
    @JvmField val chipShape = DownloadShapes.chipShape

    /** The card colour PaddedContent reads from PaletteLocals.palette: the app's surface colour. */
    @JvmField val surfaceDebug: Long = AppColors.Surface.value.toLong()

    /** The details page's text colors: titles white, body light gray, separators and hints dimmed. */
    @JvmField val primaryText: Long = Color.White.value.toLong()
    @JvmField val secondaryText: Long = Color.LightGray.value.toLong()
    @JvmField val mutedText: Long = Color.White.copy(alpha = 0.5f).value.toLong()

    /** The web page screen's background (NetworkUtils.ConnectionErrorScreen): the app's screen background. */
    @JvmField val background: Long = AppColors.background

    @JvmStatic fun headerColor(): Long = primaryText

    @JvmStatic fun emptyTextColor(): Long = mutedText

    /** The search landing's screen background and text colours. */
    @JvmField val SCREEN_BACKGROUND: Long = AppColors.screenBackground
    @JvmField val TEXT_PRIMARY: Long = Color.White.value.toLong()
    @JvmField val TEXT_SECONDARY: Long = Color.LightGray.value.toLong()

    /** The search start page's recent cards (SearchScreenKt2.RecentlyPlayedCard): a channel's badge takes the live TV
     *  card's colour (SearchCategoryContent's 0xFFFF4D62), the card the app's surface colour. */
    @JvmField val LIVE_ACCENT: Long = Colors.fromArgb(0xFFFF4D62L)
    @JvmField val CARD_BACKGROUND: Long = AppColors.Surface.value.toLong()

    /** The components-update dialog (DelayHelper.showComponentsUpdate): the card the app's surface colour, the title
     *  white, the body light gray, the "later" button a dimmed white. */
    @JvmField val cardBackground: Long = AppColors.Surface.value.toLong()
    @JvmField val titleText: Long = Color.White.value.toLong()
    @JvmField val bodyText: Long = Color.LightGray.value.toLong()
    @JvmField val buttonBackground: Long = Color.White.copy(alpha = 0.12f).value.toLong()
}

/** TextUnit in sp as its packed value (TextUnits.sp). */
object Units {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

/** RoundedCornerShape(radius.dp). */
object CornerShapes {
    @JvmStatic fun of(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** CircleShape. */
    @JvmField val CIRCLE: Shape = androidx.compose.foundation.shape.CircleShape
    /** CircleShape, under the live search back button's name. */
    @JvmField val circle: Shape = androidx.compose.foundation.shape.CircleShape
    /** RoundedCornerShape(radius.dp), under the staff page's name. */
    @JvmStatic fun rounded(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(radius.dp); the TV player's category item keeps it as a RoundedShape (ItemsLazyLambda). */
    @JvmStatic fun rounded(radius: Int): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(radius.dp), under the name PaddedContent's card calls. */
    @JvmStatic fun RoundedCorners(radius: Int): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(radius.dp) as the update cards declare it (a CornerShape). */
    @JvmStatic fun roundedCorners(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))

    @JvmStatic fun roundedCorners(radius: Int): CornerShape = CornerShape(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(percent) as SpacingTokens2 declares it (a CornerShape). */
    @JvmStatic fun percentCorners(percent: Int): CornerShape = CornerShape(RoundedCornerShape(percent))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 1/2/4/8 leave a corner at 0. */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): CornerShape =
        CornerShape(RoundedCornerShape(if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp))
    /** CircleShape. */
    @JvmField val ROUND: Shape = androidx.compose.foundation.shape.CircleShape
}

/** A material3 ColorScheme's primary colour, packed. */
object SchemeColors {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
}
