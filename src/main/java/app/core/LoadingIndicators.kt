package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The app's loading composables, called through sp2.k and sp2.l (missing from the tree; written
// from their callers).

/** An indeterminate progress circle sizeDp across. */
@Composable
fun LoadingSpinner(sizeDp: Int, modifier: Modifier? = null) {
    CircularProgressIndicator((modifier ?: Modifier).size(sizeDp.dp))
}

/**
 * While visible, fills modifier's area with background (a Color, or its packed Long) and shows a
 * centred spinner sizeDp across; dimmed lays a half-transparent black over the background.
 */
@Composable
fun LoadingOverlay(visible: Boolean, modifier: Modifier? = null, sizeDp: Int = 96, background: Any? = null, dimmed: Boolean = false) {
    if (!visible) return
    val color = when (background) {
        is Color -> background
        is Long -> Color(background.toULong())
        else -> Color.Transparent
    }
    Box((modifier ?: Modifier).fillMaxSize().background(color).background(if (dimmed) Color.Black.copy(alpha = 0.5f) else Color.Transparent),
        contentAlignment = Alignment.Center) {
        LoadingSpinner(sizeDp)
    }
}
