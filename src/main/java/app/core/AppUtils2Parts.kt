// Pieces AppUtils2's composables name that the first commit lacks: its theme reads (imported there under the shrunk names Palette, ThemeColors, ThemeLocals, ThemeColorSet), the home top bar's title and the continue-watching card's content.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.velranix.app.core.cache.ContinueWatchingEntity

/** The continue-watching card's colours: the app's TV palette (AppColors). */
object CardPalette {
    @JvmField val cardBackground: Long = AppColors.surface
    @JvmField val titleText: Long = AppColors.titleText
    @JvmField val secondaryText: Long = AppColors.textSecondary
}

/** The accent colour the settings chose (the theme's accent local, e77). */
object AccentColors {
    @JvmStatic fun accent(composer: Composer): Long = e77.b(composer)
}

/** Material3's colour-scheme local (MaterialTheme.colorScheme reads it). */
object MaterialLocals {
    @JvmField val colors: ProvidableCompositionLocal<ColorScheme> = MaterialThemeBridge.colorScheme()
}

/** A scheme's surface colour, packed (Color.value). */
val ColorScheme.surfaceColor: Long get() = surface.value.toLong()

/** A scheme's on-surface colour, packed (Color.value). */
val ColorScheme.onSurfaceColor: Long get() = onSurface.value.toLong()

/**
 * The home top bar's title: the brand (no custom title) in bold, a custom title in its plain weight, on one line.
 * It fades out as the bar collapses (barState.collapsedFraction; a bar without scroll behaviour never collapses).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopBarTitle(shownTitle: String, title: String?, barState: TopAppBarState): @Composable () -> Unit = {
    Text(
        text = shownTitle,
        modifier = Modifier.alpha(1f - barState.collapsedFraction),
        fontWeight = if (title.isNullOrBlank()) FontWeight.Bold else FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The continue-watching card's face: the cover (cropped to the card), the episode label (when there is one) in
 * the top-left corner, and the watched part (progress, 0..1) as an accent bar along the bottom edge.
 */
fun ContinueWatchingCardContent(entity: ContinueWatchingEntity, episodeLabel: String?, progress: Float): @Composable BoxScope.() -> Unit = {
    AsyncImage(
        model = entity.coverUrl.ifBlank { null },
        contentDescription = entity.title,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
    if (episodeLabel != null) {
        Text(
            text = episodeLabel,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(6.dp)
                .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
    Box(
        Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth()
            .height(3.dp)
            .background(Color.White.copy(alpha = 0.25f)),
    ) {
        Box(
            Modifier
                .fillMaxWidth(progress)
                .fillMaxHeight()
                .background(e77.accent.current),
        )
    }
}
