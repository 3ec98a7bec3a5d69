// Parts of the series player screen (EpisodeComposables' SeriesDetailScreen) missing from the tree, written from its calls: the delayed loading overlay (lx4.g).
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * The loading overlay (LoadingOverlay) once [visible] has held for [delayMs]: the screen passes 450 ms after playback has
 * started, so brief stalls don't flash it, and 0 before, so it shows at once. It hides as soon as [visible] drops.
 */
@Composable
fun DelayedLoadingOverlay(visible: Boolean, modifier: Modifier? = null, delayMs: Long = 0L, dimmed: Boolean = false) {
    var shown by remember { mutableStateOf(visible && delayMs <= 0L) }
    LaunchedEffect(visible, delayMs) {
        if (visible) {
            if (delayMs > 0L) delay(delayMs)
            shown = true
        } else {
            shown = false
        }
    }
    LoadingOverlay(visible && shown, modifier, 96, null, dimmed)
}
