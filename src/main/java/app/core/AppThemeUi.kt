// The app's Material theme (AppTheme.wrap's body): the dark TV palette of AppColors around a screen's content.
package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

@Composable
fun AppThemeContent(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            background = AppColors.Background,
            onBackground = AppColors.TextPrimary,
            surface = AppColors.Surface,
            onSurface = AppColors.TextPrimary,
            onSurfaceVariant = AppColors.TextSecondary,
            outline = AppColors.Border,
        ),
        content = content,
    )
}

/** The current colour scheme's surface pair, packed for Java callers. */
@Composable
fun currentPalette(): ThemePalette {
    val scheme = MaterialTheme.colorScheme
    return ThemePalette(scheme.surface.value.toLong(), scheme.onSurface.value.toLong())
}
